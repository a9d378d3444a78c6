/*
 * Replaces Glide's loader from GlideUrl to InputStream with one from HttpModelLoaderFactory, every
 * loader built on the same OkHttpClient; applyOptions leaves Glide's defaults unchanged.
 */
package com.soltalix.utils;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import app.live.HttpModelLoaderFactory;
import okhttp3.OkHttpClient;

/**
 * Glide setup (named in the manifest): http(s) images load through OkHttp with the extra headers.
 */
public class MGlideModule implements GlideModule {
    public static final ArrayMap extraHeaders = new ArrayMap();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // One client is shared by every loader the factory builds, so they share its connection
        // pool.
        final OkHttpClient client = new OkHttpClient();
        // replace removes the loaders already registered for this pair, so every GlideUrl load to
        // a stream goes through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return (ModelLoader) new HttpModelLoaderFactory(client, 0);
            }

            // Nothing to free; the client lives as long as the module.
            @Override
            public void teardown() {
            }
        });
    }
}
