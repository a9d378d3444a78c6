package com.google.android.gms.common.internal;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public abstract class f_2 {
    public abstract Object getService();
}
