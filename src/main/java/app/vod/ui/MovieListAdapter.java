/*
 * Holds the movie grid's VodMovie list, picks one of two item layouts from each movie's view type,
 * and binds title, subtitle, remarks, score and poster into fixed child views. Each item view gets
 * lambdas that report clicks, long clicks and gained focus to a snapshot of the listeners, using
 * the holder's current binding position. Gaining focus also sets both focusedPosition and
 * selectedPosition. The movies list is final and is changed here only through setMovies, which
 * sends the matching notification. The caller must assign recyclerView before selectAndScroll or
 * focusPosition can do anything.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltalix.datas.VodMovie;

import java.util.ArrayList;
import java.util.List;

import app.holder.StateHolder;
import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.vod.focus.FocusAdapter;
import zzl.vodml.tv.R;

/**
 * The movie grid: poster, title, remarks and score per item (vod_movies_page_c_rv_item, the wider
 * item for view type 1); each item view carries its VodMovie under R.id.vh_data. Item events go to
 * the listeners.
 */
public final class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FocusAdapter {
    /**
     * Both lists are final: they are cleared or extended in place, never replaced.
     */
    public final ArrayList<ItemEventListener> listeners = new ArrayList<>();
    public final ArrayList<VodMovie> movies = new ArrayList<>();
    /**
     * This is not set by the adapter itself, and release nulls it, so every scroll or focus helper
     * becomes a no-op until it is assigned again.
     */
    public RecyclerView recyclerView;
    public StateHolder imageLoader;
    public int selectedPosition = -1;
    public int focusedPosition = -1;
    public KeyHandler keyListener;

    public MovieListAdapter() {
        // One KeyHandler with this adapter as target is shared by every item view.
        keyListener = new KeyHandler(17);
        keyListener.target = this;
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
        // Posted focus runnables check recyclerView for null, so one still queued after release
        // does nothing.
        listeners.clear();
        recyclerView = null;
    }

    /**
     * startPos below 0 replaces the movies; otherwise the page is inserted at startPos.
     */
    public void setMovies(int startPos, List<VodMovie> list) {
        // For example, setMovies(-1, null) leaves the grid empty.
        if (startPos < 0) {
            movies.clear();
            if (list != null) {
                movies.addAll(list);
            }
            notifyDataSetChanged();
        } else if (list != null) {
            // only the page is inserted: the shown items keep their views (and the focus)
            startPos = Math.min(startPos, movies.size());
            movies.addAll(startPos, list);
            notifyItemRangeInserted(startPos, list.size());
        }
    }

    public void setMovies(List<VodMovie> list) {
        setMovies(-1, list);
    }

    public VodMovie getMovie(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < movies.size() ? movies.get(position) : null;
    }

    public int getCount() {
        return movies.size();
    }

    @Override
    public int getItemCount() {
        // getCount returns the same value.
        return movies.size();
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
        selectAndScroll(position);
    }

    /**
     * Scrolls to position and gives its view focus once it is laid out.
     */
    public void selectAndScroll(int position) {
        // An out-of-range request is ignored and leaves selectedPosition unchanged.
        if (recyclerView == null || position < 0 || position >= movies.size()) {
            return;
        }
        selectedPosition = position;
        // Scrolling first makes the item's holder exist after the next layout; the posted runnable
        // runs after that layout and looks the holder up again.
        recyclerView.scrollToPosition(position);
        recyclerView.post(() -> {
            RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any view type other than 1 maps to 0, so only two layouts are ever inflated.
        return movies.get(position).getViewType() == 1 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 1
                ? R.layout.vod_movies_page_c_rv_wider_item : R.layout.vod_movies_page_c_rv_item, parent, false);
        view.setFocusable(true);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            for (ItemEventListener l : new ArrayList<>(listeners)) {
                // getBindingAdapterPosition is -1 for an item being removed, and that value
                // reaches the listeners unchanged.
                l.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        view.setOnLongClickListener(v -> {
            for (ItemEventListener l : new ArrayList<>(listeners)) {
                l.onItemLongClick(v, holder.getBindingAdapterPosition());
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getBindingAdapterPosition();
            // Losing focus reports nothing and leaves both positions as they were; a view with no
            // position (-1) is ignored.
            if (hasFocus && pos >= 0) {
                focusedPosition = pos;
                selectedPosition = pos;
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
        VodMovie movie = movies.get(position);
        View view = holder.itemView;
        // Listeners can read the bound VodMovie back from the view through this tag.
        view.setTag(R.id.vh_data, movie);
        ((TextView) view.findViewById(R.id.vod_movies_page_c_rv_item_up_text_v)).setText(movie.getTitle());
        ((TextView) view.findViewById(R.id.vod_movies_page_c_rv_item_down_text_v)).setText(movie.getExxTitle());
        ((TextView) view.findViewById(R.id.vod_movies_page_c_rv_item_remarks_v)).setText(movie.getRemarks());
        ((TextView) view.findViewById(R.id.vod_movies_page_c_rv_item_score_v)).setText(movie.getScore());
        ImageView img = view.findViewById(R.id.vod_movies_page_c_rv_item_img_v);
        // Wider items take getImgWider; all others take getImg.
        String url = movie.getViewType() == 1 ? movie.getImgWider() : movie.getImg();
        // A null or empty URL skips the Glide load altogether.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(img).load(url).into(img);
        }
    }
}
