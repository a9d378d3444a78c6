/*
 * Shows one line of text that scrolls sideways forever. A TextView scrolls its marquee only while
 * it is selected or focused, so start and stop switch the selected state and record it in
 * marqueeRunning.
 */
package com.mast.lib.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of text that scrolls sideways while the marquee runs.
 */
public class MarqueeView extends TextView {
    public boolean marqueeRunning;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scrolling without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void startMarquee() {
        marqueeRunning = true;
        setSelected(true);
    }

    public void stopMarquee() {
        marqueeRunning = false;
        setSelected(false);
    }
}
