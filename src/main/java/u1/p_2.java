/*
 * A Runnable whose action depends on kind. Kind 4 casts owner to VodMoviesFragment and shows its
 * left layout with the left adapter; other kinds do nothing.
 */
package u1;

import app.vod.movies.VodMoviesFragment;

/**
 * Runnables posted by the app's pages; kind 4 gives the movies page's left list focus once its
 * entries are in.
 */
public final class p_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // For kind 4, owner must be a VodMoviesFragment or the cast throws
                // ClassCastException.
                VodMoviesFragment fragment = (VodMoviesFragment) owner;
                // While leftAdapter is still null the call is skipped, and this run does not try
                // again.
                if (fragment.leftAdapter != null) {
                    fragment.showLayoutAnimated(fragment.leftRootLayout, fragment.leftAdapter);
                }
                break;
            }
            default:
                break;
        }
    }
}
