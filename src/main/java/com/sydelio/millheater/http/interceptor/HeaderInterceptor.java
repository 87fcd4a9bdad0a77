/*
 * Adds a JSON content type and a Bearer Authorization header to each request from the stored
 * tokens, then turns any response other than 200 or 401 into an ApiException carrying the status
 * and body text; a 401 is returned unchanged so token expiry reaches the caller as a response.
 */
package com.sydelio.millheater.http.interceptor;

import android.text.TextUtils;

import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.http.exception.ApiException;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SPUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json");

        String token = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), "idToken", ""));
        String refreshToken = String.valueOf(SPUtil.get(MyApplication.Companion.getContext(), "refreshToken", ""));
        HttpUrl url = chain.request().url();
        // Presence of an id token decides the branch; sign-out calls carry the refresh token
        // instead, and with no id token the literal "Bearer undefined" is sent.
        if (!TextUtils.isEmpty(token)) {
            if (url.toString().contains("/customer/auth/sign-out")){
                builder.addHeader("Authorization", "Bearer " + refreshToken);
            }else {
                ILog.p("HeaderInterceptor Authorization Bearer token attached");
                builder.addHeader("Authorization", "Bearer " + token);
            }
        } else {
            builder.addHeader("Authorization", "Bearer undefined");
        }

        Response response = chain.proceed(builder.build());
        // For example a 500 reads the body text, clears the inQuery flag on HttpMethods and throws
        // ApiException(500, text).
        if (response.code() != 200 && response.code() != 401) {
            AppLogUtil.i_2_disk_param("okHttp", String.valueOf(response.code()));
            ResponseBody responseBody = response.body();
            HttpMethods.getInstance().inQuery = false;
            throw new ApiException(response.code(), responseBody.string());
        }
        return response;
    }
}
