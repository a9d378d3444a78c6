/*
 * Broadcast receiver that switches on kind; for kind 4 it asks the HomePageAppFragment in b to
 * reload its app list on every broadcast it gets, whatever the intent holds.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.home.HomePageAppFragment;

/**
 * The app's broadcast receivers, by kind: 4 the installed apps page (a package was added,
 * replaced or removed: list the apps again).
 */
public final class d0_2 extends BroadcastReceiver {
    public final int kind;
    /**
     * b is set after construction; until then, or once it is cleared, broadcasts are ignored.
     */
    public Object b;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                if (b != null) ((HomePageAppFragment) b).loadApps();
                break;
            default:
                break;
        }
    }
}
