package media;

import extractor.InputReader;
import extractor.PositionMap;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface SeekHandler {
    long read(InputReader input);

    PositionMap createPositionMap();

    void seek(long position);
}
