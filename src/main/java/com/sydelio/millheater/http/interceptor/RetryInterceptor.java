/*
 * Retries a request when proceed throws, calling retry recursively with a growing count until
 * maxRentry extra attempts are used; a response with any status ends the loop. With maxRentry 2
 * the attempts run with counts 0, 1 and 2, and if all three throw, retry returns null and
 * intercept throws an IOException naming 3 attempts.
 */
package com.sydelio.millheater.http.interceptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydelio.millheater.utils.AppLogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    /**
     * rentry is the number of extra attempts; 0 means a single try with no retry.
     */
    public RetryInterceptor(int rentry) {
        this.maxRentry = rentry;
    }

    private int maxRentry;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = retry(chain, 0);
        if (response == null) {
            throw new IOException("Request failed after " + (maxRentry + 1) + " attempts: " + chain.request().url());
        }
        return response;
    }

    @Nullable
    Response retry(@NonNull Chain chain, int retryCent) {
        Request request = chain.request();
        Response response = null;
        try {
            try {
                response = chain.proceed(request);
                AppLogUtil.i_2_disk_custom("ParamInterceptor", "ParamInterceptor", "Request in progress " + request);
            } catch (Exception ex) {
                AppLogUtil.i_2_disk_custom("ParamInterceptor", "ParamInterceptor", "Request Error " + request + "e " + ex.toString() + " retryCent " + retryCent);
                if (maxRentry > retryCent)
                    response = retry(chain, retryCent + 1);

            }
        } catch (Throwable ignored) {
            // any other failure yields the response obtained so far
        }
        return response;
    }
}
