package androidx.appcompat.widget;

import android.view.View;

import app.listener.ItemEventListener;
import app.vod.ui.KindsAdapter;

import java.util.ArrayList;

/**
 * Focus listeners of the app's views, by kind: 20 the search page's kinds strip items, which
 * report the focused item to the adapter's listeners. Kinds 8 (player controls) and 9 (search
 * buttons) only let the views take focus as they are.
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
            case 20: {
                KindsAdapter adapter = (KindsAdapter) i;
                if (adapter == null || !hasFocus || adapter.recyclerView == null) {
                    break;
                }
                int position = adapter.recyclerView.getChildAdapterPosition(v);
                for (ItemEventListener l : new ArrayList<>(adapter.items)) {
                    l.onItemSelected(v, position);
                }
                adapter.focusedPosition = position;
                break;
            }
            default:
                break;
        }
    }
}
