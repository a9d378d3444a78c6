package synthesis;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public class Mixer {
}
