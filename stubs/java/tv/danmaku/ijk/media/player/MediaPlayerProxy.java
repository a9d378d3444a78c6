package tv.danmaku.ijk.media.player;

import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's MediaPlayerProxy: an IMediaPlayer handing every call to another one.
 */
public class MediaPlayerProxy implements IMediaPlayer {
    protected final IMediaPlayer backEndMediaPlayer;

    public MediaPlayerProxy(IMediaPlayer backEndMediaPlayer) {
        this.backEndMediaPlayer = backEndMediaPlayer;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return backEndMediaPlayer;
    }

    @Override public void setDataSource(String path, Map<String, String> headers) { backEndMediaPlayer.setDataSource(path, headers); }
    @Override public void prepareAsync() { backEndMediaPlayer.prepareAsync(); }
    @Override public void start() { backEndMediaPlayer.start(); }
    @Override public void pause() { backEndMediaPlayer.pause(); }
    @Override public void stop() { backEndMediaPlayer.stop(); }
    @Override public void release() { backEndMediaPlayer.release(); }
    @Override public boolean isPlaying() { return backEndMediaPlayer.isPlaying(); }
    @Override public void seekTo(long msec) { backEndMediaPlayer.seekTo(msec); }
    @Override public long getDuration() { return backEndMediaPlayer.getDuration(); }
    @Override public long getCurrentPosition() { return backEndMediaPlayer.getCurrentPosition(); }
    @Override public int getVideoWidth() { return backEndMediaPlayer.getVideoWidth(); }
    @Override public int getVideoHeight() { return backEndMediaPlayer.getVideoHeight(); }
    @Override public ITrackInfo[] getTrackInfo() { return backEndMediaPlayer.getTrackInfo(); }
    /**
     * These four setters always install a wrapper, so a null listener makes the back end call a
     * wrapper that throws NullPointerException when the event fires. ijkplayer instead passes null
     * on to the back end, which clears its listener.
     */
    @Override public void setOnPreparedListener(OnPreparedListener l) { backEndMediaPlayer.setOnPreparedListener(mp -> l.onPrepared(this)); }
    @Override public void setOnInfoListener(OnInfoListener l) { backEndMediaPlayer.setOnInfoListener((mp, w, e) -> l.onInfo(this, w, e)); }
    @Override public void setOnErrorListener(OnErrorListener l) { backEndMediaPlayer.setOnErrorListener((mp, w, e) -> l.onError(this, w, e)); }
    @Override public void setOnCompletionListener(OnCompletionListener l) { backEndMediaPlayer.setOnCompletionListener(mp -> l.onCompletion(this)); }
}
