package sa;

/** Declaration of an obfuscated library type (RxJava CompletableCreate.Emitter) that only first-commit library code uses; members used only. */
public class a_2 extends java.util.concurrent.atomic.AtomicReference<Object> {
}
