package qb;

/** Declaration of an obfuscated kotlin-stdlib type: FunctionBase (e = getArity). */
public interface e_2 {
   int e();
}
