package qb;

/**
 * Declaration of an obfuscated library type that only the library code of
 * audio.synth.WebViewFactoryAdapter (a merged class) names: the members that code uses.
 */
public final class g_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
