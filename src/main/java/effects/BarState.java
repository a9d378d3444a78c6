/*
 * Three public floats with no logic; code that draws the bars reads and writes them directly.
 */
package effects;

/** One bar of VoiceBarsView. */
public class BarState {
    public float height;
    public float targetHeight;
    public float speed;
}
