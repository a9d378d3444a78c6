package timing;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class TimeKey implements Comparable<TimeKey> {
    public double time;

    @Override
    public int compareTo(TimeKey other) {
        return Double.compare(time, other.time);
    }
}
