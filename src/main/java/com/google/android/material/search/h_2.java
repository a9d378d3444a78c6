/*
 * Decides by kind what a touch does. Kind 2 only posts a FocusOrKeyboardRunnable for the search
 * fragment when the finger lifts. Every kind returns false, so the view still handles the touch
 * itself.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import app.vod.movies.FocusOrKeyboardRunnable;
import app.vod.movies.VodSearchFragment;

/**
 * Touch listeners of the app's views, by kind: 2 the search page's edit box, whose touch brings up
 * the soft keyboard once the touch is handled.
 */
public final class h_2 implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 2:
                // Only ACTION_UP acts, so the keyboard is asked for once per tap, not on each down
                // or move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Posting runs the runnable after the current touch has been handled. For kind
                    // 2 the owner must be a VodSearchFragment, or the cast throws.
                    v.post(new FocusOrKeyboardRunnable((VodSearchFragment) owner, 1));
                }
                // Returning false leaves the touch to the edit box, for its own focus and cursor
                // handling.
                return false;
            default:
                return false;
        }
    }
}
