package gb;

/** Declaration of an obfuscated kotlin-stdlib type: Continuation (f = getContext). */
public interface Continuation {
   CoroutineContext f();
}
