package callbacks;

/**
 * Declaration of an obfuscated JSyn type that only the JSyn copies in audio/synth and app/audio name:
 * the members they use.
 */
public class Updater {
    public final Object owner;

    public Updater(Object owner, int kind) {
        this.owner = owner;
    }
}
