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
        LiveManager manager = this.manager;
        if (manager == null) return;
        manager.dorlaToInited = true;
        if (manager.dataListeners != null) {
            for (int i = 0; i < manager.dataListenerCount; i++) {
                AppEventListener listener = manager.dataListeners.get(i);
                if (listener != null) listener.onDorlaTo();
            }
        }
    }
}
