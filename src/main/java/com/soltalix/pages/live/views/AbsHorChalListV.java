/*
 * Declares the calls every channel list window answers: show at an anchor, dismiss, favourite
 * handling for one channel view, and relase.
 */
package com.soltalix.pages.live.views;

import android.view.View;

/**
 * Base of the live channel list windows.
 */
public abstract class AbsHorChalListV {

    public AbsHorChalListV() {
    }

    public abstract void dismiss();

    public abstract void handleChalInFavWrapper(boolean isFavPos, View chalV);

    public abstract void relase();

    public abstract void show(View anchor, boolean z);
}
