package subtitle;

import java.util.List;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public interface Subtitle {
    int findIndex(long timeUs);

    long getTimeUs(int index);

    List getCues(long timeUs);

    int getSize();
}
