package com.google.android.material.datepicker;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class h_2 implements Runnable {
    public h_2(Object target, long value, int kind) {
    }

    @Override
    public void run() {
    }
}
