/*
 * Public mutable fields only: position, velocity, radius, alpha, life and an int color, with no
 * behavior of its own.
 */
package effects;

/** One particle of VoiceParticleView. */
public class Particle {
    public float x;
    public float y;
    public float velocityX;
    public float velocityY;
    public float radius;
    public float alpha;
    public float life;
    public int color;
}
