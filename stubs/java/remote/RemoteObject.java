package remote;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.GoogleCertificate
 * names: the members that code uses.
 */
public interface RemoteObject {
}
