/*
 * Wraps Context calls used to start foreground services and register broadcast receivers. The
 * receiver helper chooses between the flag-taking and permission-only registerReceiver overloads
 * from the caller's flags and permission.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class CompatHelper {

    /**
     * Passes the intent straight to Context.startForegroundService and returns the started
     * component.
     */
    public static ComponentName startForegroundServiceCompat(Context ctx, Intent intent) {
        return ctx.startForegroundService(intent);
    }

    public static Intent registerReceiverCompat(
            Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, Handler scheduler, int flags) {
        // The flag overload is used when the receiver is not marked not-exported, or when the
        // caller supplied a permission.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) == 0
                || broadcastPermission != null) {
            // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags is passed on, so any exported
            // or not-exported bits are dropped here.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                    flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }

        // Not exported and no permission given: fall back to the app's own receiver permission
        return context.registerReceiver(receiver, filter,
                ContextPermissions.receiverPermission(context), scheduler);
    }
}
