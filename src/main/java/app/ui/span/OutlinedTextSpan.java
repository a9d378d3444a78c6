/*
 * Draws a span of text as a stroked outline, with an optional solid fill on top, and reports a
 * block alignment taken from the host TextView's gravity. The layout calls getSize to reserve the
 * width and font metrics. draw then recomputes the x start from gravity and padding, paints the
 * stroke with a private paint copied from the text paint, and paints the fill with the text paint
 * itself. Both draw and getAlignment cast host.view to TextView, so the host must hold one.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ui.main.KindsLoader;

/**
 * 被描边的文字效果
 */
public final class OutlinedTextSpan extends ReplacementSpan implements AlignmentSpan {

    /**
     * Zero (fully transparent black) skips the fill pass, leaving only the outline.
     */
    public int fillColor;
    public int strokeColor;
    public int strokeWidth;
    public final KindsLoader host;
    public final Paint strokePaint; //描边画笔
    /**
     * Written by getSize; draw measures again into a local variable of the same name and does not
     * read this field.
     */
    public float textWidth; //文本占用的宽度

    public OutlinedTextSpan(KindsLoader host) {
        this.host = host;
        strokePaint = new Paint();
    }

    /**
     * True only when every bit of flag is set. START therefore also matches LEFT's bits and END
     * matches RIGHT's, and LEFT and RIGHT both contain CENTER_HORIZONTAL's bit.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int baseline, int bottom, Paint paint) {
        // The paint is made opaque for the draw and only its alpha is restored at the end. When
        // the fill pass runs, the shared paint keeps fillColor's RGB after this returns.
        final int origAlpha = paint.getAlpha();
        if (origAlpha != 255) {
            paint.setAlpha(255);
        }
        // 需要绘制的文字宽度
        float textWidth = paint.measureText(text, start, end);
        // 按 TextView 的 gravity 找出正确的x轴开始坐标
        final TextView tv = (TextView) this.host.view;
        final int gravity = tv.getGravity();
        // An RTL layout direction makes START mean the right edge and END the left edge in the
        // checks below.
        final boolean resolveStart;
        if (tv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            resolveStart = true;
        } else
            resolveStart = false;
        // Gravity carrying LEFT's bits, which includes START, keeps the x passed in by the layout.
        if (!hasFlag(gravity, Gravity.LEFT)) {
            if (hasFlag(gravity, Gravity.RIGHT)) {
                // Right-aligned x is not clamped; text wider than the padded width starts at a
                // negative x.
                x = canvas.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() - textWidth;
            } else if (!(resolveStart && hasFlag(gravity, Gravity.END))
                    && !(!resolveStart && hasFlag(gravity, Gravity.START))) {
                // The START-in-RTL and END-in-LTR cases are clamped at 0 so the text start never
                // goes left of the padding.
                if ((resolveStart && hasFlag(gravity, Gravity.START))
                        || (!resolveStart && hasFlag(gravity, Gravity.END))) {
                    x = Math.max(canvas.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() - textWidth, 0);
                } else if (hasFlag(gravity, Gravity.CENTER) || hasFlag(gravity, Gravity.CENTER_HORIZONTAL)) {
                    // Centred x is half the free width. A 400 px canvas with 20 px padding on each
                    // side and 200 px of text gives (400 - 40 - 200) / 2 = 80.
                    x = Math.max((canvas.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() - textWidth) / 2, 0);
                }
            }
        }

        // The stroke paint copies the text paint, then drops any shader so the outline is drawn in
        // plain strokeColor.
        this.strokePaint.set(paint);
        this.strokePaint.setShader(null);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setDither(true);
        this.strokePaint.setTextSize(paint.getTextSize());
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(strokeColor);
        // The stroke is drawn first so the fill pass lies over its inner half.
        canvas.drawText(text, start, end, x, baseline, strokePaint);
        if (fillColor != 0) {
            //draw Fill text
            paint.setColor(fillColor);
            canvas.drawText(text, start, end, x, baseline, paint);
        }
        paint.setAlpha(origAlpha);
    }

    @Override
    public Layout.Alignment getAlignment() {
        //块对齐
        final TextView tv = (TextView) this.host.view;
        final int gravity = tv.getGravity();
        final boolean resolveStart;
        if (tv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            resolveStart = true;
        } else
            resolveStart = false;
        // START is checked before LEFT, and END before RIGHT, because START and END also carry the
        // LEFT and RIGHT bits and would otherwise be caught by the later branches.
        if (hasFlag(gravity, Gravity.START)) {
            return Layout.Alignment.ALIGN_NORMAL;
        } else if (hasFlag(gravity, Gravity.END)) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        } else if (hasFlag(gravity, Gravity.LEFT)) {
            // ALIGN_NORMAL follows the text direction, so a physical LEFT in RTL maps to
            // ALIGN_OPPOSITE, and RIGHT maps the other way.
            if (resolveStart)
                return Layout.Alignment.ALIGN_OPPOSITE;
            return Layout.Alignment.ALIGN_NORMAL;
        } else if (hasFlag(gravity, Gravity.RIGHT)) {
            if (resolveStart)
                return Layout.Alignment.ALIGN_NORMAL;
            return Layout.Alignment.ALIGN_OPPOSITE;
        } else if (hasFlag(gravity, Gravity.CENTER_HORIZONTAL) || hasFlag(gravity, Gravity.CENTER)) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        // Gravity with no horizontal bits falls back to normal alignment.
        return Layout.Alignment.ALIGN_NORMAL;
    }

    /**
     * Returns the measured width truncated toward zero, so 37.8 px reserves 37. Top, ascent,
     * descent and bottom are copied from the paint, and leading is left as the caller set it.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int spanStart, int spanEnd, Paint.FontMetricsInt fmi) {
        //计算一下期望的宽度和字高
        textWidth = paint.measureText(text, spanStart, spanEnd);
        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // The layout passes null when it needs only the width.
        if (fmi != null) {
            fmi.top = fm.top;
            fmi.ascent = fm.ascent;
            fmi.descent = fm.descent;
            fmi.bottom = fm.bottom;
        }

        return (int) textWidth;
    }
}
