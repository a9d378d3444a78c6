/*
 * Starts a note on a pooled voice: reuses the voice already holding the id, otherwise claims one,
 * marks it busy with a fresh sequence stamp, wires its FreqScaler, Timbre and Pressure modules
 * into the player's processors, links its root to the player's output and starts it with the
 * frequency and pressure. VoiceReleaseTask is the counterpart that frees a voice by id.
 */
package app.audio;

import jobs.Job;

import engine.OutputContext;

import callbacks.Updater;

import dsp.Module;

import synthesis.GroupVoiceSynth;
import synthesis.VoiceSynth;

public final class VoiceTask implements Job {
    public final Updater owner;

    public final double pressure;

    public final double frequency;

    public final int voiceIndex;

    public final VoicePool pool;

    public VoiceTask(VoicePool voicePool, int voiceIndex, Updater updater, double frequency, double pressure) {
        this.pool = voicePool;
        this.voiceIndex = voiceIndex;
        this.owner = updater;
        this.frequency = frequency;
        this.pressure = pressure;
    }

    @Override // jobs.Job
    public final void run() {
        VoicePool voicePool = this.pool;
        int i = this.voiceIndex;
        Voice voice = voicePool.findVoice(i);
        if (voice == null) {
            // Prefer a voice without a synth, then the oldest idle voice, then the oldest busy one
            Voice freeVoice = null;
            Voice oldestBusy = null;
            Voice oldestIdle = null;
            // Worked example: A idle at 5, B busy at 2, C idle at 3 makes oldestIdle A and then C,
            // since 3 < 5, so C is taken over B. Once the first idle voice is seen, later busy
            // voices are no longer compared.
            for (Voice candidate : voicePool.voices) {
                if (candidate.synth == null) {
                    freeVoice = candidate;
                    break;
                }
                if (oldestIdle != null) {
                    if (!candidate.busy && candidate.startTime < oldestIdle.startTime) {
                        oldestIdle = candidate;
                    }
                } else if (candidate.busy) {
                    if (oldestBusy == null || candidate.startTime < oldestBusy.startTime) {
                        oldestBusy = candidate;
                    }
                } else {
                    oldestIdle = candidate;
                }
            }
            if (freeVoice != null) {
                voice = freeVoice;
            } else {
                voice = oldestIdle != null ? oldestIdle : oldestBusy;
            }
        }
        // Claims the slot for this id; the new stamp makes it the newest voice, so it is the last
        // candidate for reuse by a later note.
        voice.id = i;
        voice.startTime = voicePool.sequence++;
        voice.busy = true;
        VoiceSynth voiceSynth = (VoiceSynth) voice.synth;
        PlayerState playerState = (PlayerState) this.owner.owner;
        voiceSynth.setValue(playerState.value);
        GroupVoiceSynth groupVoiceSynth = (GroupVoiceSynth) voiceSynth;
        // Each named module is optional: when present it is reset and added at index 0 of a
        // processor's layout, FreqScaler into the sampler's.
        Module freqScaler = (Module)groupVoiceSynth.find("FreqScaler");
        if (freqScaler != null) {
            freqScaler.reset();
            playerState.sampler.layout.add(0, freqScaler, 0);
        }
        Module timbre = (Module)groupVoiceSynth.find("Timbre");
        if (timbre != null) {
            timbre.reset();
            playerState.freqScaler.layout.add(0, timbre, 0);
            Module timbreTarget = playerState.freqScaler.module;
            // Copies the voice module's min, max and value onto the processor's module; getClass()
            // fails fast if that module is null.
            timbreTarget.getClass();
            timbreTarget.setRange(timbre.min, timbre.max, timbre.value);
        }
        Module pressure = (Module)groupVoiceSynth.find("Pressure");
        if (pressure != null) {
            pressure.reset();
            playerState.timbre.layout.add(0, pressure, 0);
            Module pressureTarget = playerState.timbre.module;
            pressureTarget.getClass();
            pressureTarget.setRange(pressure.min, pressure.max, pressure.value);
        }
        voiceSynth.getRoot().reset();
        voiceSynth.getRoot().add(0, playerState.output.module, 0);
        ((VoiceSynth)voice.synth).start(this.frequency, this.pressure, ((OutputContext)voicePool.getOutput()).createHandle());
    }
}
