package media;

/** Declaration of an obfuscated JSyn type: a copy of an engine clock state. */
public final class TimeSnapshot {
    public final Object state;

    public TimeSnapshot(Object state) {
        this.state = state;
    }
}
