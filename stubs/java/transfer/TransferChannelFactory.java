package transfer;

import androidx.media3.datasource.DataSourceException;
import channel.DataChannel;
import channel.DataChannelFactory;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class TransferChannelFactory implements DataChannelFactory {
    public TransferChannelFactory(int kind) {
    }

    @Override
    public DataChannel createAndOpen(int channelId) throws DataSourceException {
        throw new DataSourceException(DataSourceException.POSITION_OUT_OF_RANGE);
    }

    @Override
    public DataChannelFactory createFallbackFactory() {
        return null;
    }
}
