package b2;

/** Declaration of an obfuscated library type (media3 MediaLoadData) that only first-commit library code uses; members used only. */
public class g_2 {
}
