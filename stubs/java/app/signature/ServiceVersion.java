package app.signature;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.ErrorHandler
 * names: the members that code uses.
 */
public final class ServiceVersion {
    public static int versionCode;
}
