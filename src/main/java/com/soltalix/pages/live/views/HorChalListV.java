package com.soltalix.pages.live.views;

import android.view.KeyEvent;
import android.view.View;

import app.listener.ItemEventListener;

/**
 * The horizontal channel list. The live page builds the vertical one (VerChalList); this one has
 * only the members its dismiss and item helpers reach.
 */
public class HorChalListV extends AbsHorChalListV {

    void dismissOnInit() {
        dismiss();
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void handleChalInFavWrapper(boolean isFavPos, View chalV) {
    }

    @Override
    public void relase() {
    }

    @Override
    public void show(View anchor, boolean z) {
    }

    public static class CCOnAdapterItemListener implements ItemEventListener {

        static void handleItemAt(CCOnAdapterItemListener listener, int position) {
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onItemKeyCode(View view, int keyCode, KeyEvent event, int position) {
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }

        @Override
        public void onItemSelected(View view, int position) {
        }
    }
}
