package app.live;

import core.HttpError;

import requests.RequestBuilder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.pal.yd_2;
import com.soltalix.utils.MGlideModule;

import loader.ModelData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import collection.CompactMap;

import http.Headers;
import http.HttpClient;
import http.HttpResponse;
import http.ResponseData;

import util.LengthInputStream;
import util.Preconditions;

import network.HttpCall;

/**
 * Fetches image data over HTTP. Kind 0 adds the shared extra headers and a fixed User-Agent and
 * swallows setup errors; any other kind sends only the model's own headers.
 */
public final class HttpFetcher implements DataFetcher {
    public final int kind;
    public LengthInputStream stream;
    public final ModelData options;
    public HttpResponse responseBody;
    public DataCallback callback;
    public final HttpClient client;
    public volatile HttpCall call;

    public HttpFetcher(HttpClient httpClient, ModelData modelData, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.client = httpClient;
                this.options = modelData;
                return;
            default:
                // The map is read but not used.
                CompactMap paramMap = MGlideModule.extraHeaders;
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
    public final int getDataSource() {
        switch (this.kind) {
        }
        // The same data source code is returned for every kind.
        return 2;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        // call is volatile because cancel can come from another thread than the one that set it in
        // loadData.
        HttpCall httpCall = this.call;
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    /**
     * Both kinds close the stream, then the response, then drop the callback so it cannot be
     * called after cleanup.
     */
    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
                try {
                    LengthInputStream lengthInputStream = this.stream;
                    if (lengthInputStream != null) {
                        lengthInputStream.close();
                    }
                } catch (IOException ignored) {
                }
                HttpResponse httpResponse = this.responseBody;
                if (httpResponse != null) {
                    httpResponse.close();
                }
                this.callback = null;
                return;
            default:
                try {
                    LengthInputStream lengthInputStream2 = this.stream;
                    if (lengthInputStream2 != null) {
                        lengthInputStream2.close();
                    }
                } catch (IOException ignored) {
                }
                HttpResponse httpResponse2 = this.responseBody;
                if (httpResponse2 != null) {
                    httpResponse2.close();
                }
                this.callback = null;
                return;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        androidx.appcompat.widget.z_2 request;
        switch (this.kind) {
            case 0:
                try {
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url(this.options.getUrl());
                    // Model headers are added before the extra headers; setHeader then replaces
                    // any User-Agent either of them set.
                    Set<Map.Entry<String, String>> entrySet = this.options.headers.getHeaders().entrySet();
                    for (Map.Entry<String, String> s : entrySet) {
                        requestBuilder.addHeader(s.getKey(), s.getValue());
                    }
                    for (Map.Entry extraHeader : (Iterable<Map.Entry>) (yd_2) MGlideModule.extraHeaders.entrySet()) {
                        requestBuilder.addHeader((String) extraHeader.getKey(), (String) extraHeader.getValue());
                    }
                    requestBuilder.setHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36");
                    request = new androidx.appcompat.widget.z_2(requestBuilder);
                    HttpFetcher httpDataFetcher = this;
                    // The callback must be stored before enqueue, because the response path reads
                    // it.
                    httpDataFetcher.callback = callback;
                    HttpCall call1 = new HttpCall(httpDataFetcher.client, request);
                    httpDataFetcher.call = call1;
                    call1.enqueue(httpDataFetcher);
                } catch (Exception e) {
                    // Failures while setting up the request are ignored
                }
                return;
            default:
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(this.options.getUrl());
                Set<Map.Entry<String, String>> entrySet = this.options.headers.getHeaders().entrySet();
                for (Map.Entry<String, String> s : entrySet) {
                    requestBuilder.addHeader(s.getKey(), s.getValue());
                }
                request = new androidx.appcompat.widget.z_2(requestBuilder);

                HttpFetcher httpDataFetcher = this;
                httpDataFetcher.callback = callback;
                HttpCall call1 = new HttpCall(httpDataFetcher.client, request);
                httpDataFetcher.call = call1;
                call1.enqueue(httpDataFetcher);
                return;
        }
    }

    /**
     * Passes a transport failure to the callback; callback must already be set by loadData.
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

    public final void handleResponse(ResponseData responseData) {
        switch (this.kind) {
            case 0:
                // The body is kept even on failure so cleanup can close it.
                this.responseBody = responseData.body;
                if (responseData.success) {
                    // A successful response must carry a body; otherwise the check throws instead
                    // of reporting a load failure.
                    Preconditions.checkNotNull(this.responseBody, "Argument must not be null");
                    long contentLength = this.responseBody.contentLength();
                    // The stream is kept in a field so cleanup can close it after the consumer is
                    // done.
                    LengthInputStream lengthStream = new LengthInputStream(this.responseBody.getBody().getInputStream(), contentLength);
                    this.stream = lengthStream;
                    this.callback.onDataReady(lengthStream);
                    return;
                }
                // The first value of each header is read but not used
                Headers headers = (Headers)responseData.raw.headers;
                for (String name : (Set<String>) headers.names()) {
                    String value = (String) headers.values(name).get(0);
                }
                Headers httpHeaders = responseData.trailers;
                for (String name : (Set<String>) httpHeaders.names()) {
                    String value = (String) httpHeaders.values(name).get(0);
                }
                DataCallback dataFetcherCallback = this.callback;
                String message = responseData.message;
                int code = responseData.code;
                // Non-success responses are reported as an HttpError with the status code and
                // message.
                dataFetcherCallback.onLoadFailed(new HttpError(code, null, message));
                return;
            default:
                this.responseBody = responseData.body;
                if (responseData.success) {
                    Preconditions.checkNotNull(this.responseBody, "Argument must not be null");
                    long contentLength2 = this.responseBody.contentLength();
                    LengthInputStream lengthStream2 = new LengthInputStream(this.responseBody.getBody().getInputStream(), contentLength2);
                    this.stream = lengthStream2;
                    this.callback.onDataReady(lengthStream2);
                    return;
                }
                DataCallback dataFetcherCallback2 = this.callback;
                String message2 = responseData.message;
                int code2 = responseData.code;
                dataFetcherCallback2.onLoadFailed(new HttpError(code2, null, message2));
                return;
        }
    }
}
