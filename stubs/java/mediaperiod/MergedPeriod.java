package mediaperiod;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class MergedPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public StreamWrapper[] wrappers;
    public TrackGroupArray trackGroups;

    public interface Callback {
        void onTrackRemoved(MergedPeriod period);

        void onPrepared(MergedPeriod period);
    }
}
