/*
 * Reads a page number from the input and sends it to the fragment on top of ItemStack. Movies and
 * search fragments get the number as typed; browse fragments get it range-checked and turned into
 * a zero-based index. The dialog closes on every click, valid or not.
 */
package com.soltalix.pages.vod.views;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.soltalix.base.BaseFragment;

import app.live.ItemStack;
import app.vod.movies.VodBrowseFragment;
import app.vod.movies.VodMoviesFragment;
import app.vod.movies.VodSearchFragment;
import zzl.vodml.tv.R;

/**
 * The page-jump dialog: the page typed in is loaded by the page on top of the stack.
 */
public final class MoviesPagePageDialog extends Dialog {

    public MoviesPagePageDialog(Activity activity) {
        super(activity, R.style.MoviePagePageDialogAnim);
        setContentView(R.layout.movies_page_page_dialog_layout);
        EditText input = findViewById(R.id.movies_page_page_dialog_input_v);
        findViewById(R.id.movies_page_page_dialog_btn_v).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // isDigitsOnly is true for an empty string, hence the emptiness check; input such as
            // "-2" or "3a" is skipped.
            if (TextUtils.isDigitsOnly(text) && !text.isEmpty()) {
                jump(ItemStack.getInstance().top(), Integer.parseInt(text));
            }
            // Dismissed even when nothing was jumped to.
            dismiss();
        });
    }

    public static void jump(BaseFragment page, int pageIndex) {
        // Fragments of any other type ignore the jump.
        if (page instanceof VodMoviesFragment) {
            ((VodMoviesFragment) page).loadMovies(false, true, true, pageIndex);
        } else if (page instanceof VodSearchFragment) {
            ((VodSearchFragment) page).loadPage(false, true, true, pageIndex);
        } else if (page instanceof VodBrowseFragment) {
            VodBrowseFragment browse = (VodBrowseFragment) page;
            // pages are 1-based here and 0-based on the page; one out of range is not shown
            if (pageIndex >= 1 && pageIndex <= browse.pageCount.get()) {
                // With pageCount 5, typing 3 sets pageIndex to 2; typing 0 or 6 changes nothing.
                browse.pageIndex.set(pageIndex - 1);
                browse.movePage(false, false, false);
            }
        }
    }

    public static MoviesPagePageDialog show(Activity activity) {
        MoviesPagePageDialog dialog = new MoviesPagePageDialog(activity);
        dialog.show();
        return dialog;
    }
}
