/*
 * apply expects the Boolean that subscribe emits and returns an Observable. The two are therefore
 * joined by an operator that maps each item to an observable.
 */
package app.vod.movies;

import com.soltalix.datas.VodMovie;

import app.live.ActionDispatcher;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * The player's details load: subscribe emits whether the page already holds the details; apply
 * re-emits them or loads them through ActionDispatcher kind 16 (API or built locally).
 */
public final class MovieDetailsLoader implements ObservableOnSubscribe, Function {
    public final MoviePlayerPage page;
    public final VodMovie movie;

    public MovieDetailsLoader(MoviePlayerPage page, VodMovie movie) {
        this.page = page;
        this.movie = movie;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            emitter.onNext(page.details != null);
            emitter.onComplete();
        }
    }

    @Override
    public Object apply(Object cached) {
        // The cast throws for any input that is not a Boolean.
        if ((Boolean) cached) {
            return Observable.just(page.details);
        }
        // With no host the chain ends empty, with no details and no error.
        if (page.host == null) {
            return Observable.empty();
        }
        return Observable.create(new ActionDispatcher(16, movie, page.getContext()));
    }
}
