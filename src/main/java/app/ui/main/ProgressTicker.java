/*
 * Posts message 37 to the given handler each time it runs; any exception is only printed, so it
 * never escapes the run method.
 */
package app.ui.main;

import android.os.Handler;

import com.mast.lib.utils.Utils;

public final class ProgressTicker implements Runnable {
    public Handler handler;

    @Override
    public final void run() {
        Handler handlerInstance = this.handler;
        try {
            final int message = 37;
            Utils.sendMsg(handlerInstance, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
