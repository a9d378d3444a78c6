package com.soltalix.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.views.rv.CenterLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cards.ItemSpacingDecoration;
import zzl.vodml.tv.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void demoScreenCentresAHorizontalSpacedList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        CenterLinearLayoutManager manager = (CenterLinearLayoutManager) list.getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, manager.getOrientation());
        assertTrue(manager.centerEnabled);
        assertEquals(1, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof ItemSpacingDecoration);
    }

    @Test
    public void focusedChildIsScrolledToTheMiddleOnlyWhenCentring() {
        Context context = RuntimeEnvironment.getApplication();
        int[] scrolled = new int[2];
        RecyclerView parent = new RecyclerView(context) {
            @Override
            public void smoothScrollBy(int dx, int dy) {
                scrolled[0] += dx;
                scrolled[1] += dy;
            }
        };
        CenterLinearLayoutManager manager = new CenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL);
        parent.setLayoutManager(manager);
        parent.layout(0, 0, 1000, 200);
        View child = new View(context);
        child.layout(700, 0, 900, 100);

        manager.centerEnabled = true;
        assertTrue(manager.onRequestChildFocus(parent, new RecyclerView.State(), child, child));
        assertEquals(300, scrolled[0]);
        assertEquals(0, scrolled[1]);

        manager.centerEnabled = false;
        assertFalse(manager.onRequestChildFocus(parent, new RecyclerView.State(), child, child));
        assertEquals(300, scrolled[0]);
    }
}
