package playlist;

import android.net.Uri;

import java.util.HashMap;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class PlaylistTracker {
    public HashMap playlistBundles = new HashMap();
    public boolean loadPending;

    public void loadPlaylist(Uri url) {
    }
}
