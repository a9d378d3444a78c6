/*
 * Routes media player callbacks to the screen that owns the player. A kind of 0 casts target to
 * LivePlayerFragment, and any other kind casts it to MoviePlayerPage, so target must match kind or
 * the cast fails. The live branch works only through handler messages, arming and cancelling a
 * delayed message 53 around buffering. The movie branch changes page state directly: it schedules
 * a delayed seek on error or buffering, loads the next item in the background on completion, and
 * sets up the seek bar and title once per item when prepared.
 */
package app.vod.player;

import android.text.TextUtils;

import com.mast.lib.utils.Utils;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;

import app.vod.movies.LoadCallback;
import app.vod.movies.MoviePlayerPage;
import util.DimenScaler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import playback.PlaybackListener;
import playback.VideoPlayer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.UpdateTask;
import utils.ViewUtils;

import zzl.vodml.tv.R;

/**
 * 媒体播放器监听
 */
public final class PlaybackCallback implements PlaybackListener {

    /**
     * May be null; every branch checks it after the cast and then does nothing.
     */
    public BaseFragment target;
    public final int kind;

    public PlaybackCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError() {
        // For live playback, an error and a completion both post the same message 53 at once.
        switch (kind) {
            case 0: {
                LivePlayerFragment liveTarget = (LivePlayerFragment) target;
                if (liveTarget != null)
                    Utils.sendMsg(liveTarget.handler, 53);
                break;
            }
            default: {
                MoviePlayerPage videoTarget = (MoviePlayerPage) target;
                if (videoTarget != null) {
                    // Clearing playerReady makes the next onPrepared take the first-start branch
                    // that shows the controls.
                    videoTarget.playerReady = false;
                    videoTarget.seekAfterDelay(
                            false,
                            false,
                            0,
                            20000L);
                }
                break;
            }
        }
    }

