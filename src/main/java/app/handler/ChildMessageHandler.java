/*
 * Handler callback chosen by kind. Any kind other than 0 treats the target as a Subscriber: what 1
 * passes the Event to onEvent and reports it handled, while what 2 passes it to the subscriber's
 * dispatcher but returns false, so Android's Handler then also runs its own handleMessage. Other
 * what values are ignored and return false.
 */
package app.handler;

import core.Holder;

import android.os.Handler;
import android.os.Message;

import events.Event;
import events.Subscriber;

public final class ChildMessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public ChildMessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            case 0:
                if (message.what == 0) {
                    Holder holder = (Holder) this.target;
                    if (message.obj != null) {
                        throw new ClassCastException();
                    }
                    synchronized (holder.lock) {
                        throw new NullPointerException();
                    }
                }
                break;
            default:
                int what = message.what;
                Subscriber subscriber = (Subscriber) this.target;
                if (what == 1) {
                    subscriber.onEvent((Event) message.obj);
                    handled = true;
                } else if (what == 2) {
                    Event event = (Event) message.obj;
                    subscriber.dispatcher.dispatch(event);
                }
                break;
        }
        return handled;
    }
}
