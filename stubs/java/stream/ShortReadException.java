package stream;

import java.io.IOException;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class ShortReadException extends IOException {
    public ShortReadException(String message) {
        super(message);
    }
}
