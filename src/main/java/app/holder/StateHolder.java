/*
 * Multi-purpose holder whose three untyped fields mean different things by kind. As a render
 * SurfaceHolder, it returns the view and SurfaceTexture only for kind 13 and null for any other
 * kind. For focus animation, animateVisibility keeps the last raised view and its animator, so
 * stopAnimations can cancel that animation.
 */
package app.holder;

import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.ViewPropertyAnimator;

import render.RenderView;

/**
 * Holds a few objects for one of several uses, chosen by kind. Kind 13 is the surface holder of
 * TextureRenderView (first = the view, second = its SurfaceTexture, third = its TextureState).
 * The focus kinds animate item views: first is the view raised last, second its running animation.
 */
public final class StateHolder implements render.SurfaceHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Raises the view (scale 1.1) when show is set and remembers it as first; else lowers it.
     */
    public final void animateVisibility(View view, boolean show) {
        if (view == null) {
            return;
        }
        float scale = show ? 1.1f : 1f;
        // The 200 ms scale runs both ways, but only raising is remembered, so lowering leaves
        // first and second unchanged.
        ViewPropertyAnimator animation = view.animate().scaleX(scale).scaleY(scale).setDuration(200);
        if (show) {
            first = view;
            second = animation;
        }
        animation.start();
    }

    @Override
    public RenderView getRenderView() {
        return kind == 13 ? (RenderView) first : null;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return kind == 13 ? (SurfaceTexture) second : null;
    }

    public final void stopAnimations() {
        // second is cleared even when it isn't an animator; for kind 13 that drops the
        // SurfaceTexture reference.
        if (second instanceof ViewPropertyAnimator) {
            ((ViewPropertyAnimator) second).cancel();
        }
        second = null;
    }
}
