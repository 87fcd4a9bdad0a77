/*
 * Sends a JSON POST body over HTTP on a shared pool of ten threads and returns the response text
 * to a StatisticsCallback on the Android main thread. Each request method stores the URL in an
 * instance field and runs the call on the pool. The map form also stores the serialized
 * parameters; the other form does not set param. The call's body, or an empty string on any
 * exception, is posted to a main-looper Handler built in the constructor. That handler logs url,
 * param and the result, then reports success only when the body has the field named codeStr and
 * its value is 0. The handler reads url and param when the message arrives, so it logs whatever
 * the instance holds at that moment.
 */
package com.sydelio.millheater.http.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elromex.easyokhttp.HttpClient;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.StatisticsCallback;
import com.sydelio.millheater.utils.AES;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public class OkHttpUtil {

    /**
     * Message code shared by both request paths and the handler, so the handler ignores any other
     * message.
     */
    private final int GET_DATA = 1000;
    /**
     * Static, so every instance shares the same ten threads.
     */
    private static ScheduledExecutorService mScheduledExecutorService = Executors.newScheduledThreadPool(10);

    private final String P_TAG = "OkHttpUtil";
    private String param;
    private String url;
    private Handler handler;

    public OkHttpUtil(final StatisticsCallback callBack, final String codeStr) {
        // Bound to the main looper, so the logging and the callback calls run on the UI thread
        // even though the request runs on a pool thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == GET_DATA) {
                    String result = (String) msg.obj;
                    AppLogUtil.i_2_disk_line(P_TAG, "API", true);
                    AppLogUtil.i_2_disk_url(P_TAG, url);
                    AppLogUtil.i_2_disk_param(P_TAG, param);
                    AppLogUtil.i_2_disk_arrow(P_TAG);
                    AppLogUtil.i_2_disk_result(P_TAG, result);
                    AppLogUtil.i_2_disk_line(P_TAG, "API", false);
                    // The empty case covers an empty body and also the exception path, which posts
                    // "".
                    if (TextUtils.isEmpty(result)) {
                        if (callBack != null) {
                            callBack.statisticDataFail("", "");
                        }
                    } else {
                        ILog.p("~~~~~~~~~~~~" + result);
                        JSONObject obj = JsonUtils.parseStrToObj(result);
                        if (obj.has(codeStr)) {
                            int code = obj.optInt(codeStr);
                            if (callBack != null) {
                                // With codeStr "code", {"code":0,...} reports the whole body as
                                // success, {"code":3} reports failure, and a body without "code"
                                // falls to the branch below and also fails.
                                if (code == 0) {
                                    callBack.statisticDataSuccess(result, "");
                                } else {
                                    callBack.statisticDataFail("", "");
                                }
                            }
                        } else {
                            if (callBack != null) {
                                callBack.statisticDataFail("", "");
                            }
                        }
                    }
                }
            }
        };
    }

    public void request(final String jsonStr, final String url, final String tokenKey, final String tokenValue) {
        this.url = url;
        mScheduledExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The read timeout is 5 * 1000 = 5000 ms. The token header name and value come
                    // from the caller.
                    String responseData = HttpClient.textBody(url)
                            .json(jsonStr).header("Content-Type", "application/json")
                            .readTimeout(5 * 1000)
                            .header(tokenKey, tokenValue)
                            .execute().asString();
                    ILog.p("responseData " + responseData);
                    Message msg = handler.obtainMessage();
                    msg.what = GET_DATA;
                    msg.obj = responseData;
                    msg.sendToTarget();
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = GET_DATA;
                    msg.obj = "";
                    msg.sendToTarget();
                }
            }
        });
    }



    public void request(final Map<String,Object> params,final String url){
        this.url = url;
        // Serialized here only for logging; the body sent below serializes params again.
        this.param = JSON.toJSONString(params);
        ILog.p("url " + url);
        ILog.p(" param " + param);

        mScheduledExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String responseData = HttpClient.textBody(url)
                            .json(JSON.toJSONString(params)).header("Content-Type", "application/json")
                            .readTimeout(5 * 1000)
                            .header("millToken", AES.aesEncrypt(System.currentTimeMillis() + "_" + AccountData.getUserId()))
                            .execute().asString();
                    ILog.p("responseData " + responseData);
                    Message msg = handler.obtainMessage();
                    msg.what = GET_DATA;
                    msg.obj = responseData;
                    msg.sendToTarget();
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = GET_DATA;
                    msg.obj = "";
                    msg.sendToTarget();
                }
            }
        });

    }
}
