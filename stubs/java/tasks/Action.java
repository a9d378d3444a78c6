package tasks;

/** Declaration of an obfuscated library type (Glide Resource) that only first-commit library code uses; members used only. */
public interface Action {
    void perform();
}
