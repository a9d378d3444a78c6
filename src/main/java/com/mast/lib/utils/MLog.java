/*
 * Passes tag and message straight to android.util.Log at debug or error level, with no filtering
 * of its own.
 */
package com.mast.lib.utils;

import android.util.Log;

public class MLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
