/*
 * A FilenameFilter for File.list or listFiles that keeps the entries whose name begins with the
 * key given at construction.
 */
package main;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Files whose name starts with the key.
 */
public final class KeyFileFilter implements FilenameFilter {
    public final String key;

    public KeyFileFilter(String key) {
        this.key = key;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The test is case-sensitive, and the dir argument plays no part in it.
        return name.startsWith(key);
    }
}
