/*
 * A voice slot: its assigned id, busy flag, sequence stamp of its last start or release, and its
 * owning pool and synth.
 */
package app.audio;

public final class Voice {
    public Object pool;

    public boolean busy;

    public long startTime;

    public Object synth;

    public int id;
}
