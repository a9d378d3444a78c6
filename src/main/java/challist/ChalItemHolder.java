/*
 * Looks up the four child views of a channel row once, when the holder is made, and stores itself
 * as the row view's tag, so code that has only the view can get back to these fields.
 */
package challist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

/**
 * A row of the vertical channel list; the holder is also the row view's tag.
 */
public final class ChalItemHolder extends RecyclerView.ViewHolder {
    /**
     * ChalListAdapter shows arrowV on the selected row only, and favV only for favourite channels.
     */
    public View arrowV;
    public SuperTextView favV;
    public TextView idV;
    public TextView textV;

    public ChalItemHolder(View view) {
        super(view);
        arrowV = view.findViewById(zzl.vodml.tv.R.id.live_ver_chal_list_rv_item_arrow_v);
        favV = view.findViewById(zzl.vodml.tv.R.id.live_ver_chal_list_rv_item_fav_v);
        idV = view.findViewById(zzl.vodml.tv.R.id.live_ver_chal_list_rv_item_id_v);
        textV = view.findViewById(zzl.vodml.tv.R.id.live_ver_chal_list_rv_item_text_v);
        view.setTag(this);
    }
}
