/*
 * Touch listener chosen by kind: kind 0 returns true for every event, consuming it so the view's
 * own touch handling does not run; any other kind returns false and lets the event pass on.
 */
package app.handler;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return true;
        }
        return false;
    }
}
