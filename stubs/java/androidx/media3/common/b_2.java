package androidx.media3.common;

/** Declaration of an obfuscated library type (media3 Format) that only first-commit library code uses; members used only. */
public class b_2 {
    public String o;
}
