/*
 * Lists the lines of one VodMovieUrl, taking the count from countUrl and the names from
 * getUrlNames, with one-based numbers where a name is missing. The line at getPlayPos is drawn
 * activated with white text. Listeners set on the adapter are attached to each view when it is
 * created, and setUrl replaces the episode and redraws.
 */
package app.vod.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.VodMovieUrl;

import java.util.ArrayList;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The lines of the episode playing (vod_movies_url_item), the line in use drawn activated. The
 * item views get the click, key and focus listeners set on the adapter.
 */
public final class VodUrlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are read only in onCreateViewHolder, so they must be set before the first layout.
     */
    public VodUrlClickListener clickListener;
    public KeyHandler keyListener;
    public x2_2 focusListener;
    public ArrayList<ItemEventListener> listeners = new ArrayList<>();
    public RecyclerView recyclerView;
    public VodMovieUrl url;
    /**
     * The text colour for every line except the one playing.
     */
    public int textColor;

    public void addListener(ItemEventListener listener) {
        if (listeners != null && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setUrl(VodMovieUrl url) {
        this.url = url;
        // getPlayPos is read only at bind, so a change of line shows only after setUrl or another
        // notify.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null url gives 0 items, so onBindViewHolder never sees a null url.
        return url == null ? 0 : url.countUrl();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_movies_url_item, parent, false);
        view.setFocusable(true);
        view.setOnClickListener(clickListener);
        view.setOnKeyListener(keyListener);
        view.setOnFocusChangeListener(focusListener);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = holder.itemView instanceof TextView ? (TextView) holder.itemView
                : holder.itemView.findViewById(R.id.vod_movies_url_text_v);
        // With two names, position 3 has no name and shows "4".
        text.setText(url.getUrlNames() != null && position < url.getUrlNames().size()
                ? url.getUrlNames().get(position) : String.valueOf(position + 1));
        text.setActivated(position == url.getPlayPos());
        text.setTextColor(position == url.getPlayPos() ? 0xFFFFFFFF : textColor);
    }
}
