/*
 * Collects a user id, password and captcha and passes them with the handler to
 * LiveManager.resetUsr. Views are looked up in onCreate on the first show, so resetAllEditV needs
 * the dialog to have been shown.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.live.LiveManager;

import com.mast.lib.utils.Utils;

import zzl.vodml.tv.R;

/**
 * Account reset: user id, password and captcha; the result comes back to the handler as code 50.
 */
public class ResetUsrDialog extends Dialog {

    public ResetUsrDialog(@NonNull Context context, Handler handler) {
        super(context, R.style.MenuDialog);
        // Kept only to pass on in onOk; this dialog never reads messages from it.
        this.handler = handler;
    }

    public static ResetUsrDialog showPay(Activity activity, Handler handler) {
        ResetUsrDialog dialog = new ResetUsrDialog(activity, handler);
        dialog.show();
        return dialog;
    }

    private final Handler handler;
    private EditText idV, psV, yzmV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_usr_layout);
        idV = findViewById(R.id.reset_usr_id_edit_v);
        psV = findViewById(R.id.reset_usr_ps_edit_v);
        yzmV = findViewById(R.id.reset_usr_yzm_edit_v);
        findViewById(R.id.reset_usr_ok_v).setOnClickListener(this::onOk);
        findViewById(R.id.reset_usr_exit_v).setOnClickListener(v -> dismiss());
        Utils.focusV(idV, true);
    }

    private void onOk(View v) {
        // Trimmed values are sent even when empty; the result goes to the handler, not back to
        // this dialog.
        LiveManager.instance.resetUsr(idV.getText().toString().trim(), psV.getText().toString().trim(),
                yzmV.getText().toString().trim(), handler);
    }

    public void resetAllEditV() {
        // Clears all three fields and puts focus back on the user id.
        idV.setText("");
        psV.setText("");
        yzmV.setText("");
        Utils.focusV(idV, true);
    }
}
