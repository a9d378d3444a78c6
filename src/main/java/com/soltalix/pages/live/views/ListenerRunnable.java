/*
 * One Runnable type for six deferred UI steps on different views, chosen by mode; target is held
 * as Object and cast only when run executes.
 */
package com.soltalix.pages.live.views;

import com.soltalix.pages.vod.views.MRecyclerView;

public final class ListenerRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public ListenerRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Casts are checked only at run time, so a target that does not match its mode (mode 3
        // with something other than an ExitDialog) throws ClassCastException when this fires, not
        // when it is built. Modes 5 and above all reach OpDialog.afterShow.
        switch (mode) {
            case 0: {
                HorChalListV.AnimatorListener.afterAnimation(((HorChalListV.AnimatorListener) this.target));
                return;
            }
            case 1: {
                HorChalListV.KOnAdapterItemListener.handlePostedKey(((HorChalListV.KOnAdapterItemListener) this.target));
                return;
            }
            case 2: {
                MenuWindow.MOnAdapterItemListener.handlePostedItem(((MenuWindow.MOnAdapterItemListener) this.target));
                return;
            }
            case 3: {
                ((ExitDialog) this.target).focusExitButton();
                return;
            }
            case 4: {
                MRecyclerView.runPendingFocus(((MRecyclerView) this.target));
                return;
            }
            default: {
                OpDialog.afterShow(((OpDialog) this.target));
            }
        }
    }
}
