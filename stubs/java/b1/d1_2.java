package b1;

/** Declaration of an obfuscated library type (media3 VideoSize) that only first-commit library code uses; members used only. */
public class d1_2 {
    public int a;
}
