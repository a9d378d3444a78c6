package app.live;

import app.vod.player.LivePlayerFragment;

import com.google.gson.Gson;
import com.mast.lib.utils.NetUtils;
import com.mast.lib.datas.CmsObj;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.db.cls.SessionData;

/**
 * Loads the session lists into the databases, then the live channel tables, and tells the
 * listeners.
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
        if (body == null || stopped) {
            manager.sessionStarted = manager.ready = false;
            return;
        }
        new Gson().fromJson(body, SessionData.class).save();
        manager.verbose = true;
        LivePlayerFragment live = null;
        for (BaseFragment f : ItemStack.getInstance().items) {
            if (f instanceof LivePlayerFragment) live = (LivePlayerFragment) f;
        }
        if (live == null) {
            LiveManager.notifyChalsLoaded(manager);
            return;
        }
        ChalLoadTask task = new ChalLoadTask(0);
        task.loader = manager;
        task.state = live;
        task.run();
    }
}
