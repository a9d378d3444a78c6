package com.soltalix.pages.live.views;

/**
 * Mode 0 expects a Boolean and any other mode a Throwable; passing the other type throws
 * ClassCastException.
 */
public final class PwdResultConsumer implements na.b_2 {
    public final LivePwdDialog.MOnClickListener listener;
    public final int mode;

    public PwdResultConsumer(LivePwdDialog.MOnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0: {
                LivePwdDialog.MOnClickListener.showProgress(this.listener, ((Boolean) value));
                return;
            }
            default: {
                LivePwdDialog.MOnClickListener.dismissOnError(this.listener, ((Throwable) value));
            }
        }
    }
}
