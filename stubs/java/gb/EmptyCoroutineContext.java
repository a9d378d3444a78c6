package gb;

/** Declaration of an obfuscated kotlin-stdlib type: EmptyCoroutineContext (h, the instance). */
public final class EmptyCoroutineContext implements CoroutineContext {
   public static final EmptyCoroutineContext h = new EmptyCoroutineContext();

   @Override
   public g_2 n(Object key) {
      return null;
   }
}
