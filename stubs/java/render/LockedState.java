package render;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class LockedState {
    public final Object lock = new Object();

    public void reset() {
    }
}
