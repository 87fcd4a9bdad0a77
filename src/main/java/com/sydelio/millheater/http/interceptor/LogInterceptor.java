/*
 * OkHttp interceptor that logs each outgoing request, then reads the whole response body into a
 * string and returns a rebuilt response carrying that text. The rebuild is needed because an
 * OkHttp body can be read only once, so later consumers would otherwise find it closed.
 */
package com.sydelio.millheater.http.interceptor;

import com.bradalin.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        Request request = chain.request();
        LogUtil.e("request", "request:" + request.toString());
        long t1 = System.nanoTime();//请求发起的时间

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间
        // The content type is captured before string() consumes and closes the body.
        MediaType responseBody = response.body().contentType();
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        // 个新的response给应用层处理
        String responseBodyStr = response.body().string();
        // The new body holds the entire response text in memory, under the original media type.
        return response.newBuilder().body(ResponseBody.create(responseBody, responseBodyStr)).build();
    }
}
