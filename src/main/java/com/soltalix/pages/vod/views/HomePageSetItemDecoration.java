/*
 * Adds a fixed right-side gap to each RecyclerView item, read from a dimension resource at
 * construction; the other sides keep the base offsets.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class HomePageSetItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels, or 0 if the context was null. The cast drops any fraction.
     */
    private int rOffset;

    public HomePageSetItemDecoration(Context context) {
        if (context != null) {
            rOffset = (int) context.getResources().getDimension(R.dimen.home_page_set_rv_r_offset);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right += rOffset;
    }
}
