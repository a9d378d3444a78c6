package tls;

import javax.net.ssl.SSLSocket;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter createSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}
