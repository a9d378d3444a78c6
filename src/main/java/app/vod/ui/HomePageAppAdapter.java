/*
 * Binds AppObj entries to rows showing an icon and a name. All rows share one click listener, one
 * key listener and one focus listener. focusPosition lets posted tasks move focus to a row once it
 * is laid out.
 */
package app.vod.ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.AppObj;

import java.util.ArrayList;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The installed apps grid; HomePageAppFragment sets its click, key and focus listeners.
 */
public final class HomePageAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;
    public x2_2 focusListener;
    /**
     * Starts null, and addListener and delListener ignore all calls until a list is assigned.
     */
    public ArrayList<ItemEventListener> listeners;
    public RecyclerView recyclerView;
    public SparseArray data;
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        // Unset data gives an empty grid.
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_app_rv_item, parent, false);
        // The listeners are read when each row is created, so they must be set before the grid
        // first lays out; later changes do not reach existing rows.
        v.setOnClickListener(clickListener);
        v.setOnKeyListener(keyListener);
        v.setOnFocusChangeListener(focusListener);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // SparseArray.get takes a key, not an index, so entries must be stored under keys 0 to
        // size() - 1 for every bound position to find its app.
        final AppObj app = (AppObj) data.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.home_page_app_rv_item_img_v)).setImageDrawable(app.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.home_page_app_rv_item_text_v)).setText(app.getName());
    }

    public void addListener(ItemEventListener l) {
        // Null and duplicate listeners are skipped.
        if (listeners != null && l != null && !listeners.contains(l)) listeners.add(l);
    }

    public void delListener(ItemEventListener l) {
        if (listeners != null) listeners.remove(l);
    }

    public boolean focusPosition(int p) {
        // Returns false when the row has no view holder, for example when it is off screen or not
        // laid out yet, or when it refuses focus.
        final RecyclerView.ViewHolder h = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(p);
        return h != null && h.itemView.requestFocus();
    }
}
