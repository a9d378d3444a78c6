/*
 * Holds two fixed tuning values: a zero offset and 440 as reference pitch.
 */
package music.tuning;

public abstract class PitchConstants {
	public static final int defaultOffset = 0;
	public static final double concertPitchHz = 440;
	}
