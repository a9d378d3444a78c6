/*
 * Two static methods with the same body, each returning a joined with b; a null side becomes the
 * text "null".
 */
package text;

/**
 * Two-string concatenation as the loader calls it.
 */
public final class TextUtils2 {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String plus(String a, String b) {
        return a + b;
    }
}
