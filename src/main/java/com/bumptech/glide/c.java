package com.bumptech.glide;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers R8 outlined into one class; the callers name each by its letter.
 */
public final class c {

    /**
     * Reads until len bytes are in buf from off, or the stream ends; returns how many were read.
     */
    public static int F(InputStream in, byte[] buf, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(buf, off + total, len - total);
            if (n < 0) break;
            total += n;
        }
        return total;
    }
}
