package core;

/**
 * Declaration of an obfuscated emoji2 internal (the background metadata load of
 * EmojiCompatInitializer) that only library code of the first commit uses; nothing in the app runs
 * it, so it does nothing.
 */
public final class BackgroundTask implements Runnable {
    public BackgroundTask(Object loader, Object callback, Object executor, int kind) {
    }

    @Override
    public void run() {
    }
}
