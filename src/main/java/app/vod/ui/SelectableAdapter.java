/*
 * Lists VodKind entries in a chosen layout and keeps the selected index separate from the focused
 * one. The drawn mark comes from each VodKind's marked flag, not from selectedPosition. setDatas,
 * markSelected and unselect therefore set the flags and then notify. setSelectedPosition and
 * resetSelection change only the index and redraw nothing. Item views report clicks and gained
 * focus to a snapshot of the listeners, and gaining focus also records focusedPosition. Focus and
 * scroll helpers work only after bindRecyclerView.
 */
package app.vod.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.vod.focus.FocusAdapter;
import zzl.vodml.tv.R;

/**
 * A list of VodKind entries (left list: vod_movies_page_lr_item; filter rows: the layout passed)
 * with one selected entry, which is drawn marked. Item events go to the listeners.
 */
public final class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FocusAdapter {
    /**
     * Besides the inflated layout, this decides which text view id onBindViewHolder looks up.
     */
    public final int layoutRes;
    public final ArrayList<ItemEventListener> listeners = new ArrayList<>();
    /**
     * After setDatas this is the caller's list itself, not a copy, and setMarked changes its
     * elements.
     */
    public List<VodKind> datas = new ArrayList<>();
    public RecyclerView recyclerView;
    public int selectedPosition = -1;
    public int focusedPosition = -1;
    public KeyHandler keyListener;

    public SelectableAdapter() {
        this(R.layout.vod_movies_page_lr_item);
    }

    public SelectableAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
        // One KeyHandler with this adapter as target is shared by all entry views.
        keyListener = new KeyHandler(18);
        keyListener.target = this;
        // the focused entry keeps its view (and the focus) when the entries are redrawn
        setHasStableIds(true);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void addListener(ItemEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(ItemEventListener listener) {
        listeners.remove(listener);
    }

    public void release() {
        listeners.clear();
        recyclerView = null;
    }

    /**
     * Replaces the entries; selected is the entry selected from now on.
     */
    public void setDatas(int selected, List<VodKind> list) {
        // A null list becomes a fresh empty list, so getItemCount is 0 rather than failing.
        datas = list == null ? new ArrayList<>() : list;
        selectedPosition = selected;
        // For example, selected 2 over four entries marks only index 2; -1 or any index past the
        // end marks none but is still stored as the selection.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setMarked(i == selected);
        }
        notifyDataSetChanged();
    }

    public void refresh() {
        // All entries are redrawn from their current marks; the data is untouched.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getSelectedIndex() {
        // This returns the same value as getSelectedPosition.
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // No entry is redrawn and the marks stay as they are.
        selectedPosition = position;
    }

    @Override
    public int getFocusPosition() {
        return focusedPosition;
    }

    public VodKind getSelected() {
        // With no selection, or one past the end after a data change, this gives null.
        return selectedPosition >= 0 && selectedPosition < datas.size() ? datas.get(selectedPosition) : null;
    }

    public VodKind getSelectedKind() {
        return getSelected();
    }

    public void resetSelection() {
        // The marks are left as they are, so the entry stays drawn marked until the next redraw of
        // its flags.
        selectedPosition = -1;
    }

    /**
     * Makes position the selected entry and draws it marked.
     */
    public void select(int position) {
        selectedPosition = position;
        markSelected(position);
    }

    /**
     * Draws position unmarked; the selection itself stays.
     */
    public void unselect(int position) {
        // An out-of-range position is ignored; otherwise only that one entry is redrawn.
        if (position >= 0 && position < datas.size()) {
            datas.get(position).setMarked(false);
            notifyItemChanged(position);
        }
    }

    public void markSelected(int position) {
        // Exactly the entry at position is marked, and -1 clears every mark.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setMarked(i == position);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void selectPosition(int position) {
        select(position);
        // This only scrolls; it does not move focus.
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Gives focus to the entry at position, scrolling to it first when it has no view yet.
     */
    @Override
    public void focusPosition(int position) {
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // A laid-out entry gets focus at once.
            holder.itemView.requestFocus();
        } else {
            recyclerView.scrollToPosition(position);
            // The post runs after the scroll's layout; if the entry still has no holder, focus
            // stays where it was.
            recyclerView.post(() -> {
                RecyclerView.ViewHolder h = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
                if (h != null) {
                    h.itemView.requestFocus();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, matching setHasStableIds in the constructor.
        return position;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        view.setFocusable(true);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // A click changes neither selectedPosition nor the marks; listeners decide what is
        // selected.
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            for (ItemEventListener l : new ArrayList<>(listeners)) {
                l.onItemClick(v, pos);
            }
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getBindingAdapterPosition();
            // Views with no binding position (-1) are ignored, and losing focus reports nothing.
            if (hasFocus && pos >= 0) {
                focusedPosition = pos;
                for (ItemEventListener l : new ArrayList<>(listeners)) {
                    l.onItemSelected(v, pos);
                }
            }
        });
        view.setOnKeyListener(keyListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VodKind kind = datas.get(position);
        TextView text = holder.itemView instanceof TextView ? (TextView) holder.itemView
                : holder.itemView.findViewById(layoutRes == R.layout.vod_movies_page_lr_item
                ? R.id.vod_movies_page_lr_text_v : R.id.vod_movies_page_t_text_v);
        text.setText(kind.getTranName() != null ? kind.getTranName() : kind.getName());
        // The icon goes on the left, and an icon of 0 shows no drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(kind.getIconRes(), 0, 0, 0);
        text.setActivated(kind.isMarked());
        // Marked entries use opaque white; all others use the movies_page_item_text_nof_color
        // resource.
        text.setTextColor(kind.isMarked() ? 0xFFFFFFFF
                : text.getResources().getColor(R.color.movies_page_item_text_nof_color, null));
    }
}
