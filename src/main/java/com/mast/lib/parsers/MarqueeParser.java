/*
 * Splits the answer into lines and stores each non-blank, trimmed line under the next free index.
 * Every parse replaces the previous result, and getSparseArray hands out the live array.
 */
package com.mast.lib.parsers;

import android.text.TextUtils;
import android.util.SparseArray;

import com.mast.lib.interfaces.Parser;

/**
 * Marquee messages, one per line of the answer, keyed by their order.
 */
public class MarqueeParser implements Parser {
    private SparseArray<String> msgs = new SparseArray<>();

    @Override
    public void parse(String data) {
        // The array is cleared first, so empty data leaves no messages rather than the last ones.
        msgs.clear();
        if (TextUtils.isEmpty(data)) return;
        for (String line : data.split("\n")) {
            // The key is the current size, so keys always run 0..n-1 without gaps. For example,
            // "a\n\n b" gives {0:"a", 1:"b"}.
            if (!TextUtils.isEmpty(line.trim())) msgs.put(msgs.size(), line.trim());
        }
    }

    @Override
    public SparseArray getSparseArray() {
        return msgs;
    }

    @Override
    public void release() {
        msgs.clear();
    }
}
