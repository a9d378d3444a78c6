package app.signature;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.ErrorHandler
 * names: the members that code uses.
 */
public class ApiAvailability {
    public int checkAvailability(Context context, int versionCode) {
        return 1;
    }

    public PendingIntent getErrorResolution(Context context, int errorCode, String tag) {
        return null;
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
    }
}
