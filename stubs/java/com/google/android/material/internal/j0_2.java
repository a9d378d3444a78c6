package com.google.android.material.internal;

import android.view.View;
import view.ViewInsets;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface j0_2 {
    ViewInsets k(View view, ViewInsets insets, k0_2 padding);
}
