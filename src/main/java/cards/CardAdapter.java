/*
 * Binds a list of CardItem to a RecyclerView. Each row is built in code as a FocusableCardView
 * with no layout inflation, and on every bind the row is handed the item at its position.
 */
package cards;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.test.FocusableCardView;

import java.util.List;

/**
 * One FocusableCardView for each CardItem of the demo list.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
    /**
     * The list is held as passed, not copied; a change to it shows only after the matching notify
     * call on this adapter.
     */
    private final List<CardItem> items;

    public CardAdapter(List<CardItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new FocusableCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((FocusableCardView) holder.itemView).setCardData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps no fields of its own, so binding casts itemView back to FocusableCardView.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(FocusableCardView view) {
            super(view);
        }
    }
}
