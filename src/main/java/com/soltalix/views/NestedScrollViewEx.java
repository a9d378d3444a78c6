/*
 * blockScroll sets a flag that makes scrollTo ignore calls. The next requestChildFocus clears it
 * once the parent handling has run, so the scroll that focus change would cause is skipped and
 * later scrolls work again.
 */
package com.soltalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * NestedScrollView whose scroll to a newly focused child can be blocked once, while the home page
 * moves focus into its upper row.
 */
public class NestedScrollViewEx extends NestedScrollView {
    public final AtomicBoolean scrollBlocked = new AtomicBoolean(false);

    public NestedScrollViewEx(Context context) {
        super(context);
    }

    public NestedScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void blockScroll() {
        scrollBlocked.set(true);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Cleared only after super returns, so just the scrolls made inside this call are dropped;
        // blocking without a following focus request leaves every scrollTo ignored.
        scrollBlocked.set(false);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!scrollBlocked.get()) super.scrollTo(x, y);
    }
}
