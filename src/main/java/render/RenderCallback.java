/*
 * Listener that a RenderView notifies when its surface is created and when the surface takes a new
 * size, passing a SurfaceHolder for that surface each time.
 */
package render;

/**
 * The ijkplayer example's IRenderView.IRenderCallback, adapted: told when the surface of a render
 * view appears or changes size.
 */
public interface RenderCallback {
    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int width, int height);
}
