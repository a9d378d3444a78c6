/*
 * Makes Glide create AppRequestBuilder for every typed request and keeps the default options an
 * AppRequestOptions. as() is the factory for these builders. asDrawable calls it directly, and the
 * cast in asBitmap relies on the base asBitmap reaching this as(). setRequestOptions wraps plain
 * options before storing them.
 */
package app.live;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        // Every builder made here is an AppRequestBuilder, which is what lets the casts in the
        // methods below succeed.
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // A plain RequestOptions is copied onto a fresh AppRequestOptions through apply, so the
        // stored options always have the subclass type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String s) {
        return (AppRequestBuilder) super.load(s);
    }
}
