package drm;

import androidx.media3.decoder.CryptoConfig;
import java.util.UUID;
import source.SourceEventDispatcher;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface Session {
    SessionError getError();

    int getState();

    UUID getCommonPsshUuid();

    boolean hasFeature(String feature);

    boolean playsClearSamplesWithoutKeys();

    CryptoConfig cryptoConfig();

    void onSessionAcquired(SourceEventDispatcher dispatcher);

    void onSessionReleased(SourceEventDispatcher dispatcher);
}
