package gb;

/** Declaration of an obfuscated kotlin-stdlib type: CoroutineContext (n = get by key). */
public interface CoroutineContext {
   g_2 n(Object key);
}
