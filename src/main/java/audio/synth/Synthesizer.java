/*
 * Renders audio in fixed passes and runs timed events between them. schedule files each
 * ScheduledEvent under its SampleTime in the scheduler's TreeMap. Each call to runBlock, made by
 * SynthesisThread once start has launched it, processes 8 blocks of 8 frames: it copies input,
 * fires due events, ticks the units in pending, drops the units listed in retired and writes
 * output. start must run before runBlock, which reads the ports of outputBuffer without a null
 * check. stop clears pending and running, so the thread's loop ends after its current pass.
 */
package audio.synth;

import app.audio.TimeState;
import app.media.wrap.WrappedValue;

import buffers.BufferPair;

import engine.SynthesizerBase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import timing.SampleTime;
import timing.ScheduledEvent;

import units.SynthUnit;

public final class Synthesizer implements SynthesizerBase {
    public static final Logger LOG = Logger.getLogger(Synthesizer.class.getName());
    public BufferPair inputBuffer;
    public BufferPair outputBuffer;
    /**
     * Units ticked in each block; guarded by their own monitor, which ScheduledEventTask, runBlock
     * and stop all take.
     */
    public final ArrayList pending;
    /**
     * Units to drop from pending and notify through onStop at the end of the next block; emptied
     * afterwards.
     */
    public final ArrayList retired;
    public volatile boolean running;
    public int sampleRate;
    /**
     * Its value is used as a TreeMap from SampleTime to lists of events; schedule locks the
     * wrapper while it adds an event.
     */
    public final WrappedValue scheduler;
    /**
     * When true, start launches the synthesis thread, and that thread sleeps 2 ms after each pass.
     */
    public boolean sleepBetweenTicks;
    /**
     * Runnables the thread runs before each runBlock; as a copy-on-write list, other threads can
     * add to it while the thread iterates over a snapshot.
     */
    public final CopyOnWriteArrayList tasks;
    public TimeState clock;
    public double secondsPerFrame;
    /**
     * Advances by 8 per block, so by 64 per runBlock; at 44100 Hz one runBlock covers about 1.45
     * ms.
     */
    public long frameCount = 0;
    /**
     * Always true, so runBlock ticks units with frameCount and never takes the step path.
     */
    public final boolean realtime = true;
    public final ArrayList inputs = new ArrayList();
    public double timeIncrement;

    public Synthesizer() throws IllegalAccessException, InstantiationException {
        // Each device probe sits in its own try, so any failure only prints to standard error and
        // construction goes on.
        try {
            if (com.bumptech.glide.d_2.r("com.portaudio.PortAudio", false) != null && com.bumptech.glide.d_2.r("com.jsyn.devices.jportaudio.JPortAudioDevice", true).newInstance() != null) {
                throw new ClassCastException();
            }
        } catch (Throwable th) {
            System.err.println("Could not load JPortAudio device. " + th);
        }
        try {
            Class deviceClass = com.bumptech.glide.d_2.r("com.jsyn.devices.javasound.JavaSoundAudioDevice", false);
            if (deviceClass != null && deviceClass.newInstance() != null) {
                throw new ClassCastException();
            }
        } catch (Throwable th2) {
            System.err.println("Could not load JavaSound device. " + th2);
        }
        this.scheduler = new WrappedValue(8);
        this.sleepBetweenTicks = true;
        this.sampleRate = 44100;
        this.secondsPerFrame = 1.0d / 44100;
        this.tasks = new CopyOnWriteArrayList();
        this.pending = new ArrayList();
        this.retired = new ArrayList();
    }

    /**
     * Derives time from frames: 88200 frames at 1/44100 s each give 2.0 s.
     */
    public final SampleTime getTime() {
        return new SampleTime(((double) this.frameCount) * this.secondsPerFrame);
    }

