/*
 * Shows the account's user id, days left and an expired notice from LiveManager's CmsObj, with a
 * recharge entry that opens a PayDialog and an exit. The card dialog is kept in payDialog, so
 * callers can reach it through getPayDialog and dismissing this screen closes it too.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.live.LiveManager;

import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.Utils;

import zzl.vodml.tv.R;

/**
 * The renewal screen: user id, days left and, for an expired account, the pay message; "recharge"
 * opens the card dialog.
 */
public class PayDialogNew extends Dialog {

    public PayDialogNew(@NonNull Context context, Handler handler) {
        super(context, R.style.MenuDialog);
    }

    public static PayDialogNew showPay(Activity activity, Handler handler) {
        PayDialogNew dialog = new PayDialogNew(activity, handler);
        dialog.show();
        return dialog;
    }

    private PayDialog payDialog;

    public PayDialog getPayDialog() {
        // Null until the recharge entry has been clicked once.
        return payDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout_new);
        CmsObj cms = LiveManager.instance.getCmsObj();
        Context ctx = getContext();
        ((TextView) findViewById(R.id.pay_title)).setText(ctx.getString(R.string.xu_fei));
        ((TextView) findViewById(R.id.pay_id)).setText(ctx.getString(R.string.user_id, cms.getUserName()));
        // The expired notice shows only when isExpired is true.
        findViewById(R.id.pay_expired_v).setVisibility(cms.isExpired() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.pay_msg_text_v)).setText(ctx.getString(R.string.day_tips, cms.getExpire()));
        TextView input = findViewById(R.id.pay_input);
        input.setOnClickListener(v -> {
            // Each click makes a new PayDialog and replaces the reference, so only the latest one
            // is returned and dismissed along with this screen.
            payDialog = new PayDialog(ctx);
            payDialog.show();
        });
        findViewById(R.id.pay_exit).setOnClickListener(v -> dismiss());
        Utils.focusV(input, true);
    }

    @Override
    public void dismiss() {
        // Closes the card dialog first, so it is not left open once this screen goes.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        super.dismiss();
    }
}
