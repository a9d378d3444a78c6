/*
 * Dispatches numbered messages for one MainActivity to drive the startup progress bar, tip
 * dialogs, the reset-user and pay dialogs, and back navigation. Several cases chain: 38 sets the
 * bar to 97 and posts 13 two seconds later, and 13 may post 35 to open the pay dialog when live
 * access has expired. Messages that arrive before the activity field is set, or that carry an
 * unknown code, are dropped.
 */
package app.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.home.HomePageEx;
import app.live.ItemStack;
import app.live.LiveManager;

import util.ToastUtil;

import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.pages.live.views.PayDialog;
import com.soltalix.pages.live.views.PayDialogNew;
import com.soltalix.pages.live.views.ResetUsrDialog;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;

import zzl.vodml.tv.R;

public final class MainMessageHandler extends Handler {
    public MainActivity activity;

    @Override
    public final void handleMessage(Message msg_main) {
        ArrayList list_itemstack;
        MainActivity act = activity;
        if (act == null) {
            return;
        }
        switch (msg_main.what) {
            case 13:
                // Go back to the home page unless it is already on the stack.
                list_itemstack = ItemStack.getInstance().items;
                // A null item list counts as empty, so in that case the home page is shown.
                int n_stack = list_itemstack == null ? 0 : list_itemstack.size();
                boolean bl_home_in_stack = false;
                for (int i_stack = 0; i_stack < n_stack; i_stack++) {
                    if (list_itemstack.get(i_stack) instanceof HomePageEx) {
                        bl_home_in_stack = true;
                        break;
                    }
                }
                if (!bl_home_in_stack) {
                    activity.changeFragment(MainActivity.getHomePage(activity));
                }
                LiveManager lm_switch = LiveManager.instance;
                // The loading screen is torn down only when the user is logged in, the verbose
                // flag is still set and the home page reports started; otherwise only the page
                // switch above happens.
                if (lm_switch.isLoggedIn() && lm_switch.verbose && MainActivity.getHomePage(activity).started.get()) {
                    // once per login: the next login sets verbose again
                    lm_switch.verbose = false;
                    MainActivity.getSeekBar(activity).setProgress(100);
                    MainActivity.getSeekTextView(activity).setText(activity.getString(R.string.login_progress_fmt, 100));
                    activity.cancelTimers();
                    Utils.sendMsg(MainActivity.getHandlerRef(activity), 14);
                    MainActivity.getSeekTextView(activity).setVisibility(View.GONE);
                    MainActivity.getSeekBar(activity).setVisibility(View.GONE);
                    MainActivity.getStartMacView(activity).setVisibility(View.GONE);
                    if (MainActivity.getStartImageView(activity) != null) {
                        MainActivity.getStartImageView(activity).setVisibility(View.GONE);
                    }
                    if (MainActivity.getOnDataListener(activity) != null) {
                        MainActivity.getOnDataListener(activity).hideProgress(activity.getString(R.string.update_data));
                    }
                    if (MainActivity.getHomePage(activity) != null) {
                        MainActivity.getHomePage(activity).loadUserInfo();
                    }
                    // Expired live access posts 35 to this same handler, which opens the pay
                    // dialog unless one is already showing.
                    if (lm_switch.isLiveExpired()) {
                        Utils.sendMsg(this, 35);
                    }
                }
                return;
            case 21:
                Bundle bn = msg_main.getData();
                String tips1 = bn.getString("TIPS_1");
                String tips2 = bn.getString("TIPS_2");
                int tips_type = bn.getInt("TIPS_TYPE");
                // EXIT_APP defaults to true when the sender did not set it, and the fifth argument
                // to showTipsDialog is true when TIPS_2 is null or empty.
                boolean exit_app = bn.getBoolean("EXIT_APP", true);
                MainActivity.showTipsDialog(activity, tips_type, tips1, tips2,
                        TextUtils.isEmpty(tips2), exit_app);
                return;
            case 48:
                // The text is replaced only while the start view exists and is on screen, and an
                // empty string keeps the current text.
                if (MainActivity.getStartMacView(activity) == null) {
                    return;
                }
                if (!MainActivity.getStartMacView(activity).isShown()) {
                    return;
                }
                String msg_str = ((String) msg_main.obj);
                if (!TextUtils.isEmpty(msg_str)) {
                    MainActivity.getStartMacView(activity).setText(msg_str);
                }
                return;
            case 49:
                ResetUsrDialog rud_show = MainActivity.getResetUsrDialog(activity);
                // A dialog is created only when none is showing, so repeated 49 messages do not
                // stack reset dialogs.
                if (rud_show == null || !rud_show.isShowing()) {
                    MainActivity.setResetUsrDialog(activity, ResetUsrDialog.showPay(activity, this));
                }
                return;
            case 50:
                // arg1 carries the reset result. 0 closes the dialog, restarts the net speed check
                // with this handler and toasts success. Any other value clears the dialog's fields
                // and picks the error text: -3 gives reseting_no_permissions, -2 gives
                // reseting_yzm_err, and every other code the generic user error.
                int what = msg_main.arg1;
                if (what == 0) {
                    {
                        if (MainActivity.getResetUsrDialog(activity) != null) {
                            MainActivity.getResetUsrDialog(activity).dismiss();
                        }
                        LiveManager.instance.startNetSpeed(this);
                        {
                            ToastUtil.show(AppMain.res().getString(R.string.reseting_ok));
                        }
                    }
                } else {
                    if (MainActivity.getResetUsrDialog(activity) != null) {
                        MainActivity.getResetUsrDialog(activity).resetAllEditV();
                    }
                    int msg_str1 = R.string.reseting_usr_err;
                    if (what == -3) {
                        msg_str1 = R.string.reseting_no_permissions;
                    } else if (what == -2) {
                        msg_str1 = R.string.reseting_yzm_err;
                    }
                    ToastUtil.show(activity.getString(msg_str1));
                }
                return;
            case 51:
                PayDialogNew pl = MainActivity.getPayDialog(activity);
                if (pl != null) {
                    PayDialog pl_dl = (pl.getPayDialog());
                    // The success result is shown only when the user is logged in and the inner
                    // dialog exists, but the pay dialog is dismissed and its reference cleared
                    // either way.
                    if (LiveManager.instance.isLoggedIn() && pl_dl != null) {
                        pl_dl.showSuccessResult();
                    }
                    MainActivity.getPayDialog(activity).dismiss();
                    MainActivity.setPayDialog(activity, null);
                }
                return;
            case 38:
            {
                activity.cancelTimers();
                // The bar jumps to 97 and message 13 follows 2000 ms later; 13 then sets 100 if
                // the loading screen is torn down.
                MainActivity.getSeekBar(activity).setProgress(97);
                MainActivity.getSeekTextView(activity).setText(activity.getString(R.string.login_progress_fmt, 97));
                Utils.sendMsg(this, 13, 2000L);
                return;
            }
            case 37:
                int progress = MainActivity.getSeekBar(activity).getProgress();
                // Each 37 adds 2, a negative value resets to 0, and the bar never passes 90: from
                // 88 it moves to 90, while from 90 the computed 92 is discarded.
                if (progress < 0) {
                    progress = 0;
                } else {
                    progress = progress + 2;
                }
                if (progress > 90) {
                    return;
                }
                MainActivity.getSeekBar(activity).setProgress(progress);
                MainActivity.getSeekTextView(activity).setText(activity.getString(R.string.login_progress_fmt, progress));
                return;
            case 35:
                if (MainActivity.getPayDialog(activity) == null || !MainActivity.getPayDialog(activity).isShowing()) {
                    MainActivity.setPayDialog(activity, PayDialogNew.showPay(activity, this));
                }
                return;
            case 36:
                // Message 36 is handled like a back key press.
                activity.onBackPressed();
                return;
        }
    }

}
