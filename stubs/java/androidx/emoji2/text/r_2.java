package androidx.emoji2.text;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names (and app.playback.TaskRunnable): the members that code uses.
 */
public class r_2 {
    public Object j, k, l;
}
