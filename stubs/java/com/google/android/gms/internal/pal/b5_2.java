package com.google.android.gms.internal.pal;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.TelemetryClient
 * names: the members that code uses.
 */
public class b5_2 {
    public b5_2(int kind) {
    }
}
