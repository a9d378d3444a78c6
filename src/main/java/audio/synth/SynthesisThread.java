package audio.synth;

import app.audio.TimeState;

import java.util.Iterator;

public final class SynthesisThread extends Thread {
    public final Synthesizer synthesizer;
    public volatile boolean running = true;

    public SynthesisThread(Synthesizer synth) {
        super();
        this.synthesizer = synth;
    }

    /**
     * Each pass runs every task, renders one block, then sleeps 2 ms when sleepBetweenTicks is
     * set, while both running flags are set. Because they are volatile, another thread (or the
     * synthesizer's stop()) can clear them, and the current pass still finishes.
     */
    @Override
    public final void run() {
        Synthesizer.LOG.fine("JSyn synthesis thread starting.");
        try {
            Synthesizer synthesizer = this.synthesizer;
            TimeState timeState = new TimeState(0);
            timeState.lastTime = System.nanoTime();
            synthesizer.clock = timeState;
            while (this.running && this.synthesizer.running) {
                this.synthesizer.clock.getClass();
                System.nanoTime();
                // tasks is copy-on-write, so this iterator sees a snapshot. Tasks added during a
                // pass first run on the next pass.
                Iterator<Runnable> it = this.synthesizer.tasks.iterator();
                while (it.hasNext()) {
                    it.next().run();
                }
                this.synthesizer.runBlock();
                TimeState clock = this.synthesizer.clock;
                long lastTime = clock.lastTime;
                clock.lastTime = System.nanoTime();
                if (this.synthesizer.sleepBetweenTicks) {
                    Thread.sleep(2L);
                }
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                this.running = false;
            } catch (Throwable th2) {
                Synthesizer.LOG.info("JSyn synthesis thread in finally code.");
                throw th2;
            }
        }
        Synthesizer.LOG.info("JSyn synthesis thread in finally code.");
        Synthesizer.LOG.fine("JSyn synthesis thread exiting.");
    }
}
