/*
 * Finds which url of the playing movie was last watched and selects it in the url list. subscribe
 * reads the history row for the movie's parent and emits that row's index, or 0 when none exists.
 * accept then selects and scrolls the adapter held in the presenter.
 */
package app.vod.movies;

import androidx.appcompat.widget.f4_2;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import app.vod.ui.VodMovieUrlAdapter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Looks up the history url index of the playing movie and selects it. */
public final class ResumeIndexLoader
        implements ObservableOnSubscribe, Consumer {
    public final f4_2 presenter;

    public ResumeIndexLoader(f4_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object data) {
        // Negative stored indexes are clamped, e.g. -1 selects url 0.
        Integer index = (Integer) data;
        ((VodMovieUrlAdapter) presenter.f).selectAndScroll(Math.max(index, 0));
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        int index = -1;
        VodMovieUrl next = VODDBMgr.Ins().queryHistoryMovieUrl(((MoviePlayerPage) presenter.e).details.getParent());
        ((MoviePlayerPage) presenter.e).details.getParent();
        if(next == null){
            index = 0;
        }else{
            index = next.getIndex();
        }
        ObservableEmitter e = observer;
        if(!e.isDisposed()) {
            e.onNext(index);
            e.onComplete();
        }
    }
}
