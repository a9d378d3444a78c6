package routing;

/**
 * Declaration of an obfuscated library type that only the library code of
 * audio.synth.WebViewFactoryAdapter (a merged class) names: the members that code uses.
 */
public class Route {
}
