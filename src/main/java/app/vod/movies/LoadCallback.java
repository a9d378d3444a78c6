/*
 * Ends playback of one url of a movie. subscribe, which must run first, saves the page's progress
 * at the full duration, resets the current url's progress and deletes its history row, then
 * signals accept. accept either shows the end tips when the finished url was the last one, or
 * moves on through seekAfterDelay. All state is shared through the MoviePlayerPage held as the
 * presenter's target.
 */
package app.vod.movies;

import app.vod.player.PlaybackCallback;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Saves the finished url's progress, removes it from history, then shows the end tips or continues. */
public final class LoadCallback implements ObservableOnSubscribe, Consumer {

    public final PlaybackCallback presenter;

    public LoadCallback(PlaybackCallback presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Object data) {
        List urls = ((MoviePlayerPage) presenter.target).urls;
        // True when the current index is the last slot, e.g. 3 urls and urlIndex 2 gives 3 == 3;
        // null urls count as size 0.
        boolean playEnd = (urls == null ? 0 : urls.size()) == ((MoviePlayerPage) presenter.target).urlIndex.get() + 1;
        if(playEnd){
            ((MoviePlayerPage) presenter.target).setPlayTipsVisible(true);
            return;
        }
        ((MoviePlayerPage) presenter.target).seekAfterDelay(false,false,1,0);
        ((MoviePlayerPage) presenter.target).initialized.set(playEnd );
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        ((MoviePlayerPage) presenter.target).saveProgress((int)((MoviePlayerPage) presenter.target).duration);

        VodMovieUrl resumeInfo = ((MoviePlayerPage) presenter.target).getCurrentUrl();
        resumeInfo.setPlayProgress(0L);
        VODDBMgr.Ins().delHistoryMovieUrl(((MoviePlayerPage) presenter.target).details.getParent(),resumeInfo);
        ObservableEmitter e = observer;
        if(!e.isDisposed()) {
            if (((MoviePlayerPage) presenter.target).initialized != null) {
                e.onNext(true);
            }
            e.onComplete();
        }
    }
}
