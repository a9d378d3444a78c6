package strings;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public final class StringUtil {
    public static final String[] padding = new String[21];

    static {
        for (int i = 0; i < padding.length; i++) padding[i] = new String(new char[i]).replace('\0', ' ');
    }
}
