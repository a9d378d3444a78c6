package e1;

/** Declaration of an obfuscated library type (media3 util.Consumer) that only first-commit library code uses; members used only. */
public interface g_2 {
    void accept(Object value);
}
