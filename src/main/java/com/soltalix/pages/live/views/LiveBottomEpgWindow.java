/*
 * Shows a full-width popup at the bottom of the anchor's window with a channel line and the now
 * and next programme names. The popup and its views are built on the first show and then reused.
 * The names last given to setEpgNames are kept, so names set before the first show still appear
 * once it runs.
 */
package com.soltalix.pages.live.views;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.soltalix.datas.LiveChalObj;

import zzl.vodml.tv.R;

/**
 * The bar at the bottom of the live player: number and name of the channel, the programme on now
 * and the next one.
 */
public class LiveBottomEpgWindow {
    private PopupWindow window;
    private TextView chalV, nowV, nextV;
    /**
     * Two entries, now then next; they start as two empty strings.
     */
    private String[] epgNames = {"", ""};

    public LiveBottomEpgWindow() {
    }

    public void show(View anchor, LiveChalObj chal) {
        // Without a channel nothing is built or shown.
        if (chal == null) return;
        if (window == null) {
            View root = LayoutInflater.from(anchor.getContext()).inflate(R.layout.live_bottom_epg, null, false);
            chalV = root.findViewById(R.id.live_epg_chal_info_v);
            nowV = root.findViewById(R.id.epg_name);
            nextV = root.findViewById(R.id.epg_desc);
            window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // For uiPos 12 and name "News" the line reads "12  News", with two spaces.
        chalV.setText(chal.getUiPos() + "  " + chal.getName());
        // Reapplies the stored names now that the views exist.
        setEpgNames(epgNames);
        // A repeated show only refreshes the text.
        if (!window.isShowing()) window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setEpgNames(String[] names) {
        // Arrays shorter than two are ignored and the previous names stay; entries past the second
        // are not read.
        if (names == null || names.length < 2) return;
        epgNames = names;
        // Before the first show there are no views, so the names are only stored.
        if (nowV != null) {
            nowV.setText(nowV.getContext().getString(R.string.live_epg_now, names[0]));
            nextV.setText(nextV.getContext().getString(R.string.live_epg_next, names[1]));
        }
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}
