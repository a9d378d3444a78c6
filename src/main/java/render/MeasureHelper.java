/*
 * doMeasure turns the two MeasureSpecs of a render view into a size that keeps the video's aspect
 * ratio. It reads the video size, sample aspect ratio and rotation from public fields that the
 * caller fills beforehand, and leaves the result in measuredWidth and measuredHeight for the
 * caller to apply.
 */
package render;

import android.view.View;

/**
 * The ijkplayer example's MeasureHelper, adapted: sizes a render view to fit the video inside
 * the space offered, keeping its aspect ratio (with the sample aspect ratio and rotation).
 */
public class MeasureHelper {
    public int videoWidth, videoHeight, videoSarNum, videoSarDen, videoRotation, aspectRatio;
    public int measuredWidth, measuredHeight;

    public MeasureHelper(View view) {
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a quarter turn the specs swap, so the width is measured against the height limit and
        // the height against the width limit.
        if (videoRotation == 90 || videoRotation == 270) {
            int tmp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tmp;
        }
        // getDefaultSize gives the video's own size when the spec is UNSPECIFIED and the spec's
        // size when it is AT_MOST or EXACTLY.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // With no video size yet, the spec sizes are kept unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            float videoRatio = (float) videoWidth / videoHeight;
            // The sample aspect ratio stretches the pixel ratio: 720x576 with SAR 16/15 gives 1.25
            // * 16/15, about 1.333.
            if (videoSarNum > 0 && videoSarDen > 0) videoRatio = videoRatio * videoSarNum / videoSarDen;
            // The side that overflows is cut down. In 1920x1080 space at ratio 1.333, 1920 is
            // greater than 1080 * 1.333 = 1440, so the width becomes 1440; otherwise the height
            // becomes width / ratio. aspectRatio is not read here.
            if (width > height * videoRatio) width = (int) (height * videoRatio);
            else height = (int) (width / videoRatio);
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
