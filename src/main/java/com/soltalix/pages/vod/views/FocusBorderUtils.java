/*
 * Creates a ColorFocusBorder view, styles its border, shadow and animation from a Params object,
 * and attaches it to a ViewGroup; exec then moves that border onto a given view. build must run
 * first, because it sets both the border and the params that exec, the scale setters and the
 * disable/enable scale pair read. The scale factors live in params and are copied into the static
 * FocusScaleHolder right before each focusOn call. disableScaleXY and enableScaleXY share paramsBK
 * as a backup, so scaling can be switched off and back on.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import focusborder.FocusBorder;
import focusborder.FocusScaleHolder;

import com.soltalix.views.focus.ColorFocusBorder;

import util.DimenScaler;

import zzl.vodml.tv.R;

public class FocusBorderUtils {
    private final static String TAG = "FocusBorderUtils";
    private FocusBorder focusBorder;
    private Params params;
    /**
     * Backup of the scale factors taken by disableScaleXY. It starts as a fresh Params with both
     * scales at 0f.
     */
    private Params paramsBK;
    private boolean enableScaleXY;

    /**
     * With a null context, every field of the result stays at zero, including both scales.
     * Otherwise it sets a white border, a shadow color from resources, border and shadow widths
     * passed through DimenScaler, and a 1.1 scale, so the focused view grows by 10 percent.
     */
    public static Params getDefaultParams(Context context) {
        Params params = new Params();
        if (context != null) {
            Resources resources = context.getResources();
            params.setBorderColor(Color.WHITE);
            params.setBorderWidth(DimenScaler.scale(5.0f));
            params.setShadowColor(resources.getColor(R.color.item_sel_shadow_color));
            params.setShadowWidth(DimenScaler.scale(40.0f));
            params.setScaleX(1.1f);
            params.setScaleY(1.1f);
        }
        return params;
    }

    public FocusBorderUtils() {
        this.enableScaleXY = true;
        this.paramsBK = new Params();
    }

    /**
     * Returns null when group is null and leaves this object unchanged. A null params is replaced
     * by the defaults for the group's context.
     */
    public FocusBorderUtils build(ViewGroup group, Params params) {
        if (group == null) {
            return null;
        }
        Context mContext = group.getContext();
        if (params == null) {
            params = getDefaultParams(mContext);
        }
        this.params = params;

        RectF padding = new RectF();
        int borderColor = params.getBorderColor();
        float borderWidth = params.getBorderWidth();
        int shadowColor = params.getShadowColor();
        float shadowWidth = params.getShadowWidth();
        ColorFocusBorder border = new ColorFocusBorder(mContext);
        border.animDuration = 200L;
        border.shimmerDuration = 1000L;
        border.frameRect = new RectF();
        border.paddingRect = new RectF();
        border.paddingOffsetRect = new RectF();
        border.tempRect = new RectF();
        border.roundRadius = 0;
        border.animating = false;
        border.pendingAnim = false;
        border.highlightColor = 0x66FFFFFF;
        border.shimmerDuration = 1000L;
        border.animEnabled = true;
        border.animDuration = 200L;
        border.paddingOffsetRect.set(padding);
        // Uses a software layer because BlurMaskFilter is not applied under hardware-accelerated
        // drawing.
        border.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Stays hidden until focus moves onto a view.
        border.setVisibility(View.INVISIBLE);

        border.highlightPaint = new Paint();
        border.highlightMatrix = new Matrix();
        border.highlightOffset = 0;
        border.shadowWidth = shadowWidth;
        border.borderWidth = borderWidth;
        // Each side of paddingRect reserves room for both the shadow and the border; with unscaled
        // defaults, 40 + 5 gives 45 on every side.
        float rectWidth = shadowWidth + borderWidth;
        border.paddingRect.set(rectWidth, rectWidth, rectWidth, rectWidth);

        border.shadowPaint = new Paint();
        border.shadowPaint.setColor(shadowColor);
        // An OUTER blur paints the shadow only outside the shape, spreading it over shadowWidth
        // pixels.
        BlurMaskFilter blur = new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.OUTER);
        border.shadowPaint.setMaskFilter(blur);

        border.borderPaint = new Paint();
        border.borderPaint.setColor(borderColor);
        border.borderPaint.setStrokeWidth(borderWidth);
        border.borderPaint.setStyle(Paint.Style.STROKE);
        // A 0.5 radius NORMAL blur softens the edges of the stroke.
        BlurMaskFilter blur_p = new BlurMaskFilter(.5f, BlurMaskFilter.Blur.NORMAL);
        border.borderPaint.setMaskFilter(blur_p);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(1, 1);
        // addView without an index appends the border as the group's last child, so it draws over
        // the earlier children.
        group.addView(border, layoutParams);
        this.focusBorder = border;
        return this;
    }

    /**
     * Saves the current scales into paramsBK and sets both to 1.0, so later exec calls leave the
     * focused view at its size. Calling it twice overwrites the backup with 1.0.
     */
    public void disableScaleXY() {
        if (params != null) {
            paramsBK.setScaleX(params.getScaleX());
            paramsBK.setScaleY(params.getScaleY());
            params.setScaleX(1.0f);
            params.setScaleY(1.0f);
        }
    }

    /**
     * Restores the scales saved by disableScaleXY; until that method has run, the backup holds 0f.
     */
    public void enableScaleXY() {
        if (params != null) {
            params.setScaleX(paramsBK.getScaleX());
            params.setScaleY(paramsBK.getScaleY());
        }
    }

    /**
     * The holder is static and shared, so each exec overwrites whatever scale another instance
     * last wrote. The values are written just before focusOn.
     */
    public void exec(View view) {
        if (focusBorder != null && view != null) {
            float sx = params.getScaleX();
            float sy = params.getScaleY();
            FocusScaleHolder.scale.scaleX = sx;
            FocusScaleHolder.scale.scaleY = sy;
            focusBorder.focusOn(view);
        }
    }

    public FocusBorder getFocusBorder() {
        return focusBorder;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Only drops the reference; the border view stays in its group. exec and setVisibility stop
     * acting afterwards because they check for null.
     */
    public void release() {
        focusBorder = null;
    }

    public void setBorderColor(int borderColor) {
    }

    public void setBorderWidth(int borderWidth) {
    }

    public void setFocusBorder(FocusBorder focusBorder) {
        this.focusBorder = focusBorder;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setScaleX(float scaleX) {
        if (params != null) {
            params.setScaleX(scaleX);
        }
    }

    public void setScaleY(float scaleY) {
        if (params != null) {
            params.setScaleY(scaleY);
        }
    }

    public void setShadowColor(int shadowColor) {
    }

    public void setShadowWidth(int shadowWidth) {
    }

    public void setVisibility(boolean visibility) {
        if (focusBorder != null) {
            focusBorder.setVisible(visibility);
        }
    }

    /**
     * Plain value holder: colors are ARGB ints, widths are ints, and the scales are multipliers
     * where 1.0 means no change. Every field defaults to 0.
     */
    public static class Params {
        private int borderColor;
        private int borderWidth;
        private int shadowColor;
        private int shadowWidth;
        private float scaleX, scaleY;

        public int getBorderColor() {
            return borderColor;
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public int getShadowColor() {
            return shadowColor;
        }

        public int getShadowWidth() {
            return shadowWidth;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        public void setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
        }

        public void setShadowWidth(int shadowWidth) {
            this.shadowWidth = shadowWidth;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "borderColor=" + borderColor +
                    ", borderWidth=" + borderWidth +
                    ", shadowColor=" + shadowColor +
                    ", shadowWidth=" + shadowWidth +
                    ", scaleX=" + scaleX +
                    ", scaleY=" + scaleY +
                    '}';
        }
    }
}
