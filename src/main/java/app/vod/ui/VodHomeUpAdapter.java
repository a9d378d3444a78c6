/*
 * Binds the home page's upper row with one VodMovie per item, showing title, class name, remarks,
 * score and a poster loaded through Glide. The adapter is itself the click and focus listener of
 * every item view. It turns the view into a position through recyclerView and passes that to a
 * snapshot of the listeners. selectAndScroll tries to focus at once and otherwise scrolls and
 * retries once after layout. recyclerView and data are assigned from outside.
 */
package app.vod.ui;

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

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * The home page's upper row of movies.
 */
public final class VodHomeUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnFocusChangeListener {
    public RecyclerView recyclerView;
    public ArrayList<ItemEventListener> listeners = new ArrayList<>();
    /**
     * data may be set to null; the row is then empty.
     */
    public List<VodMovie> data = new ArrayList<>();
    public int selectedPosition = -1;
    public KeyHandler keyListener;

    public VodHomeUpAdapter() {
        // One KeyHandler with this adapter as target is shared by all item views.
        keyListener = new KeyHandler(15);
        keyListener.target = this;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_home_up_rv_item, parent, false);
        v.setOnClickListener(this);
        v.setOnFocusChangeListener(this);
        v.setOnKeyListener(keyListener);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VodMovie m = data.get(position);
        final View v = holder.itemView;
        ((TextView) v.findViewById(R.id.vod_home_up_rv_item_up_text_v)).setText(m.getTitle());
        ((TextView) v.findViewById(R.id.vod_home_up_rv_item_down_text_v)).setText(m.getClsName());
        ((TextView) v.findViewById(R.id.vod_home_up_rv_item_remarks_v)).setText(m.getRemarks());
        ((TextView) v.findViewById(R.id.vod_home_up_rv_item_score_v)).setText(m.getScore());
        // The poster is requested on every bind, and Glide replaces any earlier request made into
        // the same ImageView.
        Glide.with(v).load(m.getImg()).into((ImageView) v.findViewById(R.id.vod_home_up_rv_item_img_v));
    }

    @Override
    public void onClick(View v) {
        final int p = recyclerView.getChildAdapterPosition(v);
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemClick(v, p);
    }

    @Override
    public void onFocusChange(View v, boolean has) {
        // Only gaining focus is reported.
        if (!has || recyclerView == null) return;
        final int p = recyclerView.getChildAdapterPosition(v);
        for (ItemEventListener l : new ArrayList<>(listeners)) l.onItemSelected(v, p);
    }

    /**
     * Selects the row and focuses it, scrolling to it first when it is not laid out.
     */
    public void selectAndScroll(int p) {
        // An out-of-range index is ignored and leaves selectedPosition unchanged.
        if (recyclerView == null || p < 0 || p >= getItemCount()) return;
        selectedPosition = p;
        // focusPosition returns false when the item has no holder or refuses focus; the row then
        // scrolls and tries once more after the next layout.
        if (!focusPosition(p)) {
            recyclerView.scrollToPosition(p);
            recyclerView.post(() -> focusPosition(p));
        }
    }

    public boolean focusPosition(int p) {
        final RecyclerView.ViewHolder h = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(p);
        // The result is requestFocus's answer, so true means focus actually moved there.
        return h != null && h.itemView.requestFocus();
    }
}