    // Runs 8 blocks of 8 frames: read input, fire due events, update running units, write output.
    public final void runBlock() {
        // Both indexes carry over all 8 blocks, so the interleaved sample arrays hold 64 frames
        // per channel; with 2 output channels, block 0 writes samples 0 to 15 and block 7 writes
        // 112 to 127.
        int inputIndex = 0;
        int outputIndex = 0;
        for (int block = 0; block < 8; block++) {
            BufferPair input = this.inputBuffer;
            if (input != null) {
                // Input samples are frame-major: the channels of one frame sit next to each other
                // in input.samples before the next frame begins.
                for (int frame = 0; frame < 8; frame++) {
                    int channel = 0;
                    while (true) {
                        WebViewFactoryAdapter[] channels = (WebViewFactoryAdapter[]) input.ports;
                        if (channel >= channels.length) {
                            break;
                        }
                        ((double[]) channels[channel].delegate)[frame] = ((double[]) input.samples)[inputIndex++];
                        channel++;
                    }
                }
            }
            // Taken once per block, so every event fired in this block sees the same time.
            SampleTime now = getTime();
            WrappedValue wv = scheduler;
            // Drains until pollDue returns null. Events in one bucket run in the order they
            // were scheduled, since they are appended and removed from the front.
            for (List scheduled = wv.pollDue(now); scheduled != null; scheduled = wv.pollDue(now)) {
                while (!scheduled.isEmpty()) {
                    ScheduledEvent event = (ScheduledEvent) scheduled.remove(0);
                    String message = "processing " + event + ", at time " + now.seconds;
                    LOG.fine(message);
                    event.run();
                }
            }
            BufferPair output = this.outputBuffer;
            int channelIndex = 0;
            while (true) {
                WebViewFactoryAdapter[] chans = (WebViewFactoryAdapter[]) output.ports;
                if (channelIndex >= chans.length) {
                    break;
                }
                WebViewFactoryAdapter chan = chans[channelIndex];
                int i = 0;
                while (true) {
                    double[] vals = (double[]) chan.delegate;
                    if (i >= vals.length) {
                        break;
                    }
                    vals[i] = 0.0d;
                    i++;
                }
                channelIndex++;
            }
            // Held while ticking and retiring, so ScheduledEventTask cannot add a unit in the
            // middle of the iteration.
            synchronized (pending) {
                ListIterator it = pending.listIterator();
                while (it.hasNext()) {
                    SynthUnit unit = (SynthUnit) it.next();
                    if (realtime) {
                        unit.tick(frameCount);
                    } else {
                        unit.step();
                    }
                }
                // Removal comes after every pending unit has ticked, so a retired unit still ticks
                // in this block before onStop.
                ArrayList arr = retired;
                int n = arr.size();
                int i = 0;
                while (i < n) {
                    Object o = arr.get(i);
                    i++;
                    SynthUnit unit = (SynthUnit) o;
                    pending.remove(unit);
                    unit.onStop();
                }
            }
            retired.clear();
            BufferPair destination = this.outputBuffer;
            if (destination != null) {
                for (int frame = 0; frame < 8; frame++) {
                    int channel = 0;

                    while (true) {
                        WebViewFactoryAdapter[] chans = (WebViewFactoryAdapter[]) destination.ports;
                        if (channel >= chans.length) {
                            break;
                        }
                        ((double[]) destination.samples)[outputIndex] = ((double[]) chans[channel].delegate)[frame];
                        channel++;
                        outputIndex++;
                    }
                }
            }
            frameCount += 8L;
        }
    }

    public final void schedule(SampleTime time, ScheduledEvent event) {
        Synthesizer synthesizer = this;
        if (Thread.currentThread() == null && time.seconds <= ((double) synthesizer.frameCount) * synthesizer.secondsPerFrame) {
            event.run();
            return;
        }
        LOG.fine("scheduling " + event + ", at time " + time.seconds);
        WrappedValue wv = synthesizer.scheduler;
        synchronized(wv) {
            // Events that share one SampleTime key share one LinkedList bucket, appended in call
            // order.
            List bucket = (List)((TreeMap) wv.value).get(time);
            if (bucket == null) {
                bucket = new LinkedList();
                ((TreeMap) wv.value).put(time, bucket);
            }

            bucket.add(event);
        }
    }

    public synchronized void start() {
        Synthesizer synthesizer = this;
        // A second start while running returns at once, so only one synthesis thread is launched
        // per run.
        if (synthesizer.running) {
            return;
        }
        synthesizer.sampleRate = 44100;
        synthesizer.secondsPerFrame = 1.0d / ((double) synthesizer.sampleRate);
        synthesizer.inputBuffer = new BufferPair(0);
        synthesizer.outputBuffer = new BufferPair(2);
        synthesizer.timeIncrement = 2.0d / ((double) synthesizer.sampleRate);
        // Set before the thread starts, which runs until stop() clears it.
        synthesizer.running = true;
        // With sleepBetweenTicks false no thread starts here, though running is still set.
        if (synthesizer.sleepBetweenTicks) {
            new SynthesisThread(synthesizer).start();
        }
    }

    public synchronized void stop() {
        if (!running) {
            LOG.info("JSyn already stopped.");
            return;
        }

        // pending is emptied under its lock before running drops, so later blocks of a pass still
        // in progress tick no units.
        synchronized(pending) {
            pending.clear();
        }
        running = false;
    }

    @Override
    public String toString() {
        return "JSyn V17.2.0 (build 467, 2025-06-29)";
    }
}
