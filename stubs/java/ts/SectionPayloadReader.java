package ts;

import extractor.ExtractorOutput;
import media.TimestampAdjuster;
import media.VodFragment;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public interface SectionPayloadReader {
    void initTrack(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void writeSample(VodFragment data);
}
