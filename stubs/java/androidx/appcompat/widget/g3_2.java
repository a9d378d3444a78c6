package androidx.appcompat.widget;

/** Declaration of an obfuscated kotlin-stdlib type merged under an appcompat name: ModuleNameRetriever.Cache. */
public final class g3_2 {
   public final Object a, b, c;

   public g3_2(Object a, Object b, Object c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
