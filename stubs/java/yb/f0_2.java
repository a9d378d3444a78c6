package yb;

/** Declaration of an obfuscated library type (kotlinx-coroutines Dispatchers) that only first-commit library code uses; members used only. */
public final class f0_2 {
    public static fc.d_2 a;
}
