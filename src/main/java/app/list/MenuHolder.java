/*
 * Row holder for the menu list. MenuAdapter assigns textView right after construction.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public final class MenuHolder extends RecyclerView.ViewHolder {

    public SuperTextView textView;

    public MenuHolder(View view) {
        super(view);
    }
}
