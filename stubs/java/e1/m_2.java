package e1;

/** Declaration of an obfuscated library type (media3 ListenerSet.Event) that only first-commit library code uses; members used only. */
public interface m_2 {
    void c(Object listener);
}
