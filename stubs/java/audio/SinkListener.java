package audio;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface SinkListener {
    void onFirstFrame(long presentationTimeUs);

    void onAudioSessionIdChanged(int sessionId);

    void onPlaybackError(TrackConfig error);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void markEndOfStream();

    void markStreamEnded();

    void releaseOutput();

    void onErrorOccurred(Exception e);

    void onPlayerError(TrackConfig error);

    void onAudioPosition(long playoutPositionUs, long mediaTimeUs, int bufferedBytes);

    void onAudioCapabilitiesChanged();

    void keepAlive();
}
