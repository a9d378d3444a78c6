/*
 * Keeps FocusBorderUtils instances in one shared map by name. reg builds one for a view group,
 * exec and setVisiblity reach it by name, and unReg removes and releases it.
 */
package com.soltalix.pages.vod.views;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * One FocusBorderUtils per page, kept under the page's name.
 */
public class FocusBorderFactory {
    private static final FocusBorderFactory INS = new FocusBorderFactory();
    private final HashMap<String, FocusBorderUtils> borders = new HashMap<>();

    public static FocusBorderFactory Ins() {
        return INS;
    }

    public FocusBorderUtils reg(String name, ViewGroup group) {
        final FocusBorderUtils f = new FocusBorderUtils().build(group, null);
        // A second reg under the same name replaces the earlier entry, which unReg then no longer
        // reaches.
        borders.put(name, f);
        return f;
    }

    public void unReg(String name) {
        final FocusBorderUtils f = borders.remove(name);
        if (f != null) f.release();
    }

    public void exec(String name, View view) {
        final FocusBorderUtils f = borders.get(name);
        // Unknown or removed names are ignored here and in setVisiblity.
        if (f != null) f.exec(view);
    }

    public void setVisiblity(String name, boolean visible) {
        final FocusBorderUtils f = borders.get(name);
        if (f != null) f.setVisibility(visible);
    }
}
