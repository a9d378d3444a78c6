/*
 * Shows or dismisses a progress dialog on the UI thread. The activity's DialogMap is keyed by the
 * message text, so a later hide call with the same text finds the dialog that show created.
 */
package app.ui.main;

import android.app.ProgressDialog;

import com.soltalix.MainActivity;

import store.DialogMap;

public final class ProgressDialogTask implements Runnable {
    public final int action;
    public final String key;
    public final MainEventHandler owner;

    public ProgressDialogTask(MainEventHandler owner, String key, int action) {
        this.action = action;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        // Action 0 dismisses the dialog stored for the key, any other value shows a new one.
        switch (action) {
            case 0:
                {
                    MainActivity activity = owner.activity;
                    DialogMap progressDialogMap = MainActivity.getProgressDialogMap(activity);
                    String key = this.key;
                    ProgressDialog dialog = (ProgressDialog) progressDialogMap.get(key);
                    if (dialog != null) {
                        dialog.dismiss();
                        // Dismissing and removing together keeps a closed dialog out of the map;
                        // an unknown key does nothing.
                        MainActivity.getProgressDialogMap(activity).remove(key);
                    }
                    return;
                }
            default:
                {
                    MainActivity activity = owner.activity;
                    ProgressDialog dialog = ProgressDialog.show(activity, "", this.key);
                    // The user cannot close the dialog, so it stays until a hide call with the
                    // same key arrives.
                    dialog.setCancelable(false);
                    MainActivity.getProgressDialogMap(activity).put(this.key, dialog);
                    return;
                }
        }
    }
}
