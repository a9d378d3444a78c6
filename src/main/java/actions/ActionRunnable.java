/*
 * Runnable that switches on kind; for kind 17 it builds and shows a confirm dialog from the owner
 * handler's activity and the update info's message text.
 */
package actions;

import android.app.AlertDialog;

import app.ui.main.DownloadConfirmListener;
import app.ui.main.MainEventHandler;

import update.UpdateInfo;
import zzl.vodml.tv.R;

/**
 * Kind 17 asks whether to download the offered update; other kinds do nothing.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                // For kind 17, owner must be a MainEventHandler and value an UpdateInfo, or these
                // casts throw ClassCastException.
                MainEventHandler handler = (MainEventHandler) owner;
                UpdateInfo info = (UpdateInfo) value;
                // Install passes both objects to DownloadConfirmListener; Cancel has a null
                // listener, so that button only closes the dialog.
                new AlertDialog.Builder(handler.activity)
                        .setTitle(R.string.check_update_tips)
                        .setMessage(info.msg)
                        .setPositiveButton(R.string.install, new DownloadConfirmListener(handler, info))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                return;
            }
            default:
        }
    }
}
