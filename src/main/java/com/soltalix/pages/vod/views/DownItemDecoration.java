/*
 * Adds the same fixed gap to the right and bottom of every item in a RecyclerView, with the gap
 * read once from a dimension resource when the decoration is built.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class DownItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DownItemDecoration";
    /**
     * Gap in pixels. It stays 0 when the constructor gets a null context.
     */
    private int rOffset;

    public DownItemDecoration(Context context) {
        if (context != null) {
            rOffset = (int) context.getResources().getDimension(R.dimen.vod_home_page_down_rv_r_offset);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets outRect to zero, so the additions below start from 0.
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        outRect.right += rOffset;
        outRect.bottom += rOffset;
    }
}
