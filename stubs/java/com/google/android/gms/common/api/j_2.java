package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.TelemetryClient
 * names: the members that code uses.
 */
public class j_2 {
    public j_2(Context context, g_2 api, c options, i_2 settings) {
    }
}
