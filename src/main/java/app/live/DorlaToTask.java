/*
 * Marks the engine ready and notifies the data listeners; both kinds run the same body.
 */
package app.live;

import playback.AppEventListener;

/**
 * Kind 0 readies the local P2P engine (http://127.0.0.1:9906) for the live page, kind 1 again when
 * the VOD player hands back. The engine runs beside the app; once it counts as ready every data
 * listener hears onDorlaTo.
 */
public final class DorlaToTask implements Runnable {
    public final int kind;
    public LiveManager manager;

    public DorlaToTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Set before notifying, so listeners already see dorlaToInited as true.
        manager.dorlaToInited = true;
        for (AppEventListener listener : manager.listeners()) listener.onDorlaTo();
    }
}
