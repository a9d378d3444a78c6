package androidx.appcompat.widget;

import android.view.View;

import app.listener.ItemEventListener;
import app.vod.ui.HomePageAppAdapter;

/**
 * Focus listeners of the app's views, by kind: 11 the installed apps grid (a focused item's
 * position goes to the adapter's item listeners).
 */
public final class x2_2 implements View.OnFocusChangeListener {
    public final int kind;
    public Object i;

    public x2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 11: {
                final HomePageAppAdapter adapter = (HomePageAppAdapter) i;
                if (hasFocus && adapter != null && adapter.recyclerView != null && adapter.listeners != null) {
                    final int p = adapter.recyclerView.getChildAdapterPosition(v);
                    for (ItemEventListener l : adapter.listeners) l.onItemSelected(v, p);
                }
                break;
            }
            default:
                break;
        }
    }
}
