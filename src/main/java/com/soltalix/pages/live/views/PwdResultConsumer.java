/*
 * RxJava consumer for a LivePwdDialog click listener, usable as either value or error callback:
 * mode 0 casts the value to Boolean for showProgress, any other mode casts it to Throwable for
 * dismissOnError.
 */
package com.soltalix.pages.live.views;

import io.reactivex.rxjava3.functions.Consumer;

public final class PwdResultConsumer implements Consumer {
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
                this.listener.showProgress(((Boolean) value));
                return;
            }
            default: {
                this.listener.dismissOnError(((Throwable) value));
            }
        }
    }
}
