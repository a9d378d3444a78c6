package dsp;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public abstract class Module {
    public double min;
    public double max;
    public double value;

    public abstract void reset();

    public abstract void setRange(double min, double max, double value);
}
