/*
 * Defines a client class whose static API descriptor, named "ClientTelemetry.API", is built once
 * at class load from a fresh key object and a builder created with 1. The constructor only
 * forwards its four arguments to the superclass.
 */
package app.media.wrap;

import android.content.Context;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.internal.pal.b5_2;

public final class TelemetryClient extends j_2 {

	public static final g_2 API;

	static {
		f_2 clientKey = new f_2();
		b5_2 builder = new b5_2(1);
		API = new g_2("ClientTelemetry.API", builder, clientKey);
	}

	public TelemetryClient(Context context, g_2 api, com.google.android.gms.common.api.c settings, i_2 callbacks) {
		super(context, api, settings, callbacks);
	}
}
