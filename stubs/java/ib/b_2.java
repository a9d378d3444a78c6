package ib;

import gb.Continuation;
import gb.CoroutineContext;

/** Declaration of an obfuscated kotlin-stdlib type: CompletedContinuation (h, the instance). */
public final class b_2 implements Continuation {
   public static final b_2 h = new b_2();

   @Override
   public CoroutineContext f() {
      throw new IllegalStateException("This continuation is already complete");
   }
}
