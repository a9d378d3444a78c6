/*
 * Covers four RxJava callback roles for unrelated targets: accept applies a channel list to a
 * VerChalList or starts and stops loading on a MoviePlayerPage, apply fills a VodKind list, run
 * calls VODDBMgr delete methods for a movie, and subscribe reads and optionally toggles a movie's
 * favourite entry. Only accept looks at mode; every method reads flag and casts target to the type
 * it needs.
 */
package com.soltalix.pages.live.views;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;
import app.home.HomePageEx;
import app.vod.movies.MovieHolder;
import app.vod.movies.MoviePlayerPage;
import app.live.DispatchTask;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class VodMovieTask implements Consumer, Function, Action, ObservableOnSubscribe {
    public final boolean flag;
    public final Object target;
    public final int mode;

    public VodMovieTask(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes mode 2, which accept would treat as the player-page case; the VodMovie target suits
     * run, which ignores mode.
     */
    public VodMovieTask(VodMovie movie, boolean flag) {
        super();
        mode = 2;
        this.flag = flag;
        target = movie;
    }

    @Override
    public void accept(Object value) {
        switch (this.mode) {
            // Mode 0 expects a VerChalList target; every other mode, including 2 from the movie
            // constructor, expects a MoviePlayerPage.
            case 0: {
                List chals = (List) value;
                ((VerChalList) this.target).applyChalList(this.flag, chals);
                return;
            }
            default: {
                // Starts or stops loading on the player page together with its loading indicator.
                MoviePlayerPage page = (MoviePlayerPage) this.target;
                // The earlier load is cancelled first so at most one load future stays stored in
                // loadTask.
                if(this.flag) {
                    Future pending = page.loadTask;
                    if(pending != null) {
                        pending.cancel(true);
                        page.loadTask = null;
                    }

                    ExecutorService executor = page.host.executor;
                    // DispatchTask gets code 6 and the page as its target; the returned Future is
                    // kept so a later call with either flag can cancel it with interruption.
                    DispatchTask task = new DispatchTask(6);
                    task.target = page;
                    page.loadTask = executor.submit(task);
                    page.loadRoot.setVisibility(View.VISIBLE);
                    // The isRunning checks keep a repeated start call from restarting animations
                    // already in progress.
                    if(!page.loadingAnimator.isRunning()) {
                        page.loadingAnimator.start();
                    }

                    if(!page.loadingFrames.isRunning()) {
                        page.loadingFrames.start();
                    }
                }
                else {
                    Future pending = page.loadTask;
                    if(pending != null) {
                        pending.cancel(true);
                        page.loadTask = null;
                    }

                    if(page.loadingAnimator.isRunning()) {
                        page.loadingAnimator.cancel();
                    }

                    if(page.loadingFrames.isRunning()) {
                        page.loadingFrames.stop();
                    }

                    page.loadRoot.setVisibility(View.GONE);
                }

                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        List kinds = (List) value;
        boolean translateOnly = this.flag;
        Resources res = ((HomePageEx) ((androidx.appcompat.app.g_2) this.target).b).getPageResources();
        String[] keys = res.getStringArray(zzl.vodml.tv.R.array.home_down_key_text_arr);
        String[] names = res.getStringArray(zzl.vodml.tv.R.array.home_down_val_text_arr);
        String[] colors = res.getStringArray(zzl.vodml.tv.R.array.home_down_color_arr);
        TypedArray icons = res.obtainTypedArray(zzl.vodml.tv.R.array.home_down_icon_arr);
        // names sets the loop bound, and keys, colors and icons are read at the same indices, so
        // each needs at least as many entries as names.
        int count = names.length;
        int tailIndex = count - 2;
        int index = 0;
        // Each kind's name is matched against keys by linear search and takes the name at the
        // first matching index; unmatched kinds keep their current translated name, and the same
        // list comes back mutated.
        if(translateOnly) {
            int size = kinds.size();
            while(index < size) {
                VodKind kind = (VodKind) kinds.get(index);
                int keyIndex;
                for(keyIndex = 0; keyIndex < count; ++keyIndex) {
                    if(keys[keyIndex].equals(kind.getName())) {
                        kind.setTranName(names[keyIndex]);
                        break;
                    }
                }

                ++index;
            }

            return kinds;
        }

        // The first two home entries go in front of the list, the last two at its end.
        while(index < 2) {
            VodKind headKind = new VodKind();
            headKind.setName(keys[index]);
            headKind.setTranName(names[index]);
            headKind.setBgRes(Color.parseColor(colors[index]));
            headKind.setIconRes(icons.getResourceId(index, 0));
            headKind.setParent("KIND_HOME");
            kinds.add(index, headKind);
            ++index;
        }

        while(tailIndex < count) {
            VodKind tailKind = new VodKind();
            tailKind.setName(keys[tailIndex]);
            tailKind.setTranName(names[tailIndex]);
            tailKind.setBgRes(Color.parseColor(colors[tailIndex]));
            tailKind.setIconRes(icons.getResourceId(tailIndex, 0));
            tailKind.setParent("KIND_HOME");
            kinds.add(tailKind);
            ++tailIndex;
        }

        return kinds;
    }

    @Override
    public void run() {
        if(this.flag) {
            VODDBMgr.Ins().delFavMovie(((VodMovie) this.target));
            return;
        }

        VODDBMgr.Ins().delHistoryMovie(((VodMovie) this.target));
        // History removal deletes the movie first, then calls delHistoryMovieUrls with a value
        // computed from the same movie.
        VODDBMgr.Ins().delHistoryMovieUrls(com.bumptech.glide.c.A(((VodMovie) this.target)));
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        VodMovie movie = ((MovieHolder) this.target).movie;
        boolean favorite;
        // A null movie counts as not favourite; with flag false the stored state is only read,
        // never changed.
        if(movie != null && VODDBMgr.Ins().queryFavMovie(movie) != null) {
            favorite = true;
        }
        else {
            favorite = false;
        }

        // When toggling, the emitted value is the new favourite state.
        if(this.flag) {
            if(favorite) {
                VODDBMgr.Ins().delFavMovie(movie);
            }
            else {
                VODDBMgr.Ins().insertFavMovie(movie, true);
            }
            // Example: a stored favourite with flag true is deleted, so false is emitted.
            favorite = !favorite;
        }

        ObservableEmitter emitter = observer;
        // Exactly one value and then completion are sent, or nothing if the subscriber has already
        // disposed.
        if(!(emitter.isDisposed())) {
            emitter.onNext(favorite);
            emitter.onComplete();
        }
    }
}
