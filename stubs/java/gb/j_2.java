package gb;

/** Declaration of an obfuscated library type (Kotlin EmptyCoroutineContext) that only first-commit library code uses; members used only. */
public final class j_2 {
    /**
     * h is never assigned, so it stays null, unlike Kotlin's EmptyCoroutineContext, which is a
     * single non-null object.
     */
    public static i_2 h;
}
