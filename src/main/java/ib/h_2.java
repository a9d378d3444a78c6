package ib;

import gb.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class h_2 extends g_2 implements FunctionBase {
   public final int i;

   public h_2(Continuation completion) {
      super(completion);
      // getArity() always reports this fixed value.
      this.i = 2;
   }

   @Override
   public final int getArity() {
      return this.i;
   }

   @Override
   public final String toString() {
      // Uses Reflection.renderLambdaToString only while the inherited field h is null.
      if(this.h == null) {
         return Reflection.renderLambdaToString(this);
      } else {
         return super.toString();
      }
   }
}
