package fc;

/** Declaration of an obfuscated library type (kotlinx-coroutines DefaultScheduler) that only first-commit library code uses; members used only. */
public abstract class d_2 implements gb.i_2 {
}
