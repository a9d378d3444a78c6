/*
 * Binds the home page's lower rows from a raw list whose elements are cast to VodKind, each
 * showing its name with the icon above it on a GradientDrawable background. The adapter is the
 * click and focus listener of each item view and turns views into positions through recyclerView.
 * When a view gains focus, the optional focusListener is called first and the ItemEventListeners
 * after it.
 */
package app.vod.ui;

import android.graphics.drawable.GradientDrawable;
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
import zzl.vodml.tv.R;

/**
 * The home page's lower rows: the home entries and the VOD kinds, each on its own colour with its
 * icon over the name.
 */
public final class VodKindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnFocusChangeListener {
    public RecyclerView recyclerView;
    public ArrayList<ItemEventListener> listeners = new ArrayList<>();
    /**
     * The list is raw, so any element that is not a VodKind fails with a ClassCastException when
     * bound.
     */
    public List items = new ArrayList<>();
    public int selectedPosition = -1;
    public KeyHandler keyListener;
    /**
     * An optional extra hook that is called only when an item gains focus.
     */
    public View.OnFocusChangeListener focusListener;

    public VodKindAdapter() {
        // One KeyHandler with this adapter as target is shared by all item views.
        keyListener = new KeyHandler(14);
        keyListener.target = this;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_home_down_rv_item, parent, false);
        v.setOnClickListener(this);
        v.setOnFocusChangeListener(this);
        v.setOnKeyListener(keyListener);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VodKind k = (VodKind) items.get(position);
        final TextView t = holder.itemView.findViewById(R.id.vod_home_down_rv_item_v);
        t.setText(k.getTranName() != null ? k.getTranName() : k.getName());
        // The icon sits above the name; 0 shows none.
        t.setCompoundDrawablesWithIntrinsicBounds(0, k.getIconRes(), 0, 0);
        // A new drawable on each bind keeps items from sharing one drawable whose colour another
        // bind would change.
        final GradientDrawable bg = new GradientDrawable();
        // getBgRes is used directly as an ARGB colour; 0 falls back to the opaque 0xFF37474F.
        bg.setColor(k.getBgRes() != 0 ? k.getBgRes() : 0xFF37474F);
        holder.itemView.setBackground(bg);
    }

    @Override
    public void onClick(View v) {
        final int p = recyclerView.getChildAdapterPosition(v);
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemClick(v, p);
    }

    @Override
    public void onFocusChange(View v, boolean has) {
        if (!has || recyclerView == null) return;
        // The hook always receives true and runs before the position is reported.
        if (focusListener != null) focusListener.onFocusChange(v, true);
        final int p = recyclerView.getChildAdapterPosition(v);
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemSelected(v, p);
    }

    public boolean focusPosition(int p) {
        // This gives false when the item has no holder or refuses focus.
        final RecyclerView.ViewHolder h = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(p);
        return h != null && h.itemView.requestFocus();
    }
}
