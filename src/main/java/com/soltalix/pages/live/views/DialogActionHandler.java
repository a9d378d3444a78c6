package com.soltalix.pages.live.views;

import android.content.Context;
import android.view.View;

public final class DialogActionHandler implements ka.d_2, na.b_2 {
    public final int mode;
    public final View.OnClickListener listener;
    public final Object target;

    public DialogActionHandler(View.OnClickListener onClickListener, Object target, int mode) {
        this.mode = mode;
        this.listener = onClickListener;
        this.target = target;

    }

    /**
     * Takes the save result and forwards it to the CustomSetDialog listener along with the
     * Context.
     */
    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        ((CustomSetDialog.MOnClickListener) listener).handleSaveResult((Context) target, bool);
    }

    /**
     * Mode 0 means the password is verified in CustomSetDialog; any other mode means the password
     * is checked in LivePwdDialog. target must be of the matching type, or the cast fails.
     */
    @Override
    public void subscribe(ka.c observer) {
        switch (mode) {
            case 0: {
                ((CustomSetDialog.MOnClickListener) listener).verifyPassword((Context) target, (ra.b_2) observer);
                break;
            }
            default: {
                ((LivePwdDialog.MOnClickListener) listener).checkPassword((View) target, (ra.b_2) observer);
                break;
            }
        }
    }
}
