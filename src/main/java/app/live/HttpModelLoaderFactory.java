package app.live;

import com.soltalix.utils.MGlideModule;

import loader.LoadData;
import loader.ModelData;
import loader.ModelLoader;

import collection.CompactMap;

import http.HttpClient;

import config.Options;

/**
 * Builds load data for ModelData models; kind selects which HttpFetcher kind is created: 0 makes
 * kind 0 fetchers, any other makes kind 1.
 */
public final class HttpModelLoaderFactory implements ModelLoader {
    public final HttpClient client;

    public final int kind;

    public HttpModelLoaderFactory(HttpClient httpClient, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.client = httpClient;
                return;
            default:
                CompactMap paramMap = MGlideModule.extraHeaders;
                this.client = httpClient;
                return;
        }
    }

    @Override // loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        LoadData loadData;
        switch (this.kind) {
            case 0:
                ModelData modelData = (ModelData)obj;
                CompactMap paramMap = MGlideModule.extraHeaders;
                HttpFetcher httpFetcher = new HttpFetcher(this.client, modelData, 0);
                loadData = new LoadData(modelData, httpFetcher);
                break;
            default:
                ModelData modelData2 = (ModelData)obj;
                loadData = new LoadData(modelData2, new HttpFetcher(this.client, modelData2, 1));
                break;
        }
        return loadData;
    }

    @Override // loader.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                ModelData modelData = (ModelData)obj;
                return true;
            default:
                ModelData modelData2 = (ModelData)obj;
                return true;
        }
    }
}