    @Override
    public void onCompletion() {
        switch (kind) {
            case 0: {
                LivePlayerFragment liveTarget = (LivePlayerFragment) target;
                if (liveTarget != null)
                    Utils.sendMsg(liveTarget.handler, 53);
                break;
            }
            default: {
                MoviePlayerPage videoTarget = (MoviePlayerPage) target;
                if (videoTarget != null) {
                    videoTarget.playerReady = false;
                    VideoPlayer temp = videoTarget.player;
                    // The player is stopped before the background load so nothing keeps playing
                    // while the next data is fetched.
                    if (temp != null) temp.stop();
                    final LoadCallback loadCb = new LoadCallback(this);
                    // The load runs on an io thread and results are delivered on the main thread.
                    // One LoadCallback instance is the source and a second one is the consumer.
                    // ON_ERROR_MISSING sends any failure to RxJava's global error handler.
                    Observable.create(loadCb)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    new LoadCallback(this)
                                    , Functions.ON_ERROR_MISSING
                                    , Functions.EMPTY_ACTION);
                }
                break;
            }
        }
    }

    @Override
    public void onInfo(VideoPlayer player, int what) {
        switch (kind) {
            case 0: {
                LivePlayerFragment liveTarget = (LivePlayerFragment) target;
                if (liveTarget != null) {
                    // Every info event first cancels a pending 53; buffering start then re-arms
                    // it. If buffering starts at 0 s and ends at 3 s, 16 fires at 1.5 s and 53 is
                    // cancelled. If it never ends, 53 fires at 10 s, the same message onError
                    // sends.
                    Utils.removeMsg(liveTarget.handler, 53);
                    switch (what) {
                        case 701: { // MEDIA_INFO_BUFFERING_START
                            Utils.sendMsg(liveTarget.handler, 16, 1500L);
                            Utils.sendMsg(liveTarget.handler, 53, 10000L);
                            break;
                        }
                        case 702: { // MEDIA_INFO_BUFFERING_END
                            Utils.removeMsg(liveTarget.handler, 16);
                            Utils.removeMsg(liveTarget.handler, 53);
                            // Buffering end posts the same 31 and 17 that onPrepared posts.
                            Utils.sendMsg(liveTarget.handler, 31);
                            Utils.sendMsg(liveTarget.handler, 17);
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                MoviePlayerPage videoTarget = (MoviePlayerPage) target;
                if (videoTarget != null) {
                    switch (what) {
                        case 701: { // MEDIA_INFO_BUFFERING_START
                            // The progress timer and pending message 8 stop while buffering, and a
                            // delayed seek is armed with 20000L.
                            ViewUtils.dispose(videoTarget.progressTimer);
                            if (videoTarget.handler != null)
                                videoTarget.handler.removeMessages(8);
                            videoTarget.seekAfterDelay(
                                    false,
                                    false,
                                    0,
                                    20000L);
                            videoTarget.scheduleLoading(true);
                            break;
                        }
                        case 702: { // MEDIA_INFO_BUFFERING_END
                            // Buffering end reuses the whole prepared path, which also restarts
                            // the progress timer stopped at buffering start.
                            onPrepared();
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onPrepared() {
        switch (kind) {
            case 0: {
                LivePlayerFragment liveTarget = (LivePlayerFragment) target;
                if (liveTarget != null) {
                    // Preparation cancels every pending message the buffering and error paths may
                    // have posted, then posts 31 and 17 now and 24 five seconds later.
                    Utils.removeMsg(liveTarget.handler, 18);
                    Utils.removeMsg(liveTarget.handler, 54);
                    Utils.removeMsg(liveTarget.handler, 53);
                    Utils.removeMsg(liveTarget.handler, 16);
                    Utils.sendMsg(liveTarget.handler, 31);
                    Utils.sendMsg(liveTarget.handler, 17);
                    Utils.sendMsg(liveTarget.handler, 24, 5000L);
                    // The catch only sees exceptions thrown while building and subscribing on this
                    // thread. Failures inside the task happen on an io thread and, since
                    // subscribe() has no error callback, go to RxJava's global handler.
                    try {
                        Observable.create(new UpdateTask(this, 5))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    } catch (Exception e) {
                        // 忽略
                    }
                    // cacheKindTemp and its column name must be non-null here. Only the
                    // free-channel column sends 41 along with lastPlayTime.
                    if (liveTarget.cacheKindTemp.getColName().equals(liveTarget.getResString(R.string.free_chal_col_name))) {
                        Utils.sendMsg(liveTarget.handler, 41, liveTarget.lastPlayTime);
                    }
                }
                break;
            }
            default: {
                MoviePlayerPage videoTarget = (MoviePlayerPage) target;
                if (videoTarget != null) {
                    ViewUtils.dispose(videoTarget.seekDelay);
                    videoTarget.setPlayTipsVisible(false);
                    // Seeking is locked again elsewhere while the user drags, and prepare is where
                    // the lock is released.
                    videoTarget.seekListener.userSeeking = false; //解锁 seekTo 可用
                    //
                    videoTarget.seekBar.resetSeekOpDatas(); //快进、快退 跳转始发位置
                    videoTarget.scheduleLoading(false);

                    // The setup below runs only while duration is not yet known, so prepares after
                    // a buffering end skip it. If getDuration still returns 0 or less, it runs
                    // again on the next prepare.
                    if (videoTarget.duration <= 0) {
                        //视频总时长
                        videoTarget.duration = videoTarget.player.getDuration();
                        // Thresholds are in milliseconds. Over 30 minutes gives a 20 s step with a
                        // 35 s cap, over 15 minutes gives 15 s with a 25 s cap, and anything
                        // shorter gives 5 s with a 15 s cap.
                        if (videoTarget.duration > 1800000) { //30分钟
                            videoTarget.seekBar.setSecondSeekEach(20 * 1000);
                            videoTarget.seekBar.setSeeckEachUpLimit(35 * 1000L);
                        } else if (videoTarget.duration > 900000) { //15分钟
                            videoTarget.seekBar.setSecondSeekEach(15 * 1000);
                            videoTarget.seekBar.setSeeckEachUpLimit(25 * 1000L);
                        } else {
                            //< 15分钟视频
                            videoTarget.seekBar.setSecondSeekEach(5 * 1000);
                            videoTarget.seekBar.setSeeckEachUpLimit(15 * 1000L);
                        }
                        // The seek bar's max is the number of steps. A 1,234,567 ms video with a
                        // 15000 ms step gives 82.30, which rounds to 82, and a one-hour video with
                        // a 20000 ms step gives 180.
                        double seekMaxValue = (double) videoTarget.duration / videoTarget.seekBar.getSecondSeekEach();
                        videoTarget.seekBar.setMax((int) Math.round(seekMaxValue));
                        videoTarget.seekBar.attachVideoView(videoTarget.player, videoTarget.handler);
                        //视频总时长, 统一格式
                        String totalTimeFill = DimenScaler.formatTime((int) (videoTarget.duration / 1000)); //毫秒转换为秒
                        videoTarget.tag = totalTimeFill;
                        //
                        final VodMovieUrl url = videoTarget.getCurrentUrl();
                        // The URL's own label is used only when it is present and non-empty;
                        // otherwise the title falls back to the 1-based episode number or to the
                        // movie title alone. movie must be non-null here.
                        final boolean withUrl = url != null && !TextUtils.isEmpty(url.getText());
                        final int episodeCount = videoTarget.urls == null ? 0 : videoTarget.urls.size();
                        final VodMovie m = videoTarget.movie;
                        // More than one URL selects the series title formats, and a single URL or
                        // none selects the plain ones.
                        if (episodeCount > 1) {
                            if (withUrl)
                                videoTarget.titleText.setText(videoTarget.getString(
                                        R.string.details_ctrl_dsj_text_title_fmt
                                        , m.getTitle(),
                                        url.getText()));
                            else
                                videoTarget.titleText.setText(videoTarget.getString(
                                        R.string.details_ctrl_dsj_title_fmt
                                        , m.getTitle()
                                        , videoTarget.urlIndex.get() + 1));
                        } else {
                            if (withUrl)
                                videoTarget.titleText.setText(videoTarget.getString(
                                        R.string.details_ctrl_text_title_fmt
                                        , m.getTitle()
                                        , url.getText()));
                            else
                                videoTarget.titleText.setText(videoTarget.getString(
                                        R.string.details_ctrl_title_fmt
                                        , m.getTitle()));
                        }
                    }
                    // playerReady separates a resume from a first start. After a buffering end it
                    // stays true, so message 8 is posted after 2 s and the controls are set to
                    // hide. After a start, error or completion it is false, so the controls are
                    // shown.
                    if (videoTarget.playerReady) {
                        Utils.sendMsg(
                                videoTarget.handler
                                , 8
                                , 2000L);
                        videoTarget.scheduleHideControls();
                    } else {
                        videoTarget.updateControls(true , false, false, true);
                    }
                    // Set only after the branch above, so that branch sees the value from before
                    // this prepare.
                    videoTarget.playerReady = true;
                    videoTarget.startProgressTimer();
                }
                break;
            }
        }
    }
}
