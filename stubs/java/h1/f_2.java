package h1;

import android.content.Context;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

import java.util.List;

/**
 * Stand-in for media3-datasource-cronet's CronetUtil (R8 name h1.f_2; the artifact needs the
 * Cronet API, which no registry serves): a(context) builds an engine from the first enabled
 * provider that is not the fallback one, or gives null when there is none.
 */
public final class f_2 {
    public static CronetEngine a(Context context) {
        List<CronetProvider> providers = CronetProvider.getAllProviders(context);
        for (CronetProvider provider : providers) {
            if (provider.isEnabled() && !CronetProvider.PROVIDER_NAME_FALLBACK.equals(provider.getName())) {
                try {
                    return provider.createBuilder().build();
                } catch (RuntimeException e) {
                }
            }
        }
        return null;
    }
}
