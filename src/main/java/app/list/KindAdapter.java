/*
 * Lists live categories as single-text rows and tracks one selected row in selectedPos, which
 * onBindViewHolder draws with the selected background. markSelected, clearHighlight and focusItem
 * change an on-screen row directly. When the row is not laid out, markSelected and focusItem
 * scroll to it and post a KindScrollTask that repeats the step after layout, while clearHighlight
 * does nothing. getItemCount returns the public count field, so whoever sets items must set count
 * too.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.MLog;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveKindObj;

import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

public final class KindAdapter extends RecyclerView.Adapter {

    public int count;
    public int selectedPos;
    public RecyclerView recyclerView;
	public x2_2 focusListener;
	public androidx.appcompat.app.d_2 clickListener;
	public KeyHandler keyListener;
    public LayoutInflater inflater;
    public ItemEventListener listener;
    public List items;

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KindHolder holder1 = (KindHolder) holder;
        LiveKindObj item = (LiveKindObj) items.get(position);
        // The inflated layout root is itself the TextView, so no child lookup is needed.
        TextView t = (TextView) holder1.itemView;
        t.setText(item.getColName());
        // Both backgrounds are set explicitly because rows are recycled across positions.
        holder1.itemView.setBackgroundResource(position == selectedPos ? R.drawable.kind_item_f : R.drawable.kind_bg);
        holder1.itemView.setOnFocusChangeListener(focusListener);
        holder1.itemView.setOnClickListener(clickListener);
        holder1.itemView.setOnKeyListener(keyListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.live_kind_item, parent, false);
        return new KindHolder(v);
    }

    /**
     * 设置选中项
     */
    public final void markSelected(final int pos) {
		MLog.d("MASTLIB", "KindAdapter marketSel " + pos);
        // selectedPos changes only if the row is found now. Otherwise KindScrollTask mode 0 sets
        // it after scrolling, and it stays unchanged if the row is still missing then.
        RecyclerView.ViewHolder mvHolder = (KindHolder) recyclerView.findViewHolderForAdapterPosition(pos);
        if (mvHolder != null) {
            selectedPos = pos;
            mvHolder.itemView.setBackgroundResource(R.drawable.kind_item_f);
        } else {
			MLog.e("MASTLIB", "KindAdapter marketSel mvHolder null");
            recyclerView.scrollToPosition(pos);
            recyclerView.post(new KindScrollTask(this, pos, 0));
        }
    }

    /**
     * 清除选中项
     */
    public final void clearHighlight(final int pos) {
		// Leaves selectedPos untouched, so rebinding that position draws the selected background
		// again.
		MLog.d("MASTLIB", "KindAdapter resumeSel " + pos);
        RecyclerView.ViewHolder mvHolder = (KindHolder) recyclerView.findViewHolderForAdapterPosition(pos);
        if (mvHolder != null) {
            mvHolder.itemView.setBackgroundResource(R.drawable.kind_bg);
        }
    }

    public final void focusItem(final int i) {
        RecyclerView.ViewHolder mvHolder = (KindHolder) recyclerView.findViewHolderForAdapterPosition(i);
        if (mvHolder != null) {
            Utils.focusV(mvHolder.itemView, true);
            // A focused row takes the plain background, and the focus drawable handles the
            // highlight.
            mvHolder.itemView.setBackgroundResource(R.drawable.kind_bg);
        } else {
            recyclerView.scrollToPosition(i);
            recyclerView.post(new KindScrollTask(this, i, 1));
        }
    }

    public void setOnAdapterItemListener(ItemEventListener l) {
        listener = l;
    }
}
