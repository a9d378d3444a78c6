package p1;

/** Declaration of an obfuscated library type (media3 AnalyticsListener.Events) that only first-commit library code uses; members used only. */
public class b_2 {
    public b_2(b1.o_2 flags, Object eventTimes) {
    }
}
