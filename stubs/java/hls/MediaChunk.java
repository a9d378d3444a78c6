package hls;

import android.net.Uri;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class MediaChunk {
    public Uri playlistUrl;
}
