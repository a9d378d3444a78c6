/*
 * Deferred step on a MenuWindow: mode 0 runs its afterShow hook, any other mode dismisses the
 * window, on whatever thread executes run.
 */
package com.soltalix.pages.live.views;

public final class MenuWindowRunnable implements Runnable {
    public final MenuWindow window;
    public final int mode;

    public MenuWindowRunnable(MenuWindow window, int mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MenuWindow.afterShow(window);
                return;
            }
            default: {
                window.dismiss();
            }
        }
    }
}
