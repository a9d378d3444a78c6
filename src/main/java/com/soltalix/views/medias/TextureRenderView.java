/*
 * Acts as a TextureView that serves as a RenderView for video. The size inputs (video size, sample
 * aspect ratio, aspect mode and rotation) are stored in a MeasureHelper, and onMeasure turns them
 * into the measured size. The surface lifecycle goes through a TextureState that init installs as
 * the SurfaceTextureListener; it holds the registered RenderCallbacks and the current surface.
 * addRenderCallback replays that state to callbacks registered late. Every constructor calls init,
 * so both fields exist before any other method runs.
 */
package com.soltalix.views.medias;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import render.MeasureHelper;
import render.RenderCallback;
import render.RenderView;
import render.SurfaceHolder;
import render.TextureState;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;

import app.holder.StateHolder;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements RenderView {
    public MeasureHelper measureHelper;
    public TextureState textureState;

    public TextureRenderView(@NonNull Context context) {
        super(context);
        init();
    }

    public TextureRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextureRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void setVideoSize(int width, int height) {
        // Non-positive values are ignored and the previous size is kept. A valid pair triggers a
        // re-layout so that onMeasure reapplies the helper.
        if (width > 0 && height > 0) {
            MeasureHelper helper = this.measureHelper;
            helper.videoWidth = width;
            helper.videoHeight = height;
            this.requestLayout();
        }
    }

    @Override
    public final void removeRenderCallback(RenderCallback callback) {
        // ConcurrentHashMap rejects null keys, so a null callback throws NullPointerException here
        // and in addRenderCallback.
        this.textureState.callbacks.remove(callback);
    }

    @Override
    public final void setVideoSampleAspectRatio(int sar_num, int sar_den) {
        if (sar_num > 0 && sar_den > 0) {
            MeasureHelper helper = this.measureHelper;
            helper.videoSarNum = sar_num;
            helper.videoSarDen = sar_den;
            this.requestLayout();
        }
    }

    @Override
    public final boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public final void addRenderCallback(@NonNull RenderCallback callback) {
        TextureState state = textureState;
        // The callback is registered before the replay. If a surface already exists, it gets
        // onSurfaceCreated. If a change was seen, it gets onSurfaceChanged with the stored size,
        // and both calls share one holder. Adding the same callback again keeps a single entry.
        state.callbacks.put(callback, callback);
        StateHolder holder = null;
        if (state.surfaceTexture != null) {
            holder = new StateHolder(state.viewRef.get(), state.surfaceTexture, state, 13);
            callback.onSurfaceCreated(holder);
        }
        if (state.surfaceChanged) {
            if (holder == null) {
                holder = new StateHolder(state.viewRef.get(), state.surfaceTexture, state, 13);
            }
            callback.onSurfaceChanged(holder, state.surfaceWidth, state.surfaceHeight);
        }
    }

    @Override
    public void setAspectRatio(int type) {
        measureHelper.aspectRatio = type;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int r) {
        measureHelper.videoRotation = r;
        // Rotates the view by r degrees; no re-layout is requested.
        this.setRotation(r);
    }

    public SurfaceHolder getSurfaceHolder() {
        // Builds a new holder on each call around the current surface texture, which may still be
        // null.
        return new StateHolder(this, textureState.surfaceTexture, textureState, 13);
    }

    public final void init() {
        measureHelper = new MeasureHelper(this);
        textureState = new TextureState();
        textureState.ownSurfaceTexture = true;
        textureState.willDetach = false;
        textureState.detached = false;
        textureState.callbacks = new ConcurrentHashMap<>();
        textureState.viewRef = new WeakReference<>(this);
        setSurfaceTextureListener(textureState);
    }

    @Override
    public final void onDetachedFromWindow() {
        // willDetach is set before the superclass detach and detached after it. Listener code that
        // runs during the detach therefore sees willDetach true while detached is still false.
        textureState.willDetach = true;
        super.onDetachedFromWindow();
        textureState.detached = true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure is not called; the helper's result is set directly, since
        // onMeasure must end with setMeasuredDimension.
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight);
    }
}
