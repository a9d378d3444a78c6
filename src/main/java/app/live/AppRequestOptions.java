package app.live;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type AppRequestManager keeps as its default options.
 */
public final class AppRequestOptions extends RequestOptions {
}
