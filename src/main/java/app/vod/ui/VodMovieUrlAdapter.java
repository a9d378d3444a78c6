/*
 * Lists a movie's episodes, showing each VodMovieUrl's text when useText is set and otherwise its
 * one-based number. The episode at selectedPosition is drawn activated. That state is read only at
 * bind, so selectAndScroll and refresh both redraw the whole list. Clicks report the holder's
 * binding position to a snapshot of the listeners, and keys go to a shared KeyHandler.
 */
package app.vod.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodMovieUrl;

import java.util.ArrayList;
import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The episodes of a movie (vod_movie_details_js_item): the episode's text when useText, else its
 * number. The selected episode is drawn activated.
 */
public final class VodMovieUrlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ItemEventListener> listeners = new ArrayList<>();
    public List<VodMovieUrl> movies = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * This is read only at bind, so changing it needs refresh to show.
     */
    public boolean useText;
    public int selectedPosition = -1;
    public KeyHandler keyListener;

    public VodMovieUrlAdapter() {
        keyListener = new KeyHandler(16);
        // One KeyHandler with this adapter as target is shared by all episode views.
        keyListener.target = this;
    }

    public void addListener(ItemEventListener listener) {
        if (listeners != null && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Selects position, scrolls to it and gives it focus once it is laid out.
     */
    public void selectAndScroll(int position) {
        selectedPosition = position;
        // The selection is stored and redrawn even when out of range; for example, -1 leaves no
        // episode activated. Only in-range positions are scrolled to and focused.
        notifyDataSetChanged();
        if (recyclerView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        // Runs after the scroll's layout, when the episode should have a holder.
        recyclerView.post(() -> {
            RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }

    @Override
    public int getItemCount() {
        // movies may be set to null; the list is then empty.
        return movies == null ? 0 : movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_movie_details_js_item, parent, false);
        view.setFocusable(true);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            if (listeners != null) {
                for (ItemEventListener l : new ArrayList<>(listeners)) {
                    l.onItemClick(v, holder.getBindingAdapterPosition());
                }
            }
        });
        view.setOnKeyListener(keyListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VodMovieUrl url = movies.get(position);
        TextView text = holder.itemView instanceof TextView ? (TextView) holder.itemView
                : holder.itemView.findViewById(R.id.vod_movie_details_js_item_text_v);
        // Index 0 shows as "1", index 9 as "10".
        text.setText(useText ? url.getText() : String.valueOf(url.getIndex() + 1));
        text.setActivated(position == selectedPosition);
    }
}
