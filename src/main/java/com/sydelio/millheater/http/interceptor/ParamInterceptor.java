/*
 * Logs each request with its duration and status and, on 200, stores the response body text
 * through SaveRequestUtil under a key made from the URL plus the request body text. The body text
 * is captured only for non-GET requests, so a GET key is just the URL, while a POST to /x with
 * body {"a":1} gets the key /x{"a":1}. The response itself is returned with its body still
 * readable.
 */
package com.sydelio.millheater.http.interceptor;

import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SaveRequestUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();
        ILog.p("==ParamInterceptor Start requesting "+request);
        AppLogUtil.i_2_disk_custom("ParamInterceptor", "ParamInterceptor", "Start requesting "+request);
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();
        System.out.println("==ParamInterceptor"+request + " Request time consumption: " + (t2 - t1) + "ms "+ response.code());
        AppLogUtil.i_2_disk_custom("ParamInterceptor", "ParamInterceptor", request + " Request time consumption: " + (t2 - t1) + "ms " + response.code());

        RequestBody requestBody = request.body();
        String param = "";
        // The method is lower-cased first, so GET and get both skip body capture.
        if (!"get".equals(request.method().toLowerCase())) {
            Buffer requestBuffer = new Buffer();
            Charset UTF8 = Charset.forName("UTF-8");
            if (requestBody != null) {
                try {
                    // writeTo copies the body into the buffer; the charset comes from the content
                    // type and falls back to UTF-8, and a write failure only leaves param empty.
                    requestBody.writeTo(requestBuffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    if (charset != null) {
                        param = requestBuffer.readString(charset);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AppLogUtil.i_2_disk_line("okHttp", "API", true);
        AppLogUtil.i_2_disk_url("okHttp", String.valueOf(request));
        AppLogUtil.i_2_disk_param("okHttp", param);
        AppLogUtil.i_2_disk_arrow("okHttp");
        ILog.p("==ParamInterceptor "+request+" request  "+param+" response.code() "+response.code());
        if (response.code() == 200) {
            BufferedSource source = response.body().source();
            // request(Long.MAX_VALUE) pulls the whole body into the source's buffer; reading a
            // clone leaves those bytes in place for whoever reads the body later.
            source.request(Long.MAX_VALUE); 
            Buffer buffer = source.getBuffer();
            String responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"));
            buffer.close();
            SaveRequestUtil.getInstance().updateDbData(request.url().toString()+param,responseBodyString);
        }
        return response;
    }
}
