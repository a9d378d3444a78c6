/*
 * Releases the voice assigned to an id: resets its synth with a fresh output handle, then marks it
 * idle and stamps it with the pool's next sequence number.
 */
package app.audio;

import jobs.Job;

import engine.OutputContext;

import synthesis.VoiceSynth;

public final class VoiceReleaseTask implements Job {
    public final VoicePool pool;

    public final int voiceIndex;

    public VoiceReleaseTask(VoicePool voicePool, int voiceIndex) {
        this.pool = voicePool;
        this.voiceIndex = voiceIndex;
    }

    @Override // jobs.Job
    public final void run() {
        VoicePool voicePool = this.pool;
        int i = this.voiceIndex;
        Voice voice = voicePool.findVoice(i);
        if (voice != null) {
            ((VoiceSynth)voice.synth).reset(((OutputContext)voicePool.getOutput()).createHandle());
            synchronized (voicePool) {
                // Looked up again under the pool lock, since the reset above ran outside it; if
                // the id is gone, nothing is marked.
                Voice current = voicePool.findVoice(i);
                if (current == null) {
                    return;
                }
                current.busy = false;
                // The new stamp makes this the most recently released idle voice, so VoiceTask
                // reuses older idle voices before it.
                current.startTime = ((VoicePool) current.pool).sequence++;
            }
        }
    }
}
