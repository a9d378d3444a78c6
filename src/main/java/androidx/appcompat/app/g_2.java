package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.vod.movies.MoviePlayerPage;
import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;

/**
 * The pages' message handlers, by kind: 5 the movies page (msg 2 reloads the grid for the chosen
 * category and filters from page 1); 6 the player (msg 6 hides the controls, msg 7 seeks to
 * arg1 ms); 7 the search page (msg 2 searches the keyword in the kind focused last).
 */
public final class g_2 extends Handler {
    public final int kind;
    public Object b;

    public g_2(int kind) {
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 5: {
                VodMoviesFragment fragment = (VodMoviesFragment) b;
                if (fragment != null && msg.what == 2) {
                    fragment.loadMovies(true, true, true, 1);
                }
                break;
            }
            case 6: {
                MoviePlayerPage page = (MoviePlayerPage) b;
                if (page == null) {
                    break;
                }
                if (msg.what == 6) {
                    page.updateControls(false, false, false, false);
                } else if (msg.what == 7 && page.player != null) {
                    page.player.seekTo(msg.arg1);
                    page.seekListener.userSeeking = false;
                    page.seekBar.setKeySeek(false);
                    page.startProgressTimer();
                    page.scheduleHideControls();
                }
                break;
            }
            case 7: {
                VodSearchFragment fragment = (VodSearchFragment) b;
                if (fragment != null && msg.what == 2) {
                    if (fragment.kindsAdapter.focusedPosition >= 0) {
                        fragment.kindsAdapter.selectedPosition = fragment.kindsAdapter.focusedPosition;
                        fragment.kindsAdapter.notifyDataSetChanged();
                    }
                    fragment.search(fragment.searchKeyword.get());
                }
                break;
            }
            default:
                break;
        }
    }
}
