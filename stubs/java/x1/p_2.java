package x1;

/** Declaration of an obfuscated library type (media3 MediaCodecInfo) that only first-commit library code uses; members used only. */
public class p_2 {
    public String b;

    public boolean c(android.content.Context context, androidx.media3.common.b_2 format, boolean check) {
        return false;
    }

    public boolean d(androidx.media3.common.b_2 format) {
        return false;
    }
}
