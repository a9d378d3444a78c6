/*
 * Shows a page of movies that has already been loaded and moves the grid's selection to a position
 * derived from the request flags. It receives the list only through accept and shares pageIndex,
 * pageCount and movieCount with the fragment. It mirrors the list loader's empty-page handling but
 * posts RefreshTask with 1 instead of 0.
 */
package app.vod.movies;

import android.view.ViewGroup;

import com.soltalix.datas.VodMovie;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.task.PostScrollTask;
import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a loaded page of movies and scrolls to the requested position.
 */
public final class MoviePageLoader2
        implements  Consumer {

    public final VodBrowseFragment owner;
    public final int startIndex;
    public final boolean fromStart;
    public final boolean forward;
    public final boolean backward;

    public MoviePageLoader2(VodBrowseFragment owner, int startIndex, boolean fromStart,  boolean forward,boolean backward) {
        this.owner = owner;
        this.startIndex = startIndex;
        this.fromStart = fromStart;
        this.forward = forward;
        this.backward = backward;
    }

    @Override
    public void accept(Object data) {
        List<VodMovie> movies = (List<VodMovie>) data;
        owner.movieAdapter.setMovies(movies);
        owner.movieGrid.setAdapter(owner.movieAdapter);
        int movie_cnt_in_currnet_page = owner.movieAdapter.getItemCount();
        AtomicInteger page_index = owner.pageIndex;
        // An empty list marks no current page and hands focus back to the kind list.
        if (movie_cnt_in_currnet_page <= 0) {
            page_index.set(-1);
            if (owner.gridContainer.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                VodBrowseFragment.blockAndHideViews(owner.gridContainer, owner.movieGrid, owner.movieAdapter);
                VodBrowseFragment.unblockAndShowViews(owner.kindList, owner.selectableAdapter);
                owner.kindList.post(new RefreshTask(owner,1));

            }
        } else {
            if (owner.gridContainer.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
                // fromStart keeps startIndex. Otherwise forward shifts it by 5 (back by 5 when
                // backward is set), and neither flag resets it to 0. E.g. startIndex 7 moving
                // forward gives 12, which is clamped to 9 on a 10-item page.
                int scroll_index = this.startIndex;
                if(!fromStart) {
                    if (forward) {
                        scroll_index =scroll_index + (backward ? -5 : +5);
                    }
                    else {
                            scroll_index = 0;
                    }
                }
                if(scroll_index >= movie_cnt_in_currnet_page){
                    scroll_index = movie_cnt_in_currnet_page -1;
                }
                owner.movieGrid.post(new PostScrollTask(owner,scroll_index,9));
            }
        }
        // With pageIndex -1 from an empty page, the label shows page 0.
        owner.pageText.setText(owner.getString(R.string.movies_page_page_fmt, page_index.get() + 1, owner.pageCount.get(), 1, owner.movieCount.get()));
    }

}
