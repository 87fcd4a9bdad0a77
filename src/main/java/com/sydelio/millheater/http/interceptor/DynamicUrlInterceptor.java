/*
 * OkHttp interceptor that sends each request to a host chosen at runtime, keeping the rest of the
 * original URL; when no host is set, requests pass through unchanged.
 */
package com.sydelio.millheater.http.interceptor;

import android.text.TextUtils;

import com.sydelio.millheater.data.AppConstant;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DynamicUrlInterceptor implements Interceptor {

    private String dynamicUrl;

    public void setDynamicUrl(String url) {
        this.dynamicUrl = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request request = chain.request();
        // A null or empty host leaves the request untouched.
        if (dynamicUrl != null && !TextUtils.isEmpty(dynamicUrl)) {
            //获取request的创建者builder
            Request.Builder builder = originalRequest.newBuilder();

            // Only the host is replaced; scheme, port, path and query stay as built, and OkHttp
            // rejects an invalid host name with IllegalArgumentException.
            HttpUrl httpUrl = originalRequest.url().newBuilder().host(dynamicUrl).build();
            request = builder.url(httpUrl).build();//从request创建一个新的请求
        }
        return chain.proceed(request);
    }

    /**
     * Clears both the shared base URL and the host override, so later requests use their own host.
     */
    public void reset() {
        AppConstant.baseUrl = "";
        this.dynamicUrl = null;
    }
}
