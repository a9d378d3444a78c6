/*
 * Row holder for the channel list. ChalAdapter assigns its three view fields right after
 * construction.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelHolder extends RecyclerView.ViewHolder {
    public TextView idView;
    public ImageView favView;
    public TextView nameView;

    public ChannelHolder(View view) {
        super(view);
    }
}
