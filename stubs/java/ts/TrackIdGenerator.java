package ts;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class TrackIdGenerator {
    public int trackId;
    private int next;

    public void generateNewId() {
        trackId = next++;
    }

    public void ensureInitialized() {
    }
}
