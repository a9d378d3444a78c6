package videorender;

import androidx.media3.exoplayer.video.VideoRendererEventListener;
import playback.WakeupListener;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public abstract class VideoRenderer {
    public Object displaySurface;
    public VideoRendererEventListener.EventDispatcher videoEventDispatcher;
    public boolean firstFrameReported;
    public WakeupListener wakeupListener;

    public abstract void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount);
}
