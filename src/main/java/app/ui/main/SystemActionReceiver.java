/*
 * Turns broadcast intents into actions on one MainActivity. Connectivity changes retry login,
 * while custom action strings open the live player or search, handle speech results and voice
 * search, recreate the activity with the saved language, post pay or reset messages, go back, or
 * finish the activity. Broadcasts with no action, or that arrive before the activity field is set,
 * are ignored.
 */
package app.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.live.VoiceInputController;
import app.vod.movies.VodSearchFragment;
import app.vod.player.LivePlayerFragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mast.lib.utils.ShareAdapter;
import com.mast.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.base.BaseActivity;
import com.soltalix.utils.AppMain;
import com.melmeria.datas.CmdDatas;

import java.util.ArrayList;

import zzl.vodml.tv.R;

public final class SystemActionReceiver extends BroadcastReceiver {
  public MainActivity activity;

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    MainActivity act = activity;
    if (act == null || TextUtils.isEmpty(action)) {
      return;
    }
    switch (action) {
      case "android.net.conn.CONNECTIVITY_CHANGE":
        ConnectivityManager cm = (ConnectivityManager) AppMain.ctx()
          .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Login is retried only once a network is connected and the permission flag is already
        // set.
        if (info != null && info.isConnected()) {
          if (MainActivity.getPermissionOK(act).get()) {
            act.loginIfReady();
          }
        }
        break;
      case "action.op.live":
        LivePlayerFragment fragment = new LivePlayerFragment();
        ArrayList live = intent.getParcelableArrayListExtra("extra.action.op.data");
        // Without the list extra, the player fragment is opened with no arguments.
        if (live != null) {
          Bundle args = new Bundle();
          args.putParcelableArrayList("extra.action.op.data", live);
          fragment.setArguments(args);
        }
        act.changeFragment(fragment);
        break;
      case "action.op.handle.speech.result":
        CmdDatas datas = intent.getParcelableExtra("extra.action.op.data");
        MainActivity.handleSpeechResult(act, datas);
        break;
      case "action.op.start.voice.search":
        if (MainActivity.getVoiceHelper(act) != null) {
          // When recognition is unavailable the handler shows a toast and returns without
          // listening.
          if (!MainActivity.getVoiceHelper(act).available) {
            Toast.makeText(act, "\u8bed\u97f3\u8bc6\u522b\u4e0d\u53ef\u7528", 0).show();
            return;
          }
          // A second request while listening stops the recognition.
          if (MainActivity.getVoiceHelper(act).listening) {
            VoiceInputController voice = MainActivity.getVoiceHelper(act);
            if (voice.available) {
              SpeechRecognizer recognizer = voice.recognizer;
              if (recognizer != null) {
                recognizer.cancel();
              }
            }
            voice.listening = false;
            // Listening is cleared and a reset is scheduled with no delay, whether or not a
            // recognizer existed.
            voice.scheduleReset(0L);
            return;
          }
          VoiceInputController voice = MainActivity.getVoiceHelper(act);
          MainActivity voiceActivity = voice.activity;
          String langKey = voiceActivity.getString(R.string.voice_extra_language);
          String language = ShareAdapter.Ins(AppMain.ctx()).getStr(langKey);
          String[] values = voiceActivity.getResources().getStringArray(R.array.voice_set_val_arr);
          // With no stored language, the first entry of voice_set_val_arr is used and saved, so
          // later searches read it back.
          if (TextUtils.isEmpty(language)) {
            language = values[0];
            ShareAdapter.Ins(AppMain.ctx()).setStr(langKey, language);
          }
          boolean available = voice.available;
          MainActivity host = voice.host;
          if (!available) {
            Toast.makeText(voiceActivity, R.string.speech_unavailable, 0).show();
            host.getString(R.string.speech_unavailable);
            return;
          }
          Intent recognize = new Intent("android.speech.action.RECOGNIZE_SPEECH");
          recognize.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
          recognize.putExtra("android.speech.extra.LANGUAGE", language);
          recognize.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
          recognize.putExtra("calling_package", voiceActivity.getPackageName());
          // With RECORD_AUDIO granted, listening starts at once. A thrown exception shows a toast
          // and leaves the switch without requesting the permission. Without the grant, the
          // permission is requested with request code 1000.
          if (ContextCompat.checkSelfPermission(voiceActivity, "android.permission.RECORD_AUDIO") == 0) {
            try {
              voice.recognizer.startListening(recognize);
              return;
            } catch (Exception e) {
              Toast.makeText(voiceActivity, host.getString(R.string.speech_start_failed) + e.getMessage(), 0).show();
              host.getString(R.string.speech_start_failed);
              e.getMessage();
              break;
            }
          }
          ActivityCompat.requestPermissions(host, new String[]{"android.permission.RECORD_AUDIO"}, 1000);
          return;
        }
        // Reached only when no voice helper exists, so the request is dropped without feedback.
        break;
      case "action.op.search":
        act.changeFragment(new VodSearchFragment());
        break;
      case "action.op.recreate.activity":
        // The activity is marked for recreation before its language setting is resolved and
        // applied.
        MainActivity.markReCreate(act);
        String def = "";
        ShareAdapter sha = ShareAdapter.Ins(AppMain.ctx());
        String key = act.getString(R.string.app_extra_language);
        String lang = sha.getStr(key);
        // A stored value of sys, or an empty one, leaves def empty.
        if (!TextUtils.isEmpty(lang) && !lang.equals("sys")) {
          def = lang;
        }

        Context ctx = act;
        sha = ShareAdapter.Ins(ctx);
        key = ctx.getString(R.string.app_extra_language);
        String saved = sha.getStr(key);
        if (TextUtils.isEmpty(def)) {
          if (saved != def) {
            sha.removeKey(key);
            com.bumptech.glide.e_2.P(ctx, def);
          }
        } else if (TextUtils.isEmpty(saved) || !saved.equals(def)) {
          sha.setStr(key, def);
          com.bumptech.glide.e_2.P(ctx, def);
        }
        // recreate runs on every path of this case, after the language is settled.
        act.recreate();
        break;

      case "action.com.utv.pay":
        // Pay and reset broadcasts are forwarded as messages 35 and 49 to the activity's handler.
        Utils.sendMsg(MainActivity.getHandlerRef(act), 35);
        break;
      case "action.com.utv.reset":
        Utils.sendMsg(MainActivity.getHandlerRef(act), 49);
        break;
      case "action.op.back":
        FragmentManager fm = act.getSupportFragmentManager();
        // Pops the top back stack entry; an empty stack leaves the screen unchanged.
        fm.popBackStack();
        break;
      case "action.op.exit":
        BaseActivity ba = act;
        ba.finishDestroy();
    }
  }
}
