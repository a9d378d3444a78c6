/*
 * A bare holder whose single public field carries a WrappedValue; it has no behavior, and whatever
 * holds it reads the field directly.
 */
package hls;

import app.media.wrap.WrappedValue;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses. It names the app's WrappedValue, so it
 * is built with the app sources.
 */
public class PlaylistListener {
    public WrappedValue wrapper;
}
