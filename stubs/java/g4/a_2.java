package g4;

/** Declaration of an obfuscated library type (Kotlin Function2) that only first-commit library code uses; members used only. */
public interface a_2 {
}
