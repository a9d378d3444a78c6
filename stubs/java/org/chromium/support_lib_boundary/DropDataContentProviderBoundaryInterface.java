package org.chromium.support_lib_boundary;

/**
 * Declaration of a Chromium WebView support-library boundary interface (no registry serves it)
 * that only the library code of audio.synth.WebViewFactoryAdapter names: the members that code uses.
 */
public interface DropDataContentProviderBoundaryInterface {
}
