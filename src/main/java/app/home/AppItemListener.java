/*
 * Handles item events from the installed-apps grid in HomePageAppFragment, which sets the fragment
 * field and selectPending and clears the fragment when its view is released. A click launches the
 * app at that position. A key press records the key and switches clipping on the grid container.
 * Selection draws the focus border only on the first selection or after a left or right key.
 */
package app.home;

import android.view.KeyEvent;
import android.view.View;

import com.mast.lib.utils.Utils;
import com.soltalix.datas.AppObj;

import app.listener.ItemEventListener;
import app.vod.ui.HomePageAppAdapter;

public final class AppItemListener implements ItemEventListener {
    public HomePageAppFragment fragment;
    public boolean selectPending;
    /**
     * Holds the last key seen by onItemKeyCode. onItemSelected reads it and resets it to 0 after
     * drawing the border.
     */
    public int keyCode;

    public @Override
    final void onItemClick(View v, int position) {
        if (fragment != null) {
            final HomePageAppAdapter adp = fragment.adapter;
            adp.selectedPosition = position;
            final AppObj app = position >= 0 && position < adp.getItemCount() ? (AppObj) adp.data.get(position) : null;
            Utils.startApp(v.getContext(), app.getPackageName());
        }
    }

    public @Override
    final void onItemKeyCode(View v, int k, KeyEvent evt, int p) {
        if (fragment != null) {
            keyCode = k;
            switch (k) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    fragment.container.setClipChildren(false);
                    fragment.container.setClipToPadding(false);
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // The fragment uses a five-column grid, so positions 0 to 4 make up the first
                    // row. Down from that row turns clipping back on.
                    if (p < 5) {//第一排按下键时恢复裁剪
                        fragment.container.setClipChildren(true);
                        fragment.container.setClipToPadding(true);
                    }
                    break;
            }
        }
    }

    public @Override
    final void onItemLongClick(View v, int position) {

    }

    public @Override
    final void onItemSelected(View v,int position) {
        if (fragment != null) {
            if (selectPending || KeyEvent.KEYCODE_DPAD_LEFT == keyCode || KeyEvent.KEYCODE_DPAD_RIGHT == keyCode) {
                selectPending = false;
                keyCode = 0;
                fragment.focusBorder.exec(v);
            }
        }
    }
}
