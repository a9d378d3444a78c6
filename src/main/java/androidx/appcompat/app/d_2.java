package androidx.appcompat.app;

import android.view.View;

import app.listener.ItemEventListener;
import app.vod.ui.HomePageAppAdapter;

/**
 * Click listeners of the app's views, by kind: 21 the installed apps grid (the item's position
 * goes to the adapter's item listeners).
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public Object i;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 21: {
                final HomePageAppAdapter adapter = (HomePageAppAdapter) i;
                if (adapter != null && adapter.recyclerView != null && adapter.listeners != null) {
                    final int p = adapter.recyclerView.getChildAdapterPosition(v);
                    for (ItemEventListener l : adapter.listeners) l.onItemClick(v, p);
                }
                break;
            }
            default:
                break;
        }
    }
}
