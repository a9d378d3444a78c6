/*
 * parse fills a SparseArray from text, getSparseArray returns it, and release frees it.
 */
package com.mast.lib.interfaces;

import android.util.SparseArray;

public interface Parser {
    void parse(String data);

    SparseArray getSparseArray();

    void release();
}
