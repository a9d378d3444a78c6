package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

/**
 * Declaration of an obfuscated emoji2 internal (the named thread factory of its background
 * executor) that only library code of the first commit uses.
 */
public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
