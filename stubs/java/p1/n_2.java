package p1;

/** Declaration of an obfuscated library type (media3 DefaultAnalyticsCollector) that only first-commit library code uses; members used only. */
public class n_2 {
    public Object l;
}
