/*
 * Row holder for the EPG list. EpgAdapter fills both text views right after constructing it.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpgHolder extends RecyclerView.ViewHolder {
    public TextView epgNameView;
    public TextView epgDescView;

    public EpgHolder(View view) {
        super(view);
    }
}
