package gb;

/** Declaration of an obfuscated kotlin type: a coroutine context element. */
public interface Element {
}
