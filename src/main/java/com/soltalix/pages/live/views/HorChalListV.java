/*
 * Gives the horizontal list the AbsHorChalListV calls, plus static entry points that take the list
 * as their first argument for helpers and listeners to call. Apart from dismissOnInit and the two
 * query methods, every body here is empty, so those calls leave the list as it was.
 */
package com.soltalix.pages.live.views;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

import app.listener.ItemEventListener;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * The horizontal channel list. The live page builds the vertical one (VerChalList); this one has
 * only the members its helpers reach, without a window of its own.
 */
public class HorChalListV extends AbsHorChalListV {

    void dismissOnInit() {
        // Goes through the overridable dismiss, so it does whatever the current dismiss does,
        // which in this class is nothing.
        dismiss();
    }

    void applyChalList(boolean refresh, List list) {
    }

    void refreshChalList(boolean refresh, List list) {
    }

    void smoothScrollToChal(int position) {
    }

    void scrollToChal(int position) {
    }

    void selectChal(int position) {
    }

    static void queryGroups(HorChalListV list, ObservableEmitter emitter) {
        // Completes the emitter without calling onNext, so a subscriber gets no groups and goes
        // straight to onComplete.
        emitter.onComplete();
    }

    static void queryChals(HorChalListV list, ObservableEmitter emitter) {
        // Same as queryGroups: no channels are emitted before completion.
        emitter.onComplete();
    }

    static void onChalsLoaded(HorChalListV list, List chals) {
    }

    static void onGroupsLoaded(HorChalListV list, List groups) {
    }

    static void onItemsLoaded(HorChalListV list, List items) {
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

    /**
     * Receives adapter item events; all four callbacks ignore the view and position they are
     * given.
     */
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

    public static class AnimatorListener {

        static void afterAnimation(AnimatorListener listener) {
        }
    }

    public static class KOnAdapterItemListener {

        static void handlePostedKey(KOnAdapterItemListener listener) {
        }
    }
}
