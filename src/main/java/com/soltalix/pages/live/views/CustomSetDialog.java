/*
 * Lets the user switch a stored on/off preference, but only after typing a password that matches
 * one kept in the local database. onCreate reads the current state and labels the title and the
 * confirm button with the opposite action. Pressing confirm checks the input on an io thread and
 * hands the verdict to the main thread. On success the preference is flipped and the form is
 * replaced by a result panel; on failure an error tip appears and the input is cleared. Clicks and
 * text changes go through two static helpers that hold a back reference to the dialog, and onStop
 * clears those references and disposes any pending check.
 */
package com.soltalix.pages.live.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import utils.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import zzl.vodml.tv.R;

public class CustomSetDialog extends Dialog {

    public CustomSetDialog(@NonNull Context context) {
        this(context,
                R.style.MenuDialog);
    }


    private void focusInputOnError() {
        Utils.focusV(psV, true);
    }

    private void focusBackOnSuccess() {
        Utils.focusV(backV, true);
    }



    /**
     * The size is set after show(), so onCreate has already run. getDimension returns pixels as a
     * float and the int cast drops the fraction, so 450.7 becomes 450.
     */
    public static CustomSetDialog showPay(Context context) {
        CustomSetDialog settingDialog = new CustomSetDialog(context);
        settingDialog.show();

        Window window = settingDialog.getWindow();
        int width = (int) AppMain.res().getDimension(R.dimen.custom_set_dialog_w);
        int height = (int) AppMain.res().getDimension(R.dimen.custom_set_dialog_h);
        window.setLayout(width, height);
        return settingDialog;
    }

