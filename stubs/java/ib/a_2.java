package ib;

import gb.Continuation;

/** Declaration of an obfuscated kotlin-stdlib type: BaseContinuationImpl (h = completion). */
public abstract class a_2 implements Continuation {
   public final Continuation h;

   public a_2(Continuation completion) {
      this.h = completion;
   }

   public void m() {
   }
}
