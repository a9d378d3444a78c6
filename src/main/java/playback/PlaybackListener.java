/*
 * Callbacks a VideoPlayer fires on its registered listeners as playback prepares, reports info,
 * fails or completes.
 */
package playback;

/**
 * Player events, sent by IPlayerImpl.
 */
public interface PlaybackListener {
    void onPrepared();

    void onInfo(VideoPlayer player, int what);

    void onError();

    void onCompletion();
}
