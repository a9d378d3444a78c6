/*
 * Reads and writes typed values in the app-private "share_data" preferences file. Ins makes a new
 * wrapper on each call, but Android returns the same preferences object for a file name within a
 * process, so all wrappers see the same values.
 */
package com.mast.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class ShareAdapter {
    private final SharedPreferences sp;

    private ShareAdapter(Context ctx) {
        sp = ctx.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static ShareAdapter Ins(Context ctx) {
        return new ShareAdapter(ctx);
    }

    public String getStr(String key) {
        // Missing keys read as "", 0, 0L or false, with the same defaults in the other getters.
        return sp.getString(key, "");
    }

    public void setStr(String key, String val) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, val).apply();
    }

    public int getI(String key) {
        return sp.getInt(key, 0);
    }

    public long getL(String key) {
        return sp.getLong(key, 0L);
    }

    public boolean getB(String key) {
        return sp.getBoolean(key, false);
    }

    public void setB(String key, boolean val) {
        sp.edit().putBoolean(key, val).apply();
    }

    public void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
