/*
 * Implements the player page's pipeline steps in one class, where mode picks the behaviour. Used
 * as a Consumer, mode 2 starts playback of an emitted URL, and any other mode stores emitted
 * details and loads their URL list. Used as a Function, mode 0 samples the playback position, mode
 * 1 turns a URL into a parse source, and any other mode, 2 included, builds a progress task. Every
 * branch reads or writes fields of the owning MoviePlayerPage.
 */
package app.vod.movies;

import android.text.TextUtils;
import android.view.View;

import app.playback.ProgressTask;
import com.mast.lib.utils.Utils;
import utils.ViewUtils;
import app.vod.parsers.UrlParseTask;

import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.Objects;

import java.util.HashMap;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

// runnable steps
public final class VodMovieStepHandler implements Function, Consumer {
    public final int mode;
    public final MoviePlayerPage owner;

    public VodMovieStepHandler(MoviePlayerPage page, int mode) {
        this.mode = mode;
        owner = page;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            // load url
            case 2 -> {
                final VodMovieUrl url = (VodMovieUrl) o;
                owner.setPlayTipsVisible(false);
                // reset state.
                owner.seekBar.setProgress(0);
                owner.seekBar.setSecondaryProgress(0);
                owner.timeText.setText("__:__:__/__:__:__");
                owner.titleText.setText("");
                owner.seekListener.userSeeking = false;
                owner.seekBar.resetSeekOpDatas();
                owner.duration = 0;
                Utils.removeMsg(owner.handler, 6);
                owner.pauseIcon.setVisibility(View.GONE);
                owner.playerReady = false;
                if (owner.player != null) {
                    owner.player.stop();
                }
                owner.scheduleLoading(true);
                // url 解析器是否有效
                final String oUrl = url.getSelUrl();
                String playUrl = url.getPlayUrl(oUrl);
                // Playback starts only when both the selected URL and its play URL are non-empty;
                // otherwise the UI stays reset with loading scheduled.
                boolean valid = !TextUtils.isEmpty(oUrl) && !TextUtils.isEmpty(playUrl);
                if (valid) {
                    final long p = url.getPlayProgress();
                    if (owner.initialized.get()) {
                        owner.initialized.set(false);
                    }
                    final HashMap extras = owner.extras;
                    final String ua = (String) owner.decPopup.g;
                    // The saved progress p is passed as the start value, together with the extras
                    // and the string held in decPopup.g. seekAfterDelay then gets a 20000 ms
                    // delay, against 0 in the details branch.
                    owner.player.setVideoPath(owner.getContext(), playUrl, ua, p, extras);
                    owner.seekAfterDelay(false, false, 0, 20000L);
                }
            }
            // details & urls
            default -> {
                final VodMovieDetails details = (VodMovieDetails) o;
                // The list is reloaded for the details' parent id, and the stored index is read,
                // then reset to -1. A negative index sets force: -1 leads to seekAfterDelay(true,
                // false, -1, 0), while 3 leads to seekAfterDelay(false, true, 3, 0).
                String dpId = details.getParent();
                owner.details = details;
                owner.urls = VODDBMgr.Ins().queryMovieUrls(dpId);
                Objects.toString(owner.urls);
                final int index = owner.urlIndex.get();
                boolean force = index < 0;
                owner.urlIndex.set(-1);
                owner.seekAfterDelay(force, !force, index, 0);
            }
        }
    }

    @Override
    public Object apply(Object item) {
        switch (mode) {
            // current play position, -1 when not playing
            case 0 -> {
                // -1 is returned while the user drags the seek bar or playback is not ready or not
                // playing; that case also disposes progressTimer.
                boolean grabbing = owner.seekListener.userSeeking;
                Long when;
                if (!grabbing && owner.playerReady && owner.player.isPlaying(false)) {
                    when = owner.player.getCurrentPosition();
                } else {
                    ViewUtils.dispose(owner.progressTimer);
                    when = -1L;
                }
                return when;
            }
            // parse url
            case 1 -> {
                final VodMovieUrl url = (VodMovieUrl) item;
                Observable pamkes;
                // With no host the step yields an empty Observable, so no parsed URL goes
                // downstream.
                if (owner.host == null) {
                    pamkes = Observable.empty();
                } else {
                    pamkes = Observable.create(new UrlParseTask(owner.getContext(), owner.movie, url));
                }
                return pamkes;
            }
            // progress task
            default -> {
                final long id = (Long) item;
                // The item is cast to a Long id, and each task is subscribed on a new thread of
                // its own.
                return Observable.create(new ProgressTask(id, owner)).subscribeOn(Schedulers.newThread());
            }
        }
    }
}
