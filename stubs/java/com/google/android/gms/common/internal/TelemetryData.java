package com.google.android.gms.common.internal;

import android.os.Parcelable;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class; Play services is not in the build)
 * names: the members that code uses.
 */
public abstract class TelemetryData implements Parcelable {
}
