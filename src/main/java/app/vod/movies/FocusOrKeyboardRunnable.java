/*
 * Deferred focus task for a VodSearchFragment, posted to a view's queue so it runs on a later pass
 * of the UI thread. Action 0 passes the first child of the kinds list to
 * DimenScaler.setFocusState. Any other action asks the input method manager to show the soft
 * keyboard for the search field.
 */
package app.vod.movies;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import util.DimenScaler;

public final class FocusOrKeyboardRunnable implements Runnable {

    public final int action;
    public final VodSearchFragment host;

    public FocusOrKeyboardRunnable(VodSearchFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                final RecyclerView recycler = host.kindsRecycler;
                DimenScaler.setFocusState(recycler.getChildAt(0), true, true);
            }
            break;
            default: {
                final VodSearchFragment fragment = host;
                InputMethodManager imm = (InputMethodManager) fragment.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 requests the keyboard with no extra show flags.
                imm.showSoftInput(fragment.searchEdit, 0);
            }
            break;
        }
    }
}
