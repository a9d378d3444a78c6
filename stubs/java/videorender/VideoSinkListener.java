package videorender;

import androidx.media3.common.VideoSize;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface VideoSinkListener {
    void onVideoSizeChanged(VideoSize videoSize);

    void attachSurface();

    void clearVideoSurface();

    void releaseVideo();
}
