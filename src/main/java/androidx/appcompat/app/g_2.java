package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.home.HomePageEx;

/**
 * The pages' message handlers, by kind: 4 the home page (msg 1 shows the clock and the network
 * state and comes again a second later).
 */
public final class g_2 extends Handler {
    public final int kind;
    public Object b;

    public g_2(int kind) {
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 4:
                if (b != null && msg.what == 1) {
                    ((HomePageEx) b).showTime();
                    sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            default:
                break;
        }
    }
}
