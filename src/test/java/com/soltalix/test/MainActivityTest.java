/*
 * Starts MainActivity on a 960x540 dp television screen and moves the focus with D-pad directions.
 * A move is one focusSearch from the focused view plus requestFocus, followed by a second of
 * looper time so the scrolling settles. After two moves right, the test checks that the third card
 * has focus, shows its overlay, sits centred in the list and that its scaled card stays inside the
 * focus border. One move left then returns the focus to the second card.
 */
package com.soltalix.test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.Duration;

import zzl.vodml.tv.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MainActivityTest {

    @Test
    public void dPadMovesTheFocusFromCardToCardAndCentresTheFocusedCard() {
        // Outside touch mode, views that are focusable but not focusable in touch mode can take
        // focus, as they do under a D-pad. Without this, the requestFocus calls would not behave
        // as they do on a TV.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Runs the layout and any posted work, so the list has a height and child views before the
        // checks.
        shadowOf(getMainLooper()).idle();

        assertTrue(list.getHeight() > 0);
        View first = list.getChildAt(0);
        assertEquals("卡片 1", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(first.requestFocus());

        press(list, View.FOCUS_RIGHT);
        press(list, View.FOCUS_RIGHT);
        View focused = list.getFocusedChild();
        assertEquals(2, list.getChildAdapterPosition(focused));
        assertEquals(View.VISIBLE, focused.findViewById(R.id.overlayView).getVisibility());
        // The allowed error of 1 px covers the integer halving of both the list width and the
        // item's edges.
        assertEquals(list.getWidth() / 2, (focused.getLeft() + focused.getRight()) / 2, 1);
        // the scaled card lies inside the border, which onDraw draws 8 px in and 12 px wide
        Rect card = new Rect();
        focused.findViewById(R.id.cardView).getHitRect(card);
        // 14 is 8 + 12 / 2, the inner edge of a 12 px line centred 8 px inside the item. The
        // card's hit rect must lie within that edge on every side.
        assertTrue(new Rect(14, 14, focused.getWidth() - 14, focused.getHeight() - 14).contains(card));

        press(list, View.FOCUS_LEFT);
        assertEquals(1, list.getChildAdapterPosition(list.getFocusedChild()));
    }

    /** What the view root does with a D-pad key that no view consumes. */
    private static void press(RecyclerView list, int direction) {
        assertTrue(list.findFocus().focusSearch(direction).requestFocus());
        // A second of looper time lets the smooth scroll that the focus change started run to its
        // end, so positions are checked at rest.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
