/*
 * Maps the swipe between two motion events to one of eight sectors using plain trigonometry, and
 * keeps no state between calls.
 */
package gesture;

import android.view.MotionEvent;

/**
 * Direction of a fling, in eight 45-degree sectors: 1 up, 2 up-right, 3 right, 4 down-right,
 * 5 down, 6 down-left, 7 left, 8 up-left.
 */
public final class GestureUtils {
    private static final int[] SECTORS = {3, 2, 1, 8, 7, 6, 5, 4};

    public static int getDirection(MotionEvent e1, MotionEvent e2) {
        // Y is taken as e1 minus e2 because screen y grows downward, so an upward swipe gives a
        // positive angle; atan2 returns -180 to 180 degrees, and a swipe straight right gives 0.
        double angle = Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
        if (angle < 0) angle += 360;
        // Adding 22.5 centres each 45-degree sector on its axis: 100 degrees gives 122.5/45 = 2,
        // and SECTORS[2] = 1 (up); 350 gives 372.5/45 = 8, which % 8 wraps to index 0 (right).
        return SECTORS[(int) ((angle + 22.5) / 45) % 8];
    }
}
