package com.google.android.material.internal;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class k0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
