package view;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class ViewInsets {
    public int bottomInset() {
        return 0;
    }

    public int leftInset() {
        return 0;
    }

    public int rightInset() {
        return 0;
    }
}
