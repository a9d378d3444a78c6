/*
 * Defers work on a MenuWindow.MOnKeyListener: mode 0 calls its afterFocusMove hook, and any other
 * mode calls afterKeyHandled, in both cases with the captured listener.
 */
package com.soltalix.pages.live.views;

public final class KeyListenerRunnable implements Runnable {
    public final MenuWindow.MOnKeyListener listener;
    public final int mode;

    public KeyListenerRunnable(MenuWindow.MOnKeyListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MenuWindow.MOnKeyListener.afterFocusMove(this.listener);
                return;
            }
            default: {
                MenuWindow.MOnKeyListener.afterKeyHandled(this.listener);
            }
        }
    }
}
