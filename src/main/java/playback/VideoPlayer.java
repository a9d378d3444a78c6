/*
 * Contract of the video player the pages control. Listeners are added and removed through it, the
 * player is placed in a ViewGroup, a source is set with a path, and pause, resume, seek, stop and
 * release drive playback. Decoder choice goes through a String in changeDec and through UrlEncoder
 * values in getCacheEncoder.
 */
package playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import utils.UrlEncoder;

/**
 * The player the pages drive; IPlayerImpl implements it.
 */
public interface VideoPlayer {
    void addListener(PlaybackListener listener);

    void delListener(PlaybackListener listener);

    void changeDec(Context context, String decType);

    UrlEncoder getCacheEncoder(Context context, UrlEncoder defEncoder);

    void initPlayer(ViewGroup v);

    void setSettingsKeyPrefix(String keyPrefix);

    void onStart();

    boolean isPlaying(boolean exo);

    void pause();

    void resume();

    void release();

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setOnKeyListener(View.OnKeyListener onKeyListener);

    void seekTo(long pos);

    long getDuration();

    long getCurrentPosition();

    /**
     * The start position and request headers travel with the path in one call, so both are fixed
     * when the source is set.
     */
    void setVideoPath(Context context, String path, String encoder, long seekTime, Map<String, String> headers);

    void stop();
}
