package x1;

/** Declaration of an obfuscated library type (media3 MediaCodecUtil) that only first-commit library code uses; members used only. */
public final class z_2 {
    public static String c(androidx.media3.common.b_2 format) {
        return null;
    }
}
