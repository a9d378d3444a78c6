package o1;

/** Declaration of an obfuscated library type (media3 DecoderCounters) that only first-commit library code uses; members used only. */
public class c {
}
