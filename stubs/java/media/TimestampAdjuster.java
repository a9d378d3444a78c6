package media;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class TimestampAdjuster {
    public long lastUncorrectedTimestampUs = -9223372036854775807L;
    public long timestampOffsetUs = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;

    public long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    public long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
