package com.google.android.gms.internal.pal;

import android.os.Handler;
import android.os.Looper;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) and app.signature.ErrorHandler name: the members that code uses.
 */
public class o5 extends Handler {
    public o5() {
    }

    public o5(Looper looper, int kind) {
        super(looper);
    }
}
