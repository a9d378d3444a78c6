/*
 * Shows a channel's name with a button that toggles its favourite state through
 * VerChalList.onItemLongClick, plus a close button. initDatas reads the channel and index from the
 * host, so call it before show.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.vod.player.LivePlayerFragment;
import zzl.vodml.tv.R;

/**
 * MENU on a channel of the list: shows the channel and offers to add it to or remove it from the
 * favourites, through the list's long-press path (which keeps its rules).
 */
public class OpDialog extends Dialog {
    private TextView nameV, changeV, closeV;

    public OpDialog(Context context) {
        super(context, R.style.MenuDialog);
        setContentView(R.layout.op_dialog);
        nameV = findViewById(R.id.op_app_name);
        changeV = findViewById(R.id.op_change_btn);
        closeV = findViewById(R.id.op_delete_btn);
    }

    public void initDatas(VerChalList list, LivePlayerFragment host, View chalV) {
        // The text comes from chalPrevious, so the host must have set it; a channel already in
        // favourites gets the unfav label.
        nameV.setText(host.chalPrevious.getName());
        changeV.setText(host.chalPrevious.getIsFav() ? R.string.live_unfav : R.string.live_fav);
        // The index is captured now, so a later change of prevChalIndex does not change what the
        // click acts on.
        int position = host.prevChalIndex;
        changeV.setOnClickListener(v -> {
            // Closes this dialog first, then runs the list's long press with the view and index
            // captured in initDatas.
            dismiss();
            list.onItemLongClick(chalV, position);
        });
        closeV.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Once shown, focus moves to the favourite button.
        afterShow(this);
    }

    static void afterShow(OpDialog dialog) {
        dialog.changeV.requestFocus();
    }
}
