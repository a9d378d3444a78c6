package playlist;

import android.net.Uri;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class PlaylistBundle {
    public static void load(PlaylistBundle bundle, Uri url, boolean force) {
    }
}
