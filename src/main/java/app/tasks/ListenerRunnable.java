/*
 * Casts listener to the listener type that each mode comes from, reads the fragment it holds and
 * moves focus within it. If that fragment is already null the run does nothing, and any other mode
 * is ignored.
 */
package app.tasks;

import android.view.ViewGroup;

import com.mast.lib.utils.Utils;
import com.soltalix.views.NestedScrollViewEx;

import app.home.HomeItemListener;
import app.home.HomePageEx;
import app.home.VodItemListener;
import app.listener.ItemEventListener;
import app.vod.player.LivePlayerFragment;
import util.DimenScaler;

/**
 * Posted by item listeners to move focus after the key event: 24 from the home page's upper row
 * up to its search view; 29 from the live menu's list to the button that opened it.
 */
public final class ListenerRunnable implements Runnable {
    public final ItemEventListener listener;
    public final int mode;

    public ListenerRunnable(ItemEventListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 24: {
                final HomePageEx f = ((VodItemListener) listener).fragment;
                if (f == null) break;
                // setFocusBlocked(f, false) comes before the focus request. The scroll container
                // is also returned to the top so that the search view is in sight when it takes
                // focus.
                HomePageEx.setFocusBlocked(f, false);
                ((NestedScrollViewEx) f.container).scrollTo(0, 0);
                DimenScaler.setFocusState(f.searchView, true, true);
                break;
            }
            case 29: {
                final LivePlayerFragment lf = (LivePlayerFragment) ((HomeItemListener) listener).fragment;
                if (lf == null) break;
                // The right menu root lets its children take focus again before one of them is
                // asked to.
                lf.rightMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                // back to the button whose list it was; hideMenu sends this too, with no list shown
                if (lf.curMenuView != null) Utils.focusRequest(lf.curMenuView);
                break;
            }
            default:
                break;
        }
    }
}
