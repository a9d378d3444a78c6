/*
 * Serves as a flat-map step of an RxJava chain. For kind 19 it broadcasts its input inside the
 * app, and for every kind it returns an empty Observable, so nothing flows further down the chain.
 */
package callbacks;

import android.content.Intent;

import app.ui.main.KindsLoader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Next step of a voice result; kind 19 hands the parsed command to the activity through the
 * "action.op.handle.speech.result" broadcast.
 */
public final class RxCallback implements Function<Object, Observable<Object>> {
    public final KindsLoader holder;
    public final int kind;

    public RxCallback(KindsLoader holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        if (kind == 19) {
            Intent intent = new Intent("action.op.handle.speech.result");
            // The value must be Parcelable, or the cast throws a ClassCastException, and
            // holder.host must be a Context for the broadcast to be sent.
            intent.putExtra("extra.action.op.data", (android.os.Parcelable) value);
            ((android.content.Context) holder.host).sendBroadcast(intent);
        }
        // An empty Observable completes at once, so the step ends its branch of the chain.
        return Observable.empty();
    }
}
