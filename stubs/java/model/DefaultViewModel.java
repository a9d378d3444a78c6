package model;

import androidx.lifecycle.n0_2;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class DefaultViewModel extends n0_2 {
}
