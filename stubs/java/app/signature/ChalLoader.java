package app.signature;

import collection.ArrayImmutableList;
import collection.ImmutableList;

/**
 * Declaration of an obfuscated Play services type (its known-certificate sets) that only the library
 * code of app.signature.SignatureHelper names: the members that code uses. No certificate is known.
 */
public final class ChalLoader {
    public static ImmutableList allowlist = ArrayImmutableList.EMPTY;
    public static ImmutableList nonSystemAllowlist = ArrayImmutableList.EMPTY;
    public static GoogleCertificate[] knownCertificates = new GoogleCertificate[0];
}
