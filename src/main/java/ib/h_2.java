package ib;

import gb.Continuation;
import qb.l_2;

public abstract class h_2 extends g_2 implements qb.e_2 {
   public final int i;

   public h_2(Continuation completion) {
      super(completion);
      // e() always reports this fixed value.
      this.i = 2;
   }

   @Override
   public final int e() {
      return this.i;
   }

   @Override
   public final String toString() {
      // Uses l_2.a only while the inherited field h is null.
      if(this.h == null) {
         return l_2.a(this);
      } else {
         return super.toString();
      }
   }
}
