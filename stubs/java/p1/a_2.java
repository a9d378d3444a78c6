package p1;

/** Declaration of an obfuscated library type (media3 AnalyticsListener.EventTime) that only first-commit library code uses; members used only. */
public class a_2 {
}
