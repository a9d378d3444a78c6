package audio;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class SkipSilenceTask implements Runnable {
    public SkipSilenceTask(EventDispatcher dispatcher, boolean skipSilenceEnabled) {
    }

    @Override
    public void run() {
    }
}
