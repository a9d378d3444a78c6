package audio;

import android.os.Handler;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class EventDispatcher {
    public Handler handler;
}
