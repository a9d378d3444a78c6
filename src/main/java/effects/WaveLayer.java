/*
 * Holds one wave's color, speed and phase as public fields, with no logic.
 */
package effects;

/** One wave of VoiceWaveView. */
public class WaveLayer {
    public int color;
    public float speed;
    public float phase;
}
