/*
 * Glide ModelLoader that casts each model to GlideUrl and returns LoadData keyed by that same URL,
 * with an HttpFetcher sharing this loader's Call.Factory.
 */
package app.live;

import com.soltalix.utils.MGlideModule;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import androidx.collection.ArrayMap;

import okhttp3.Call;

import com.bumptech.glide.load.Options;

public final class HttpModelLoaderFactory implements ModelLoader<Object, Object> {
    public final Call.Factory client;

    public final int kind;

    /**
     * Both kinds keep only the client; the kind is passed on later to choose the fetcher.
     */
    public HttpModelLoaderFactory(Call.Factory httpClient, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.client = httpClient;
                return;
            default:
                ArrayMap paramMap = MGlideModule.extraHeaders;
                this.client = httpClient;
                return;
        }
    }

    @Override // loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        LoadData loadData;
        switch (this.kind) {
            case 0:
                GlideUrl modelData = (GlideUrl)obj;
                ArrayMap paramMap = MGlideModule.extraHeaders;
                HttpFetcher httpFetcher = new HttpFetcher(this.client, modelData, 0);
                loadData = new LoadData(modelData, httpFetcher);
                break;
            default:
                GlideUrl modelData2 = (GlideUrl)obj;
                loadData = new LoadData(modelData2, new HttpFetcher(this.client, modelData2, 1));
                break;
        }
        return loadData;
    }

    @Override // loader.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                GlideUrl modelData = (GlideUrl)obj;
                return true;
            default:
                GlideUrl modelData2 = (GlideUrl)obj;
                return true;
        }
    }
}
