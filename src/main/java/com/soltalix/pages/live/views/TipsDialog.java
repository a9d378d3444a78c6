/*
 * Shows a title, a text and an OK button. OK dismisses and, when exitApp is set and the context is
 * an Activity, finishes that Activity. setShowTips must come before the first show because
 * onCreate reads the texts once; exitApp is read at click time, so it can still change later.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import zzl.vodml.tv.R;

/**
 * A message with an OK button; OK closes the app when exitApp is set.
 */
public class TipsDialog extends Dialog {

    public TipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.ctx = context;
    }

    private final Context ctx;

    private String showTitle, showTxt;
    private boolean exitApp;

    public void setShowTips(String showTitle, String showTxt) {
        this.showTitle = showTitle;
        this.showTxt = showTxt;
    }

    public void setExitApp(boolean exitApp) {
        this.exitApp = exitApp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_dialog_layout);
        TextView tips1 = findViewById(R.id.tips1);
        TextView tips2 = findViewById(R.id.tips2);
        tips1.setText(showTitle);
        // A null or empty title hides its line entirely, taking no space.
        tips1.setVisibility(TextUtils.isEmpty(showTitle) ? View.GONE : View.VISIBLE);
        tips2.setText(showTxt);
        View btn = findViewById(R.id.tips_btn_v);
        btn.setOnClickListener(v -> {
            dismiss();
            // With a non-Activity context exitApp has no effect.
            if (exitApp && ctx instanceof Activity) {
                ((Activity) ctx).finish();
            }
        });
        // Focus starts on the button, so it can be pressed without moving focus.
        btn.requestFocus();
    }
}
