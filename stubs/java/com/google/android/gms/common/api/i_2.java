package com.google.android.gms.common.api;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.TelemetryClient
 * names: the members that code uses.
 */
public class i_2 {
}
