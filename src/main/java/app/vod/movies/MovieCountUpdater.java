/*
 * Recounts the favorite or history movies in subscribe and refreshes the fragment's title and page
 * in accept. subscribe picks the list from the kind adapter's selected index, stores the count and
 * the derived page figures in the fragment's shared counters and paramsHelper, and emits one
 * value. accept reads those counters back, so it relies on subscribe having run first.
 */
package app.vod.movies;

import com.soltalix.db.cls.VODDBMgr;

import zzl.vodml.tv.R;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Counts favorite or history movies and updates the paging state. */
public final class MovieCountUpdater
    implements ObservableOnSubscribe, Consumer {
    public final VodBrowseFragment owner;
    public final boolean resetPageIndex;


    public MovieCountUpdater(VodBrowseFragment owner, boolean resetPageIndex){
        this.owner = owner;
        this.resetPageIndex = resetPageIndex;
    }

    @Override
    public void accept(Object data) {

        owner.titleText.setText(owner.getString(R.string.fav_history_movies_page_title_fmt,owner.selectableAdapter.getSelectedKind().getName(),owner.movieCount.get()));
        owner.movePage(false,resetPageIndex,false);


    }

    @Override
    public void subscribe(ObservableEmitter observer) {

        // If any of these is not set yet, nothing is emitted or completed, so accept does not run.
        if(owner.dataSource == null )return;
        if(owner.selectableAdapter == null)return;
        if(owner.movieAdapter == null) return;

        // The counters are reset and rewritten under the fragment's monitor, as one block against
        // other code that locks the fragment.
        synchronized (owner){

            boolean resetPageIndex = this.resetPageIndex;

            if(resetPageIndex) {
                owner.pageIndex.set(0);
            }

            // Index 0 is the favorites list; any other index reads history.
            if( owner.selectableAdapter.getSelectedIndex() == 0){
                owner.movieCount.set(VODDBMgr.Ins().countFavMovies());
                owner.paramsHelper.movieParent = "KIND_FAV";
            }else {
                owner.movieCount.set(VODDBMgr.Ins().countHistoryMovies());
                owner.paramsHelper.movieParent = "KIND_HISTORY";
            }

            // 10 movies per page
            owner.pageCount.set(owner.movieCount.get() / 10);
            // Rounds up: 23 movies give 2 full pages plus 1, so 3; 20 give 2; 0 give 0.
            if (owner.movieCount.get() % 10 != 0) {
                owner.pageCount.incrementAndGet();
            }
            owner.paramsHelper.webItemCount = owner.movieCount.get();
            owner.paramsHelper.webPageCount = owner.pageCount.get();
            owner.paramsHelper.webItemCountEachPage = 10;
            owner.paramsHelper.uiPageCount = owner.pageCount.get();

            ObservableEmitter e = observer;
            if(!e.isDisposed()) {
                e.onNext(false);
                e.onComplete();
            }

        }
    }
}
