/*
 * Unrelated static helpers used by the pages; none keeps state, so each call stands alone, and
 * only scale reaches the app context, through AppMain.ctx().
 */
package util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.soltalix.utils.AppMain;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Locale;

import ui.autofit.ScreenScaler;

/**
 * Screen scaling, time text, focus and handler helpers of the pages.
 */
public final class DimenScaler {
    /**
     * Scales a size in design units, laid out for a 1280 pixel wide screen, to pixels of this
     * screen.
     */
    public static int scale(float value) {
        // The cast truncates toward zero: 10 units at a scale of 1.5 give 15, and 3 units give
        // 4.5, which is cut to 4.
        return (int) (value * ScreenScaler.getLargeSideScale(AppMain.ctx()));
    }

    /**
     * Seconds as hh:mm:ss, e.g. 3725 gives 01:02:05.
     */
    public static String formatTime(long seconds) {
        // Hours are not capped, so 360000 seconds gives 100:00:00; negative input gives negative
        // parts, such as 00:00:-5 for -5.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static void setFocusState(View view, boolean focusable, boolean requestFocus) {
        view.setFocusable(focusable);
        // Focus is requested even when focusable is false; requestFocus then returns false and
        // focus does not move.
        if (requestFocus) view.requestFocus();
    }

    /**
     * Replaces a pending message of the same what with one carrying obj, data and arg1.
     */
    public static void sendMessageDelayed(Handler handler, Object obj, Bundle data, int arg1, int what, long delay) {
        if (handler == null) return;
        // Removing first means that of several quick calls with the same what, only the latest is
        // delivered, and each call restarts the delay.
        handler.removeMessages(what);
        // arg2 is always 0, and data is attached only when it is given.
        Message msg = handler.obtainMessage(what, arg1, 0, obj);
        if (data != null) msg.setData(data);
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * The boundary interface cls over an InvocationHandler from the WebView provider, or null.
     */
    public static Object castProxy(Class<?> cls, Object handler) {
        // Every call on the returned object goes to the handler's invoke, and the proxy class is
        // defined in cls's class loader. handler must implement InvocationHandler, or the cast
        // throws ClassCastException.
        return handler == null ? null : Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, (InvocationHandler) handler);
    }
}
