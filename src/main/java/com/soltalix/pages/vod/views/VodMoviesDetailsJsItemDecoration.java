/*
 * Adds fixed spacing to the right of and below every item in a RecyclerView. The two gaps are read
 * once from dimension resources in the constructor and added to each item's offsets, so
 * neighbouring items are separated horizontally and vertically.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class VodMoviesDetailsJsItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both stay 0 when the constructor gets a null context, and then the decoration adds no
     * spacing.
     */
    private int rOffset, bOffset;

    public VodMoviesDetailsJsItemDecoration(Context mContext) {
        if (null != mContext) {
            Resources res = mContext.getResources();
            rOffset = (int) res.getDimension(R.dimen.vod_movies_details_js_r_offset);
            bOffset = (int) res.getDimension(R.dimen.vod_movies_details_js_b_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gaps are added on top of whatever the base class wrote, not in place of it, and the
        // left and top edges are left as they are.
        outRect.right += rOffset;
        outRect.bottom += bOffset;
    }
}
