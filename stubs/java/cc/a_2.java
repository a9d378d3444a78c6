package cc;

/** Declaration of an obfuscated kotlinx-coroutines type: its markers (d = REUSABLE_CLAIMED). */
public final class a_2 {
   public static final Object d = new Object();
}
