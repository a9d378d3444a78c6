/*
 * Base for suspendable continuations that carry a coroutine context, either passed in or taken
 * from the completion continuation. f() returns that context and throws NullPointerException if it
 * is null. m() releases the continuation cached in j: when j holds an object other than this one,
 * it waits for a slot in that object to leave a marker state and calls r() on a yb.f_2 found
 * there. In every case m() then stores b_2.h in j.
 */
package ib;

import gb.Continuation;
import gb.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class c extends a_2 {
   public transient Continuation j;
   public final CoroutineContext i;

   public c(Continuation completion, CoroutineContext context) {
      super(completion);
      this.i = context;
   }

   public c(Continuation completion) {
      // With a null completion the stored context is null, so later calls to f() or m() with a set
      // j will throw.
      this(completion, completion != null ? completion.f() : null);
   }

   @Override
   public final CoroutineContext f() {
      CoroutineContext context = this.i;
      Intrinsics.checkNotNull(context);
      return context;
   }

   @Override
   public final void m() {
      Continuation intercepted = this.j;
      if(intercepted != null && intercepted != this) {
         CoroutineContext context = this.i;
         Intrinsics.checkNotNull(context);
         gb.g_2 interceptor = context.n(gb.e_2.h);
         Intrinsics.checkNotNull(interceptor);
         cc.h_2 dispatched = (cc.h_2) intercepted;

         // wait while the reusable continuation is still claimed
         AtomicReferenceFieldUpdater updater;
         // Spins with no pause until the slot read through cc.h_2.o no longer holds cc.a_2.d.
         do {
            updater = cc.h_2.o;
         } while(updater.get(dispatched) == cc.a_2.d);

         Object reusable = updater.get(dispatched);
         yb.f_2 cancellable;
         if(reusable instanceof yb.f_2) {
            cancellable = (yb.f_2) reusable;
         } else {
            cancellable = null;
         }

         if(cancellable != null) {
            cancellable.r();
         }
      }

      this.j = b_2.h;
   }
}
