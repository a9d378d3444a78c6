package androidx.media3.common;

import format.FormatBuilder;

/**
 * Declaration of an obfuscated library type (media3 Format) that only first-commit library code
 * uses (app.live2.IpListParser and others): the members that code uses.
 */
public class b_2 {
    public String o;
    public long t;
    private FormatBuilder builder;

    public b_2() {
    }

    public b_2(FormatBuilder builder) {
        this.builder = builder;
        t = builder.subsampleOffsetUs;
    }

    /**
     * Unlike media3's Format.buildUpon, which copies every field, this copies three.
     */
    public FormatBuilder a() {
        FormatBuilder copy = new FormatBuilder();
        copy.subsampleOffsetUs = builder.subsampleOffsetUs;
        copy.containerMimeType = builder.containerMimeType;
        copy.sampleMimeType = builder.sampleMimeType;
        return copy;
    }
}
