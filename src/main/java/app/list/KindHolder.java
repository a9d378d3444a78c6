/*
 * Holder for a category row. The row view is the TextView itself, so it needs no fields.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KindHolder extends RecyclerView.ViewHolder {

    public KindHolder(View view) {
        super(view);
    }
}
