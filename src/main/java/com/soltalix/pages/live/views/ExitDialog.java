/*
 * Shows an exit panel with the app version, a title built from the app name, and the user name and
 * expire value taken from LiveManager's CmsObj, plus three actions. Exit asks the hosting activity
 * to handle a back press and then closes. Pay sends message 35 to the handler supplied at
 * construction and then closes. Setting only closes. A static click helper holds a back reference
 * to the dialog, and onStop clears it together with the context, so late clicks do nothing.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.live.LiveManager;
import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import zzl.vodml.tv.R;

public class ExitDialog extends Dialog {


    /**
     * Only this constructor sets handler; dialogs built with the other constructors leave it null.
     */
    public ExitDialog(Context context,
                      Handler handler) {
        this(context,
                R.style.MenuDialog);
        this.handler = handler;
        this.ctx = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout_new);
        mOnClickListener = new MOnClickListener(this);

        exitVersion = findViewById(R.id.exit_version);
        exitTitle = findViewById(R.id.exit_title);
        exitId = findViewById(R.id.exit_id);
        exitDay = findViewById(R.id.exit_day);
        exitExit = findViewById(R.id.exit_exit);

        exitSetting = (TextView) findViewById(R.id.exit_setting);
        exitPay = (TextView) findViewById(R.id.exit_pay);


        exitExit.setOnClickListener(mOnClickListener);
        exitSetting.setOnClickListener(mOnClickListener);
        exitPay.setOnClickListener(mOnClickListener);

        Resources res = ctx.getResources();

        //版本号
        try {
            // If the package lookup throws NameNotFoundException, the version view keeps its
            // layout text.
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pinfo = pm
                    .getPackageInfo(ctx.getPackageName(),
                            0);
            String versionName = pinfo.versionName;
            exitVersion.setText(AppMain.res().getString(R.string.ver_tips,
                    versionName));
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The CmsObj is read once here, so the id and days lines show its values at creation time.
        CmsObj cmsObj = LiveManager.instance.getCmsObj();
        //title
        exitTitle.setText(res.getString(R.string.exit_vanga, res.getString(R.string.app_name)));
        //tvID
        exitId.setText(res.getString(R.string.user_id, cmsObj.getUserName()));


        // The expire value is passed as an int argument to the day_tips format.
        int nDay = cmsObj.getExpire();
        exitDay.setText(res.getString(R.string.day_tips, nDay));


        // Posting defers the focus request until the view is attached, so the exit button starts
        // focused.
        exitExit.post(this::focusExitButton);


    }


    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        // Back is consumed here and only dismisses; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode,
                    event);
        }

    }




    void focusExitButton() {
        // The view is made focusable in touch mode as well, so requestFocus also takes effect in
        // touch mode.
        exitExit.setFocusable(true);
        exitExit.setFocusableInTouchMode(true);
        exitExit.requestFocus();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }

        // ctx is cleared so the exit button, which checks it, does nothing after the dialog stops.
        ctx = null;
    }


    public ExitDialog(@NonNull Context context,
                      int themeResId) {
        super(context,
                themeResId);
        this.ctx = context;
    }

    public ExitDialog(Context context,
                      boolean cancelable,
                      DialogInterface.OnCancelListener cancelListener) {
        super(context,
                cancelable,
                cancelListener);
        this.ctx = context;
    }


    private TextView exitVersion, exitTitle, exitId;
    private TextView exitDay, exitExit;

    private TextView exitSetting, exitPay;

    private Context ctx;
    private MOnClickListener mOnClickListener;
    private Handler handler;

    public static class MOnClickListener implements View.OnClickListener {

        private ExitDialog hostCls;

        public MOnClickListener(ExitDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void onClick(View v) {
            if (hostCls == null) {
                return;
            }

            int id = v.getId();
            if (R.id.exit_exit == id) {
                // ctx is cast to Activity here, so this path needs the dialog to be built with an
                // activity context. onBackPressed runs before dismiss.
                if (hostCls.ctx != null) {
                    ((Activity) hostCls.ctx).onBackPressed();
                    hostCls.dismiss();
                }
            } else if (R.id.exit_setting == id) {
                // Setting only closes the dialog.
                hostCls.dismiss();

            } else if (R.id.exit_pay == id) {

                // Message 35 is passed unchanged to the handler; whoever handles it decides what
                // it triggers.
                Utils.sendMsg(hostCls.handler,
                        35);
                hostCls.dismiss();

            }
        }

        public void release() {
            hostCls = null;
        }
    }
}
