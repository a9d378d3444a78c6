package remote;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.GoogleCertificate
 * names: the members that code uses.
 */
public final class ObjectWrapper implements RemoteObject {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(RemoteObject wrapper) {
        return ((ObjectWrapper) wrapper).value;
    }
}
