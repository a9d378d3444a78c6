package com.soltalix.views.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import focusborder.FocusBorder;
import focusborder.FocusScaleHolder;

/**
 * Stand-in for the TV focus-border library's ColorFocusBorder (served by no registry): a view in
 * the page's group that scales the focused view and draws a shadow and a frame around it. Fields
 * as the app sets them; no animation.
 */
public class ColorFocusBorder extends View implements FocusBorder {
    public long animDuration, shimmerDuration;
    public RectF frameRect, paddingRect, paddingOffsetRect, tempRect;
    public float roundRadius, highlightOffset, shadowWidth, borderWidth;
    public boolean animating, pendingAnim, animEnabled;
    public int highlightColor;
    public Paint highlightPaint, shadowPaint, borderPaint;
    public Matrix highlightMatrix;
    private View focused;

    public ColorFocusBorder(Context context) {
        super(context);
    }

    @Override
    public void focusOn(View view) {
        if (focused != null && focused != view) {
            focused.setScaleX(1f);
            focused.setScaleY(1f);
        }
        focused = view;
        final ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || view == null || view.getWidth() == 0) return;
        final float sx = FocusScaleHolder.scale.scaleX, sy = FocusScaleHolder.scale.scaleY;
        view.setScaleX(sx);
        view.setScaleY(sy);
        final Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        parent.offsetDescendantRectToMyCoords(view, r);
        final float dw = r.width() * (sx - 1) / 2, dh = r.height() * (sy - 1) / 2;
        final RectF p = paddingRect == null ? new RectF() : paddingRect;
        frameRect = new RectF(p.left, p.top, p.left + r.width() + 2 * dw, p.top + r.height() + 2 * dh);
        final int w = (int) (frameRect.right + p.right), h = (int) (frameRect.bottom + p.bottom);
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
            setLayoutParams(lp);
        }
        setX(r.left - dw - p.left);
        setY(r.top - dh - p.top);
        bringToFront();
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Only plain rectangles are drawn, and roundRadius, shadowWidth, borderWidth and the highlight
     * fields are never read, unlike the library's border, which rounds its corners by roundRadius
     * and runs a shimmer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (frameRect == null) return;
        if (shadowPaint != null) canvas.drawRect(frameRect, shadowPaint);
        if (borderPaint != null) canvas.drawRect(frameRect, borderPaint);
    }
}
