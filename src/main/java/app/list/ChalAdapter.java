/*
 * Binds channel objects into the rows of a channel list and can move focus to a row from code.
 * setItems swaps in a new list, caches its size in count and lastIndex, and asks the fragment
 * whether the current category is the decoder one. onBindViewHolder then draws the play marker on
 * the stored decoder row or on the row whose name matches the fragment's current channel. The
 * listener fields are public. Whatever they hold at bind time is attached to every row. fragment,
 * inflater and recyclerView must be set before setItems, onCreateViewHolder and focusItem run.
 */
package app.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.utils.AppMain;

import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.task.PostScrollTask;
import app.vod.player.LivePlayerFragment;
import zzl.vodml.tv.R;

public final class ChalAdapter extends RecyclerView.Adapter {

    /**
     * Always count - 1, so it is -1 for an empty or null list.
     */
    public int lastIndex;
    /**
     * Cached list size returned by getItemCount. Only setItems updates it, so items must not be
     * changed in any other way.
     */
    public int count;
    public ChannelHolder selectedHolder;
    public LivePlayerFragment fragment;
    /**
     * True when the fragment's current category name equals the decoder string. selectedPos is
     * meaningful only while this holds.
     */
    public boolean decoderMode;
    public int selectedPos;

    public LayoutInflater inflater;
    public ItemEventListener listener;
    public LongClickDispatcher longClickListener;
    public x2_2 focusListener;
    public RecyclerView recyclerView;
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;
    public List items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelHolder holder1 = (ChannelHolder) holder;
        LiveChalObj item = (LiveChalObj) items.get(position);
        // In decoder mode the stored position gets the play icon. Other rows still fall through to
        // the name check, so a row matching the current channel's name is marked as well.
        if (decoderMode && selectedPos == position) {
            holder1.idView.setText("");
            holder1.idView.setBackgroundResource(R.drawable.chal_id_play);
        } else if (item.getName().equals(fragment.chalCurrent.getName())) {
            holder1.idView.setText("");
            holder1.idView.setBackgroundResource(R.drawable.chal_id_play);
        } else {
            // Every branch sets both text and background because holders are recycled. A row that
            // showed the play icon gets its number and plain background back when rebound.
            holder1.idView.setText(item.getUiPos());
            holder1.idView.setBackgroundResource(R.drawable.chal_id_bg);
        }
        if (item.getIsFav()) holder1.favView.setVisibility(View.VISIBLE);
        else holder1.favView.setVisibility(View.GONE);
        holder1.nameView.setText(item.getName());
        holder1.itemView.setOnFocusChangeListener(focusListener);
        holder1.itemView.setOnClickListener(clickListener);
        holder1.itemView.setOnKeyListener(keyListener);
        holder1.itemView.setOnLongClickListener(longClickListener);
    }

    public final void setItems(List newItems) {
        // Recomputed on every list change, so decoder mode follows the fragment's current
        // category.
        decoderMode = fragment.cacheKindTemp.getColName().equals(AppMain.res().getString(R.string.decoder));
        if (decoderMode) selectedPos = ShareAdapter.Ins(AppMain.ctx()).getI(AppMain.res().getString(R.string.dec_key));
        // The previous list object is emptied and dropped before the new one is taken.
        if (items != null) {
            items.clear();
            items = null;
        }
        items = newItems;
        // A null list yields 0 rows and lastIndex -1.
        count = newItems == null ? 0 : newItems.size();
        lastIndex = count - 1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.live_chal_item, parent, false);
        ChannelHolder holder = new ChannelHolder(view);
        holder.idView = view.findViewById(R.id.list1_id);
        holder.nameView = view.findViewById(R.id.list1_name);
        holder.favView = view.findViewById(R.id.list1_fav);
        return holder;
    }


    public final void focusItem(final int i) {
        // An index past the end wraps to the first row. With 10 items, i = 10 focuses row 0.
        int p = (i >= getItemCount()) ? 0 : i;
        selectedHolder = (ChannelHolder) recyclerView.findViewHolderForAdapterPosition(p);

        // The holder is null when the row is not laid out. The list scrolls there and posts a
        // PostScrollTask to retry once layout has run.
        if (selectedHolder == null) {
			recyclerView.scrollToPosition(p);
            recyclerView.post(new PostScrollTask(this, p, 5));
        } else {
            // Highlights the row and sets its text colours before requesting focus on it.
            selectedHolder.itemView.setBackgroundResource(R.drawable.list_item_bg);
            selectedHolder.idView.setTextColor(Color.BLACK);
            selectedHolder.nameView.setTextColor(Color.WHITE);
            Utils.focusV(selectedHolder.itemView, true);
        }
    }

    public void setOnAdapterItemListener(ItemEventListener l) {
        listener = l;
    }
}
