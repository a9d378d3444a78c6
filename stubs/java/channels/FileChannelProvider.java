package channels;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public interface FileChannelProvider {
    FileChannel openChannel() throws IOException;
}
