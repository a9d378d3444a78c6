/*
 * Both modes run the same step. When the page has a video container, it gets focus through
 * DimenScaler.setFocusState; with no container, the run does nothing.
 */
package app.vod.movies;

import util.DimenScaler;

/**
 * Posted on the player's video view: 0 after the page's views are made, 1 after the controls
 * hide; both give the video view focus so keys reach the player.
 */
public final class PlayerPageRunnable implements Runnable {
    public final MoviePlayerPage page;
    public final int mode;

    public PlayerPageRunnable(MoviePlayerPage page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (page.videoContainer != null) {
            DimenScaler.setFocusState(page.videoContainer, true, true);
        }
    }
}
