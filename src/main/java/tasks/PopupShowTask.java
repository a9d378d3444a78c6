/*
 * Runs once a popup is on screen and, for kind 1, puts focus on the list's first row. It reads the
 * list from holder.target, which must then be a RecyclerView.
 */
package tasks;

import androidx.recyclerview.widget.RecyclerView;

import popup.PopupHolder;

/**
 * Posted on a popup's list once the popup shows, by kind: 1 gives the first item focus.
 */
public final class PopupShowTask implements Runnable {
    public final PopupHolder holder;
    public final int kind;

    public PopupShowTask(PopupHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            RecyclerView list = (RecyclerView) holder.target;
            // This returns null when row 0 is not laid out yet or has scrolled off, and focus then
            // stays where it was.
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            if (first != null) {
                first.itemView.requestFocus();
            }
        }
    }
}
