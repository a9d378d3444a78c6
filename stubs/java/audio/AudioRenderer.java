package audio;

import playback.WakeupListener;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public abstract class AudioRenderer {
    public boolean positionAdvancing;
    public EventDispatcher eventDispatcher;
    public SessionIdListener sessionIdListener;
    public boolean endOfStreamMarked;
    public boolean streamEnded;
    public WakeupListener wakeupListener;

    public abstract void onRendererCapabilitiesChanged();

    public interface SessionIdListener {
        void onAudioSessionId(int sessionId);
    }
}
