/*
 * Callbacks an adapter sends for one row; position is that row's index in the adapter.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

/**
 * Item events of the app's list adapters.
 */
public interface ItemEventListener {
    void onItemClick(View view, int position);

    void onItemKeyCode(View view, int keyCode, KeyEvent event, int position);

    void onItemLongClick(View view, int position);

    void onItemSelected(View view, int position);
}
