/*
 * Turns a click on a row of the lines popup into an onItemClick call on every listener of the
 * adapter this listener is tied to, passing the row view and its adapter position.
 */
package app.vod.ui;

import android.view.View;

import app.listener.ItemEventListener;

import java.util.ArrayList;

/**
 * Click listener of the lines popup's items (kind 1): reports the click to the adapter's
 * listeners.
 */
public final class VodUrlClickListener implements View.OnClickListener {
    public final int kind;
    public VodUrlAdapter adapter;

    public VodUrlClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        VodUrlAdapter adapter = this.adapter;
        // Nothing is reported until the adapter, its recyclerView and its listener list are all
        // set.
        if (adapter == null || adapter.recyclerView == null || adapter.listeners == null) {
            return;
        }
        // The position comes from the clicked view, so it is NO_POSITION (-1) when the view is no
        // longer bound to an item.
        int position = adapter.recyclerView.getChildAdapterPosition(v);
        // The listeners are copied first, so a listener may add or remove listeners during the
        // loop without breaking the iteration.
        for (ItemEventListener l : new ArrayList<>(adapter.listeners)) {
            l.onItemClick(v, position);
        }
    }
}
