package cue;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public class CueBuilder {
    public float line;
    public int lineType;

    public Cue build() {
        Cue cue = new Cue();
        // lineType is dropped here, while media3's Cue.Builder.build keeps every field.
        cue.line = line;
        return cue;
    }
}
