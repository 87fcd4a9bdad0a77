/*
 * get, post and postWithParams all go through request. It opens the connection, adds the FileUtil
 * trust managers on HTTPS, writes an optional UTF-8 JSON body and reads the whole body on a 2xx
 * status. Non-2xx statuses and any exception are logged and become null, so callers must check for
 * null.
 */
package com.talveren.greeplus.sdk.request;

import com.talveren.greeplus.sdk.util.FileUtil;
import com.talveren.greeplus.sdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Blocking HTTP calls to the vendor cloud. HTTPS uses the certificates FileUtil.initSSL loaded,
 * when it did. Each call returns the response text, or null when the request failed.
 */
class HttpHelper {
    private static final String TAG = "HttpHelper";
    /**
     * Milliseconds. The connect timeout and the read timeout each get this value separately.
     */
    private static final int TIMEOUT = 15000;

    static String get(String url) {
        return request(url, "GET", null);
    }

    static String post(String url, String json) {
        return request(url, "POST", json);
    }

    /**
     * params are added to the URL as its query.
     */
    static String postWithParams(String url, HashMap<String, String> params, String json) {
        StringBuilder sb = new StringBuilder(url);
        // Uses & when url already has a query: "a?x=1" with {k=v} gives "a?x=1&k=v". After the
        // first pair the separator is always &.
        char sep = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
        return request(sb.toString(), "POST", json);
    }

    private static String request(String url, String method, String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // When getSSL() is null, or the URL is plain HTTP, the connection keeps the platform's
            // default trust.
            if (conn instanceof HttpsURLConnection && FileUtil.getSSL() != null) {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, FileUtil.getSSL().getTrustManagers(), null);
                ((HttpsURLConnection) conn).setSSLSocketFactory(ssl.getSocketFactory());
            }
            conn.setRequestMethod(method);
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            // Only a non-null body turns on output, so get sends none. An empty string still makes
            // a POST with a zero-byte body.
            if (json != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Integer division accepts every status from 200 to 299. For example, 204 passes,
            // while 304 gives 3 and the call returns null without reading the body.
            if (conn.getResponseCode() / 100 != 2) {
                LogUtil.w(TAG, method + " " + url + " -> " + conn.getResponseCode());
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1, so the body can be of any
                // length. It is decoded as UTF-8 only once it is complete.
                for (int n; (n = in.read(b)) != -1; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } catch (Exception e) {
            LogUtil.w(TAG, method + " " + url + " failed: " + e);
            return null;
        } finally {
            // Runs on success, on a null return and after an exception alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
