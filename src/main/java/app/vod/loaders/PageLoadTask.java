/*
 * Casts owner by kind, queries the stored pages for the helper's movieParent and emits the one
 * whose id equals page, then completes. page is used both as the id to match and, minus one, as
 * the query's insert position.
 */
package app.vod.loaders;

import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import java.util.List;

import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits the stored page of the current movie list (kind 2: the movies page, 3: the search page),
 * or a page with no parent when that page is not stored.
 */
public final class PageLoadTask implements ObservableOnSubscribe<VodMoviePage> {
    public final Object owner;
    public final int page;
    public final int kind;

    public PageLoadTask(Object owner, int page, int kind) {
        this.owner = owner;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<VodMoviePage> emitter) {
        VodMovieParamsHelper helper = kind == 2 ? ((VodMoviesFragment) owner).paramsHelper
                : ((VodSearchFragment) owner).paramsHelper;
        // Starts as an empty page, so a missing helper, a null query result or no matching id
        // still emits exactly one item.
        VodMoviePage found = new VodMoviePage();
        List<VodMoviePage> pages = helper == null ? null
                : VODDBMgr.Ins().queryVodMoviePagesForInsertPos(helper.movieParent, page - 1);
        if (pages != null) {
            for (VodMoviePage p : pages) {
                // There is no break, so if several pages share the id, the last one wins.
                if (p.getId() == page) {
                    found = p;
                }
            }
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(found);
            emitter.onComplete();
        }
    }
}
