/*
 * Loads one page of favorite or history movies for the fragment's current kind and shows it.
 * subscribe queries up to 10 movies at pageOffset and emits a list that is never null. accept puts
 * the list into the adapter, then either hands focus back to the kind list when the page is empty
 * or posts a scroll within the grid. It finally rewrites the page label from the fragment's shared
 * counters.
 */
package app.vod.movies;

import android.view.ViewGroup;

import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Loads a page of favorite or history movies and shows it in the fragment. */
public final class MovieListLoader implements ObservableOnSubscribe, Consumer {
    public final VodBrowseFragment owner;
    public final int pageOffset;
    /**
     * Chooses a branch in subscribe; 0 and any other value run the same query.
     */
    public final int mode;

    public MovieListLoader(VodBrowseFragment owner, int pageOffset, int mode) {
        this.mode= mode;
        this.owner = owner;
        this.pageOffset = pageOffset;
    }


    @Override
    public void accept(Object data) {
        List<VodMovie> movies = (List<VodMovie>) data;
        owner.movieAdapter.setMovies(movies);
        owner.movieGrid.setAdapter(owner.movieAdapter);
        int movie_cnt_in_currnet_page = owner.movieAdapter.getItemCount();
        AtomicInteger page_index = owner.pageIndex;
        // An empty page sets pageIndex to -1, so the label below shows page 0.
        if (movie_cnt_in_currnet_page <= 0) {
            page_index.set(-1);
            // Views are swapped only while the grid container lets its children take focus;
            // otherwise the layout is left as it is.
            if (owner.gridContainer.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                VodBrowseFragment.blockAndHideViews(owner.gridContainer, owner.movieGrid, owner.movieAdapter);
                VodBrowseFragment.unblockAndShowViews(owner.kindList, owner.selectableAdapter);
                owner.kindList.post(new RefreshTask(owner,0));

            }
        } else {
            if (owner.gridContainer.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                // Posted to the grid's message queue, so it runs after this call returns, with the
                // page offset and the item count.
                owner.movieGrid.post(new PagerScrollTask(owner,pageOffset,movie_cnt_in_currnet_page));
            }
        }
        // Arguments are page number (index + 1), page count, 1 and total movie count; e.g. index 2
        // of 5 pages with 43 movies gives 3, 5, 1, 43.
        owner.pageText.setText(owner.getString(R.string.movies_page_page_fmt, page_index.get() + 1, owner.pageCount.get(), 1, owner.movieCount.get()));
    }


    @Override
    public void subscribe(ObservableEmitter observer) {
        // Both modes query 10 movies starting at pageOffset.
        switch(mode) {
            case 0: {
                List<VodMovie> data;
                // isFavKind selects which table is read; 10 matches the page size used for the
                // page count.
                if(owner.isFavKind()) {
                    data = VODDBMgr.Ins().queryFavMovies(10,pageOffset,false);
                }else {
                    data = VODDBMgr.Ins().queryHistoryMovies(10,pageOffset,false);
                }

                // A null result becomes an empty list, so accept always receives a list and shows
                // the empty-page state.
                if (data == null) {
                    data = new ArrayList<>();
                }
                ObservableEmitter e = observer;
                if(!e.isDisposed()) {
                    e.onNext(data);
                    e.onComplete();
                }
                return;
            }
            default: {
                List<VodMovie> data;
                if(owner.isFavKind()) {
                    data = VODDBMgr.Ins().queryFavMovies(10,pageOffset,false);
                }else {
                    data = VODDBMgr.Ins().queryHistoryMovies(10,pageOffset,false);
                }

                if (data == null) {
                    data = new ArrayList<>();
                }
                ObservableEmitter e = observer;
                if(!e.isDisposed()) {
                    e.onNext(data);
                    e.onComplete();
                }
                return;
            }
        }
    }
}
