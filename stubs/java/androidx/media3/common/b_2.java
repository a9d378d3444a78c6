package androidx.media3.common;

import format.FormatBuilder;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public final class b_2 {
    public final long t;
    private final FormatBuilder builder;

    public b_2(FormatBuilder builder) {
        this.builder = builder;
        t = builder.subsampleOffsetUs;
    }

    public FormatBuilder a() {
        FormatBuilder copy = new FormatBuilder();
        copy.subsampleOffsetUs = builder.subsampleOffsetUs;
        copy.containerMimeType = builder.containerMimeType;
        copy.sampleMimeType = builder.sampleMimeType;
        return copy;
    }
}
