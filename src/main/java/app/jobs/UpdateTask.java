/*
 * Applies a value on the main thread according to kind. Only kind 3 does anything; every other
 * kind is ignored.
 */
package app.jobs;

import android.util.SparseArray;
import android.view.View;

import com.mast.lib.parsers.MarqueeParser;

import app.home.HomeCallback;
import app.home.HomePageEx;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers on the main thread, by kind: 3 shows a marquee on the home page (its messages in one
 * line).
 */
public final class UpdateTask implements Consumer {
    public final Object owner;
    public final int kind;

    public UpdateTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3: {
                // fragment is cleared when the home page releases its view, so a late marquee is
                // dropped.
                final HomePageEx f = ((HomeCallback) owner).fragment;
                if (f == null || f.marqueeView == null) break;
                final SparseArray msgs = ((MarqueeParser) value).getSparseArray();
                final StringBuilder text = new StringBuilder();
                // Messages are joined in key order with six spaces between them, so "A" and "B"
                // become "A      B".
                for (int i = 0; i < msgs.size(); i++) text.append(i > 0 ? "      " : "").append(msgs.valueAt(i));
                f.marqueeView.setText(text);
                // No messages hides the whole marquee bar.
                f.marqueeRoot.setVisibility(msgs.size() > 0 ? View.VISIBLE : View.GONE);
                f.marqueeView.startMarquee();
                break;
            }
            default:
                break;
        }
    }
}
