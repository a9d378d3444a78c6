/*
 * Does its database writes on whatever thread subscribes it and posts the view updates to the seek
 * bar's thread. It emits no items, so a subscriber only ever sees completion or the caught error.
 */
package app.playback;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import app.vod.movies.MoviePlayerPage;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import util.DimenScaler;
import zzl.vodml.tv.R;

/**
 * One tick of the player's progress timer (position in ms; -1 when the timer stopped, which does
 * nothing): moves the seek bar and time text, and saves the episode's progress and line in history
 * and the movie's remarks through saveProgress.
 */
public final class ProgressTask implements ObservableOnSubscribe<Object> {
    public final long position;
    public final MoviePlayerPage page;

    public ProgressTask(long position, MoviePlayerPage page) {
        this.position = position;
        this.page = page;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        final MoviePlayerPage page = this.page;
        VodMovieUrl url = page.getCurrentUrl();
        // a tick still running when the page leaves (the timer disposed) ends quietly
        try {
            if (position >= 0 && url != null && page.details != null) {
                url.setPlayProgress(position);
                // Records which line is playing, taken from the url's key list at its current play
                // position.
                url.setPlayUrlKey(url.getUrlKeys().get(url.getPlayPos()));
                url.setParent(page.details.getParent());
                VODDBMgr.Ins().insertHistoryMovieUrl(url);
                page.saveProgress(position);
                if (page.seekBar != null) {
                    page.seekBar.post(() -> {
                        // Skipped while the user drags or key-seeks, so a tick never pulls the bar
                        // away from the user's own seek. Also skipped while duration is 0, which
                        // avoids dividing by it.
                        if (page.seekListener != null && page.duration > 0 && !page.seekListener.userSeeking
                                && !page.seekBar.isKeySeek()) {
                            // the seek keys count on from here
                            page.seekBar.changeCurrentTimestamp((int) position);
                            // Computed in long before the cast. For example, position 30000 ms on
                            // a bar with max 1000 and a duration of 120000 ms gives 30000 * 1000 /
                            // 120000 = 250.
                            page.seekBar.setProgress((int) (position * page.seekBar.getMax() / page.duration));
                            page.timeText.setText(page.getString(R.string.details_ctrl_time_fmt,
                                    DimenScaler.formatTime(position / 1000), page.tag));
                        }
                    });
                }
            }
        } catch (Exception e) {
            // tryOnError drops the error instead of throwing when the subscriber has already gone.
            emitter.tryOnError(e);
            return;
        }
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
