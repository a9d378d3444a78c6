/*
 * Shows VodKind rows and turns clicks and focus gains into onItemClick and onItemSelected calls on
 * every listener, passing the row's adapter position. Keys go to a KeyHandler of kind 12 that
 * targets this adapter. recyclerView must be set before a click arrives, and focus handling and
 * selectAndScroll do nothing without it.
 */
package app.vod.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodKind;
import com.soltalix.pages.vod.views.FocusBorderUtils;

import java.util.ArrayList;
import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The settings and about-us rows: text over an icon on the item's colour.
 */
public final class HomePageSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnFocusChangeListener {
    public final LayoutInflater inflater;
    public RecyclerView recyclerView;
    public FocusBorderUtils focusBorder;
    public ArrayList<ItemEventListener> listeners = new ArrayList<>();
    public List data = new ArrayList<>();
    public int selectedPosition = -1;
    public KeyHandler keyListener;

    public HomePageSetAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        keyListener = new KeyHandler(12);
        keyListener.target = this;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = inflater.inflate(R.layout.home_page_set_rv_item, parent, false);
        v.setOnClickListener(this);
        v.setOnFocusChangeListener(this);
        v.setOnKeyListener(keyListener);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VodKind k = (VodKind) data.get(position);
        final TextView t = holder.itemView.findViewById(R.id.home_page_set_rv_item_v);
        t.setText(k.getTranName());
        // The icon goes in the top slot above the text; an icon id of 0 leaves that slot empty.
        t.setCompoundDrawablesWithIntrinsicBounds(0, k.getIconRes(), 0, 0);
        // Each bind makes its own drawable, so every row keeps its own colour rather than sharing
        // one mutable background.
        final GradientDrawable bg = new GradientDrawable();
        bg.setColor(k.getBgRes());
        holder.itemView.setBackground(bg);
    }

    @Override
    public void onClick(View v) {
        // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a view that is no longer
        // bound, and that -1 is passed on to the listeners.
        final int p = recyclerView.getChildAdapterPosition(v);
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemClick(v, p);
    }

    @Override
    public void onFocusChange(View v, boolean has) {
        // Only focus gains count; a focus loss is ignored, as is any focus that arrives before
        // recyclerView is set.
        if (!has || recyclerView == null) return;
        if (focusBorder != null) focusBorder.exec(v);
        final int p = recyclerView.getChildAdapterPosition(v);
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemSelected(v, p);
    }

    public void addListener(ItemEventListener l) {
        if (listeners != null && l != null && !listeners.contains(l)) listeners.add(l);
    }

    public void delListener(ItemEventListener l) {
        if (listeners != null) listeners.remove(l);
    }

    public void selectAndScroll(int p) {
        // Out-of-range positions and an unset recyclerView are ignored, so with 4 rows, p = 4 does
        // nothing.
        if (recyclerView == null || p < 0 || p >= getItemCount()) return;
        selectedPosition = p;
        final RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(p);
        if (h != null) h.itemView.requestFocus();
        else {
            // A row with no holder is scrolled into view first and focused on the next post, after
            // the scroll has laid it out. If it still has no holder then, focus stays where it is.
            recyclerView.scrollToPosition(p);
            recyclerView.post(() -> {
                // recyclerView is checked again because the public field may be set to null before
                // the post runs.
                final RecyclerView.ViewHolder h2 = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(p);
                if (h2 != null) h2.itemView.requestFocus();
            });
        }
    }
}
