/*
 * Handles child focus in a LinearLayoutManager: when centerEnabled is set, it smooth-scrolls the
 * focused child to the middle of the RecyclerView instead of doing the default minimal scroll.
 */
package com.soltalix.views.rv;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {
    public boolean centerEnabled;

    public CenterLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public final boolean onRequestChildFocus(@NonNull RecyclerView parent, RecyclerView.State state, @NonNull View child, View focused) {
        if (!centerEnabled) {
            return super.onRequestChildFocus(parent, state, child, focused);
        }
        // Padding is ignored. For example, vertically with height 1000 and a child from 600 to
        // 800, it scrolls by 700 - 500 = 200. Returning true marks the focus request as handled.
        int total = getOrientation() == VERTICAL ? parent.getHeight() : parent.getWidth();
        if (getOrientation() == VERTICAL) {
            parent.smoothScrollBy(0, (child.getTop() + child.getBottom()) / 2 - total / 2);
        } else {
            parent.smoothScrollBy((child.getLeft() + child.getRight()) / 2 - total / 2, 0);
        }
        return true;
    }
}
