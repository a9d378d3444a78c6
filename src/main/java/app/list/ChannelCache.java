/*
 * Adapter for the line rows. The owner sets itemCount and checkedIndex, and rows are numbered from
 * their position. Clicks go to every registered ItemEventListener, while key and long-click events
 * go to shared handlers that point back here until destroy.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.Utils;

import java.util.ArrayList;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The live menu's line list: one row per url of the playing channel ("line 1", "line 2" ...); the
 * checked row is the line playing.
 */
public final class ChannelCache extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public final Context context;
    /**
     * Set by the owner; the adapter keeps no list of urls, only how many rows to show.
     */
    public int itemCount;
    /**
     * -1 means no row is checked.
     */
    public int checkedIndex;
    public RecyclerView recyclerView;
    public ArrayList<ItemEventListener> listeners;
    public KeyHandler keyListener;
    public LongClickDispatcher longClickListener;

    public ChannelCache(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        listeners = new ArrayList<>();
        KeyHandler kh = new KeyHandler(6);
        kh.target = this;
        keyListener = kh;
        LongClickDispatcher lc = new LongClickDispatcher(3);
        lc.adapter = this;
        longClickListener = lc;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_menu_rv_item, parent, false);
        SuperTextHolder holder = new SuperTextHolder(view);
        holder.textView = view.findViewById(R.id.menu_rv_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuperTextHolder h = (SuperTextHolder) holder;
        h.textView.setText(context.getString(R.string.live_line_fmt, position + 1));
        h.textView.setShowState(position == checkedIndex);
        h.itemView.setOnClickListener(this::onClick);
        h.itemView.setOnKeyListener(keyListener);
        h.itemView.setOnLongClickListener(longClickListener);
    }

    private void onClick(View v) {
        int position = recyclerView.getChildLayoutPosition(v);
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        for (ItemEventListener listener : new ArrayList<>(listeners)) listener.onItemClick(v, position);
    }

    public void addOnAdapterItemListener(ItemEventListener listener) {
        // Ignores null, duplicates and any call after destroy has cleared the list.
        if (listeners != null && listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void markChecked(int index, boolean checked) {
        // Unchecking clears checkedIndex only if that row was the checked one. Example: with
        // checkedIndex 2, markChecked(1, false) leaves it at 2.
        if (checked) checkedIndex = index;
        else if (checkedIndex == index) checkedIndex = -1;
        // Only rows in range are redrawn.
        if (index >= 0 && index < itemCount) notifyItemChanged(index);
    }

    public void focusItem(int index) {
        // An index out of range falls back to the first row.
        int position = index >= 0 && index < itemCount ? index : 0;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // A row without a bound holder is only scrolled to, not focused.
        if (holder == null) recyclerView.scrollToPosition(position);
        else Utils.focusV(holder.itemView, true);
    }

    /**
     * Breaks the references between the adapter, the list and the handlers. After this, methods
     * that use recyclerView or inflater have nothing to work on.
     */
    public void destroy() {
        recyclerView = null;
        inflater = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        if (keyListener != null) {
            keyListener.target = null;
            keyListener = null;
        }
        if (longClickListener != null) {
            longClickListener.adapter = null;
            longClickListener = null;
        }
    }
}
