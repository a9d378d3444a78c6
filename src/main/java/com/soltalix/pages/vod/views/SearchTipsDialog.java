/*
 * Wraps the search tips layout in a dialog with the tips style; show builds and shows one in a
 * single call and returns it so the caller can dismiss it.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;

import zzl.vodml.tv.R;

/**
 * The tips shown on the search page when a search finds nothing.
 */
public final class SearchTipsDialog extends Dialog {

    public SearchTipsDialog(Activity activity) {
        super(activity, R.style.TIPS_DIALOG_STYLE);
        setContentView(R.layout.vod_search_page_tips_layout);
    }

    public static SearchTipsDialog show(Activity activity) {
        SearchTipsDialog dialog = new SearchTipsDialog(activity);
        dialog.show();
        return dialog;
    }
}
