/*
 * Static helpers for Handler messages, focus and the soft keyboard, starting other apps, text
 * files on storage and a one-off UDP send. Failures of app starts, file and network work are
 * logged and turned into false, null or no action rather than thrown. A null handler or view still
 * throws.
 */
package com.mast.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class Utils {
    private static final String TAG = "MASTLIB";

    public static void sendMsg(Handler handler, int what) {
        handler.sendEmptyMessage(what);
    }

    public static void sendMsg(Handler handler, int what, long delay) {
        // The delay is in milliseconds from now.
        handler.sendEmptyMessageDelayed(what, delay);
    }

    public static void sendMsg(Handler handler, Bundle data, int what) {
        sendMsg(handler, data, what, 0L);
    }

    public static void sendMsg(Handler handler, Bundle data, int what, long delay) {
        // obtainMessage takes a pooled Message already aimed at this handler, and the Bundle is
        // attached as given. A delay of 0 sends at once.
        Message msg = handler.obtainMessage(what);
        msg.setData(data);
        handler.sendMessageDelayed(msg, delay);
    }

    public static void removeMsg(Handler handler, int what) {
        // Removes every pending message with this what, including delayed ones.
        handler.removeMessages(what);
    }

    /**
     * true makes the view focusable (in touch mode too) and gives it the focus, also before it is
     * attached; false takes the focus away from it.
     */
    public static void focusV(View v, boolean focus) {
        if (focus) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            focusRequest(v);
        } else {
            v.clearFocus();
        }
    }

    public static void focusRequest(View v) {
        v.requestFocus();
    }

    public static void showKeyboardForView(View v) {
        // showSoftInput acts only on the view that has input focus, so focus is requested first.
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        v.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Starts the launcher (or TV launcher) activity of a package; false if there is none.
     */
    public static boolean startApp(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(pkg);
        // Apps made only for TV declare just a leanback launcher, so that intent is tried second.
        if (intent == null) intent = pm.getLeanbackLaunchIntentForPackage(pkg);
        return intent != null && start(ctx, intent);
    }

    public static boolean startApp(Context ctx, String pkg, String cls) {
        // The component is not checked first; a missing activity makes start return false.
        return start(ctx, new Intent().setClassName(pkg, cls));
    }

    private static boolean start(Context ctx, Intent intent) {
        try {
            // NEW_TASK lets the activity be started from a context that is not an Activity.
            ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            MLog.e(TAG, "startApp " + e);
            return false;
        }
    }

    /**
     * The app's directory on external storage, or null when that storage is not available.
     */
    public static File getExtraFileDir(Context ctx) {
        return ctx.getExternalFilesDir(null);
    }

    public static String getRootPath(Context ctx) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String readUStr(Context ctx, String path) {
        // path may be absolute or relative, and a missing or unreadable file gives null.
        return rFileContent(path);
    }

    public static void saveUStr(Context ctx, String dir, String name, String val) {
        wFileContent(new File(dir, name), val);
    }

    public static void saveUStr(Context ctx, String name, String val) {
        // The file goes straight into the root of external storage.
        saveUStr(ctx, getRootPath(ctx), name, val);
    }

    /**
     * Saves text under the external files directory, for looking at the server's answers.
     */
    public static void saveStrDataToSD(Context ctx, String fileName, String data) {
        File dir = getExtraFileDir(ctx);
        // Without external storage nothing is written.
        if (dir != null) wFileContent(new File(dir, fileName), data);
    }

    /**
     * The whole file as UTF-8 text, or null when it can't be read.
     */
    public static String rFileContent(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static void wFileContent(File f, String data) {
        // FileOutputStream truncates an existing file, so null data leaves an empty file.
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (data != null) out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            MLog.e(TAG, "write " + f + " " + e);
        }
    }

    public static void sendDataByDatagram(String host, String msg, int port) {
        // Each call opens a new socket and closes it after one packet. The host name is resolved
        // here, which blocks.
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = msg.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
        } catch (Exception e) {
            MLog.e(TAG, "sendDataByDatagram " + e);
        }
    }
}
