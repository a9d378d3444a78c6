package loudness;

import android.media.LoudnessCodecController;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public final class LoudnessApi {
    /**
     * The listener is ignored, so no codec parameter updates reach it, unlike the platform's
     * create overload that takes a listener.
     */
    public static LoudnessCodecController create(int sessionId, CodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId);
    }
}
