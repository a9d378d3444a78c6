package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed right and bottom gap to every item. With rightOffset 8 and bottomOffset 12, each
 * item reserves 8 px on its right and 12 px below it, the last items included.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public int rightOffset;
  public int bottomOffset;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The base implementation zeroes outRect, so the offsets below are added to zero.
    super.getItemOffsets(outRect, view, parent, state);

    outRect.right += rightOffset;
    outRect.bottom += bottomOffset;
  }
}
