/*
 * A plain Runnable whose target is set after construction and cast by the branch that uses it.
 */
package app.live;

import android.net.TrafficStats;

import app.vod.movies.MoviePlayerPage;

/**
 * Work handed to a page's executor; kind picks the branch. Kind 6 shows the download speed on the
 * player page's loading view once a second until its future is cancelled.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public Object target;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                final MoviePlayerPage page = (MoviePlayerPage) target;
                // Baseline for the first one-second interval.
                long last = TrafficStats.getTotalRxBytes();
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        // Cancelling the future with interruption wakes this sleep with
                        // InterruptedException, which ends the loop.
                        Thread.sleep(1000L);
                        final long now = TrafficStats.getTotalRxBytes();
                        // Bytes received in the last second divided by 1024, so 2,048,000 bytes
                        // gives 2000KB/s. max(0) keeps a counter reset from showing a negative
                        // speed.
                        final String text = Math.max(0L, now - last) / 1024 + "KB/s";
                        last = now;
                        // Posting moves the text update onto the view's thread.
                        page.speedText.post(() -> page.speedText.setText(text));
                    }
                } catch (InterruptedException ignored) {
                }
                break;
            }
        }
    }
}
