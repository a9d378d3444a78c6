/*
 * Runnable that clamps the adapter's position to at least 0 and then lets the layout's children
 * take focus again; both values of mode do the same.
 */
package app.vod.movies;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.vod.focus.FocusAdapter;

/** Restores the selected position and lets the layout's children take focus again. */
public final class ScrollFocusRunnable implements Runnable {

    public final int mode;
    public final FocusAdapter presenter;
    public final FrameLayout layout;

    public ScrollFocusRunnable(FocusAdapter presenter, FrameLayout layout, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The position is set before focus is re-enabled. A position of -1 becomes 0, and
                // one already at or above 0 is set again unchanged.
                presenter.setPosition(Math.max(
                        presenter.getPosition(), 0));
                // FOCUS_AFTER_DESCENDANTS lets the children receive focus before the layout
                // itself.
                layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                return;
            }
            default: {
                presenter.setPosition(Math.max(
                        presenter.getPosition(), 0));
                layout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                return;
            }
        }
    }
}
