/*
 * Supplies a view outline that follows the ShapeableImageView's shape appearance instead of a
 * plain rectangle. getOutline builds a MaterialShapeDrawable from the view's model on its first
 * call and reuses it afterwards. On each call it resizes that drawable to the view's padded
 * content area and copies the drawable's outline into the Outline.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

/// 视图轮廓（用于剪切形状）
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final Rect outlineBounds = new Rect();

    public final ShapeableImageView view;

    // The view's own shape drawable and content bounds are private: the same through its public API.
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With no shape model there is nothing to copy, so the outline is left untouched.
        if (this.view.getShapeAppearanceModel() == null) return;

        // The drawable is built only once, from the model current at the first call; later calls
        // reuse it as is.
        if (shadowDrawable == null) {
            shadowDrawable = new MaterialShapeDrawable(this.view.getShapeAppearanceModel());
        }
        // The content box is the view size inset by its padding; a 100x100 view with 8 px padding
        // on each side gives (8, 8, 92, 92).
        RectF bounds = new RectF(this.view.getPaddingLeft(), this.view.getPaddingTop(), this.view.getWidth() - this.view.getPaddingRight(), this.view.getHeight() - this.view.getPaddingBottom());
        bounds.round(outlineBounds);
        shadowDrawable.setBounds(outlineBounds);
        shadowDrawable.getOutline(outline);
    }
}
