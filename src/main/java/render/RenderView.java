/*
 * Contract of a view that shows video. It takes the video size, sample aspect ratio, rotation and
 * aspect mode, and reports its surface to the RenderCallback listeners that callers add and
 * remove.
 */
package render;

import android.view.View;

/**
 * The ijkplayer example's IRenderView, adapted: a view a video is drawn into.
 */
public interface RenderView {
    View getView();

    void setVideoSize(int width, int height);

    void setVideoSampleAspectRatio(int sarNum, int sarDen);

    boolean shouldWaitForResize();

    void addRenderCallback(RenderCallback callback);

    void removeRenderCallback(RenderCallback callback);

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);
}
