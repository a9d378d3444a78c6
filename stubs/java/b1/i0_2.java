package b1;

/** Declaration of an obfuscated library type (media3 common event value) that only first-commit library code uses; members used only. */
public class i0_2 {
}
