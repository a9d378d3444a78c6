package gb;

/** Declaration of an obfuscated kotlin-stdlib type: a CoroutineContext element. */
public interface g_2 {
}
