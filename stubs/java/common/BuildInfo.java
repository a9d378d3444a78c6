package common;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public final class BuildInfo {
    public static final String NAME = "";
}
