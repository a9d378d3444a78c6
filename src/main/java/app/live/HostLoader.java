/*
 * Reads the host list from resources on each subscription and emits it synchronously.
 */
package app.live;

import com.soltalix.utils.AppMain;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import zzl.vodml.tv.R;

/**
 * Emits the candidate CMS hosts of def_url_arr until the consumer takes one and disposes the
 * subscription.
 */
public final class HostLoader implements ObservableOnSubscribe<String> {
    public Disposable subscription;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        for (String host : AppMain.res().getStringArray(R.array.def_url_arr)) {
            // Once the consumer disposes, no further host is emitted.
            if (emitter.isDisposed()) return;
            emitter.onNext(host);
        }
        emitter.onComplete();
    }
}
