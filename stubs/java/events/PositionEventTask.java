package events;

import audio.EventDispatcher;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class PositionEventTask implements Runnable {
    public PositionEventTask(EventDispatcher dispatcher, int bufferedBytes, long playoutPositionUs, long mediaTimeUs, int kind) {
    }

    @Override
    public void run() {
    }
}
