/*
 * Public mutable fields of one ring with no methods: radius and its maximum, speed, alpha, stroke
 * width and color.
 */
package effects;

/** One ring of VoicePulseView. */
public class PulseRing {
    public float radius;
    public float maxRadius;
    public float speed;
    public float alpha;
    public float strokeWidth;
    public int color;
}
