package gb;

/** Declaration of an obfuscated library type (Kotlin CoroutineContext) that only first-commit library code uses; members used only. */
public interface i_2 {
    Object n(Object key);

    i_2 s(Object context);
}
