/*
 * Casts target to the type that kind expects, so the caller must pair each kind with a target of
 * that type or the cast throws ClassCastException. A kind with no case does nothing.
 */
package app.task;

import app.list.ChalAdapter;
import challist.ChalListAdapter;
import app.list.MenuAdapter;
import app.vod.movies.VodBrowseFragment;
import app.vod.ui.HomePageAppAdapter;
import app.vod.ui.KindsAdapter;
import app.vod.ui.VodKindAdapter;

/**
 * Posted on a list after it scrolls to a row that was not laid out yet; the kind tells what the
 * target is. Kinds 5 and 6 focus the row again through the adapter; kind 0 selects a row of the
 * search page's kinds strip again as focus leaves the strip and kind 1 focuses it; kind 9 focuses
 * a movie of the favourites page.
 */
public final class PostScrollTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public PostScrollTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Setting selectedPosition and rebinding only that row redraws its selected state
            // without moving focus.
            case 0: {
                ((KindsAdapter) target).selectedPosition = position;
                ((KindsAdapter) target).notifyItemChanged(position);
                break;
            }
            case 1: {
                ((KindsAdapter) target).focusPosition(position);
                break;
            }
            case 9: {
                ((VodBrowseFragment) target).movieAdapter.selectAndScroll(position);
                break;
            }
            case 5: {
                ((ChalAdapter) target).focusItem(position);
                break;
            }
            case 6: {
                ((MenuAdapter) target).focusPosition(position);
                break;
            }
            // Kind 8 focuses a row of a ChalListAdapter, as kind 5 does for a ChalAdapter.
            case 8: {
                ((ChalListAdapter) target).focusItem(position);
                break;
            }
            // Kinds 11 and 13 focus a row of the installed apps grid and of a VodKindAdapter.
            // HomePageAppAdapter.focusPosition does nothing when the row has no view holder yet.
            case 11: {
                ((HomePageAppAdapter) target).focusPosition(position);
                break;
            }
            case 13: {
                ((VodKindAdapter) target).focusPosition(position);
                break;
            }
        }
    }
}
