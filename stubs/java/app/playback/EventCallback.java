package app.playback;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class EventCallback {
    public final EventTime eventTime;
    public final String value;
    public final int kind;

    public EventCallback(EventTime eventTime, String value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
