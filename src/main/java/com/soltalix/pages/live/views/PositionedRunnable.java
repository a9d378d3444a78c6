/*
 * Deferred step that carries a position: mode 0 hands it to the CCOnAdapterItemListener handler,
 * and any other mode scrolls a VerChalList to it.
 */
package com.soltalix.pages.live.views;

import app.listener.ItemEventListener;

public final class PositionedRunnable implements Runnable {
    public final int position;
    public final ItemEventListener host;
    public final int mode;

    public PositionedRunnable(ItemEventListener host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        // host is typed as ItemEventListener but cast per mode, so it must be the class that mode
        // expects or run throws ClassCastException.
        switch (mode) {
            case 0: {
                HorChalListV.CCOnAdapterItemListener.handleItemAt(((HorChalListV.CCOnAdapterItemListener) this.host), this.position);
                return;
            }
            default: {
                ((VerChalList) this.host).scrollToChal(this.position);
            }
        }
    }
}
