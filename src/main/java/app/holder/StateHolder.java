package app.holder;

import android.graphics.SurfaceTexture;

import render.RenderView;
import render.SurfaceHolder;

/**
 * Holders of several kinds; kind 13 is the surface of a TextureRenderView (the ijkplayer example's
 * InternalSurfaceHolder).
 */
public final class StateHolder implements SurfaceHolder {
    public final int kind;
    public final Object a, b, c;

    public StateHolder(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public RenderView getRenderView() {
        return kind == 13 ? (RenderView) a : null;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return kind == 13 ? (SurfaceTexture) b : null;
    }
}
