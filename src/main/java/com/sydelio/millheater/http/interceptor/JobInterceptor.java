/*
 * OkHttp interceptor that serves requests from cache while offline and marks successful responses
 * as publicly cacheable for a day. A network check runs first and decides whether the request may
 * reach the network. After the chain returns, a successful response has its cache headers replaced
 * when the request's own cache control is public. An unsuccessful response or an I/O failure calls
 * HttpMethods.getInstance() before the response is returned or the error rethrown.
 */
package com.sydelio.millheater.http.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.utils.ILog;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class JobInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // FORCE_CACHE makes OkHttp answer only from its cache, returning a 504 response when
        // nothing is cached.
        if (!checkNetWork()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        try {
            Response originalResponse = chain.proceed(request);
            if (originalResponse.isSuccessful()) {
                // 60 * 60 * 24 = 86400 seconds, which goes into the max-age header.
                int maxAge = 60 * 60 * 24; // 缓存超时时间 24 小时
                ILog.p("maxAge " + maxAge);
                //设置缓存
                if (request.cacheControl().isPublic())
                    originalResponse = originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .removeHeader("Cache-Control")
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .build();
            } else {
                HttpMethods.getInstance();
            }
            return originalResponse;
        } catch (IOException ie) {
            HttpMethods.getInstance();

            // The original exception becomes the cause of a new IOException, so callers see a
            // wrapped error.
            throw new IOException(ie);
        }
    }

    /**
     * Reports online whenever an active network exists, without checking whether it is actually
     * connected.
     */
    public static boolean checkNetWork() {
        boolean netState = false;
        ConnectivityManager connectivityManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager = (ConnectivityManager) MyApplication.Companion.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (null != connectivityManager.getActiveNetworkInfo()) {
            netState = true;
        }
        return netState;
    }
}
