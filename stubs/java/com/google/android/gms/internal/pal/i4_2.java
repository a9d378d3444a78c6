package com.google.android.gms.internal.pal;

import android.os.IBinder;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class i4_2 {
    public IBinder d;
    public String e;
}
