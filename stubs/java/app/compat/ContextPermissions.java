package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Declaration of an obfuscated androidx.core helper (ContextCompat's receiver permission, not
 * public in core): the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, which must be granted.
 */
public final class ContextPermissions {
    public static String receiverPermission(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // Unlike androidx's PermissionChecker check, this stub ignores app ops.
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission + " is required");
        }
        return permission;
    }
}
