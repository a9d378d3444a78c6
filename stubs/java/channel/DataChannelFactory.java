package channel;

import androidx.media3.datasource.DataSourceException;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface DataChannelFactory {
    DataChannel createAndOpen(int channelId) throws DataSourceException;

    DataChannelFactory createFallbackFactory();
}
