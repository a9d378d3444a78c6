package app.signature;

import android.content.Context;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public final class CertificateRegistry {
    public static void init(Context context) {
    }
}
