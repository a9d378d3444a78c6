package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.vod.movies.VodMoviesFragment;

/**
 * The pages' message handlers, by kind: 5 the movies page (msg 2 reloads the grid for the chosen
 * category and filters from page 1).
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
            default:
                break;
        }
    }
}
