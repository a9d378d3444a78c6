package app.playback;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public interface AnalyticsCollector {
    EventTime currentEventTime();

    void sendEvent(EventTime eventTime, int eventFlag, EventCallback event);
}
