package nodes;

import strings.OutputBuffer;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public final class Entities {
    public static void escape(OutputBuffer out, String text, OutputSettings settings, int flags) {
        // Only &, < and > are escaped, and settings and flags go unused, while jsoup's escape also
        // follows the charset and escape mode.
        out.appendText(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }
}
