package extractor;

import androidx.media3.common.b_2;
import media.VodFragment;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public interface TrackOutput {
    void format(b_2 format);

    void sampleData(int length, VodFragment data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
