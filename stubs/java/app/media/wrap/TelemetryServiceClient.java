package app.media.wrap;

import com.google.android.gms.common.internal.f_2;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public abstract class TelemetryServiceClient extends f_2 {
}
