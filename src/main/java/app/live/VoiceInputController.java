/*
 * Holds the speech-input state that the recognition listener and the back-key listener share and
 * change. They read and write these public fields directly: the recognizer, the dialog and its
 * views, the listening flag and the last partial text. updateDialogText refreshes the dialog's two
 * text views, and scheduleReset closes the dialog after a delay. At most one dismissal timer is
 * pending, because each reset disposes the previous one first.
 */
package app.live;

import android.app.Dialog;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.soltalix.MainActivity;
import com.melmeria.views.VoiceWaveView;

import java.util.concurrent.TimeUnit;

import app.ui.main.KindsLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;

public final class VoiceInputController {
	/**
	 * Read by BackKeyListener to decide whether to call cancel on the recognizer.
	 */
	public boolean available;

	public MainActivity host;
	public MainActivity activity;
	public KindsLoader activityHolder;
	public SpeechRecognizer recognizer;
	public Dialog dialog;
	public VoiceWaveView waveView;
	public boolean listening;
	/**
	 * Latest partial hypothesis, shown again when speech ends; the listener resets it to empty
	 * when listening starts and after results.
	 */
	public String partialText;
	public TextView statusView;
	public Disposable timeoutSubscription;

	public TextView partialResultView;

	/**
	 * Does nothing unless the dialog is showing. listening picks the status text ("listening" when
	 * true, "processing" when false), and text fills the partial-result view.
	 */
	public static void updateDialogText(final VoiceInputController controller, final boolean listening, final String text) {
		final Dialog dialog = controller.dialog;
		if (dialog == null || !dialog.isShowing()) {
			return;
		}

		final TextView statusView = controller.statusView;
		if (statusView != null) {
			statusView.setText(listening
					? controller.activity.getString(zzl.vodml.tv.R.string.speech_listening)
					: controller.activity.getString(zzl.vodml.tv.R.string.speech_processing));
		}
		final TextView partialView = controller.partialResultView;
		if (partialView != null) {
			partialView.setText(text);
		}
	}

	// Cancels any pending timeout and, while the dialog is showing, schedules its dismissal.
	public final void scheduleReset(final long seconds) {
		// The earlier timer is disposed before the dialog check, so a stale dismissal is cancelled
		// even when no dialog is showing.
		utils.ViewUtils.dispose(timeoutSubscription);
		final Dialog dialog = this.dialog;
		if (dialog == null || !dialog.isShowing()) {
			return;
		}
		// For example, scheduleReset(1) waits one second, then on the main thread re-reads the
		// dialog field and dismisses it only if it is still showing.
		timeoutSubscription = Observable.timer(seconds, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ignored -> {
					final Dialog currentDialog = this.dialog;
					if (currentDialog != null && currentDialog.isShowing()) {
						currentDialog.dismiss();
					}
				}, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
	}

}
