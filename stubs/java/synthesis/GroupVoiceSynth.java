package synthesis;

import engine.OutputContext;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public abstract class GroupVoiceSynth {
    public OutputContext output;

    public abstract Object find(String name);
}
