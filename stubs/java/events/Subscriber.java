package events;

/** Declaration of an obfuscated library type (Glide GifFrameLoader) that only first-commit library code uses; members used only. */
public class Subscriber {
    public Dispatcher dispatcher;

    public void onEvent(Event event) {
    }

    public static class Dispatcher {
        public void dispatch(Event event) {
        }
    }
}
