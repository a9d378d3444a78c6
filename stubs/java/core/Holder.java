package core;

/** Declaration of an obfuscated library type (Material SnackbarManager) that only first-commit library code uses; members used only. */
public class Holder {
    public final Object lock = new Object();
}
