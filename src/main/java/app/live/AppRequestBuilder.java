/*
 * Extends Glide's request builder so that every chained option call returns this subclass rather
 * than the base type. Each override calls the base implementation and casts the result back to
 * AppRequestBuilder. apply and clone pass through the public helpers w_4 and y_4, and both load
 * overloads pass through the private funnel E. downsample goes through this class's own set, so
 * one cast covers it. lock and getDownloadOnlyRequest are the only overrides that return without a
 * cast.
 */
package app.live;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class AppRequestBuilder extends com.bumptech.glide.RequestBuilder {
    /**
     * Passes every argument to the base unchanged; transcodeClass is the resource type that loads
     * built here decode to, such as Drawable or Bitmap.
     */
    public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder apply(BaseRequestOptions options) {
        // w_4 holds the actual super.apply call, so this override and any direct caller of w_4
        // share one path; if w_4 called apply instead of super.apply, the two would recurse
        // endlessly.
        return (AppRequestBuilder) w_4(options);
    }

    /**
     * Does the same as clone() but is typed as BaseRequestOptions, for callers that hold the
     * options view of the builder.
     */
    public final BaseRequestOptions c_3() {
        return (AppRequestBuilder) y_4();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder clone() {
        // Delegates to y_4; the cast assumes the base copy keeps this class, and a copy of another
        // type would throw ClassCastException here.
        return (AppRequestBuilder) y_4();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) (super.decode(resourceClass));
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) (super.diskCacheStrategy(strategy));
    }

    @Override
    public final com.bumptech.glide.RequestBuilder getDownloadOnlyRequest() {
        // Returns the base builder without casting, so callers must not assume an
        // AppRequestBuilder here.
        return super.getDownloadOnlyRequest();
    }

    public final com.bumptech.glide.RequestBuilder w_4(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    public final com.bumptech.glide.RequestBuilder y_4()
    {
        return (AppRequestBuilder)super.clone();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy transform) {
        // Routes through set with the fixed option DownsampleStrategy.OPTION, so this override's cast applies to the
        // result.
        return (AppRequestBuilder) (set(DownsampleStrategy.OPTION, transform));
    }

    @Override
    public final BaseRequestOptions set(Option option, Object transform) {
        return (AppRequestBuilder) super.set(option, transform);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String model) {
        return (AppRequestBuilder) E(model);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        return (AppRequestBuilder) E(model);
    }

    // The base class's own model funnel is private; its public load(Object) does the same.
    private com.bumptech.glide.RequestBuilder E(Object model) {
        return super.load(model);
    }

    // Marks the options as locked.
    @Override
    public final BaseRequestOptions lock() {
        // Sets the lock flag and returns this without any cast or copy.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (AppRequestBuilder) super.circleCrop();
    }

    /**
     * width and height are the pixel size the base class requests for the load; this override only
     * narrows the return type.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions signature(Key value) {
        return (AppRequestBuilder) super.signature(value);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }
}
