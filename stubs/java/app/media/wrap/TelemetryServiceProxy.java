package app.media.wrap;

import com.google.android.gms.internal.pal.i4_2;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class TelemetryServiceProxy extends i4_2 {
}
