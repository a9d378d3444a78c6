/*
 * Shows VodKind names as a focusable strip and marks the kind at selectedPosition as activated
 * with white text. It creates no listeners of its own. Whatever clickListener, keyListener and
 * focusListener hold when a view is created is attached to that view, so they must be assigned
 * before the strip first lays out items. onAttachedToRecyclerView captures the RecyclerView, which
 * focusPosition and KindsClickListener then use to move between views and positions. Both
 * positions start at -1, meaning none, and are exposed through FocusAdapter.
 */
package app.vod.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.vod.focus.FocusAdapter;
import zzl.vodml.tv.R;

/**
 * The search page's kinds strip (vod_search_page_kinds_item). The item views get the click, key
 * and focus listeners set on the adapter; items holds the ItemEventListeners they report to.
 */
public final class KindsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FocusAdapter {
    /**
     * These three are read only in onCreateViewHolder, so reassigning one later reaches only views
     * created afterwards.
     */
    public KindsClickListener clickListener;
    public KeyHandler keyListener;
    public x2_2 focusListener;
    /**
     * The ItemEventListeners that KindsClickListener reports to; addListener keeps them free of
     * nulls and repeats.
     */
    public ArrayList<ItemEventListener> items = new ArrayList<>();
    public List<VodKind> kinds = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * The text colour of every kind except the selected one; left unset it is 0, which as an ARGB
     * colour is fully transparent.
     */
    public int textColor;
    public int selectedPosition = -1;
    public int focusedPosition = -1;

    public KindsAdapter() {
        // the focused kind keeps its view (and the focus) when the strip is redrawn
        setHasStableIds(true);
    }

    public void addListener(ItemEventListener listener) {
        // Null and already-registered listeners are skipped, so each listener gets exactly one
        // call per event.
        if (listener != null && !items.contains(listener)) {
            items.add(listener);
        }
    }

    public void delListener(ItemEventListener listener) {
        // Removing a listener that was never added changes nothing.
        items.remove(listener);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not kinds, so after kinds is replaced each position keeps its id.
        return position;
    }

    @Override
    public int getItemCount() {
        // kinds is public and may be set to null; the strip is then empty.
        return kinds == null ? 0 : kinds.size();
    }

    @Override
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getFocusPosition() {
        return focusedPosition;
    }

    @Override
    public void focusPosition(int position) {
        // Nothing happens before the adapter is attached, or for -1, which means no position.
        if (recyclerView == null || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // after the runnable that lets the strip's root take focus again
            recyclerView.post(holder.itemView::requestFocus);
        } else {
            // In this branch focus is only scrolled toward, not requested, so focus lands only
            // when focusPosition is called again after the item is laid out.
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The reference is kept for focusPosition and for KindsClickListener's position lookup.
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_search_page_kinds_item, parent, false);
        // Made focusable so D-pad focus can land on each kind.
        view.setFocusable(true);
        view.setOnClickListener(clickListener);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(focusListener);
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VodKind kind = kinds.get(position);
        // The layout root may itself be the TextView; otherwise the text child is looked up by id.
        TextView text = holder.itemView instanceof TextView ? (TextView) holder.itemView
                : holder.itemView.findViewById(R.id.vod_search_page_kinds_text_v);
        // The translated name wins; the plain name is used only when getTranName is null.
        text.setText(kind.getTranName() != null ? kind.getTranName() : kind.getName());
        // Selection is read only at bind, so changing selectedPosition shows only after the items
        // are notified and rebound.
        text.setActivated(position == selectedPosition);
        text.setTextColor(position == selectedPosition ? 0xFFFFFFFF : textColor);
    }
}
