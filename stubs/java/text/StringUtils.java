package text;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public final class StringUtils {
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
