/*
 * Base for continuations tied to the empty coroutine context: the constructor rejects any non-null
 * completion with another context, and f() always returns EmptyCoroutineContext.h.
 */
package ib;

import gb.Continuation;
import gb.CoroutineContext;
import gb.EmptyCoroutineContext;

public abstract class g_2 extends a_2 {
   public g_2(Continuation completion) {
      super(completion);
      if(completion != null) {
         if(completion.f() == EmptyCoroutineContext.h) {
            return;
         }

         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
      }
   }

   @Override
   public final CoroutineContext f() {
      return EmptyCoroutineContext.h;
   }
}
