/*
 * Wraps one IjkMediaPlayer per path: setVideoPath releases the old player, applies the codec,
 * rotation and user agent options from IjkSettings, wires the listeners and prepares
 * asynchronously. Until the prepared callback, start, pause and seekTo only record the request in
 * startWhenPrepared and seekWhenPrepared, and the callback applies it. Because setVideoPath clears
 * those fields, call start or seekTo after it, not before.
 */
package com.soltalix.views.medias;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import settings.IjkSettings;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The ijkplayer example's IjkVideoView, adapted: a view owning one ijk media player, made from the
 * screen's IjkSettings when a path is set. start() before the player is prepared starts it once
 * prepared, as does a seek.
 */
public class IjkVideoView extends FrameLayout {
    public IMediaPlayer mediaPlayer;
    public int videoWidth, videoHeight;
    public Context context;

    private final IjkSettings settings;
    private String userAgent;
    private final Map<String, String> headers = new HashMap<>();
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private boolean prepared, startWhenPrepared;
    private long seekWhenPrepared;

    public IjkVideoView(Context context) {
        super(context);
        this.context = context.getApplicationContext();
        // Settings are built on the application context.
        settings = new IjkSettings(this.context);
        setFocusable(true);
    }

    public IjkSettings getIjkSettings() {
        return settings;
    }

    public void setSettingsKeyPrefix(String keyPrefix) {
        // Set before setVideoPath; options are read from settings only when a player is made.
        settings.setKeyPrefix(keyPrefix);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void updateHeaders(Map<String, String> headers) {
        this.headers.clear();
        // A null map just clears the headers; entries are copied, so later changes to the caller's
        // map are not seen.
        if (headers != null) this.headers.putAll(headers);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setVideoPath(String path) {
        // Drops the old player and any pending start or seek, so nothing from the previous path
        // carries over.
        releasePlayer();
        IjkMediaPlayer player = new IjkMediaPlayer();
        // type 1 leaves MediaCodec to the platform player, type 2 takes the settings' choice
        boolean mediacodec = settings.getPlayerType() == IjkSettings.PV_PLAYER__IjkMediaPlayer && settings.getEnableMediacodec();
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", mediacodec ? 1 : 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", settings.getMediacodecAutoRotate() ? 1 : 0);
        // Without a user agent the option is left unset, and the player keeps its own default.
        if (userAgent != null) player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "user_agent", userAgent);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // A pending seek of 0 is not sent.
            if (seekWhenPrepared > 0) mp.seekTo(seekWhenPrepared);
            // The app's listener runs before the pending start, so calling pause inside it clears
            // startWhenPrepared and the video stays paused.
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            if (startWhenPrepared) mp.start();
        });
        // Without a listener, info events report false, meaning not handled.
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
        player.setOnErrorListener((mp, what, extra) -> {
            // An error cancels the pending start, so playback only begins after start is called
            // again.
            startWhenPrepared = false;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        // Headers are copied at this point, so updateHeaders afterwards only affects the next
        // setVideoPath.
        player.setDataSource(path, new HashMap<>(headers));
        // Assigned before prepareAsync, so calls made while preparing find the player and take the
        // pending paths.
        mediaPlayer = player;
        player.prepareAsync();
    }

    public void start() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
        // The flag is set in both cases, so a start before preparation takes effect in the
        // prepared callback.
        startWhenPrepared = true;
    }

    public void pause() {
        if (mediaPlayer != null && prepared) mediaPlayer.pause();
        // Also cancels a start still waiting for preparation.
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        // Before preparation only the latest seek is kept; seekTo(5000) then seekTo(9000) seeks
        // once, to 9000.
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo(msec);
        else seekWhenPrepared = msec;
    }

    public int getDuration() {
        // -1 means there is no prepared player; the long duration in ms is narrowed to int.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        // 0 before preparation.
        return mediaPlayer != null && prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    public ITrackInfo[] getTrackInfo() {
        // Available as soon as a player exists, prepared or not; null otherwise.
        return mediaPlayer == null ? null : mediaPlayer.getTrackInfo();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        startWhenPrepared = false;
        seekWhenPrepared = 0;
    }

    public void release() {
        releasePlayer();
        // Sizes are reset only here; a new path keeps the old sizes until its own prepared
        // callback.
        videoWidth = videoHeight = 0;
    }
}
