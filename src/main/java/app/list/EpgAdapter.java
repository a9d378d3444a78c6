/*
 * Shows EPG entries as rows with a name and a date line, painting the row at selectedPos in a
 * highlight colour and the others white. Listeners are attached once per created view in
 * onCreateViewHolder, not on every bind. A listener field changed later therefore reaches only
 * views created afterwards. selectedPos is a plain field, so moving it repaints rows only when
 * they are rebound.
 */
package app.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.LiveEpgObj;

import java.util.List;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * 用于EPG列表Adapter
 */
public final class EpgAdapter extends RecyclerView.Adapter {

    /**
     * Row drawn in the highlight colour. Any value that matches no position leaves every row
     * white.
     */
    public int selectedPos;


    public LayoutInflater inflater;
    public List epgItems;
    public LongClickDispatcher longClickListener;
    public RecyclerView recyclerView;
    public x2_2 focusListener;
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;
    public ItemEventListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpgHolder holder1 = (EpgHolder) holder;
        LiveEpgObj item = (LiveEpgObj) epgItems.get(position);
        // Both text views share one colour. The white default matters because a recycled holder
        // that was highlighted must turn back to white at another position.
        int color = Color.WHITE;
		if(selectedPos == position) color = Color.parseColor("#E65100");
        holder1.epgNameView.setText(item.getEpgName());
		holder1.epgNameView.setTextColor(color);
        holder1.epgDescView.setText(item.getDate());
        holder1.epgDescView.setTextColor(color);
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty.
        return epgItems == null ? 0 : epgItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.live_new_epg_item,parent,false);
        EpgHolder holder = new EpgHolder(v);
        holder.epgNameView = v.findViewById(R.id.epg_name);
        holder.epgDescView = v.findViewById(R.id.epg_desc);

        ImageView imgView;

        imgView = v.findViewById(R.id.epg_icon);
        // Listeners go on the view at creation, so a view keeps the ones present when it was
        // inflated.
        v.setOnClickListener(clickListener);
        v.setOnLongClickListener(longClickListener);
        v.setOnKeyListener(keyListener);
        v.setOnFocusChangeListener(focusListener);
        return holder;
    }

    public void setOnAdapterItemListener(ItemEventListener l) {
        listener = l;
    }
}
