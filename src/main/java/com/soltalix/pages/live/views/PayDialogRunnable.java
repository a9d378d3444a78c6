/*
 * Deferred step on a PayDialog: mode 0 calls refreshPayState and any other mode calls finishPay,
 * each with the captured dialog.
 */
package com.soltalix.pages.live.views;

public final class PayDialogRunnable implements Runnable {
    public final PayDialog dialog;
    public final int mode;

    public PayDialogRunnable(PayDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PayDialog.refreshPayState(this.dialog);
                return;
            }
            default: {
                PayDialog.finishPay(this.dialog);
            }
        }
    }
}
