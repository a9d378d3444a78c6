/*
 * Presents a small right-aligned password prompt that unlocks content when the typed password is
 * known. A click runs checkPassword on an io thread. It first looks in a semicolon-separated list
 * of previously accepted passwords kept in shared preferences, and queries the database for a
 * LiveChalObj only when the input is not listed. A match sends message 13 to the caller's handler
 * and, back on the main thread, swaps the button for a progress indicator. A key listener moves
 * focus from the field to the button, and onStop disposes the pending check and drops the handler
 * and helper back references.
 */
package com.soltalix.pages.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mast.lib.utils.ShareAdapter;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.util.Arrays;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import util.DimenScaler;
import com.mast.lib.utils.Utils;
import io.reactivex.rxjava3.schedulers.Schedulers;

import zzl.vodml.tv.R;

public class LivePwdDialog extends Dialog {
    public LivePwdDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public LivePwdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LivePwdDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The caller supplies the handler that receives message 13 when a password is accepted.
     */
    public static LivePwdDialog show(Activity context,
                                    Handler handler) {
        LivePwdDialog dialog = new LivePwdDialog(context);
        dialog.setHandler(handler);

        // Gravity and animation are set before show() and the size after it, with both sizes
        // passed through DimenScaler.scale.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.MoviePagePageDialogAnim);

        dialog.show();

        dialog.getWindow().setLayout(DimenScaler.scale(540), DimenScaler.scale(150));//设置窗口宽高
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_pwd_dialog_layout);
        inputV = findViewById(R.id.live_pwd_dialog_input_v);
        jumpV = findViewById(R.id.live_pwd_dialog_btn_v);
        progressIndicator = findViewById(R.id.live_pwd_dialog_jd_v);
        inputV.setHint(R.string.live_pwd_hint);
        jumpV.setOnClickListener(mOnClickListener =
                new MOnClickListener(this));

        // One listener instance serves both views; onKey tells them apart by comparing v with
        // inputV.
        inputV.setOnKeyListener(onKeyListener = new OnKeyListener(this));
        jumpV.setOnKeyListener(onKeyListener);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
        }
        // With the handler and back references dropped, clicks and keys after stop return early.
        handler = null;
        if (mOnClickListener != null) {
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (onKeyListener != null) {
            onKeyListener.release();
            onKeyListener = null;
        }
    }

    private Disposable disposable;

    private EditText inputV;
    private ImageButton jumpV;
    private Handler handler;
    private CircularProgressIndicator progressIndicator;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private MOnClickListener mOnClickListener;
    private OnKeyListener onKeyListener;
    private static final String TAG = "LivePwdDialog";

    public static class MOnClickListener implements View.OnClickListener {

        private LivePwdDialog hostCls;

        public MOnClickListener(LivePwdDialog hostCls) {
            this.hostCls = hostCls;
        }


        /**
         * Runs on an io thread. Empty input emits nothing and only completes, so the UI does not
         * change. The input is matched exactly, without trimming.
         */
        void checkPassword(View view,
                                   ObservableEmitter<Boolean> observer) {
            String currentInput = hostCls.inputV.getText().toString();
            if (!TextUtils.isEmpty(currentInput)) {
                Context context = view.getContext();
                ShareAdapter sp = ShareAdapter.Ins(hostCls.getContext());
                String key = context.getString(R.string.live_chal_password);
                String base = sp.getStr(key);
                if (TextUtils.isEmpty(base)) {
                    base = "";
                }
                boolean unlocked = false;
                // String.split drops trailing empty strings, so "abc;xyz;" gives [abc, xyz]. An
                // empty cache gives [""], which never matches because empty input never reaches
                // this line.
                if (!Arrays.asList(base.split(PWD_SPLIT)).contains(currentInput)) {
                    //密码 出现过，就不要去数据库去查询了
                    LIVEDBMgr ldbMgr = LIVEDBMgr.Ins();
                    //数据库查询
                    LiveChalObj chalObj =
                            ldbMgr.queryLiveChalForPwd(currentInput);
                    // Once disposed, for example after the dialog stopped, a database match is
                    // neither cached nor announced.
                    if (chalObj != null && !observer.isDisposed()) {
                        // Each accepted password is appended with a trailing separator: "abc;"
                        // plus "xyz" becomes "abc;xyz;", so the next try with "xyz" skips the
                        // database.
                        base += currentInput + ";";
                        sp.setStr(key, base);
                        //通知
                        Utils.sendMsg(hostCls.handler,
                                13);
                        unlocked = true;
                    }
                } else if (!observer.isDisposed()) {
                    // A cached password notifies the handler without a database lookup.
                    Utils.sendMsg(hostCls.handler,
                            13);
                    unlocked = true;
                }
                // unlocked stays false when the database finds no match, and that false still
                // reaches showProgress.
                if (!observer.isDisposed()) {
                    observer.onNext(unlocked);
                }
            }
            if (!observer.isDisposed()) {
                observer.onComplete();
            }
        }

        /**
         * On true, the dialog becomes non-cancelable and the button is replaced by the progress
         * indicator; the dialog itself is not dismissed here.
         */
        void showProgress(Boolean b) {
            // a wrong password leaves the dialog open for another try
            if (hostCls != null && b) {
                hostCls.setCancelable(false);
                hostCls.jumpV.setVisibility(View.GONE);
                hostCls.progressIndicator.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Any error from the check, such as the database query throwing, closes the dialog.
         */
        void dismissOnError(Throwable e) {
            if (hostCls != null) {
                hostCls.dismiss();
            }
        }

        @Override
        public void onClick(View v) {
            // Each click starts a new check and overwrites disposable, so onStop disposes only the
            // latest one.
            if (hostCls == null) {
                return;
            }
            // check the password in the background, update the dialog on the main thread
            hostCls.disposable = Observable.<Boolean>create(emitter -> checkPassword(v,
                    emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showProgress,
                            this::dismissOnError, Functions.EMPTY_ACTION
                    );
        }

        public void release() {
            hostCls = null;
        }
    }

    /**
     * The same separator is used to split the cached list and to append to it.
     */
    public final static String PWD_SPLIT = ";";

    public static class OnKeyListener implements View.OnKeyListener {

        private LivePwdDialog hostCls;
        public void release(){
            hostCls = null;
        }
        public OnKeyListener(LivePwdDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public boolean onKey(View v,
                             int keyCode,
                             KeyEvent event) {
            // Only a key-down of DPAD_RIGHT on the input moves focus to the button. Returning
            // false always leaves the event to the default handling.
            if (hostCls != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (v == hostCls.inputV) {
                        hostCls.jumpV.requestFocus();
                    }
                }
            }
            return false;
        }
    }
}
