package channel;

import androidx.media3.datasource.UdpDataSource;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public class UdpChannel implements DataChannel {
    public final UdpDataSource dataSource = new UdpDataSource();
    public UdpChannel linkedChannel;

    public int getLocalPort() {
        return dataSource.getLocalPort();
    }

    @Override
    public void close() {
        dataSource.close();
    }
}
