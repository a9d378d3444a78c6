package qb;

/** Declaration of an obfuscated kotlin-stdlib type: Reflection (a = renderLambdaToString). */
public final class l_2 {
   public static String a(Object lambda) {
      String text = lambda.getClass().getGenericInterfaces()[0].toString();
      return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
   }
}
