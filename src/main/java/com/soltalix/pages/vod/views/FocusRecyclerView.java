/*
 * Makes the layout manager's focused child draw last, so it sits on top of its neighbors. It does
 * this by swapping the child's slot with the final slot in the drawing order; each constructor
 * switches the drawing-order hook on.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FocusRecyclerView extends MRecyclerView {
    private static final String TAG = "FocusRecyclerView";

    public FocusRecyclerView(Context context) {
        super(context);
        init();
    }

    public FocusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setChildrenDrawingOrderEnabled(true);
    }

    public FocusRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Example with 5 children and focus at index 1: i=4 returns 1, i=1 returns 4, and every other
     * i keeps its default. With nothing focused, indexOfChild gets null and returns -1, leaving
     * the default order. If the focused child is already last, min returns i unchanged.
     */
    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        int focusIndex = -1;

        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            focusIndex = -1;
        } else {
            View focusView = manager.getFocusedChild();
            focusIndex = indexOfChild(focusView);
        }
        if (focusIndex < 0) {
            return super.getChildDrawingOrder(childCount, i);
        } else if (i == childCount - 1) {
            return Math.min(focusIndex, i);
        } else if (focusIndex == i) {
            return childCount - 1;
        } else {
            return super.getChildDrawingOrder(childCount, i);
        }
    }
}
