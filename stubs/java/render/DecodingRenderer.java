package render;

import androidx.media3.decoder.DecoderInputBuffer;

import java.util.concurrent.atomic.AtomicInteger;

import player.FormatSlot;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public abstract class DecodingRenderer {
    public AtomicInteger readResult = new AtomicInteger();
    public DecoderInputBuffer inputBuffer;

    public abstract int readSource(FormatSlot formatSlot, DecoderInputBuffer buffer, int flags);
}
