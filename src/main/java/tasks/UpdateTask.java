package tasks;

import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;

import app.vod.player.LivePlayerFragment;
import app.vod.player.PlaybackCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Kind 5: once a live channel plays, it and its kind are kept as the ones to start with next time
 * (ChalLoadTask reads them back).
 */
public final class UpdateTask implements ObservableOnSubscribe {
    public final Object target;
    public final int kind;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 5: {
                LivePlayerFragment page = (LivePlayerFragment) ((PlaybackCallback) target).target;
                LiveChalObj chal = page == null ? null : page.chalCurrent;
                if (chal != null) {
                    LiveCacheChalObj cacheChal = new LiveCacheChalObj();
                    cacheChal.setName(chal.getName());
                    cacheChal.setColName(chal.getColName());
                    cacheChal.setColId(chal.getColId());
                    cacheChal.setVodId(chal.getVodId());
                    LiveCacheKindObj cacheKind = new LiveCacheKindObj();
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
        emitter.onComplete();
    }
}
