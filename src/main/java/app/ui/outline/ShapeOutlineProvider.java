package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.MaterialShape;

/// 视图轮廓（用于剪切形状）
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    /**
     * Reused on every outline pass so getOutline allocates no new Rect each time.
     */
    public final Rect outlineBounds = new Rect();

    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With no shape model there is nothing to clip to, so the outline is left unset.
        if (this.view.s == null) return;

        // The shape drawable is built lazily once and then reused; only its bounds change per
        // call.
        if (this.view.r == null) {
            this.view.r = new MaterialShape(this.view.s);
        }
        RectF bounds = this.view.l;
        // RectF bounds are rounded to whole pixels because the shape's setBounds takes an integer
        // Rect.
        bounds.round(outlineBounds);
        this.view.r.setBounds(outlineBounds);
        this.view.r.getOutline(outline);
    }
}
