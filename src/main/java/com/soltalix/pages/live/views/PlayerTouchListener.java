/*
 * Forwards each touch to one of two handlers on the captured IPlayerImpl: mode 0 uses
 * handleExoPathTouch, any other mode handleVideoPathTouch.
 */
package com.soltalix.pages.live.views;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final IPlayerImpl player;
    public final int mode;

    public PlayerTouchListener(IPlayerImpl player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The handler's boolean is returned unchanged, so it decides whether the touch counts as
        // consumed.
        switch (mode) {
            case 0: {
                return this.player.handleExoPathTouch(view, event);
            }
            default: {
                return this.player.handleVideoPathTouch(view, event);
            }
        }
    }
}
