package h1;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for media3-datasource-cronet's CronetDataSource.Factory (R8 name h1.c). The Cronet API
 * stand-in carries no network stack, so the sources it makes are media3's DefaultHttpDataSource.
 */
public final class c implements HttpDataSource.Factory {
    private final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

    /**
     * The engine and executor are ignored; CronetDataSource.Factory sends its requests through
     * that engine on that executor.
     */
    public c(CronetEngine engine, Executor executor) {
    }

    @Override
    public HttpDataSource createDataSource() {
        return factory.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
        factory.setDefaultRequestProperties(defaultRequestProperties);
        return this;
    }
}
