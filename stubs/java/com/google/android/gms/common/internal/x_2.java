package com.google.android.gms.common.internal;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature (Play services copies; Play services is not in the build)
 * names: the members that code uses.
 */
public final class x_2 {
    public static Object d(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
