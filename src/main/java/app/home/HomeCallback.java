/*
 * Receives app events for a HomePageEx, and only the marquee and refresh events do anything. Every
 * other callback is empty. A new marquee parser is kept in marqueeParser and, while the fragment
 * is not stopped, handed to UpdateTask on the main thread, replacing any earlier pending delivery.
 * A refresh reloads the fragment's kinds on its container's thread.
 */
package app.home;

import com.mast.lib.parsers.MarqueeParser;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveChalObj;

import java.io.File;
import java.text.SimpleDateFormat;

import playback.AppEventListener;
import app.jobs.UpdateTask;
import update.UpdateInfo;
import io.reactivex.rxjava3.core.Observable;
import utils.ViewUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * HomePageEx的数据回调
 */
public final class HomeCallback implements AppEventListener {
    public MarqueeParser marqueeParser;
    public HomePageEx fragment;
    public Disposable loadDisposable;

    public @Override
    final void onChalLoaded(LiveChalObj chal) {

    }

    public @Override
    final void onToken() {

    }

    public @Override
    final void onLogin(String token, boolean upDown) {

    }

    public @Override
    final void onLoginUpdate(boolean fm,boolean tv) {

    }

    public @Override
    final void onDorlaTo() {
    }

    public @Override
    final void onMarquee(MarqueeParser parser) {
        // Stored even when no fragment is attached or the parser is null, so the field always
        // holds the latest value passed in.
        marqueeParser = parser;
        final BaseFragment f = fragment;
        if (f != null && parser != null) {
            final SimpleDateFormat fmt = HomePageEx.TIME_FORMAT;
            if (!f.stopped) {
                // Disposing the previous subscription leaves only the newest parser's delivery
                // pending when marquees arrive in quick succession.
                if (loadDisposable != null) ViewUtils.dispose(loadDisposable);
                loadDisposable = Observable.just(parser).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateTask(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            }
        }
    }

    public @Override
    final void hideProgress(String info) {

    }

    public @Override
    final void showProgress(String info) {

    }

    public @Override
    final void onUpdate(UpdateInfo info) {

    }

    public @Override
    final void onFile(File file) {

    }

    public @Override
    final void onMessages(String... msg) {

    }

    public @Override
    final void onRefresh() {
        final HomePageEx f = fragment;
        // Posting to the container defers loadKinds to the view's UI thread message queue instead
        // of running it on the caller's thread.
        if (f != null && f.container != null) f.container.post(f::loadKinds);
    }

    public @Override
    final void onPay(boolean success, String order) {

    }
}
