package playback;

/**
 * Implemented by LivePlayerFragment; no caller uses a member of it.
 */
public interface PageListener {
}
