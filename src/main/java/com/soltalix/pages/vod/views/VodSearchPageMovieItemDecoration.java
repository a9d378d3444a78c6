/*
 * Spaces the movie items in a RecyclerView by adding a gap to the right of and below each item.
 * Both gaps come from dimension resources read once in the constructor and are reused for every
 * item.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class VodSearchPageMovieItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "VodSearchPageMovieItemDecoration";
    /**
     * Left at 0 if the context is null, which leaves the items packed together.
     */
    private int rOffset, bOffset;

    public VodSearchPageMovieItemDecoration(Context mContext) {
        if (null != mContext) {
            // getDimension returns pixels as a float, and the cast drops the fraction, so 10.7 px
            // becomes 10.
            rOffset = (int) mContext.getResources().getDimension(R.dimen.vod_search_page_movie_rv_r_offset);
            bOffset = (int) mContext.getResources().getDimension(R.dimen.vod_search_page_movie_rv_b_offset);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the right and bottom offsets grow, added to the values the base class set.
        outRect.right += rOffset;
        outRect.bottom += bOffset;
    }
}
