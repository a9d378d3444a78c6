/*
 * Holds a menu window type with a dismiss that does nothing and static hooks that take the window
 * or a listener as argument; none of them changes any state.
 */
package com.soltalix.pages.live.views;

/**
 * The live menu as a window. The live page shows its menu inside its own layout; this one has only
 * the members its helpers reach.
 */
public class MenuWindow {

    static void afterShow(MenuWindow window) {
    }

    public void dismiss() {
    }

    public static class MOnKeyListener {

        static void afterFocusMove(MOnKeyListener listener) {
        }

        static void afterKeyHandled(MOnKeyListener listener) {
        }
    }

    public static class MOnAdapterItemListener {

        static void handlePostedItem(MOnAdapterItemListener listener) {
        }
    }
}
