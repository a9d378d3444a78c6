/*
 * Shows a centred loading popup with a speed text. The popup is built lazily on the first show and
 * dropped by relase, so the next show inflates it again.
 */
package com.soltalix.pages.live.views;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import zzl.vodml.tv.R;

/**
 * The loading popup over the live player, with the current load speed.
 */
public class LoadWindow {
    private PopupWindow window;
    private TextView speedV;

    public LoadWindow() {
    }

    public void show(View anchor) {
        if (window == null) {
            View root = LayoutInflater.from(anchor.getContext()).inflate(R.layout.load_layout, null, false);
            speedV = root.findViewById(R.id.load_speed);
            window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!window.isShowing()) {
            // Speed text from a previous load is cleared each time the popup appears, not on
            // repeated show calls while it is visible.
            speedV.setText("");
            window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void updateLoadSpeed(String speed) {
        // Before the first show there is no view, and the speed is dropped.
        if (speedV != null) speedV.setText(speed);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }

    public void relase() {
        dismiss();
        // Clearing the fields makes the next show build a new popup.
        window = null;
        speedV = null;
    }
}
