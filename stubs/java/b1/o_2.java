package b1;

/** Declaration of an obfuscated library type (media3 FlagSet) that only first-commit library code uses; members used only. */
public class o_2 {
}
