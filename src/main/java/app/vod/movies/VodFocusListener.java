/*
 * Handles events from the left category list of the movies screen. handleSelection moves the left
 * adapter's selection and records in pendingRefresh whether position 1 is chosen. It then either
 * posts message 2 to uiHandler or, for a click on position 0, opens the search fragment. Pressing
 * right moves focus to the top filter row when pendingRefresh is set, or else to the movie grid if
 * it holds items. VodNavListener sets pendingFocus when it hands focus back to this list, and the
 * next selection clears it.
 */
package app.vod.movies;

import android.view.KeyEvent;
import android.view.View;

import com.soltalix.MainActivity;

import app.listener.ItemEventListener;

import com.mast.lib.utils.Utils;

public final class VodFocusListener implements ItemEventListener {
    public VodMoviesFragment fragment;
    public boolean pendingFocus;
    public boolean enabled;

    public final void handleSelection(View view, int position, boolean focus) {
        if (fragment != null) {
            int pos = fragment.leftAdapter.getSelectedPosition();
            // Re-selecting the current item through a view does nothing; a null view forces the
            // update even for the same position.
            if (view == null || position != pos) {
                // A click (focus false) always moves the selection; focus alone does so only in
                // touch mode.
                if (!focus || fragment.rootView.isInTouchMode()) {
                    fragment.leftAdapter.unselect(pos);
                    fragment.leftAdapter.select(position);
                }
                fragment.leftAdapter.notifyDataSetChanged();

                    fragment.pendingRefresh = (position == 1);
                    if (position != 0) {
                        Utils.sendMsg(fragment.uiHandler, 2, 100L);
                    } else if (!focus) {
                        MainActivity mainActivity = (MainActivity) fragment.getActivity();
                        VodSearchFragment fragmentx = new VodSearchFragment();
                        mainActivity.changeFragment(fragmentx);
                    }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Position 0 clears the adapter's selection before the shared click handling.
        if (position == 0) {
            fragment.leftAdapter.resetSelection();
        }
        handleSelection(view, position, false);
    }

    @Override
    public final void onItemKeyCode(View view, int keyCode, KeyEvent keyEvent, int position) {
        if(fragment!=null) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                // pendingRefresh is also set by top-row clicks in VodNavListener, so right returns
                // to the top row after such a click.
                if (fragment.pendingRefresh) {
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.leftRootLayout, fragment.leftRecyclerView, fragment.leftAdapter);
                    fragment.leftAdapter.select(fragment.leftAdapter.getSelectedPosition());
                    fragment.topAdapter.notifyDataSetChanged();
                    fragment.showLayoutAnimated(fragment.topRootLayout, fragment.topAdapter);
                } else if (fragment.centerAdapter.getItemCount() > 0) {
                    VodMoviesFragment.blockFocusLayout(fragment, fragment.leftRootLayout, fragment.leftRecyclerView, fragment.leftAdapter);
                    fragment.leftAdapter.select(fragment.leftAdapter.getSelectedPosition());
                    fragment.showLayoutAnimated(fragment.centerRootLayout, fragment.centerAdapter);
                }
            }
                break;
        }}
    }

    @Override
    public final void onItemLongClick(View view, int position) {
    }

    @Override
    public final void onItemSelected(View view, int position) {
            if (fragment != null) {
                if (pendingFocus){
                    pendingFocus = false;
                }
                handleSelection(view, position, true);
            }

    }
}
