/*
 * Turns a click on a kinds-strip item into its adapter position through target's RecyclerView and
 * hands the view and position to every listener in target.items; until target is set and attached,
 * clicks are dropped.
 */
package app.vod.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemEventListener;

import java.util.ArrayList;

/**
 * Click listener of the kinds strip's items (kind 0): reports the click to the adapter's
 * listeners.
 */
public final class KindsClickListener implements View.OnClickListener {
    public final int kind;
    public KindsAdapter target;

    public KindsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // target is read once, so one click uses a single adapter even if the field is reassigned
        // during dispatch.
        KindsAdapter adapter = target;
        if (adapter == null || adapter.recyclerView == null) {
            return;
        }
        // For a view that is not a current child this is RecyclerView.NO_POSITION (-1), and the
        // listeners receive it unchanged.
        int position = adapter.recyclerView.getChildAdapterPosition(v);
        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException.
        for (ItemEventListener l : new ArrayList<>(adapter.items)) {
            l.onItemClick(v, position);
        }
    }
}