    private MOnClickListener mOnClickListener;
    private MTextWatcher mTextWatcher;
    /**
     * Label of the action the confirm button performs, which is the opposite of openMode; it also
     * fills the success message.
     */
    private String modeTitle;
    /**
     * Snapshot of the preference taken in onCreate and never reread, so the value written on
     * success is the negation of this snapshot.
     */
    private boolean openMode;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_set_layout);
        mOnClickListener = new MOnClickListener(this);
        Context context = getContext();
        String key = context.getString(R.string.info_key_showtime_usr);
        ShareAdapter adapter = ShareAdapter.Ins(context);
        // openMode drives every label below: when it is true the button reads close, otherwise
        // open.
        openMode = adapter.getB(key);

        titleV = findViewById(R.id.custom_set_layout_title_v);
        psV = findViewById(R.id.custom_set_ps_edit_v);
        okV = findViewById(R.id.custom_set_ok_v);
        exitV = findViewById(R.id.custom_set_exit_v);



        errTipsRootV = findViewById(R.id.custom_set_layout_err_tips_rootv);
        resultV = findViewById(R.id.custom_set_result_v);
        backV = findViewById(R.id.custom_set_back_v);
        btnRootV = findViewById(R.id.custom_set_layout_btn_rootv);
        psRootV = findViewById(R.id.custom_set_layout_cardps_rootv);

        String tStatus;
        // modeTitle and the title argument both get the action word, so with openMode true the
        // title is custom_set_title_fmt formatted with the close string.
        modeTitle = tStatus =  context.getString(openMode?R.string.close:R.string.open);
        tStatus = context.getString(R.string.custom_set_title_fmt, tStatus);

        titleV.setText(tStatus);
        okV.setText(modeTitle);


        // The watcher is kept in a field so onStop can release its back reference.
        psV.addTextChangedListener(mTextWatcher = new MTextWatcher(this));
        psV.setOnClickListener(mOnClickListener);

        okV.setOnClickListener(mOnClickListener);
        exitV.setOnClickListener(mOnClickListener);
        backV.setOnClickListener(mOnClickListener);
    }


    @Override
    public void onStop() {
        super.onStop();
        // The pending check is disposed first, so it cannot deliver a result after the helpers
        // below have dropped their references to the dialog.
        ViewUtils.dispose(setOkTask);
        if (mOnClickListener != null) {
            // Clearing the back reference makes any later click return early in onClick instead of
            // touching views.
            mOnClickListener.release();
            mOnClickListener = null;
        }
        if (mTextWatcher != null) {
            mTextWatcher.release();
            mTextWatcher = null;
        }
    }

    public CustomSetDialog(@NonNull Context context,
                           @StyleRes int themeResId) {
        super(context,
                themeResId);
    }

    private InputMethodManager imm;
    private TextView titleV;
    private EditText psV;
    private Button okV;
    private Button exitV;

    private FrameLayout errTipsRootV;
    private TextView resultV;
    private Button backV;
    private LinearLayout btnRootV;
    private LinearLayout psRootV;
    private Disposable setOkTask;

    private static final String TAG = "CustomSetDialog";

    /**
     * Hides the title, input, buttons and error tip and shows only the result text and the back
     * button, so the only way out is back.
     */
    public void showSuccessResult() {
        titleV.setVisibility(View.GONE);
        psRootV.setVisibility(View.GONE);
        btnRootV.setVisibility(View.GONE);
        errTipsRootV.setVisibility(View.GONE);
        resultV.setVisibility(View.VISIBLE);
        backV.setVisibility(View.VISIBLE);

        // Focus is requested in a post so it runs after the visibility changes above have been
        // applied.
        backV.post(this::focusBackOnSuccess);

        String rateMode = getContext().getString(R.string.custom_set_result_fmt,
                modeTitle);
        resultV.setText(rateMode);
    }

    public void showErrorResult() {
        errTipsRootV.setVisibility(View.VISIBLE);
        // Clearing the text fires MTextWatcher.onTextChanged with count 0, which does not hide the
        // error tip shown just above.
        psV.setText("");
        psV.post(this::focusInputOnError);
    }


    public static class MOnClickListener implements View.OnClickListener {
        private CustomSetDialog hostCls;

        public MOnClickListener(CustomSetDialog hostCls) {
            this.hostCls = hostCls;
        }


        /**
         * Runs on the main thread. The preference is written only on success, as the negation of
         * the state read in onCreate, so true becomes false; a wrong password leaves it untouched.
         */
        void handleSaveResult(Context context,
                                      Boolean result) {
            if (result) {
                hostCls.showSuccessResult();
                String key = context.getString(R.string.info_key_showtime_usr);
                ShareAdapter adapter = ShareAdapter.Ins(context);
                adapter.setB(key,
                        !hostCls.openMode);
            } else {
                hostCls.showErrorResult();
            }
        }

        /**
         * Runs on an io thread. The input is trimmed, so "1234 " matches a stored "1234". Empty
         * input, or no stored record (psBase null), always yields false. Exactly one value is
         * emitted, then completion, unless the subscription was already disposed.
         */
        void verifyPassword(Context context,
                                   ObservableEmitter<Boolean> s) {
            LIVEDBMgr ldbMgr = LIVEDBMgr.Ins();

            String key = context.getString(R.string.show_day_password);
            LiveInfoObject infoObj = ldbMgr.queryInfoObjectForName(key);
            String psV = hostCls.psV.getText().toString().trim();
            String psBase = infoObj!=null?infoObj.getInfo():null;
            boolean result= !TextUtils.isEmpty(psV) && psV.equals(psBase);
            ObservableEmitter emitter = s;
            if (!emitter.isDisposed()) {
                emitter.onNext(result);
                emitter.onComplete();
            }
        }

        @Override
        public void onClick(View v) {
            if (hostCls == null) {
                return;
            }

            int vId = v.getId();
            // Clicking the field opens the soft keyboard for it; the back and exit buttons both
            // just dismiss.
            if (R.id.custom_set_ps_edit_v == vId) {
                Utils.showKeyboardForView(v);
            } else if (R.id.custom_set_ok_v == vId) {
                // The subscription replaces setOkTask, so onStop disposes only the most recent
                // check.
                Context context = v.getContext();

                // check the password in the background, show the result on the main thread
                hostCls.setOkTask = Observable.<Boolean>create(emitter -> verifyPassword(context,
                        emitter)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handleSaveResult(context,
                                result),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);

            } else if (R.id.custom_set_back_v == vId) {
                hostCls.dismiss();

            }
            else if (R.id.custom_set_exit_v == vId) {
                hostCls.dismiss();
            }
        }

        public void release() {
            hostCls = null;
        }
    }


    public static class MTextWatcher implements TextWatcher {
        private CustomSetDialog hostCls;

        public MTextWatcher(CustomSetDialog hostCls) {
            this.hostCls = hostCls;
        }

        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start,
                                      int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s,
                                  int start,
                                  int before,
                                  int count) {
            // count > 0 means characters were added. Deletions, including the clear in
            // showErrorResult, keep the error tip visible.
            if (hostCls != null && count > 0) {
                hostCls.errTipsRootV.setVisibility(View.GONE);
            }
        }

        public void release() {
            hostCls = null;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
