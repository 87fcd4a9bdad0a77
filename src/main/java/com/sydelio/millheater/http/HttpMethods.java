/*
 * Builds one configured Retrofit client over OkHttp and hands it, along with a few shared request
 * flags, to callers through getInstance. The constructor sets concurrency limits, timeouts, a
 * connection pool and four interceptors. It then binds Retrofit to a base URL taken from its
 * argument or from the cloud.url system property. Callers create API proxies from the public
 * retrofit field and run the resulting observables through toSubscribe, which does the work on an
 * IO thread and delivers results on the Android main thread.
 */
package com.sydelio.millheater.http;

import android.text.TextUtils;

import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.fastjson.FastJsonConvertFactory;
import com.sydelio.millheater.http.interceptor.AutoRefreshInterceptor;
import com.sydelio.millheater.http.interceptor.HeaderInterceptor;
import com.sydelio.millheater.http.interceptor.ParamInterceptor;
import com.sydelio.millheater.http.interceptor.RetryInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单例用来管理http请求
 */

public class HttpMethods {
    /**
     * 统计url
     */
    public static final String BASE_SERVER_URL_STATISTICS = "http://api.heater-service.example/statistics/";//设置http的url

    /**
     * 其他配置
     */
    private static final int DEFAULT_TIMEOUT = 30;//超时时间

    /**
     * 基础url
     */
    public static final String BASE_SERVER_URL = gainBaseServerUrl();//设置http请求的url
    public Retrofit retrofit;//retrofit对象
    public AutoRefreshInterceptor autoRefreshInterceptor = new AutoRefreshInterceptor();
    public boolean inRefreshToken = false;//标志是否处于重新请求token状态
    /**
     * Set to true by HttpUtil just before each request is subscribed.
     */
    public boolean inQuery = false;
    /**
     * When false, the next POST failure handled in HttpUtil shows no toast; that handler then sets
     * it back to true, so the suppression covers one failure only.
     */
    public boolean toastErrorMsg = true;

    /**
     * The default host has no path, so Retrofit accepts it without a trailing slash. The system
     * property cloud.url points the app at another host (a stand-in on this machine).
     */
    public static String gainBaseServerUrl() {
        String json;

        json = System.getProperty("cloud.url", "https://api.heater-cloud.example");

        return json;
    }

    //单例
    private static class SingletonHolder {
        /**
         * Built when the holder class is first touched, which the JVM does once and thread-safely,
         * so the default client is created lazily.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public static HttpMethods getInstance() {
        // With AppConstant.baseUrl set, every call builds a new instance with its own OkHttp
        // client and flags instead of returning the shared one.
        if (!TextUtils.isEmpty(AppConstant.baseUrl)) {
            return new HttpMethods(AppConstant.baseUrl);
        }

        return SingletonHolder.INSTANCE;
    }

    //私有化构造方法
    private HttpMethods(String... urls) {
        Dispatcher dispatcher = new Dispatcher();
        // At most 10 requests run at once, and at most 8 to one host; the rest wait in the
        // dispatcher queue.
        dispatcher.setMaxRequests(10);
        dispatcher.setMaxRequestsPerHost(8);

        //手动创建okHttpclient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        //设置连接池
        ConnectionPool pool = new ConnectionPool(5, 60, TimeUnit.SECONDS);
        builder.connectionPool(pool);
        builder.followRedirects(true);
        builder.dispatcher(dispatcher);
        //添加拦截器
        builder.addInterceptor(autoRefreshInterceptor);
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor(new ParamInterceptor());
        builder.addInterceptor(new RetryInterceptor(2));

        // 传入的url非空时优先使用，否则使用默认的BASE_SERVER_URL
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(new FastJsonConvertFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(urls != null && urls.length != 0 && !TextUtils.isEmpty(urls[0]) ? urls[0] : BASE_SERVER_URL)
                .build();
    }

    //订阅
    public <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        // Subscribing and unsubscribing happen on the IO scheduler, so the network call leaves the
        // caller's thread, while onNext and onError reach the subscriber on the main thread, where
        // UI work such as toasts is allowed.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
}
