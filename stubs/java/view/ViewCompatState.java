package view;

import java.util.WeakHashMap;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public final class ViewCompatState {
    public static WeakHashMap viewMap;
}
