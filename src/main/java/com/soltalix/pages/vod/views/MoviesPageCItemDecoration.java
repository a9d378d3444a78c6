/*
 * Adds separate right and bottom gaps to each RecyclerView item, both read once from dimension
 * resources when the decoration is built. A null context leaves both gaps at 0.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class MoviesPageCItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "MoviesPageCItemDecoration";
    private int rOffset;
    private int bOffset;

    public MoviesPageCItemDecoration(Context context) {
        if (context != null) {
            rOffset = (int) context.getResources().getDimension(R.dimen.vod_movies_page_c_rv_r_offset);
            bOffset = (int) context.getResources().getDimension(R.dimen.vod_movies_page_c_rv_b_offset);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect first, so right becomes exactly rOffset and bottom exactly
        // bOffset.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right += rOffset;
        outRect.bottom += bOffset;
    }
}
