/*
 * A Runnable that, when run with mode 6, moves focus into the edit box of the search page held by
 * its KeyHandler; every other mode does nothing.
 */
package jobs;

import app.home.KeyHandler;
import app.vod.movies.VodSearchFragment;

/**
 * Posted by KeyHandler; mode 6 focuses the search page's edit box.
 */
public final class SearchFocusTask implements Runnable {
    public final KeyHandler owner;
    public final int mode;

    public SearchFocusTask(KeyHandler owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        // owner.target is cast to VodSearchFragment, so in mode 6 it must hold that page or be
        // null; a null target skips the focus call.
        if (mode == 6 && owner.target != null) ((VodSearchFragment) owner.target).searchEdit.requestFocus();
    }
}
