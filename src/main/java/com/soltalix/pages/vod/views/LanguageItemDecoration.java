/*
 * Adds a fixed gap below each RecyclerView item, with the pixel value read once from a dimension
 * resource in the constructor.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zzl.vodml.tv.R;

public class LanguageItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomOffset;

    public LanguageItemDecoration(Context context) {
        // getDimension returns pixels as a float, and the int cast truncates it.
        bottomOffset = (int) context.getResources().getDimension(R.dimen.vod_language_item_bottom_offset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom += bottomOffset;
    }

}
