package app.live;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out AppRequestBuilder instances and keeps its default options as
 * AppRequestOptions.
 */
public final class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder k(Class resourceClass) {
        // Every builder, including those made through l and m, comes from here, which makes the
        // casts in those methods hold.
        return new AppRequestBuilder(h, this, resourceClass, i);
    }

    @Override
    public final void s(q5.e_2 options) {
        if (options instanceof AppRequestOptions) {
            super.s(options);
        } else {
            // Options of another type are wrapped by copying them into a new AppRequestOptions
            // before being stored.
            super.s(new AppRequestOptions().v(options));
        }
    }

    @Override
    public final com.bumptech.glide.RequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m() {
        return (AppRequestBuilder) k(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder o(Drawable drawable) {
        return (AppRequestBuilder) super.o(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder p(String s) {
        return (AppRequestBuilder) super.p(s);
    }
}
