package gb;

/** Declaration of an obfuscated kotlin-stdlib type: ContinuationInterceptor's key (h). */
public final class e_2 {
   public static final e_2 h = new e_2();
}
