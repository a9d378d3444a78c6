package tasks;

import app.live.LiveManager;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background steps of the players, by kind: 8 (a VOD movie starts) pauses the live engine, which
 * the VOD player resumes when it is released (DorlaToTask 1).
 */
public final class UpdateTask implements Action, ObservableOnSubscribe<Object> {
    public final Object target;
    public final int kind;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                LiveManager.instance.enabled = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            default:
                emitter.onComplete();
                break;
        }
    }
}
