package logging;

import androidx.media3.common.util.Log;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public final class MediaLog {
    public static void error(String message, Throwable throwable) {
        Log.e("MediaCodecAudioRenderer", message, throwable);
    }
}
