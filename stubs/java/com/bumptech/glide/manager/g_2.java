package com.bumptech.glide.manager;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface g_2 {
    void q(h_2 listener);

    void u(h_2 listener);
}
