package gb;

/** Declaration of an obfuscated library type (Kotlin ContinuationInterceptor.Key) that only first-commit library code uses; members used only. */
public final class e_2 {
    public static Object h;
}
