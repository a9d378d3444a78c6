package qb;

/** Declaration of an obfuscated kotlin-stdlib type: Intrinsics (b = checkNotNull). */
public final class Intrinsics {
   public static void b(Object value) {
      if (value == null) {
         throw new NullPointerException();
      }
   }
}
