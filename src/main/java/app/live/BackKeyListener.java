/*
 * Handles the back key on the voice dialog: it cancels recognition, clears the listening flag and
 * closes the dialog through a zero-second reset.
 */
package app.live;

import android.content.DialogInterface;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final VoiceInputController controller;

    public BackKeyListener(VoiceInputController controller) { this.controller = controller; }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        VoiceInputController controller = this.controller;
        // Acts only on the key-down event, so a single press does not cancel twice when the
        // matching key-up arrives.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (controller.available) {
                SpeechRecognizer speechRecognizer = controller.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.cancel();
                }
            }
            controller.listening = false;
            // Even a zero-second delay dismisses through the timer on the main thread rather than
            // immediately.
            controller.scheduleReset(0L);
        }
        // Returning false leaves the event unconsumed, so the cancelable dialog still applies its
        // own back handling.
        return false;
    }
}
