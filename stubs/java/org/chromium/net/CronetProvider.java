package org.chromium.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cronet API's CronetProvider (org.chromium.net:cronet-api, served by no registry
 * here): the members the app calls. No Cronet implementation is installed beside it, so the list
 * of providers is empty.
 */
public abstract class CronetProvider {
    public static final String PROVIDER_NAME_APP_PACKAGED = "App-Packaged-Cronet-Provider";
    public static final String PROVIDER_NAME_FALLBACK = "Fallback-Cronet-Provider";

    public static List<CronetProvider> getAllProviders(Context context) {
        // Cronet's getAllProviders finds the providers installed with the app or on the device,
        // but none is looked for here.
        return new ArrayList<>();
    }

    public abstract CronetEngine.Builder createBuilder();

    public abstract String getName();

    public abstract String getVersion();

    public abstract boolean isEnabled();
}
