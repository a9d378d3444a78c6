/*
 * A fixed menu built from two parallel string arrays: names are shown in rows, and values are
 * matched by selectByValue. count is the names length, so values must be at least that long. The
 * constructor builds its own focus, click, key and long-click listeners, each pointing back at
 * this adapter. release clears those back references and drops the item listener list, after which
 * the adapter must not be used. selectedIndex is -1 for none and is drawn as the SuperTextView
 * show state on bind.
 */
package app.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.x2_2;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.mast.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;

import app.home.KeyHandler;
import app.listener.ItemEventListener;
import app.task.PostScrollTask;
import zzl.vodml.tv.R;

public final class MenuAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public final String[] names;
    public final String[] values;
    public LongClickDispatcher longClickListener;
    public final int count;
    public int selectedIndex;
    public RecyclerView recyclerView;
    public ArrayList<ItemEventListener> listeners;
    public x2_2 focusListener;
    public androidx.appcompat.app.d_2 clickListener;
    public KeyHandler keyListener;


    public MenuAdapter(Context context) {
        Resources res = context.getResources();
        // -1 means nothing selected until selectByValue or setItemSelected sets an index.
        selectedIndex = -1;
        names = res.getStringArray(R.array.dec_name_arr);
        values = res.getStringArray(R.array.dec_val_arr);
        count = names.length;
        listeners = new ArrayList<>();
        // The inflater comes from AppMain.ctx(). The context argument is used only for the string
        // arrays.
        inflater = LayoutInflater.from(AppMain.ctx());

        // Each listener object holds a back reference to this adapter, and release nulls all of
        // them.
        x2_2 xf = new x2_2(3);
        xf.i = this;
        focusListener = xf;

        androidx.appcompat.app.d_2 dc = new androidx.appcompat.app.d_2(11);
        dc.i = this;
        clickListener = dc;

        KeyHandler kh = new KeyHandler(3);
        kh.target = this;
        keyListener = kh;

        // Mode 1 makes the dispatcher treat adapter as a MenuAdapter and notify every entry in
        // listeners.
        LongClickDispatcher lc = new LongClickDispatcher(1);
        lc.adapter = this;
        longClickListener = lc;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuHolder holder1 = (MenuHolder) holder;
        holder1.textView.setShowState(selectedIndex == position);
        String name = names[position];
        holder1.textView.setText(name);
        holder1.itemView.setOnFocusChangeListener(focusListener);
        holder1.itemView.setOnClickListener(clickListener);
        holder1.itemView.setOnKeyListener(keyListener);
        holder1.itemView.setOnLongClickListener(longClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_menu_rv_item, parent, false);
        MenuHolder holder = new MenuHolder(view);
        holder.textView = view.findViewById(R.id.menu_rv_item);
        return holder;
    }

    public void addOnAdapterItemListener(ItemEventListener itemListener) {
        // Null and duplicate listeners are ignored. After release the list is null, so
        // registration does nothing.
        if (listeners != null && itemListener != null && !listeners.contains(itemListener)) {
            listeners.add(itemListener);
        }
    }

    public void delOnAdapterItemListener(ItemEventListener itemListener) {
        if (listeners != null && itemListener != null) {
            listeners.remove(itemListener);
        }
    }

    public final void focusPosition(final int i) {
        // An index past the end wraps to 0. With 4 items, i = 4 focuses row 0.
        int position = i >= count ? 0 : i;
        MenuHolder v = (MenuHolder) recyclerView.findViewHolderForAdapterPosition(position);
        // The row is not laid out yet, so the list scrolls there and a PostScrollTask retries
        // after layout.
        if (v == null) {
            recyclerView.scrollToPosition(position);
            recyclerView.post(new PostScrollTask(this, position, 6));
        } else {
            Utils.focusV(v.itemView, true);
        }
    }

    /**
     * Back references are cleared before the fields are dropped. Listener objects still attached
     * to views then no longer reach this adapter.
     */
    public final void release() {
        recyclerView = null;
        inflater = null;
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        if (keyListener != null) {
            keyListener.target = null;
            keyListener = null;
        }
        if (clickListener != null) {
			clickListener.i = null;
            clickListener = null;
        }
        if (focusListener != null) {
			focusListener.i = null;
            focusListener = null;
        }
        if (longClickListener != null) {
			longClickListener.adapter = null;
            longClickListener = null;
        }
    }

    public final void selectByValue(String setValue) {
        // The first matching value wins. The views are not refreshed here, so the new state shows
        // on the next bind.
        for (int i = 0; i < count; i++) {
            if (values[i].equals(setValue)) {
                selectedIndex = i;
                break;
            }
        }
        // With no match, selectedIndex keeps its old value and is reset only when out of range.
        // Old 2 stays 2, while old -1 becomes 0.
        if (selectedIndex < 0 || selectedIndex >= count) {
            selectedIndex = 0;
        }
    }

    /**
     * Acts only on a row that is currently laid out. An off-screen index leaves selectedIndex
     * unchanged, and the previously selected row's view is not repainted.
     */
    public final void setItemSelected(int itemIndex, boolean flag) {
        if (itemIndex >= 0 && itemIndex < count) {
            MenuHolder holder = (MenuHolder) recyclerView.findViewHolderForAdapterPosition(itemIndex);
            if (holder != null) {
                SuperTextView v = holder.textView;
                if (flag) {
                    selectedIndex = itemIndex;
                    v.setShowState(true);
                } else {
                    // Deselecting sets -1 whichever row was selected before.
                    selectedIndex = -1;
                    v.setShowState(false);
                }
            }
        }
    }
}
