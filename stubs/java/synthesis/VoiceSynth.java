package synthesis;

import timing.SampleTime;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public interface VoiceSynth {
    void setValue(int preset);

    void reset(SampleTime time);

    Layout getRoot();

    void start(double frequency, double amplitude, SampleTime time);
}
