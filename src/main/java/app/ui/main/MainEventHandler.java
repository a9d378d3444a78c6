/*
 * Receives app events for one MainActivity and turns them into UI work. Progress, update, install
 * and payment events go to the UI thread as Runnable tasks, while refresh, login and redirect
 * events post numbered messages to the activity's handler. Login handling also drives
 * LiveManager's shared state: it replaces any running session task and starts a marquee load whose
 * future is stored under the activity class. The activity field must be set before any callback
 * arrives.
 */
package app.ui.main;

import android.app.Activity;
import android.text.TextUtils;

import app.live.LiveManager;
import app.live.MarqueeLoadTask;
import app.live.SessionTask;

import core.FileInstallTask;

import actions.ActionRunnable;

import com.mast.lib.parsers.MarqueeParser;
import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.datas.LiveChalObj;

import update.UpdateInfo;

import java.io.File;
import java.util.concurrent.Future;

import playback.AppEventListener;

import zzl.vodml.tv.R;

public final class MainEventHandler implements AppEventListener {
  public MainActivity activity;

  @Override
  public final void onRefresh() {
    MainActivity act = activity;
    if (LiveManager.instance.isLoggedIn()) {
      Utils.sendMsg(MainActivity.getHandlerRef(act), 38);
    }
  }

  @Override
  public final void hideProgress(String key) {
    Activity act = activity;
    if (TextUtils.isEmpty(key)) {
      return;
    }
    // Action 0 tells ProgressDialogTask to dismiss and forget the dialog stored under this key;
    // showProgress passes 1 to create one.
    act.runOnUiThread(new ProgressDialogTask(this, key, 0));
  }

  @Override
  public final void showProgress(String key) {
    Activity act = activity;
    if (TextUtils.isEmpty(key)) {
      return;
    }
    act.runOnUiThread(new ProgressDialogTask(this, key, 1));
  }

  @Override
  public final void onUpdate(final UpdateInfo info) {
    activity.runOnUiThread(new ActionRunnable(17, this, info));
  }

  @Override
  public final void onMessages(String... msgs) {
  }

  @Override
  public final void onFile(File apk) {
    activity.runOnUiThread(new FileInstallTask(apk, 16));
  }

  @Override
  public final void onMarquee(MarqueeParser parser) {
  }

  @Override
  public final void onChalLoaded(LiveChalObj chat) {
  }

  @Override
  public final void onDorlaTo() {
    Utils.sendMsg(MainActivity.getHandlerRef(activity), 22, 0L);
  }

  @Override
  public final void onLogin(String reason, boolean success) {
    LiveManager lm = LiveManager.instance;
    lm.isLoggedIn();
    MainActivity act = activity;
    // A failed login only posts tip message 21 with the reason; the session and marquee steps
    // below run only once logged in.
    if (!lm.isLoggedIn()) {
      act.sendTipsMessage(0, 21, reason);
    } else {
      if (MainActivity.getOnDataListener(act) != null) {
        MainActivity.getOnDataListener(act).hideProgress(act.getString(R.string.reseting));
      }
      // A non-empty reason is shown as a tip instead of starting work, though message 13 is still
      // posted.
      if (!TextUtils.isEmpty(reason)) {
        act.sendTipsMessage(0, 21, reason);
      } else {
        // These flags keep the session from starting twice: after the first pass sessionStarted
        // and ready stay true, so later logins go straight to the marquee load.
        if (!lm.busy && !lm.sessionStarted && !lm.ready) {
          lm.busy = true;
          // The old session task and probe future are stopped and cleared before the new
          // SessionTask is submitted, so at most one is tracked in startTask and probeTask.
          SessionTask st = lm.startTask;
          if (st != null) {
            st.stop();
            lm.startTask = null;
          }
          Future<?> pf = lm.probeTask;
          if (pf != null) {
            pf.cancel(true);
            lm.probeTask = null;
          }
          lm.clearFutures();
          lm.sessionStarted = true;
          lm.ready = true;
          SessionTask task = new SessionTask(1);
          task.manager = lm;
          task.activity = act;
          lm.startTask = task;
          lm.probeTask = lm.ioPool.submit(task);
          lm.busy = false;
        }
        Class<?> cls = act.getClass();
        // Any earlier marquee job for this activity class is cancelled first, then the new future
        // and task are stored under the same class key so the next login can cancel them.
        lm.cancelTask(cls);
        MarqueeLoadTask task = new MarqueeLoadTask();
        task.manager = lm;
        Future<?> fut = lm.ioPool.submit(task);
        lm.futuresByClass.put(cls, fut);
        lm.jobsByClass.put(cls, task);
        act.sendTipsMessage(0, 27, null);
        Utils.sendMsg(MainActivity.getHandlerRef(act), 12);
      }
      Utils.sendMsg(MainActivity.getHandlerRef(act), 13);
    }
    // Message 51 is posted after every login result, success or failure.
    Utils.sendMsg(MainActivity.getHandlerRef(act), 51);
  }

  @Override
  public final void onLoginUpdate(boolean a, boolean b) {
  }

  @Override
  public final void onPay(boolean success, String message) {
    activity.runOnUiThread(new PayResultTask(this, message, success));
  }

  @Override
  public final void onToken() {
  }
}
