package synthesis;

import dsp.Module;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public class Processor {
    public Layout layout;
    public Module module;
}
