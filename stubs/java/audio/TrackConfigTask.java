package audio;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class TrackConfigTask implements Runnable {
    public TrackConfigTask(EventDispatcher dispatcher, TrackConfig config, int kind) {
    }

    @Override
    public void run() {
    }
}
