/*
 * Keeps one time value, Long.MIN_VALUE from the no-argument constructor or 0 from the int one, and
 * wraps itself in a TimeSnapshot.
 */
package app.audio;

import media.TimeSnapshot;

public final class TimeState {
    public long lastTime;

    public TimeState() {
        this.lastTime = Long.MIN_VALUE;
    }

    public TimeSnapshot snapshot() {
        return new TimeSnapshot(this);
    }

    public TimeState(int kind) {
    }
}
