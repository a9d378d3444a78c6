/*
 * Looks up the history record for the parent of the current details and emits its index, or 0 when
 * no record exists, as a single item before completing. It also works as a consumer: it takes an
 * index, clamps negatives to 0, and has the URL adapter select that row and scroll to it.
 */
package app.vod.movies;

import androidx.appcompat.widget.f4_2;

import app.vod.ui.VodMovieUrlAdapter;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class HistoryIndexCallback implements ObservableOnSubscribe, Consumer {

    public final f4_2 owner;

    public HistoryIndexCallback(f4_2 helper) {
        owner = helper;
    }

    @Override
    public void accept(Object o) {
        // Math.max turns a negative index, such as -1, into 0, so the first row is selected
        // instead.
        Integer i = (Integer) o;
        ((VodMovieUrlAdapter) owner.f).selectAndScroll(
                Math.max(i.intValue(), 0)
        );
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        VodMovieUrl mu = VODDBMgr.Ins().queryHistoryMovieUrl(((MovieHolder) owner.e).currentDetails.getParent());
        ((MovieHolder) owner.e).currentDetails.getParent();
        int i = mu == null ? 0 : mu.getIndex();
        ObservableEmitter emitter = observer;
        // A disposed emitter gets nothing, so a lookup that finishes after cancellation is dropped
        // silently.
        if (!emitter.isDisposed()) {
            emitter.onNext(i);
            emitter.onComplete();
        }
    }
}
