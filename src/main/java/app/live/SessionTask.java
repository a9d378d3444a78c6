/*
 * Fetches the session data with the manager's CMS token, hosts and default headers, saves it
 * through SessionData.save and calls onRefresh on every listener. It then posts the setting of
 * manager.verbose to the main thread through activity. manager and activity must both be set
 * before run.
 */
package app.live;

import com.google.gson.Gson;
import com.mast.lib.utils.NetUtils;
import com.mast.lib.datas.CmsObj;
import com.soltalix.MainActivity;
import com.soltalix.db.cls.SessionData;

import playback.AppEventListener;

/**
 * Loads the session lists into the databases and tells the listeners.
 */
public final class SessionTask implements Runnable {
    public final int kind;
    public LiveManager manager;
    public MainActivity activity;
    private volatile boolean stopped;

    public SessionTask(int kind) {
        this.kind = kind;
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        CmsObj cms = manager.getCmsObj();
        String body = NetUtils.Ins().getDorlatoUrl("/session?token=" + cms.getToken(), cms.getHosts(),
                cms.genDefaultHeaders(), null);
        // The stop flag is read only here, after the fetch; a stop that arrives later does not
        // cancel the save or the refresh. On a stop or a null reply, both sessionStarted and ready
        // are cleared.
        if (body == null || stopped) {
            manager.sessionStarted = manager.ready = false;
            return;
        }
        new Gson().fromJson(body, SessionData.class).save();
        // a live page loads its channel tables again on onRefresh
        for (AppEventListener l : manager.listeners()) l.onRefresh();
        // set after the main thread took code 38 (onRefresh), so a code 13 after it finishes the start
        activity.runOnUiThread(() -> manager.verbose = true);
    }
}
