/*
 * Routes a popup close to the owning list's dismissOnInit. Mode 0 treats the owner as HorChalListV
 * and any other mode as VerChalList, so a mode that does not match the owner fails with
 * ClassCastException.
 */
package com.soltalix.pages.live.views;

import android.widget.PopupWindow;

public final class ChalListDismissHandler implements PopupWindow.OnDismissListener {
    public final AbsHorChalListV owner;
    public final int mode;

    public ChalListDismissHandler(AbsHorChalListV owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                ((HorChalListV) this.owner).dismissOnInit();
                break;
            default:
                ((VerChalList) this.owner).dismissOnInit();
                break;
        }

    }
}
