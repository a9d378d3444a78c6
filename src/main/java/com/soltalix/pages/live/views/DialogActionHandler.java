/*
 * Adapts dialog click-listener methods to RxJava. As an ObservableOnSubscribe it starts a password
 * check that reports through the emitter; as a Consumer it passes a Boolean result on. In mode 0
 * the target must be a Context and the listener a CustomSetDialog.MOnClickListener; in other modes
 * subscribe casts them to a View and a LivePwdDialog.MOnClickListener. accept ignores mode and
 * always uses the CustomSetDialog casts.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class DialogActionHandler implements ObservableOnSubscribe, Consumer {
    public final int mode;
    public final View.OnClickListener listener;
    public final Object target;

    public DialogActionHandler(View.OnClickListener onClickListener, Object target, int mode) {
        this.mode = mode;
        this.listener = onClickListener;
        this.target = target;

    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        ((CustomSetDialog.MOnClickListener) listener).handleSaveResult((Context) target, bool);
    }

    @Override
    public void subscribe(ObservableEmitter observer) {
        switch (mode) {
            case 0: {
                ((CustomSetDialog.MOnClickListener) listener).verifyPassword((Context) target, observer);
                break;
            }
            default: {
                ((LivePwdDialog.MOnClickListener) listener).checkPassword((View) target, observer);
                break;
            }
        }
    }
}
