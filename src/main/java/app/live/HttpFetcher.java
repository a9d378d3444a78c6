/*
 * Glide fetcher that loads a GlideUrl through an OkHttp Call.Factory and acts as its own async
 * Callback. loadData stores the Glide callback, then builds and enqueues the call; OkHttp later
 * calls onResponse or onFailure, which forward to handleResponse or notifyFailure to deliver
 * either a length-wrapped body stream or an error. cleanup closes what handleResponse kept and
 * drops the callback, and cancel aborts the enqueued call, so loadData must run before the others
 * have any effect.
 */
package app.live;

import com.bumptech.glide.load.HttpException;

import okhttp3.Request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.soltalix.utils.MGlideModule;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

/**
 * Fetches image data over HTTP. Kind 0 adds the shared extra headers and a fixed User-Agent and
 * reports setup errors to the callback; any other kind sends only the model's own headers.
 */
public final class HttpFetcher implements DataFetcher<InputStream>, Callback {
    public final int kind;
    public InputStream stream;
    public final GlideUrl options;
    public ResponseBody responseBody;
    /**
     * Set in loadData before enqueueing so the async response can reach it; cleanup clears it.
     */
    public DataCallback callback;
    public final Call.Factory client;
    /**
     * Volatile so a cancel on another thread sees the call stored by loadData; null until loadData
     * runs.
     */
    public volatile Call call;

    /**
     * Both kinds store the same client and model; the kind only matters later, chiefly in
     * loadData.
     */
    public HttpFetcher(Call.Factory httpClient, GlideUrl modelData, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.client = httpClient;
                this.options = modelData;
                return;
            default:
                ArrayMap paramMap = MGlideModule.extraHeaders;
                this.client = httpClient;
                this.options = modelData;
                return;
        }
    }

    @Override
    public final Class getDataClass() {
        int kind = this.kind;
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
        }
        return DataSource.REMOTE;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Call httpCall = this.call;
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                try {
                    // The wrapped stream is closed before the body; an IOException from it is
                    // swallowed so the body is still closed.
                    InputStream lengthInputStream = this.stream;
                    if (lengthInputStream != null) {
                        lengthInputStream.close();
                    }
                } catch (IOException ignored) {
                }
                ResponseBody httpResponse = this.responseBody;
                if (httpResponse != null) {
                    httpResponse.close();
                }
                // Dropping the callback stops this fetcher from holding Glide's callback after the
                // load.
                this.callback = null;
                return;
            default:
                try {
                    InputStream lengthInputStream2 = this.stream;
                    if (lengthInputStream2 != null) {
                        lengthInputStream2.close();
                    }
                } catch (IOException ignored) {
                }
                ResponseBody httpResponse2 = this.responseBody;
                if (httpResponse2 != null) {
                    httpResponse2.close();
                }
                this.callback = null;
                return;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        Request request;
        switch (this.kind) {
            case 0:
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    // Model headers go in first with addHeader, which keeps duplicates, then the
                    // shared extra headers are appended after them.
                    requestBuilder.url(this.options.toStringUrl());
                    Set<Map.Entry<String, String>> entrySet = this.options.getHeaders().entrySet();
                    for (Map.Entry<String, String> s : entrySet) {
                        requestBuilder.addHeader(s.getKey(), s.getValue());
                    }
                    for (Map.Entry extraHeader : (Iterable<Map.Entry>) MGlideModule.extraHeaders.entrySet()) {
                        requestBuilder.addHeader((String) extraHeader.getKey(), (String) extraHeader.getValue());
                    }
                    // header() replaces every User-Agent added above, so this fixed value always
                    // wins over the model's and the extra headers.
                    requestBuilder.header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36");
                    request = requestBuilder.build();
                    HttpFetcher httpDataFetcher = this;
                    httpDataFetcher.callback = callback;
                    Call call1 = httpDataFetcher.client.newCall(request);
                    httpDataFetcher.call = call1;
                    // enqueue returns at once; the result arrives later on an OkHttp worker thread
                    // through onResponse or onFailure.
                    call1.enqueue(httpDataFetcher);
                } catch (Exception e) {
                    // Failures while setting up the request are reported as a load failure
                    callback.onLoadFailed(e);
                }
                return;
            default:
                // This path has no try block, so an exception while building or enqueueing
                // propagates to Glide's caller instead of reaching onLoadFailed.
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(this.options.toStringUrl());
                Set<Map.Entry<String, String>> entrySet = this.options.getHeaders().entrySet();
                for (Map.Entry<String, String> s : entrySet) {
                    requestBuilder.addHeader(s.getKey(), s.getValue());
                }
                request = requestBuilder.build();

                HttpFetcher httpDataFetcher = this;
                httpDataFetcher.callback = callback;
                Call call1 = httpDataFetcher.client.newCall(request);
                httpDataFetcher.call = call1;
                call1.enqueue(httpDataFetcher);
                return;
        }
    }

    /**
     * Both kinds forward the network error unchanged to the stored callback.
     */
    public final void notifyFailure(IOException iOException) {
        switch (this.kind) {
            case 0:
                this.callback.onLoadFailed(iOException);
                break;
            default:
                this.callback.onLoadFailed(iOException);
                break;
        }
    }

    public final void handleResponse(Response responseData) {
        switch (this.kind) {
            case 0:
                // The body is kept even on failure responses so cleanup can close it.
                this.responseBody = responseData.body();
                if (responseData.isSuccessful()) {
                    // Throws NullPointerException with this message when a successful response has
                    // no body.
                    Preconditions.checkNotNull(this.responseBody, "Argument must not be null");
                    long contentLength = this.responseBody.contentLength();
                    // Wraps the byte stream with the declared length, which OkHttp reports as -1
                    // when the server sends none; the wrapper is kept for cleanup.
                    InputStream lengthStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
                    this.stream = lengthStream;
                    this.callback.onDataReady(lengthStream);
                    return;
                }
                // The first value of each header is read but not used
                Headers headers = responseData.request().headers();
                for (String name : headers.names()) {
                    String value = headers.values(name).get(0);
                }
                Headers httpHeaders = responseData.headers();
                for (String name : httpHeaders.names()) {
                    String value = httpHeaders.values(name).get(0);
                }
                DataCallback dataFetcherCallback = this.callback;
                String message = responseData.message();
                int code = responseData.code();
                // isSuccessful covers codes 200 to 299, so a 404 or a 304 ends here as an
                // HttpException carrying the response message and code.
                dataFetcherCallback.onLoadFailed(new HttpException(message, code));
                return;
            default:
                this.responseBody = responseData.body();
                if (responseData.isSuccessful()) {
                    Preconditions.checkNotNull(this.responseBody, "Argument must not be null");
                    long contentLength2 = this.responseBody.contentLength();
                    InputStream lengthStream2 = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength2);
                    this.stream = lengthStream2;
                    this.callback.onDataReady(lengthStream2);
                    return;
                }
                // Same failure result as kind 0, without reading the headers first.
                DataCallback dataFetcherCallback2 = this.callback;
                String message2 = responseData.message();
                int code2 = responseData.code();
                dataFetcherCallback2.onLoadFailed(new HttpException(message2, code2));
                return;
        }
    }

    /**
     * OkHttp entry points, called on its worker thread; they only forward to the handlers above.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        notifyFailure(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        handleResponse(response);
    }
}
