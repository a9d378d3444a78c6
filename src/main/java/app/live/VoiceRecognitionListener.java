/*
 * Connects the platform speech recognizer's callbacks to the shared VoiceInputController state and
 * its top-anchored dialog. Recognition readiness creates and shows the dialog if none is showing,
 * and resets the partial text. Volume, partial, end-of-speech, error and final-result callbacks
 * then update the dialog's views and the listening flag. Errors and final results both close the
 * dialog after one second through scheduleReset. The first final hypothesis is wrapped in a list
 * and handed to ActionDispatcher on an IO thread, and its output passes through RxCallback on the
 * main thread.
 */
package app.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.soltalix.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import callbacks.RxCallback;
import app.ui.main.KindsLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VoiceRecognitionListener implements RecognitionListener {
    public final VoiceInputController controller;

    public VoiceRecognitionListener(VoiceInputController controller) { this.controller = controller; }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        VoiceInputController controller = this.controller;
        // Marked true before the dialog is built, so the partial updates that follow show the
        // "listening" status.
        controller.listening = true;
        Dialog currentDialog = controller.dialog;
        // Reuses a dialog that is already showing, so a new listening session keeps the same
        // window and views.
        if (currentDialog == null || !currentDialog.isShowing()) {
            // Uses host for the dialog but activity for the inflater and strings; both are
            // MainActivity fields that the controller holds separately.
            Dialog dialog = new Dialog(controller.host, zzl.vodml.tv.R.style.TopDialogTheme);
            View dialogView = controller.activity.getLayoutInflater()
                    .inflate(zzl.vodml.tv.R.layout.dialog_voice_recognition, null);
            controller.statusView = dialogView.findViewById(zzl.vodml.tv.R.id.statusTextView);
            controller.partialResultView = dialogView.findViewById(zzl.vodml.tv.R.id.partialResultTextView);
            controller.waveView = dialogView.findViewById(zzl.vodml.tv.R.id.voiceWaveView);
            controller.statusView.setText(zzl.vodml.tv.R.string.speech_listening);
            dialog.setContentView(dialogView);
            // Cancelable, so back or an outside tap can close the dialog apart from
            // BackKeyListener's handling.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wl = window.getAttributes();
                // Pins the window to the top edge at full width, with height set by the content.
                wl.gravity = Gravity.TOP;
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wl);
                window.setWindowAnimations(zzl.vodml.tv.R.style.TopDialogAnimation);
            }
            // The field is set before show so scheduleReset and updateDialogText can see the
            // dialog.
            controller.dialog = dialog;
            dialog.show();
            // The key listener is attached after show, so the back-key path that cancels the
            // recognizer is in place for this dialog.
            controller.dialog.setOnKeyListener(new BackKeyListener(controller));
        }
        // Clears text left over from an earlier session before the first partial result arrives.
        controller.partialText = "";
        VoiceInputController.updateDialogText(controller, true, "");
    }

    @Override
    public final void onBeginningOfSpeech() {}

    @Override
    public final void onRmsChanged(float v) {
        // Scales the RMS value by 9 before passing it to the wave view; for example, v = 2.0
        // becomes 18.0.
        if (controller.waveView != null) controller.waveView.setVolumeDb(v * 9f);
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {}

    @Override
    public final void onEndOfSpeech() {
        VoiceInputController controller = this.controller;
        controller.listening = false;
        // Switches the status to "processing" and keeps the last partial hypothesis visible until
        // the results or an error arrive.
        VoiceInputController.updateDialogText(controller, false, controller.partialText);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public final void onError(int i) {
        VoiceInputController controller = this.controller;
        controller.listening = false;
        String errorMsg;
        // Maps each known SpeechRecognizer error code to its own message string.
        switch(i) {
            case SpeechRecognizer.ERROR_AUDIO:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_audio);
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_client);
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_permission);
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_network);
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_network_timeout);
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_no_match);
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_rec_busy);
                break;
            case SpeechRecognizer.ERROR_SERVER:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_server);
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_speech_timeout);
                break;
            default:
                // An unknown code is appended to the generic message, so code 42 would show that
                // message followed by 42.
                errorMsg = controller.activity.getString(zzl.vodml.tv.R.string.speech_error_unknow_error) + i;
                break;
        }
        if (controller.partialResultView != null) controller.partialResultView.setText(errorMsg);
        // Leaves the error text visible for one second before the dialog closes.
        controller.scheduleReset(1);
    }

    @Override
    public final void onResults(Bundle bundle) {
        // Either a null or an empty result list skips dispatch, but the reset steps below still
        // run.
        ArrayList<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        VoiceInputController controller = this.controller;
        if (results != null && !results.isEmpty()) {
            // Only the first hypothesis, the recognizer's top match, is shown and dispatched.
            String finalText = results.get(0);
            if (controller.partialResultView != null) { controller.partialResultView.setText(finalText); }
            KindsLoader holder = controller.activityHolder;
            // Assumes the holder's host is a MainActivity; any other type would throw
            // ClassCastException here.
            final MainActivity ctx = (MainActivity) holder.host;
            MainActivity.getVoiceHelper(ctx);
            ArrayList<String> list = new ArrayList<>(Collections.singletonList(finalText));
            ActionDispatcher task = new ActionDispatcher(1, list, ctx);
            // Handles the recognized text off the main thread and delivers the outcome back on it.
            Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new RxCallback(holder, 19)).subscribe();
        }
        // These run whether or not a result arrived, so the dialog always closes one second after
        // the final callback.
        controller.listening = false;
        controller.scheduleReset(1);
        controller.partialText = "";
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty()) {
            String newPartial = matches.get(0);
            VoiceInputController controller = this.controller;
            controller.partialText = newPartial;
            // Passes the current flag, so partials that arrive after end of speech keep the
            // "processing" status.
            VoiceInputController.updateDialogText(controller, controller.listening, newPartial);
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

}
