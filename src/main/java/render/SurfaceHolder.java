/*
 * Gives access to the RenderView a surface belongs to and to that surface's SurfaceTexture.
 */
package render;

import android.graphics.SurfaceTexture;

/**
 * The ijkplayer example's IRenderView.ISurfaceHolder, adapted: the surface of a render view.
 */
public interface SurfaceHolder {
    RenderView getRenderView();

    SurfaceTexture getSurfaceTexture();
}
