package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (the ffmpeg player, native, served by no registry). It
 * decodes nothing: prepareAsync opens the source on a worker thread and reads its first bytes;
 * when they are a stream it knows (MPEG-TS, HLS playlist, MP4) it reports prepared, otherwise (no
 * connection, HTTP error, other data) an IO error, on the looper that created it. Once started it
 * counts as playing; a live stream never completes.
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

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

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
            final boolean ok = probe(source);
            handler.post(() -> {
                if (released) return;
                if (ok) {
                    prepared = true;
                    if (onPrepared != null) onPrepared.onPrepared(this);
                } else if (onError != null) {
                    onError.onError(this, MEDIA_ERROR_IO, 0);
                }
            });
        }, "ijk-prepare").start();
    }

    private boolean probe(String source) {
        if (source == null) return false;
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
            if (conn.getResponseCode() / 100 != 2) return false;
            byte[] head = new byte[189];
            int n = 0;
            try (InputStream in = conn.getInputStream()) {
                for (int r; n < head.length && (r = in.read(head, n, head.length - n)) > 0; ) n += r;
            }
            boolean ts = n >= 189 ? head[0] == 0x47 && head[188] == 0x47 : n > 0 && head[0] == 0x47;
            boolean hls = n >= 7 && new String(head, 0, 7, "ISO-8859-1").equals("#EXTM3U");
            boolean mp4 = n >= 8 && new String(head, 4, 4, "ISO-8859-1").equals("ftyp");
            return ts || hls || mp4;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    @Override
    public void start() {
        if (prepared && !released) playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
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
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    public int getSelectedTrack(int trackType) {
        return -1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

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
