/*
 * Handles a click on the update dialog. It closes the dialog and, unless LiveManager already marks
 * a download as running, queues one DownloadTask for this update on the LiveManager I/O pool. The
 * download tips toast is shown on every click, whether or not a task was queued.
 */
package app.ui.main;

import android.content.DialogInterface;

import app.live.LiveManager;

import util.ToastUtil;

import update.UpdateInfo;

import download.DownloadTask;

import com.soltalix.MainActivity;

import java.util.concurrent.ExecutorService;

import zzl.vodml.tv.R;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final UpdateInfo update;
    public final MainEventHandler owner;

    public DownloadConfirmListener(MainEventHandler handler, UpdateInfo update) {
        this.owner = handler;
        this.update = update;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainEventHandler handler = this.owner;
        dialog.dismiss();
        LiveManager lm = LiveManager.instance;
        // Start the download only once.
        if (!lm.downloading) {
            // The flag is set before the task is submitted, so a second click while the task is
            // pending skips this block; nothing in this listener clears it again.
            lm.downloading = true;
            ExecutorService pool = lm.ioPool;
            DownloadTask task = new DownloadTask(5);
            task.manager = lm;
            task.updateInfo = this.update;
            pool.submit(task);
        }
        MainActivity act = handler.activity;
        ToastUtil.show(act.getString(R.string.download_update_tips));
    }
}
