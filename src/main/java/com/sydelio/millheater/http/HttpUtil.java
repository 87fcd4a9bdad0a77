/*
 * Base class for API helpers that send JSON POSTs or query-map GETs through Retrofit service
 * proxies and turn each reply into a success or failure callback. A subclass passes the service
 * interface class, the body or query map, and a small callback that picks the service method.
 * getApi creates and caches the proxy, and the post and get entry points build the request body.
 * realPost or realGet then wrap the observable in a subscriber. That subscriber runs on the main
 * thread via HttpMethods.toSubscribe, logs results to disk, shows a toast for most API errors, and
 * reduces each error to a message and a type for the listener.
 */
package com.sydelio.millheater.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.http.action.ActionCallbackListener;
import com.sydelio.millheater.http.exception.ApiException;
import com.sydelio.millheater.http.exception.ErrorBean;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public abstract class HttpUtil<API> {
    public static final String NO_PRICES_FOUND_ERROR = "Energy price optimisation settings not found";
    public static final String NOT_FOUND = "Not Found";
    /**
     * Overwritten with a new subscriber on every request, so it only refers to the latest one.
     */
    private Subscriber subscriber;
    /**
     * Service proxies keyed by interface class name, kept per HttpUtil instance so each interface
     * goes through Retrofit.create once.
     */
    private HashMap<String, Object> mapOk = new HashMap<String, Object>();
    public static final String OK_HTTP_P_TAG = "okHttp";
    /**
     * Only read for its size in the request log lines.
     */
    private List<HttpRecordBean> httpRecordBeans = new ArrayList<HttpRecordBean>();

    /**
     * Sends a prebuilt JSON string as the body; the callback receives the proxy and the body and
     * returns the observable for the chosen endpoint.
     */
    protected <T> void postByOkHttp(Class<API> cls, String jsonBody, ActionCallbackListener<T> callbackListener,
                                    Subscriber<T> subscriber, HttpUtilCallback<API, T> httpUtilCallback) {
        API api = getApi(cls);

        this.subscriber = subscriber;
        this.realPost(true, cls.getName(), httpUtilCallback.getObSer(api, getBody(jsonBody)),
                callbackListener, AppConstant.baseUrl);
    }


    /**
     * Same as the string overload, except that the map is first serialized with fastjson, e.g. a
     * map holding id -> 5 becomes {"id":5}.
     */
    protected <T> void postByOkHttp(Class<API> cls, Map<String, Object> jsonBody,
                                    ActionCallbackListener<T> callbackListener,
                                    Subscriber<T> subscriber, HttpUtilCallback<API, T> httpUtilCallback) {
        API api = getApi(cls);
        this.subscriber = subscriber;
        this.realPost(true, cls.getName(), httpUtilCallback.getObSer(api, getBody(jsonBody)),
                callbackListener, AppConstant.baseUrl);
    }

    /**
     * Query values go to the callback as a map with no body, and the reply is handled by realGet
     * rather than realPost.
     */
    protected <T> void getByOkHttp(Class<API> cls, Map<String, String> jsonBody,
                                   ActionCallbackListener<T> callbackListener,
                                   Subscriber<T> subscriber, HttpUtilCallbackGet<API, T> httpUtilCallback) {
        API api = getApi(cls);

        this.subscriber = subscriber;
        this.realGet(true, cls.getName(), httpUtilCallback.getObSer(api, jsonBody),
                callbackListener);
    }

    private RequestBody getBody(Map<String, Object> mapBody) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JSON.toJSONString(mapBody));

        return requestBody;
    }

    /**
     * The first call for a class creates the proxy from whatever client getInstance returns at
     * that moment; later calls reuse it even if AppConstant.baseUrl changes afterwards.
     */
    private API getApi(Class<API> cls) {
        API api = null;
        if (mapOk.containsKey(cls.getName())) {
            api = (API) mapOk.get(cls.getName());
        } else {
            api = HttpMethods.getInstance().retrofit.create(cls);
            mapOk.put(cls.getName(), api);
        }

        return api;
    }

    /**
     * Wraps the string unchanged, tagged as UTF-8 JSON.
     */
    private RequestBody getBody(String jsonBody) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);

        return requestBody;
    }

    /**
     * Builds a subscriber that reports onNext as success and onError as failure, then starts the
     * request through toSubscribe.
     */
    private <ReturnEntity> void realPost(boolean judge, final String apiName,
                                         Observable<ReturnEntity> o,
                                         final ActionCallbackListener<ReturnEntity> callbackListener, String... urls) {
        // Logs the refresh and busy flags with the record count before each request; none of these
        // change how the request runs.
        ILog.p("token realPost inRefreshToken " + HttpMethods.getInstance().inRefreshToken + " judge " + judge +
                " httpRecordBeans " + httpRecordBeans.size() + " inQuery " + HttpMethods.getInstance().inQuery);
        HttpMethods.getInstance().inQuery = true;
        subscriber = null;
        subscriber = new Subscriber<ReturnEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every error is written to the disk log first, whether or not a listener is
                // present.
                AppLogUtil.i_2_disk_result(OK_HTTP_P_TAG, e.toString());
                AppLogUtil.i_2_disk_line(OK_HTTP_P_TAG, "API", false);

                if (callbackListener != null) {
                    ILog.p(e.getMessage() + "");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        String error = apiException.getMessage();
                        // Errors whose message contains HTTP 401 end here, with no toast and no
                        // callback at all.
                        if (!error.contains("HTTP 401")) {
                            ErrorBean errorBean = new ErrorBean();
                            // A JSON error body is read as {"error":{"message":...,"type":...}};
                            // e.g. {"error":{"message":"Device offline","type":"device"}} yields
                            // message Device offline and type device.
                            if (JsonUtils.isJSON2(error)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(error);
                                    JSONObject jsonBody = jsonObject.optJSONObject("error");

                                    ErrorBean.MyError myError = new ErrorBean.MyError();

                                    if (jsonBody != null) {
                                        myError.setMessage(jsonBody.optString("message"));
                                        myError.setType(jsonBody.optString("type"));
                                    } else {
                                        // Without an error object, a top-level message is used
                                        // only when non-empty, so a missing key leaves the message
                                        // unset and it later becomes an empty string.
                                        if (!TextUtils.isEmpty(jsonObject.optString("message"))) {
                                            myError.setMessage(jsonObject.optString("message"));
                                        }
                                    }

                                    errorBean.setError(myError);
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                // Non-JSON errors get a fixed pair from initError: the 400 and Bad
                                // Request pair for code 400, and 999 with Unknown-error for any
                                // other code.
                                if (apiException.getmErrorCode() == 400) {
                                    errorBean.initError("400", "Bad Request");
                                } else {
                                    errorBean.initError("999", "Unknown-error");
                                }
                            }

                            // A null message or type becomes an empty string, so the checks and
                            // the listener below never receive null.
                            if (errorBean.getError() != null) {
                                if (errorBean.getError().getMessage() == null) {
                                    errorBean.getError().setMessage("");
                                }
                                if (errorBean.getError().getType() == null) {
                                    errorBean.getError().setType("");
                                }

                                // The toast is skipped when toastErrorMsg was cleared or the
                                // message is one of the two expected not-found texts; the listener
                                // is told in either case.
                                if (HttpMethods.getInstance().toastErrorMsg &&
                                        !Objects.equals(errorBean.getError().getMessage(), NO_PRICES_FOUND_ERROR) &&
                                        !Objects.equals(errorBean.getError().getMessage(), NOT_FOUND)) {
                                    ToastHelper.showTipError(errorBean.getError().getMessage());
                                }

                                // Resets the one-shot suppression whether or not a toast was
                                // shown.
                                HttpMethods.getInstance().toastErrorMsg = true;

                                callbackListener.onFailure(errorBean.getError().getMessage(),
                                        errorBean.getError().getType());
                            } else {
                                // Reached when the bean holds no error object; the raw exception
                                // message then serves as both message and type.
                                callbackListener.onFailure(error, error);
                            }
                        }
                    } else {
                        // Any Throwable that is not an ApiException gives the listener two empty
                        // strings and shows no toast.
                        callbackListener.onFailure("", "");
                    }
                }
            }

            @Override
            public void onNext(ReturnEntity returnEntity) {
                // The result is logged and passed on only when a listener exists; without one the
                // response is dropped.
                if (callbackListener != null) {
                    AppLogUtil.i_2_disk_result(OK_HTTP_P_TAG, returnEntity + "");
                    AppLogUtil.i_2_disk_line(OK_HTTP_P_TAG, "API", false);
                    callbackListener.onSuccess(returnEntity);
                }
            }
        };

        // Subscribing here is what sends the request; the outcome arrives on the main thread.
        HttpMethods.getInstance().toSubscribe(o, subscriber);
    }

    /**
     * Mirrors realPost for GET requests, but its error handling differs in two ways. toastErrorMsg
     * is neither checked nor reset, and a JSON error without an error object takes no top-level
     * message.
     */
    private <ReturnEntity> void realGet(boolean judge, final String apiName,
                                        Observable<ReturnEntity> o,
                                        final ActionCallbackListener<ReturnEntity> callbackListener) {
        ILog.p("token realGet inRefreshToken " + HttpMethods.getInstance().inRefreshToken + " judge " + judge +
                " httpRecordBeans " + httpRecordBeans.size() + " inQuery " + HttpMethods.getInstance().inQuery);
        ILog.p("token realGet inQuery toTrue " + HttpMethods.getInstance().inQuery);
        HttpMethods.getInstance().inQuery = true;
        subscriber = null;
        subscriber = new Subscriber<ReturnEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                AppLogUtil.i_2_disk_result(OK_HTTP_P_TAG, e.toString());
                AppLogUtil.i_2_disk_line(OK_HTTP_P_TAG, "API", false);
                if (callbackListener != null) {
                    ILog.p(e.getMessage() + "");
                    if (e instanceof ApiException) {
                        ApiException apiException = (ApiException) e;
                        String error = apiException.getMessage();
                        ILog.p("token  error " + error);
                        // As in realPost, 401 errors end here with no toast and no callback.
                        if (!error.contains("HTTP 401")) {
                            ErrorBean errorBean = new ErrorBean();
                            if (JsonUtils.isJSON2(error)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(error);
                                    JSONObject jsonBody = jsonObject.optJSONObject("error");

                                    ErrorBean.MyError myError = new ErrorBean.MyError();

                                    if (jsonBody != null) {
                                        myError.setMessage(jsonBody.optString("message"));
                                        myError.setType(jsonBody.optString("type"));
                                    }

                                    errorBean.setError(myError);
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                if (apiException.getmErrorCode() == 400) {
                                    errorBean.initError("400", "Bad Request");
                                } else {
                                    errorBean.initError("999", "Unknown-error");
                                }
                            }

                            if (errorBean.getError() != null) {
                                if (errorBean.getError().getMessage() == null) {
                                    errorBean.getError().setMessage("");
                                }
                                if (errorBean.getError().getType() == null) {
                                    errorBean.getError().setType("");
                                }
                                // Unlike the POST path, this toast does not consult toastErrorMsg.
                                if (!Objects.equals(errorBean.getError().getMessage(), NO_PRICES_FOUND_ERROR) &&
                                        !Objects.equals(errorBean.getError().getMessage(), NOT_FOUND)) {
                                    ToastHelper.showTipError(errorBean.getError().getMessage());
                                }
                                callbackListener.onFailure(errorBean.getError().getMessage(),
                                        errorBean.getError().getType());
                            } else {
                                callbackListener.onFailure(error, error);
                            }
                        }
                    } else {
                        callbackListener.onFailure("", "");
                    }
                }
            }

            @Override
            public void onNext(ReturnEntity returnEntity) {
                if (callbackListener != null) {
                    AppLogUtil.i_2_disk_result(OK_HTTP_P_TAG, returnEntity + "");
                    AppLogUtil.i_2_disk_line(OK_HTTP_P_TAG, "API", false);
                    callbackListener.onSuccess(returnEntity);
                }
            }
        };

        HttpMethods.getInstance().toSubscribe(o, subscriber);
    }

    /**
     * Lets the caller pick the service method for a POST: given the proxy and the built body, it
     * returns the call as an observable, which does not run until subscribed.
     */
    public interface HttpUtilCallback<API, T> {
        Observable<T> getObSer(API api, RequestBody rb);
    }

    /**
     * GET counterpart, taking the raw query map instead of a body.
     */
    public interface HttpUtilCallbackGet<API, T> {
        Observable<T> getObSer(API api, Map<String, String> rb);
    }
}
