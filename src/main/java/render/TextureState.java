/*
 * Receives the TextureView's surface events, records the current texture and its size in public
 * fields, and forwards creation and size changes to every RenderCallback in callbacks, wrapping
 * the surface in a new StateHolder each time. viewRef and callbacks must be set before the first
 * event, or the handlers throw NullPointerException. Destruction is not forwarded to the
 * callbacks.
 */
package render;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import app.holder.StateHolder;

/**
 * The ijkplayer example's TextureRenderView.SurfaceCallback, adapted: keeps the state of the
 * texture of a render view and tells the render callbacks about it.
 */
public class TextureState implements TextureView.SurfaceTextureListener {
    public SurfaceTexture surfaceTexture;
    /**
     * surfaceChanged is true only after a size-change event; the available and destroyed events
     * reset it and set the size back to 0.
     */
    public boolean surfaceChanged;
    public int surfaceWidth, surfaceHeight;
    /**
     * ownSurfaceTexture is the value returned from onSurfaceTextureDestroyed.
     */
    public boolean ownSurfaceTexture, willDetach, detached;
    public WeakReference<RenderView> viewRef;
    /**
     * Used as a set of callbacks, since only its keys are read. Being a ConcurrentHashMap, it lets
     * callbacks be added or removed while a loop walks the keys, without
     * ConcurrentModificationException.
     */
    public ConcurrentHashMap<RenderCallback, Object> callbacks;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        surfaceChanged = false;
        // The size is reset to 0 here rather than set to width and height; only the size-change
        // event records a real size.
        surfaceWidth = 0;
        surfaceHeight = 0;
        // viewRef.get() returns null once the view has been collected, and that null is passed
        // into the holder as it is.
        StateHolder holder = new StateHolder(viewRef.get(), surface, this, 13);
        for (RenderCallback callback : callbacks.keySet()) callback.onSurfaceCreated(holder);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        surfaceChanged = true;
        surfaceWidth = width;
        surfaceHeight = height;
        StateHolder holder = new StateHolder(viewRef.get(), surface, this, 13);
        for (RenderCallback callback : callbacks.keySet()) callback.onSurfaceChanged(holder, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        surfaceTexture = surface;
        surfaceChanged = false;
        surfaceWidth = 0;
        surfaceHeight = 0;
        // Returning true tells TextureView to release the SurfaceTexture itself; returning false
        // leaves the release to whoever keeps the texture.
        return ownSurfaceTexture;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
