package yb;

/** Declaration of an obfuscated library type (kotlinx-coroutines CoroutineContextKt) that only first-commit library code uses; members used only. */
public final class x_2 {
    public static gb.i_2 c(gb.i_2 a, gb.i_2 b, boolean add) {
        return b;
    }
}
