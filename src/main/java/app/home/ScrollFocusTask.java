/*
 * Runnable that restores a HomePageEx list position and then lets the container's children take
 * focus again. When fromTab is set it uses the top adapter's selectAndScroll. Otherwise it scrolls
 * the lower kinds list, but only when the position lies inside the item count.
 */
package app.home;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.task.PostScrollTask;
import app.vod.ui.VodKindAdapter;

public final class ScrollFocusTask implements Runnable {
    public final boolean fromTab;
    public final int position;
    public final HomePageEx fragment;
    public final FrameLayout container;

    public ScrollFocusTask(HomePageEx f, boolean b, int p, FrameLayout c) {
        fragment = f;
        fromTab = b;
        position = p;
        container = c;
    }

    public @Override
    final void run() {
        final HomePageEx f = fragment;
        final boolean b = fromTab;
        final int p = position;
        if (b) f.upAdapter.selectAndScroll(p);
        else {
            final VodKindAdapter adp = f.downAdapter;
            if (adp.recyclerView != null && p >= 0 && p < adp.getItemCount()) {
                adp.selectedPosition = p;
                adp.recyclerView.scrollToPosition(p);
                adp.recyclerView.post(new PostScrollTask(adp, p, 13));
            }
        }
        // Runs on both branches, even when the position was out of range and nothing scrolled.
        container.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
