/*
 * Runs one HTTP call on RxJava's io scheduler and reports the outcome on the Android main thread.
 * The subscription passes the body on only when it contains "{" or "[", and passes null otherwise.
 * onNext then parses the result code and calls onOk with the raw body or onFail. request is the
 * public entry and always uses POST without extra params.
 */
package com.talveren.greeplus.sdk.request;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.text.TextUtils;

import com.talveren.greeplus.sdk.Interface.OnAPIRequestListener;
import com.talveren.greeplus.sdk.bean.ResultCodeBean;
import com.talveren.greeplus.sdk.net.JsonUtil;

import java.util.HashMap;

/**
 * api请求的入口
 */
public class ApiRequestHelper {

    //外部调用此方法
    public static void request(String url, String bodyJson, OnAPIRequestListener listener) {
        // Method 1 with null params means the call always goes through HttpHelper.post with the
        // JSON body.
        doRequest(url, bodyJson, 1, null, listener);
    }

    /**
     * 执行请求的入口
     *
     * @param i 0: GET, 1: POST
     * @param listener
     */
    private static void doRequest(final String url, final String bodyJson, final int i, final HashMap<String, String> params,
                                  final OnAPIRequestListener listener) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = null;
                // An empty or null url skips the network and emits null, which the listener
                // receives as onFail.
                if (TextUtils.isEmpty(url)) {
                    subscriber.onNext(null);
                } else {
                    // A method other than 0 or 1 leaves result null, which is also reported as a
                    // failure.
                    if (i == 0) {
                        result = HttpHelper.get(url);
                    } else if (i == 1) {
                        if (params == null) {
                            result = HttpHelper.post(url, bodyJson);
                        } else {
                            result = HttpHelper.postWithParams(url, params, bodyJson);
                        }
                    }
                    if (result == null || "".equals(result)) {
                        subscriber.onNext(null);
                    } else {
                        // A body with no brace or bracket, such as plain text like "OK", is
                        // treated as no response and emitted as null.
                        if (result.contains("{") || result.contains("[")) {
                            subscriber.onNext(result);
                        } else {
                            subscriber.onNext(null);
                        }
                    }
                }
                // Every path above emits exactly one onNext before completing, so each request
                // reaches the listener once.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(String result) {
                // r starts at -1, so a null body, unparseable JSON or a missing bean all end up in
                // onFail.
                int r = -1;
                try {
                    ResultCodeBean resultCodeBean = JsonUtil.fromJson2(result, ResultCodeBean.class);
                    if (resultCodeBean != null) {
                        r = resultCodeBean.getR();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only result code 200 is success; a missing or other code (e.g. a bad token) fails.
                if (result == null || r != 200) {
                    if (listener != null)
                        listener.onFail();
                } else {
                    if (listener != null) {
                        listener.onOk(result);
                    }
                }
            }
        });
    }
}
