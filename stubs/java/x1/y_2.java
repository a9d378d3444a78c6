package x1;

/** Declaration of an obfuscated library type (media3 MediaCodecUtil.ScoreProvider) that only first-commit library code uses; members used only. */
public interface y_2 {
    int b(Object value);
}
