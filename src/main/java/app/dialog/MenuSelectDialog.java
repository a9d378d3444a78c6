/*
 * Dialog that lists language names in a vertical RecyclerView, with the saved value's row marked
 * and focused; picking a row stores its value in shared settings under the type's key. Names and
 * values are parallel string arrays matched by index, and only their shared length is shown. The
 * value is saved before dismiss, and a recreate broadcast is sent only for the app language.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mast.lib.utils.ShareAdapter;
import com.soltalix.pages.vod.views.LanguageItemDecoration;
import com.soltalix.utils.AppMain;

import zzl.vodml.tv.R;

/**
 * Language menu: type 0 the app language (saved, then the activity is recreated in it), any other
 * type the voice search language (saved).
 */
public class MenuSelectDialog extends Dialog {
    private final int type;
    private final String key;
    private final String[] names;
    private final String[] values;
    /**
     * Row index of the saved value; it stays 0 when nothing is saved or nothing matches.
     */
    private int selected;

    public MenuSelectDialog(Activity activity, int themeRes, int type) {
        super(activity, themeRes);
        this.type = type;
        key = activity.getString(type == 0 ? R.string.app_extra_language : R.string.voice_extra_language);
        names = activity.getResources().getStringArray(type == 0 ? R.array.app_support_language_key_arr : R.array.voice_set_title_arr);
        values = activity.getResources().getStringArray(type == 0 ? R.array.app_support_language_val_arr : R.array.voice_set_val_arr);
        final String saved = ShareAdapter.Ins(AppMain.ctx()).getStr(key);
        // An empty or missing saved value never matches, which leaves row 0 marked; with duplicate
        // values the last match wins.
        for (int i = 0; i < values.length; i++) {
            if (!TextUtils.isEmpty(saved) && values[i].equals(saved)) selected = i;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_menu_layout);
        final RecyclerView rv = findViewById(R.id.language_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new LanguageItemDecoration(getContext()));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_menu_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final TextView t = holder.itemView.findViewById(R.id.language_menu_item_v);
                t.setText(names[position]);
                // Only the saved row is drawn selected; the mark never moves while the dialog is
                // open, because select dismisses it.
                t.setSelected(position == selected);
                // The click reads the holder's current binding position, so a recycled holder
                // reports its present row; NO_POSITION (-1) is rejected by select.
                holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // Only rows present in both arrays are listed; for example, 5 names and 4 values
                // give 4 rows.
                return Math.min(names.length, values.length);
            }
        });
        // Posted so it runs after layout, when the selected row's holder can exist; if that row
        // isn't laid out, no row gets focus.
        rv.post(() -> {
            final RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(selected);
            if (h != null) h.itemView.requestFocus();
        });
    }

    public void select(int position) {
        // Out-of-range positions, -1 included, are ignored and the dialog stays open.
        if (position < 0 || position >= values.length) return;
        ShareAdapter.Ins(AppMain.ctx()).setStr(key, values[position]);
        dismiss();
        if (type == 0) AppMain.ctx().sendBroadcast(new Intent("action.op.recreate.activity"));
    }
}
