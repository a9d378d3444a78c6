/*
 * Emits url once on the subscribing thread and completes, with no network or parsing work, so the
 * stream finishes at once. RxJava's create emitter turns a null url into a NullPointerException
 * error.
 */
package app.vod.parsers;

import android.content.Context;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Hands on the episode to play. The API's play urls are direct media urls, so the chosen line's
 * url (VodMovieUrl.getPlayUrl) plays as it is.
 */
public final class UrlParseTask implements ObservableOnSubscribe<VodMovieUrl> {
    public final Context context;
    public final VodMovie movie;
    public final VodMovieUrl url;

    public UrlParseTask(Context context, VodMovie movie, VodMovieUrl url) {
        this.context = context;
        this.movie = movie;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<VodMovieUrl> emitter) {
        if (!emitter.isDisposed()) {
            emitter.onNext(url);
            emitter.onComplete();
        }
    }
}
