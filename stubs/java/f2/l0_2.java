package f2;

/** Declaration of an obfuscated library type (media3 MediaSourceEventListener) that only first-commit library code uses; members used only. */
public interface l0_2 {
    void b(int windowIndex, Object mediaPeriodId, b2.g_2 data);
}
