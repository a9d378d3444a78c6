/*
 * Runs on the UI thread after a payment result and always toasts the message. On success it posts
 * tip 27 and message 12 when logged in, then shows the resetting progress and starts the net speed
 * check. On failure it shows the error result in the open pay dialog.
 */
package app.ui.main;

import app.live.LiveManager;

import util.ToastUtil;

import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;

import zzl.vodml.tv.R;

public final class PayResultTask implements Runnable {
    public final MainEventHandler owner;
    public final String tips;
    public final boolean succeeded;

    public PayResultTask(MainEventHandler owner, String tips, boolean succeeded) {
        this.owner = owner;
        this.tips = tips;
        this.succeeded = succeeded;
    }

    @Override
    public final void run() {
        MainEventHandler handler = this.owner;
        ToastUtil.show(tips);
        MainActivity act = handler.activity;
        if (succeeded) {
            {
                LiveManager lm = LiveManager.instance;
                if (lm.isLoggedIn()) {
                    {
                        act.sendTipsMessage(0, 27, null);
                        Utils.sendMsg(MainActivity.getHandlerRef(act), 12);
                    }
                }
                // The progress dialog and net speed check run on every success, logged in or not.
                MainActivity.getOnDataListener(act).showProgress(act.getString(R.string.reseting));
                lm.startNetSpeed(MainActivity.getHandlerRef(act));
            }
        } else {
            if (MainActivity.getPayDialog(act) != null) {
                {
                    MainActivity.getPayDialog(act).getPayDialog().showErrorResult();
                }
            }
        }
    }
}
