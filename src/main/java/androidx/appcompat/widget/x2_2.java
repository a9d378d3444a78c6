/*
 * Focus listener class whose kind picks the adapter or page kept in i. Cases ignore losing focus,
 * except kind 7, which also restyles the row then. Gaining focus becomes an item position sent to
 * the adapter's listeners, so moving focus with keys acts like selecting. Kinds without a case
 * fall to default and do nothing.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.list.MenuAdapter;
import app.listener.ItemEventListener;
import app.vod.player.LivePlayerFragment;
import app.vod.ui.HomePageAppAdapter;
import app.vod.ui.KindsAdapter;
import challist.ChalItemHolder;
import challist.ChalListAdapter;

/**
 * Focus listeners of the app's views, by kind: 1 the live menu buttons; 3 the decoder menu rows;
 * 7 the rows of the vertical channel list; 11 the installed apps grid (a focused item's position
 * goes to the adapter's item listeners); 20 the search page's kinds strip items, which report the
 * focused item to the adapter's listeners. Kinds 8 (player controls), 9 (search buttons) and 19
 * (the lines popup rows) only let the views take focus as they are.
 */
public final class x2_2 implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Must be set to the object that the kind's case casts; while it is null, nothing happens.
     */
    public Object i;

    public x2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 20: {
                KindsAdapter adapter = (KindsAdapter) i;
                if (adapter == null || !hasFocus || adapter.recyclerView == null) {
                    break;
                }
                // Listeners are notified before focusedPosition is stored, and NO_POSITION is
                // passed on; the search handler treats a negative focusedPosition as none.
                int position = adapter.recyclerView.getChildAdapterPosition(v);
                for (ItemEventListener l : new ArrayList<>(adapter.items)) {
                    l.onItemSelected(v, position);
                }
                adapter.focusedPosition = position;
                break;
            }
            case 1: {
                LivePlayerFragment f = (LivePlayerFragment) i;
                // the decoder and line buttons open their list beside the menu, the others close it
                if (f == null || !hasFocus) return;
                f.switchMenuView(v, v == f.rightDecView || v == f.rightLineView);
                break;
            }
            case 3: {
                MenuAdapter adapter = (MenuAdapter) i;
                if (adapter == null || adapter.recyclerView == null || !hasFocus) return;
                // Decoder rows use layout position, the same as the matching click listener.
                notifySelected(adapter.listeners, v, adapter.recyclerView.getChildLayoutPosition(v));
                break;
            }
            case 7: {
                ChalListAdapter adapter = (ChalListAdapter) i;
                if (adapter == null || !(v.getTag() instanceof ChalItemHolder)) return;
                ChalItemHolder holder = (ChalItemHolder) v.getTag();
                // applyFocus runs on both gain and loss, so the row's look follows focus; only
                // gaining focus notifies.
                adapter.applyFocus(holder, hasFocus);
                if (hasFocus) notifySelected(adapter.listeners, v, holder.getAbsoluteAdapterPosition());
                break;
            }
            case 11: {
                final HomePageAppAdapter adapter = (HomePageAppAdapter) i;
                if (hasFocus && adapter != null && adapter.recyclerView != null) {
                    notifySelected(adapter.listeners, v, adapter.recyclerView.getChildAdapterPosition(v));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Iterates over a copy, as the click listener does; a null list or NO_POSITION sends nothing.
     */
    private static void notifySelected(ArrayList<ItemEventListener> listeners, View v, int position) {
        if (listeners == null || position == RecyclerView.NO_POSITION) return;
        for (ItemEventListener listener : new ArrayList<>(listeners)) listener.onItemSelected(v, position);
    }
}
