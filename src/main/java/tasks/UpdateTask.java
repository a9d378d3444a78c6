/*
 * One class serves two Rx roles, chosen by kind. As an Action, run() with kind 8 clears
 * LiveManager.instance.enabled. As an ObservableOnSubscribe, subscribe() with kind 5 saves the
 * current channel and its category to the live database cache. Other kinds do nothing in either
 * role, and subscribe always completes the emitter, so the observable never emits an item.
 */
package tasks;

import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;

import app.live.LiveManager;
import app.vod.player.LivePlayerFragment;
import app.vod.player.PlaybackCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background steps of the players, by kind: 5 (a live channel plays) keeps it and its kind as the
 * ones to start with next time (ChalLoadTask reads them back); 8 (a VOD movie starts) pauses the
 * live engine, which the VOD player resumes when it is released (DorlaToTask 1).
 */
public final class UpdateTask implements Action, ObservableOnSubscribe<Object> {
    /**
     * For kind 5, target must be a PlaybackCallback whose own target is the LivePlayerFragment;
     * run() never reads it.
     */
    public final Object target;
    public final int kind;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // Only the flag is changed; nothing else is stopped here.
                LiveManager.instance.enabled = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 5: {
                // Under Observable.create, an exception thrown here, such as a failed cast, goes
                // to the observer's onError instead of onComplete.
                LivePlayerFragment page = (LivePlayerFragment) ((PlaybackCallback) target).target;
                // With no page or no current channel nothing is saved, but the emitter still
                // completes below.
                LiveChalObj chal = page == null ? null : page.chalCurrent;
                if (chal != null) {
                    // Only the channel's name, column name, column id and vod id are copied into
                    // the cache record.
                    LiveCacheChalObj cacheChal = new LiveCacheChalObj();
                    cacheChal.setName(chal.getName());
                    cacheChal.setColName(chal.getColName());
                    cacheChal.setColId(chal.getColId());
                    cacheChal.setVodId(chal.getVodId());
                    LiveCacheKindObj cacheKind = new LiveCacheKindObj();
                    // cacheKindCurrent must be set whenever chalCurrent is; its column name,
                    // column id, channel number and page number are copied.
                    cacheKind.setColName(page.cacheKindCurrent.getColName());
                    cacheKind.setColId(page.cacheKindCurrent.getColId());
                    cacheKind.setChalNum(page.cacheKindCurrent.getChalNum());
                    cacheKind.setPageNum(page.cacheKindCurrent.getPageNum());
                    LIVEDBMgr.Ins().saveCache(cacheChal, cacheKind);
                }
                break;
            }
            default:
                break;
        }
        // Completion is signalled on every path, so subscribers get onComplete with no items, even
        // for kinds that have no work.
        emitter.onComplete();
    }
}
