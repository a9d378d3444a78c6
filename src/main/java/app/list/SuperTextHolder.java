/*
 * Holder carrying one SuperTextView. The constructor leaves textView null, so it must be assigned
 * before use.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public final class SuperTextHolder extends RecyclerView.ViewHolder {

    public SuperTextView textView;

    public SuperTextHolder(View view) {
        super(view);
    }
}
