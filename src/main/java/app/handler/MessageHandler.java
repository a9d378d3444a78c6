/*
 * Handler callback chosen by kind. For kinds other than 0, what 1 treats the payload as an Action
 * and runs perform() on the Handler's thread, reporting it handled; any other message returns
 * false so the Handler's own handleMessage runs.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import tasks.Action;

public final class MessageHandler implements Handler.Callback {
    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            case 0:
                int what = message.what;
                // These message types carry no supported payload
                if (what == 0) {
                    throw new ClassCastException();
                } else if (what == 1) {
                    throw new ClassCastException();
                }
                break;
            default:
                if (message.what == 1) {
                    ((Action) message.obj).perform();
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
