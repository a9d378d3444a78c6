/*
 * On run, builds a lookup key from chal, queries the live database for that channel's url records,
 * and hands a copy of the result to the owner page's play listener. owner and chal must be set on
 * the instance before it runs; kind is stored but not read in run.
 */
package tasks;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;

import java.util.ArrayList;
import java.util.List;

import app.vod.player.ListDataListener;
import app.vod.player.LivePlayerFragment;

/**
 * Kind 4: looks up the play urls of a channel (keyed as LIBUtils.urlMakeKey keys them) and hands
 * them to the page's play listener.
 */
public final class ChalRunnable implements Runnable {
    public final int kind;
    public LivePlayerFragment owner;
    public LiveChalObj chal;

    public ChalRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveChalUrlObj key = new LiveChalUrlObj();
        // urlMakeKey fills the empty LiveChalUrlObj from chal, and only its getUKey result is used
        // for the query.
        LIBUtils.urlMakeKey(chal, key);
        List<LiveChalUrlObj> urls = LIVEDBMgr.Ins().queryLiveChalUrlObjs(key.getUKey());
        // owner is read once into a local, so the null check and the listener read see the same
        // page even if the field changes in between.
        LivePlayerFragment owner = this.owner;
        ListDataListener listener = owner == null ? null : owner.playListener;
        // The rows are copied into a new ArrayList, and a null query result passes through as
        // null; with no owner or no listener the result is dropped.
        if (listener != null) listener.onLiveUrlsLoaded(chal, urls == null ? null : new ArrayList<>(urls));
    }
}
