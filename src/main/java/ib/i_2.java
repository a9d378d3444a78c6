package ib;

import gb.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class i_2 extends c implements FunctionBase {
   public final int k;

   public i_2(Continuation completion) {
      super(completion);
      // getArity() always reports this fixed value.
      this.k = 2;
   }

   @Override
   public final int getArity() {
      return this.k;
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
