package app.screen;

/**
 * Names the four screen rotations in 90-degree steps, declared in ascending order so ordinal times
 * 90 gives the angle.
 */
public enum ScreenRotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
