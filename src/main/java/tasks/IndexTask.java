/*
 * A Runnable built by KeyHandler with a position and a mode. Only mode 3 acts, moving focus on the
 * HomePageEx held in owner.target; any other mode returns without effect.
 */
package tasks;

import app.home.HomePageEx;
import app.home.KeyHandler;

/**
 * Posted by KeyHandler; mode 3 moves the home page's focus from its top bar into the upper row at
 * the given position, or into the lower rows when the upper row is empty.
 */
public final class IndexTask implements Runnable {
    public final KeyHandler owner;
    public final int position;
    public final int mode;

    public IndexTask(KeyHandler owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3: {
                // owner.target is cast here, so in mode 3 it must be a HomePageEx or null; null
                // means no page, and nothing happens.
                final HomePageEx f = (HomePageEx) owner.target;
                if (f == null) break;
                // A negative position is clamped to 0, so -1 selects the first item.
                if (f.upAdapter.getItemCount() > 0) f.upAdapter.selectAndScroll(Math.max(position, 0));
                else HomePageEx.focusAfterLayout(f, false);
                break;
            }
            default:
                break;
        }
    }
}
