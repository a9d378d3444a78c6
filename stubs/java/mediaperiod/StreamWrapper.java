package mediaperiod;

import androidx.media3.exoplayer.source.TrackGroupArray;
import source.Loadable;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class StreamWrapper implements Loadable {
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
    }
}
