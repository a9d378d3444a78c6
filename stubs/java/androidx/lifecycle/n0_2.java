package androidx.lifecycle;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class) and audio.synth.WebViewFactoryAdapter
 * names: the members that code uses.
 */
public class n0_2 {
}
