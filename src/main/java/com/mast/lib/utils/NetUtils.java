/*
 * Wraps one shared OkHttpClient for blocking requests. getUrlBody builds the request, adding
 * headers and a form body that turns it into a POST, and returns the open response. getUrl reads
 * the body and always closes the response. getDorlatoUrl adds a fallback over CMS hosts. All calls
 * block the calling thread, so Android requires them off the main thread. getMac reads the first
 * interface hardware address.
 */
package com.mast.lib.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking HTTP on OkHttp: GET, or a form POST when form values are given. Failures give null.
 */
public class NetUtils {
    private static final String TAG = "MASTLIB";
    /**
     * One lazily created instance, made under the class lock.
     */
    private static NetUtils ins;
    /**
     * Calls made before initOKHttp use OkHttp's default timeouts.
     */
    private OkHttpClient client = new OkHttpClient();

    public static synchronized NetUtils Ins() {
        if (ins == null) ins = new NetUtils();
        return ins;
    }

    public void initOKHttp(Context ctx) {
        // Replaces the client with 10 s connect and 20 s read timeouts. Calls already running keep
        // the old client.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The open response; the caller reads its body and closes it.
     */
    public Response getUrlBody(String url, Map<String, String> headers, Map<String, String> form) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                // header replaces any header of the same name, so each key is sent once.
                for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
            }
            // A non-null form makes the request a POST even when the form has no fields; null
            // means GET.
            if (form != null) {
                FormBody.Builder body = new FormBody.Builder();
                for (Map.Entry<String, String> e : form.entrySet()) body.add(e.getKey(), e.getValue());
                builder.post(body.build());
            }
            return client.newCall(builder.build()).execute();
        } catch (Exception e) {
            // Bad URLs, connection errors and timeouts all end here as null.
            MLog.e(TAG, "getUrlBody " + url + " " + e);
            return null;
        }
    }

    public String getUrl(String url, Map<String, String> headers) {
        return getUrl(url, headers, null);
    }

    /**
     * The body of a successful answer, else null.
     */
    public String getUrl(String url, Map<String, String> headers, Map<String, String> form) {
        Response resp = getUrlBody(url, headers, form);
        if (resp == null) return null;
        try {
            // An answer outside 2xx gives null. A successful body is read fully into memory as a
            // string.
            return resp.isSuccessful() ? resp.body().string() : null;
        } catch (Exception e) {
            MLog.e(TAG, "getUrl " + url + " " + e);
            return null;
        } finally {
            // The response is closed on every path, so callers of getUrl never hold connections
            // open.
            resp.close();
        }
    }

    /**
     * An absolute URL is fetched as it is; a path is tried on each CMS host in turn until one
     * answers with a body.
     */
    public String getDorlatoUrl(String url, List<String> hosts, Map<String, String> headers, Map<String, String> form) {
        // The "http" prefix also matches "https" URLs, which are fetched once with no host
        // fallback.
        if (url.startsWith("http")) return getUrl(url, headers, form);
        for (String host : hosts) {
            String body = getUrl(host + url, headers, form);
            if (body != null && !body.isEmpty()) return body;
        }
        // Returned when every host fails or hosts is empty.
        return null;
    }

    /**
     * The first hardware address of a network interface, as aa:bb:cc:dd:ee:ff, or "".
     */
    public String getMac() {
        try {
            // Interfaces are taken in the order the system lists them, and the first with a
            // non-empty address wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                // The separator goes before every byte except the first, so bytes 0x00 and 0x1A
                // begin "00:1a".
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                return sb.toString();
            }
        } catch (Exception e) {
            MLog.e(TAG, "getMac " + e);
        }
        return "";
    }
}
