package e1;

/** Declaration of an obfuscated library type (media3 ListenerSet.IterationFinishedEvent) that only first-commit library code uses; members used only. */
public interface n_2 {
    void a(Object listener, b1.o_2 flags);
}
