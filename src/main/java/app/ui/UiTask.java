/*
 * Runs one step chosen by kind against owner, which must be of the type that kind expects. Any
 * kind other than 3 does nothing.
 */
package app.ui;

import app.vod.movies.MovieHolder;

/**
 * Runnables posted on the app's pages, by kind: 3 gives the details page's play button focus once
 * the details are shown.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public UiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                MovieHolder holder = (MovieHolder) owner;
                // A holder whose play layout is not bound yet is left without focus.
                if (holder.playLayout != null) {
                    holder.playLayout.requestFocus();
                }
                break;
            }
            default:
                break;
        }
    }
}
