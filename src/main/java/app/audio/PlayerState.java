/*
 * Holds one player's settings and synthesis processors for VoiceTask, which reaches it as the
 * owner of an Updater: value is pushed into each started voice, and the sampler, freqScaler,
 * timbre and output processors receive that voice's modules.
 */
package app.audio;

import app.holder.StateHolder;

import callbacks.Updater;

import synthesis.Effects;
import synthesis.Layout;
import synthesis.Mixer;
import synthesis.Processor;
import synthesis.Sampler;
import synthesis.Synth;

public final class PlayerState {
    public final StateHolder owner;

    public boolean enabled;

    public double ratio;

    public int value;

    public StateHolder holder;

    public Synth synth;

    public Layout layout;

    public Mixer mixer;

    public Sampler sampler;

    public Processor freqScaler;

    public Processor timbre;

    public Effects output;

    public final Updater updater;

    public final int mode;

    public PlayerState(StateHolder stateHolder, int mode) {
        this.owner = stateHolder;
        this.ratio = 0.16666666666666666d;
        Updater updater = new Updater(this, 3);
        this.updater = updater;
        this.mode = mode;
        // Only mode 9 starts enabled with value 128; other modes keep false and 0.
        if (mode == 9) {
            this.enabled = true;
            this.value = 128;
        }
    }
}
