package transition;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class ViewTagTransition {
    public int timestampTagId = -1;
    public int clearTagId = -1;
}
