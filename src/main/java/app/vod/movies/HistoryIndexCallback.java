package app.vod.movies;

import androidx.appcompat.widget.f4_2;

import app.vod.ui.VodMovieUrlAdapter;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import j$.util.Objects;

/**
 * Restores the last-played URL position for the current movie from history.
 */
public final class HistoryIndexCallback implements ka.d_2, na.b_2 {

    public final f4_2 owner;

    public HistoryIndexCallback(f4_2 helper) {
        owner = helper;
    }

    @Override
    public void accept(Object o) {
        // Negative indexes are clamped to 0.
        Integer i = (Integer) o;
        ((VodMovieUrlAdapter) owner.f).selectAndScroll(
                Math.max(i.intValue(), 0)
        );
    }

    @Override
    public void subscribe(ka.c observer) {
        VodMovieUrl mu = VODDBMgr.Ins().queryHistoryMovieUrl(((MovieHolder) owner.e).currentDetails.getParent());
        ((MovieHolder) owner.e).currentDetails.getParent();
        Objects.toString(mu);
        // With no history record the first URL, index 0, is used. This requires currentDetails to
        // be non-null.
        int i = mu == null ? 0 : mu.getIndex();
        ra.b_2 emitter = (ra.b_2) observer;
        if (!emitter.e()) {
            emitter.d(i);
            emitter.a();
        }
    }
}
