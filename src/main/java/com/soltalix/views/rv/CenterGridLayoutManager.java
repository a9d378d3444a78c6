/*
 * Adds only a protected no-argument GridLayoutManager constructor.
 */
package com.soltalix.views.rv;

import androidx.recyclerview.widget.GridLayoutManager;

public class CenterGridLayoutManager extends GridLayoutManager {
    protected CenterGridLayoutManager() {
        super(null, 0);
    }
}
