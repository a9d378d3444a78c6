package audio;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class SinkErrorTask implements Runnable {
    public SinkErrorTask(EventDispatcher dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
