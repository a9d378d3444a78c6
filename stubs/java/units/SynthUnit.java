package units;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public abstract class SynthUnit {
    public Object parent;

    public abstract void tick(long frame);

    public abstract void step();

    public abstract void onStop();
}
