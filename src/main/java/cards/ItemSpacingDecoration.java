/*
 * Adds a fixed left offset to every item except the first, so in a horizontal list neighbours end
 * up 24 pixels apart with no gap before the first item.
 */
package cards;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same gap between neighbouring items of the demo list.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Raw pixels, not scaled by screen density.
     */
    private static final int SPACING = 24;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, as for a view being removed) get no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = SPACING;
        }
    }
}
