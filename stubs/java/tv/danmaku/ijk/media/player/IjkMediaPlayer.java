package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (the ffmpeg player, native, served by no registry). It
 * decodes nothing: prepareAsync reads the source on a worker thread; when it is a stream it knows
 * (MPEG-TS, HLS playlist, MP4) it reports prepared, otherwise (no connection, HTTP error, other
 * data) an IO error, on the looper that created it. An MPEG-TS stream's duration is the span of
 * its PCRs; the others have none, as a live stream. Once started the position runs with the
 * clock, at the rate setSpeed gives, from the last seek, and a stream with a duration completes at
 * its end.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final Handler handler;
    private final Map<String, Object> options = new HashMap<>();
    private String path;
    private Map<String, String> headers;
    private OnPreparedListener onPrepared;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;
    private volatile boolean released;
    private boolean prepared, playing;
    /** The stream's duration, 0 when it has none; the position at startedAt (uptime) while playing. */
    private long duration, position, startedAt;
    private float speed = 1.0F;
    private final Runnable complete = this::complete;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /**
     * The category is ignored and the value is only stored in a map, unlike ijkplayer, which
     * passes each option to its native player. Of all the options, only user_agent is ever read,
     * when the source is probed.
     */
    public void setOption(int category, String name, long value) {
        options.put(name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        this.path = path;
        this.headers = headers;
    }

    @Override
    public void prepareAsync() {
        final String source = path;
        new Thread(() -> {
            final long length = probe(source);
            handler.post(() -> {
                if (released) return;
                if (length >= 0) {
                    prepared = true;
                    duration = length;
                    position = Math.min(position, duration);
                    if (onPrepared != null) onPrepared.onPrepared(this);
                } else if (onError != null) {
                    onError.onError(this, MEDIA_ERROR_IO, 0);
                }
            });
        }, "ijk-prepare").start();
    }

    /** The duration of the source in ms (0 for none), or -1 when it can't be played. */
    private long probe(String source) {
        if (source == null) return -1;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(source).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
            }
            Object ua = options.get("user_agent");
            if (ua != null) conn.setRequestProperty("User-Agent", ua.toString());
            if (conn.getResponseCode() / 100 != 2) return -1;
            byte[] data;
            try (InputStream in = conn.getInputStream()) {
                data = in.readAllBytes();
            }
            int n = data.length;
            boolean ts = n >= 189 ? data[0] == 0x47 && data[188] == 0x47 : n > 0 && data[0] == 0x47;
            boolean hls = n >= 7 && new String(data, 0, 7, "ISO-8859-1").equals("#EXTM3U");
            boolean mp4 = n >= 8 && new String(data, 4, 4, "ISO-8859-1").equals("ftyp");
            if (ts) return pcrSpan(data);
            return hls || mp4 ? 0 : -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** Last PCR less first PCR, in ms, of the PID that carries the first one. */
    private static long pcrSpan(byte[] ts) {
        int pid = -1;
        long first = 0, last = 0;
        for (int p = 0; p + 188 <= ts.length && ts[p] == 0x47; p += 188) {
            boolean pcr = (ts[p + 3] & 0x20) != 0 && (ts[p + 4] & 0xFF) >= 7 && (ts[p + 5] & 0x10) != 0;
            int packetPid = (ts[p + 1] & 0x1F) << 8 | ts[p + 2] & 0xFF;
            if (!pcr || pid >= 0 && packetPid != pid) continue;
            long base = 0;
            for (int i = 0; i < 4; i++) base = base << 8 | ts[p + 6 + i] & 0xFF;
            base = base << 1 | (ts[p + 10] & 0xFF) >> 7;
            if (pid < 0) {
                pid = packetPid;
                first = base;
            }
            last = base;
        }
        return (last - first) / 90;
    }

    @Override
    public void start() {
        if (!prepared || released || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        if (duration > 0) handler.postDelayed(complete, (long) ((duration - position) / speed));
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(complete);
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, prepared ? Math.min(msec, duration) : msec);
        if (wasPlaying) start();
    }

    public void setSpeed(float speed) {
        boolean wasPlaying = playing;
        pause();
        this.speed = speed;
        if (wasPlaying) start();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private void complete() {
        position = duration;
        playing = false;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }

    /**
     * This always returns 0, as does the height below, unlike ijkplayer, which reports the size of
     * the decoded video.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /**
     * This is always an empty array, unlike ijkplayer, which lists the streams of the source.
     */
    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    /**
     * This is always -1 because no track is ever selected here, unlike ijkplayer.
     */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    /**
     * The listener is stored but never called, so buffering start and end info never arrive,
     * unlike ijkplayer, which reports them through this listener.
     */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }
}
