/*
 * Runnable that, for kind 0, selects and scrolls the HomePageEx top list to its first item. For
 * any other kind it blocks focus and then calls focusAfterLayout with false.
 */
package app.home;

import androidx.appcompat.app.g_2;

public final class DelayedRefreshTask implements Runnable {
    public final int kind;
    public final g_2 holder;

    public DelayedRefreshTask(g_2 h, int k) {
        kind = k;
        holder = h;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((HomePageEx) holder.b).upAdapter.selectAndScroll(0);
                break;
            default:
                final g_2 h = holder;
                HomePageEx.setFocusBlocked((HomePageEx) h.b, true);
                HomePageEx.focusAfterLayout((HomePageEx) h.b, false);
                break;
        }
    }
}
