/*
 * Binds LiveChalObj rows for the vertical channel list. Every field is public and must be set by
 * the owner before the list is shown: inflater, the four shared handlers, the colours and datas.
 * Each bind fills the texts, picks marquee or end ellipsis, shows the favourite mark and the arrow
 * of selectedPos, and colours the row by its current focus. Each bind also attaches the same
 * handler objects to every row. applyFocus builds a fresh background every time it is called.
 */
package challist;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.datas.LiveChalObj;

import java.util.ArrayList;
import java.util.List;

import app.home.KeyHandler;
import app.list.LongClickDispatcher;
import app.listener.ItemEventListener;
import zzl.vodml.tv.R;

/**
 * Rows of the vertical channel list (VerChalList): number, name, favourite mark. Focused rows take
 * the "F" colours. The helpers (select, click, key, long click) report to the listeners.
 */
public final class ChalListAdapter extends RecyclerView.Adapter<ChalItemHolder> {
    public LayoutInflater inflater;
    public x2_2 selectHandler;
    public androidx.appcompat.app.d_2 clickHandler;
    public KeyHandler keyHandler;
    public LongClickDispatcher longClickHandler;
    public ArrayList<ItemEventListener> listeners;
    public RecyclerView rv;
    public List datas;
    /**
     * -1 means no row shows the arrow. After changing it, both the old and the new row must be
     * rebound for the arrow to move.
     */
    public int selectedPos = -1;
    public int solidColor, solidColorF, strokeColor, strokeColorF, shadowColor, shadowColorF;
    public int arrowColor, arrowColorF, arrowShadowColor, arrowShadowColorF, textShadowColor, textShadowColorF;
    public int favTintColor, favTintColorF;
    public float cornerRadius;

    public void addListener(ItemEventListener listener) {
        // While listeners is null this does nothing, so the owner must create the list first. A
        // null listener or one already in the list is ignored.
        if (listeners != null && listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public int getItemCount() {
        // A null datas gives an empty list rather than a crash.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ChalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChalItemHolder(inflater.inflate(R.layout.live_ver_chal_list_rv_item_v, parent, false));
    }

    @Override
    public void onBindViewHolder(ChalItemHolder holder, int position) {
        // datas is a raw List, and every element must be a LiveChalObj, or this cast throws.
        LiveChalObj chal = (LiveChalObj) datas.get(position);
        holder.idV.setText(chal.getUiPos());
        holder.textV.setText(chal.getName());
        // the tips row (no position) scrolls its text, which is wider than the row
        boolean tips = TextUtils.isEmpty(chal.getUiPos());
        holder.textV.setEllipsize(tips ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        holder.textV.setSelected(tips);
        holder.favV.setVisibility(chal.getIsFav() ? View.VISIBLE : View.GONE);
        // INVISIBLE, unlike GONE, keeps the arrow's space, so the number and name don't shift when
        // the selection moves.
        holder.arrowV.setVisibility(position == selectedPos ? View.VISIBLE : View.INVISIBLE);
        // A recycled view may already hold focus when it is rebound, so the colours follow its
        // present focus state rather than assuming it is unfocused.
        applyFocus(holder, holder.itemView.isFocused());
        // The same handler objects serve every row and are set again on each bind. A handler field
        // left null leaves the row without that listener.
        holder.itemView.setOnFocusChangeListener(selectHandler);
        holder.itemView.setOnClickListener(clickHandler);
        holder.itemView.setOnKeyListener(keyHandler);
        holder.itemView.setOnLongClickListener(longClickHandler);
    }

    public void applyFocus(ChalItemHolder holder, boolean focused) {
        // A new drawable on each call means no two rows share one mutable background.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(cornerRadius);
        bg.setColor(focused ? solidColorF : solidColor);
        // The stroke is 2 pixels wide, in the focused or plain stroke colour.
        bg.setStroke(2, focused ? strokeColorF : strokeColor);
        holder.itemView.setBackground(bg);
        // The text shadow has radius 2 and offset 1,1, and only its colour depends on focus.
        holder.textV.setShadowLayer(2f, 1f, 1f, focused ? textShadowColorF : textShadowColor);
        holder.favV.setDrawableTint(focused ? favTintColorF : favTintColor);
    }

    /**
     * Focuses the row at position, once it is laid out.
     */
    public void focusItem(int position) {
        // Nothing happens when rv is unset, or when the row has no holder because it is not laid
        // out or not on screen; the list is not scrolled to reach the row.
        if (rv == null) return;
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder != null) holder.itemView.requestFocus();
    }
}
