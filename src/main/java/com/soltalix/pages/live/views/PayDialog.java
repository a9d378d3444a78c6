/*
 * Collects a card number and password and sends them to LiveManager.pay; the result methods then
 * switch the layout. Views are looked up in onCreate, which Dialog runs on the first show, so
 * showSuccessResult and showErrorResult need the dialog to have been shown. Success hides the
 * input and buttons and shows the new expiry with a back button; an error shows the tip strip and
 * keeps the input.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.live.LiveManager;

import com.mast.lib.utils.Utils;

import zzl.vodml.tv.R;

/**
 * Pays by card number and password; LiveManager's answer ends in showSuccessResult or
 * showErrorResult.
 */
public class PayDialog extends Dialog {

    public PayDialog(@NonNull Context context) {
        super(context, R.style.MenuDialog);
    }

    private TextView titleV;
    private EditText idV, psV;
    private Button okV, exitV, backV;
    private FrameLayout errTipsRootV;
    private TextView resultV;
    private LinearLayout btnRootV, idRootV, psRootV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout);
        titleV = findViewById(R.id.pay_layout_title_v);
        idV = findViewById(R.id.pay_id_edit_v);
        psV = findViewById(R.id.pay_ps_edit_v);
        okV = findViewById(R.id.pay_ok_v);
        exitV = findViewById(R.id.pay_exit_v);
        backV = findViewById(R.id.pay_back_v);
        errTipsRootV = findViewById(R.id.pay_layout_err_tips_rootv);
        resultV = findViewById(R.id.pay_result_v);
        btnRootV = findViewById(R.id.pay_layout_btn_rootv);
        idRootV = findViewById(R.id.pay_layout_cardid_rootv);
        psRootV = findViewById(R.id.pay_layout_cardps_rootv);
        okV.setOnClickListener(v -> {
            // Hides an earlier error before the new request, so any tip seen afterwards belongs to
            // this attempt.
            errTipsRootV.setVisibility(View.GONE);
            // Both values are trimmed; empty fields are still sent.
            LiveManager.instance.pay(idV.getText().toString().trim(), psV.getText().toString().trim());
        });
        exitV.setOnClickListener(v -> dismiss());
        backV.setOnClickListener(v -> dismiss());
        // Focus starts on the card number field.
        Utils.focusV(idV, true);
    }

    public void showSuccessResult() {
        titleV.setVisibility(View.GONE);
        idRootV.setVisibility(View.GONE);
        psRootV.setVisibility(View.GONE);
        btnRootV.setVisibility(View.GONE);
        errTipsRootV.setVisibility(View.GONE);
        resultV.setVisibility(View.VISIBLE);
        backV.setVisibility(View.VISIBLE);
        // The expiry is read from LiveManager's CmsObj at this moment.
        resultV.setText(getContext().getString(R.string.pay_result_fmt,
                LiveManager.instance.getCmsObj().getExpire()));
        // Posted to the back button's queue, so it runs later on the UI thread, after the current
        // message has finished.
        backV.post(new PayDialogRunnable(this, 1));
    }

    public void showErrorResult() {
        errTipsRootV.setVisibility(View.VISIBLE);
        // Posted the same way on the password field, with code 0 for a refusal.
        psV.post(new PayDialogRunnable(this, 0));
    }

    /** Back to the card input after a refusal. */
    public static void refreshPayState(PayDialog dialog) {
        // Only the password is cleared; the card number stays for another try, with focus on it.
        dialog.psV.setText("");
        Utils.focusV(dialog.idV, true);
    }

    /** Focus on the back button once paid. */
    public static void finishPay(PayDialog dialog) {
        Utils.focusV(dialog.backV, true);
    }
}
