package imageheader;

import java.io.IOException;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface ByteReader {
    short readShort() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long length) throws IOException;

    int readUnsignedShort() throws IOException;
}
