package com.bumptech.glide;

/**
 * Declaration of JSyn's JavaTools.loadClass, merged under a Glide name, that only audio/synth/Synthesizer
 * names: the class, or null where it can't be loaded.
 */
public final class d_2 {
    public static Class r(String name, boolean verbose) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            if (verbose) {
                System.err.println("JavaTools.loadClass: " + t);
            }
            return null;
        }
    }
}
