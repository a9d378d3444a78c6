/*
 * Pool of voice slots shared by VoiceTask and VoiceReleaseTask; sequence is a counter both use to
 * stamp voices so their ages can be compared.
 */
package app.audio;

import output.Output;

import engine.OutputContext;

import synthesis.GroupVoiceSynth;

public final class VoicePool {
    public Voice[] voices;

    public long sequence;

    public int count;

    public OutputContext context;

    /**
     * Linear scan by id that returns the first match, or null when no voice holds the id.
     */
    public final Voice findVoice(int id) {
        for (Voice voice : this.voices) {
            if (voice.id == id) {
                return voice;
            }
        }
        return null;
    }

    public final Output getOutput() {
        if (this.context == null) {
            // Cached on the first call from the first voice's group synth, so voices[0] must hold
            // a synth by then.
            this.context = ((GroupVoiceSynth)this.voices[0].synth).output;
        }
        return this.context;
    }
}
