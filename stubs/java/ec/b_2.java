package ec;

/** Declaration of an obfuscated library type (kotlinx-coroutines-rx3 RxCompletableCoroutine) that only first-commit library code uses; members used only. */
public class b_2 {
    public b_2(gb.i_2 context, sa.a_2 emitter) {
    }

    /**
     * The body is empty, so block never runs, while a kotlinx coroutine's start launches it.
     */
    public void V(int start, Object receiver, g4.a_2 block) {
    }
}
