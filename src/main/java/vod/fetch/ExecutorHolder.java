/*
 * Builds VOD API urls from the vod_host string resource and fetches them synchronously through
 * NetUtils. fetch and request therefore block the calling thread and belong on a worker, such as
 * the instance's single-thread executor. buildUrl matches apiUrl, and request matches fetch.
 */
package vod.fetch;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.mast.lib.utils.NetUtils;
import com.soltalix.utils.AppMain;

import zzl.vodml.tv.R;

/**
 * The VOD API's host and its blocking fetch. The pages hand one instance on to the loaders and
 * pages they open, which run their work on its executor (one per instance, shut down by the page
 * that made it); the calls themselves are static.
 */
public final class ExecutorHolder {
    public static final Object shared = new Object();
    /**
     * One thread per instance, so tasks submitted to it run one at a time in submission order;
     * each holder creates its own executor at construction.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future future;

    public static String apiUrl(String path) {
        Context ctx = AppMain.ctx();
        // A host string H and path "/list" give "H/list"; no slash is added or removed.
        return ctx.getString(R.string.vod_host) + path;
    }

    public static String buildUrl(String path) {
        return apiUrl(path);
    }

    public static String fetch(String url) {
        return NetUtils.Ins().getUrl(url, null);
    }

    public static String request(String url) {
        return fetch(url);
    }
}
