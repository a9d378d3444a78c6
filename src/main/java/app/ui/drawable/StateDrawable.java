/*
 * StateListDrawable that also records each non-null drawable in stateDrawables, keyed by the state
 * array passed to addState.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * 记录每个状态对应Drawable的StateListDrawable
 */
public final class StateDrawable extends StateListDrawable
{
    public final static int[] EMPTY_STATE = new int[0];
    public final static int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public final static int[] STATE_CHECKED = {android.R.attr.state_checked};
    /**
     * The negative attribute matches when the view is not enabled.
     */
    public final static int[] STATE_NOT_ENABLED = {-android.R.attr.state_enabled};
    public final static int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public final static int[] STATE_SELECTED = {android.R.attr.state_selected};
    /**
     * Keys are int arrays, which compare by identity, so a lookup must use the same array
     * instance, such as one of the constants.
     */
    public final HashMap stateDrawables = new HashMap();
    @Override
    public final void addState(int[] states, Drawable drawable)
    {
        super.addState(states, drawable);
        if(drawable == null) return;
        stateDrawables.put(states, drawable);
    }
}
