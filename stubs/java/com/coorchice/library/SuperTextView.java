package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import zzl.vodml.tv.R;

/**
 * Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, served only by JitPack): a plain
 * TextView with the members the app calls. The state drawable is drawn under the text, centred and
 * half the view's size, while the show state is on. A layout gives it as the library's
 * app:stv_state_drawable, an attribute the app's res/values/attrs.xml declares.
 */
public class SuperTextView extends TextView {
    private Drawable drawable;
    private boolean showState;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the state drawable is read from the layout; the library's other attributes, such as
        // stv_corner, stv_solid and stv_isShowState, are ignored here, so the show state starts
        // off.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.stv_state_drawable});
        drawable = a.getDrawable(0);
        a.recycle();
    }

    public SuperTextView setDrawable(int resId) {
        return setDrawable(getContext().getDrawable(resId));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidate();
        return this;
    }

    public SuperTextView setDrawableTint(int color) {
        if (drawable != null) drawable.setTint(color);
        invalidate();
        return this;
    }

    public SuperTextView setShowState(boolean showState) {
        this.showState = showState;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showState && drawable != null) {
            int w = getWidth(), h = getHeight();
            drawable.setBounds(w / 4, h / 4, w - w / 4, h - h / 4);
            drawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
