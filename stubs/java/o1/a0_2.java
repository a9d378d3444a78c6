package o1;

/** Declaration of an obfuscated library type (media3 Player) that only first-commit library code uses; members used only. */
public interface a0_2 {
}
