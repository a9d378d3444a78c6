package timing;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public class SampleTime extends TimeKey {
    public final double seconds;

    public SampleTime(double seconds) {
        this.seconds = seconds;
        this.time = seconds;
    }
}
