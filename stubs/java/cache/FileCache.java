package cache;

import java.io.File;
import app.holder.StateHolder;
import key.CacheKey;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface FileCache {
    void store(CacheKey key, StateHolder writer);

    File getFile(CacheKey key);

    void clear();
}
