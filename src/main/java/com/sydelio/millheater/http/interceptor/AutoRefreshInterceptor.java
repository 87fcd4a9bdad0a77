/*
 * Adds an app name/version header to each request and, when the server answers 401, gets a new id
 * token with the stored refresh token and replays the request with it. intercept catches the 401
 * and, under the instance lock, either runs handleTokenRefresh, which reaches baseRefreshToken
 * through refreshToken and getNewToken, or waits in handleTokenRefreshInProgress for
 * triggerRefreshListener. The volatile fields lastRefresh, newToken, inRefreshToken and
 * retryCounter carry state between these calls and across requests. Replays and the refresh call
 * go through a new plain OkHttpClient, bypassing this interceptor. A 401 from the refresh
 * endpoint, or repeated other failures, logs the user out.
 */
package com.sydelio.millheater.http.interceptor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.http.HttpMethods;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppLogUtil;
import com.sydelio.millheater.utils.AppManager;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.LogoutHelper;
import com.sydelio.millheater.utils.SPUtil;
import com.sydelio.millheater.utils.TimeUtils;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AutoRefreshInterceptor implements Interceptor {

    /**
     * The header name comes from a string resource and its value is the app name, a slash and the
     * version string. a_req_ti, taken before the first attempt, is handed on to executeNewRequest
     * so its log shows the total time including any refresh. Every non-401 response is returned as
     * is.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String name = MyApplication.Companion.getContext().getString(R.string.app_name);
        String version = "4.6.30";
        Request request = chain.request();
        Request newRequest = request.newBuilder().header(
                MyApplication.Companion.getContext().getString(R.string.user_agent),
                name + "/" + version).build();
        long a_req_ti = System.currentTimeMillis();
        Response response = chain.proceed(newRequest);
        if (isTokenExpired(response)) {

            // Holding the lock on this interceptor means only one thread at a time decides whether
            // to refresh, and that thread keeps the lock through the refresh and the replay.
            synchronized (this) {
                //check if interceptor is already refreshing token
                if (!inRefreshToken) {
                    return handleTokenRefresh(newRequest, response, a_req_ti);
                } else {
                    //token is already in refresh, should wait and then use new token
                    return handleTokenRefreshInProgress(newRequest, response, a_req_ti);
                }
            }

        }
        return response;
    }

    /**
     * Stores whatever getNewToken returns, including null, in the shared newToken that
     * executeNewRequest reads; if an IOException escapes, newToken keeps its previous value.
     */
    public synchronized void refreshToken(String request_url) {
        try {
            newToken = getNewToken(request_url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last refresh attempt, set at the start of baseRefreshToken whether or not it
     * succeeds; null until the first attempt, which forces a refresh.
     */
    private volatile Date lastRefresh = null;
    /**
     * Latest id token, shared by all requests on this instance; executeNewRequest puts it in the
     * Bearer header, and handleTokenRefresh reuses it when the TimeUtils check does not call for a
     * new refresh.
     */
    private volatile String newToken;
    /**
     * Counts delayed retries after refresh failures other than 401 or 409; reset to 0 on a 200 or
     * when it reaches MAX_RETRY.
     */
    private volatile int retryCounter = 0;
    /**
     * True only while baseRefreshToken runs; its finally block clears it on every exit.
     */
    private volatile boolean inRefreshToken = false;
    private static final int MAX_RETRY = 2; //number of retries to refresh token in case of error
    private static final long RETRY_TIMEOUT = 5000; //time in ms after that if refresh token returns an error, a retry will be started
    public static final String KEY_TOKEN = "Authorization";
    private static final int TOKEN_EXPIRED = 401;
    private static final int CONCURRENT_REQUEST = 409;
    /**
     * Static, so shared by every instance; copy-on-write so a listener can remove itself while
     * triggerRefreshListener is iterating.
     */
    private static CopyOnWriteArrayList<OnRefreshListener> mRefreshListenerList = new CopyOnWriteArrayList<OnRefreshListener>();

    /**
     * A refresh starts when none has run yet or when the TimeUtils check on lastRefresh passes.
     * Otherwise the token from the earlier refresh is reused, or the original response is returned
     * if that token is missing or empty.
     */
    private synchronized Response handleTokenRefresh(Request request, Response response, long a_req_ti) throws IOException {
        boolean is_get_now_new_token = false;
        if (lastRefresh == null || TimeUtils.INSTANCE.isMoreThanOneMinuteAhead(lastRefresh)) {
            is_get_now_new_token = true;
        }
        if (is_get_now_new_token) {
            Log.d("TokenInterceptor", "Automatically refresh Token and then request data again");
            AppLogUtil.i_2_disk_custom("TokenInterceptor", "TokenInterceptor", "Automatically refresh Token and then request data again");
            refreshToken(request.url().toString());
            // A null token, as after a missing refresh token, a refresh 401 or a scheduled retry,
            // leaves the caller with the original 401 response.
            if (newToken == null) {
                return response;
            }
            // Wakes requests waiting in handleTokenRefreshInProgress before this thread replays
            // its own request.
            triggerRefreshListener(true, newToken);
            return executeNewRequest(request, response, a_req_ti);
        } else {
            // Here no refresh call is made; the token from the earlier refresh is reused if one
            // exists.
            if (newToken == null || newToken.isEmpty()) {
                return response;
            } else {
                return executeNewRequest(request, response, a_req_ti);
            }
        }
    }

    /**
     * Registers a one-shot listener, then blocks up to 20 seconds until a successful refresh hands
     * over a token, which it stores in newToken before replaying. A timeout or an interrupt
     * returns the original 401 response instead; a failure notification does not release the
     * latch, so that case also ends in the timeout.
     */
    private Response handleTokenRefreshInProgress(Request request, Response response, long a_req_ti) throws IOException {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        mRefreshListenerList.add(new OnRefreshListener() {
            @Override
            public void onRefresh(boolean success, String refreshed_token) {
                // Removes itself on the first notification, so each waiting request reacts to at
                // most one refresh.
                mRefreshListenerList.remove(this);
                if (success) {
                    newToken = refreshed_token;
                    countDownLatch.countDown();
                }
            }
        });

        //wait
        try {
            boolean wait_result = countDownLatch.await(20, TimeUnit.SECONDS);
            if (!wait_result) {
                Log.e("TokenInterceptor", "Token refresh timed out");
                return response;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return response;
        }

        //resume
        return executeNewRequest(request, response, a_req_ti);
    }

    /**
     * header() replaces any existing Authorization value with the current newToken. The replay
     * goes through a fresh OkHttpClient traced by Firebase Performance, so a second 401 comes back
     * to the caller without another refresh. The log shows total time from a_req_ti and replay
     * time from b_req_ti: with a_req_ti 1000, b_req_ti 1300 and c_req_ti 1500 it reports 500 and
     * 200 ms.
     */
    private Response executeNewRequest(Request request, Response response, long a_req_ti) throws IOException {
        //try with a new token
        Request newRequest = request.newBuilder()
                .header(KEY_TOKEN, "Bearer " + newToken)
                .build();

        // The 401 response is being replaced, so it is closed here to release its connection and
        // body.
        response.close();
        long b_req_ti = System.currentTimeMillis();
        AppLogUtil.i_2_disk_custom("TokenInterceptor", "TokenInterceptor", "token get now newResponseRef " + newRequest);
        OkHttpClient okHttpClient = new OkHttpClient();
        Response newResponseRef = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(newRequest));
        ILog.p("token get now newResponseRef " + newResponseRef.code() + " request " + request);
        long c_req_ti = System.currentTimeMillis();
        AppLogUtil.i_2_disk_custom("TokenInterceptor", "TokenInterceptor", "Request time token get now newResponseRef " + newRequest + " newResponseRef.code() " + newResponseRef.code() + " sum time use " + (c_req_ti - a_req_ti) + " new req use time " + (c_req_ti - b_req_ti));
        return newResponseRef;
    }

    /**
     * Callback run by triggerRefreshListener; in this class it is only called with success true
     * and the new id token.
     */
    public interface OnRefreshListener {
        void onRefresh(boolean success, String refreshed_token);
    }

    /**
     * Clears the stored session through SPUtil, sets the saved password to a single space, runs
     * logoutInit and finishes every activity tracked by AppManager.
     */
    private void logout() {
        SPUtil.logout();
        AccountData.setPass(MyApplication.Companion.getContext()," ");
        LogoutHelper.INSTANCE.logoutInit();
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Only HTTP 401 counts as an expired token; every other code, 409 included, passes through
     * intercept unchanged.
     */
    private boolean isTokenExpired(Response response) {
        ILog.p("response.code() " + response.code());
        return response.code() == TOKEN_EXPIRED;
    }

    private String getNewToken(String request_url) throws IOException {
        return baseRefreshToken(request_url);
    }

    /**
     * POSTs an empty JSON body to the refresh endpoint with the stored refresh token as Bearer. A
     * 200 stores both new tokens and the refresh time and returns the id token; 401 logs out and
     * returns null; 409 returns the current newToken; other codes either log out after MAX_RETRY
     * delayed retries or schedule one more and return null. Any exception also gives null.
     */
    private synchronized String baseRefreshToken(String request_url) throws IOException {
        try {
            // Set before any check, so even an attempt with no stored refresh token counts as the
            // last refresh for the TimeUtils check in handleTokenRefresh.
            lastRefresh = new Date(System.currentTimeMillis());
            inRefreshToken = true;
            String previousToken = SPUtil.gainRefreshToken();
            ILog.p("tToken execution locking, refresh token present: " + !TextUtils.isEmpty(previousToken));
            // Without a stored refresh token nothing is sent and the caller gets null.
            if (TextUtils.isEmpty(previousToken)) {
                return null;
            }
            TokenRefreshPostModel params = new TokenRefreshPostModel();
            params.refresh_token = previousToken;
            String url = HttpMethods.BASE_SERVER_URL + "/customer/auth/refresh";


            //A plain OkHttpClient is used so the refresh call does not
            // go through this interceptor again
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader(KEY_TOKEN, "Bearer " + previousToken)
                    .addHeader("Content-Type", "application/json")
                    .post(body)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient();
            Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));

            Log.e("TAG", "Refresh token " + response.code() + " inRefreshToken " + inRefreshToken);
            // Only the 200 branch reads the body, so other responses are closed at once; their
            // code and message stay readable afterwards.
            if (response.code() != 200) {
                response.close();
            }
            if (response.code() == 200) {
                retryCounter = 0;
                SegmentHelper.INSTANCE.tokenExpired("User won't be logged out.", getScreenName(), request_url, null, null);
                ResponseBody model = response.body();
                Gson gson = new Gson();
                // string() reads the whole body and closes it; a missing body or bad JSON throws
                // and lands in the catch below, giving null.
                TokenInfoModel tokenInfo = gson.fromJson(model.string(), TokenInfoModel.class);
                SPUtil.refreshToken(tokenInfo.getIdToken(), tokenInfo.getRefreshToken());
                SPUtil.setLastRefreshTime(System.currentTimeMillis());
                Log.e("TAG", "Store token");
                return tokenInfo.getIdToken();
            } else if (response.code() == 401) {
                // refresh token expired and user will be log out;
                userWillBeLoggedOut(request_url, response.message(), response.code());
                return null;
            } else if (response.code() == 409) {
                SegmentHelper.INSTANCE.tokenExpired("User won't be logged out.", getScreenName(), request_url, response.message(), response.code());
                // A 409 keeps whatever token the earlier refresh produced, which may be null.
                return newToken;
            } else {
                // Trace with MAX_RETRY 2: the first failure sees 0 and schedules a retry, the
                // retry raises the count to 1 and fails, schedules again, raises it to 2, and that
                // failure logs the user out, so three failures in a row end the session unless a
                // 200 resets the count.
                if (retryCounter == MAX_RETRY) {
                    //max retry exceeded
                    retryCounter = 0;
                    userWillBeLoggedOut(request_url, response.message(), response.code());
                    return null;
                } else {
                    //Retry in 5 seconds
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The delay runs on the main looper, but the retried call itself runs on a new
                    // thread so no network work happens on the main thread; its return value is
                    // dropped, so only its side effects on stored tokens, lastRefresh and the
                    // counter remain.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                synchronized (this) {
                                    retryCounter++;
                                }
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            baseRefreshToken(request_url);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, RETRY_TIMEOUT);
                    // The request that triggered this attempt does not wait for the retry and gets
                    // null now.
                    return null;
                }
            }

        } catch (Exception e) {
            // Network failures, parse errors and null bodies all end here with null.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every return path, including the early null ones, so the flag never outlives
            // this call.
            inRefreshToken = false;
        }

    }

    /**
     * Reports the forced logout through SegmentHelper with the screen, URL, message and status
     * code, then clears the session through logout.
     */
    private void userWillBeLoggedOut(String request_url, String code_message, int code) {
        SegmentHelper.INSTANCE.tokenExpired("User will be logged out.", getScreenName(), request_url, code_message, code);
        logout();
    }

    /**
     * Simple class name of the current activity, or an empty string when none is set, used as the
     * screen label in the tokenExpired reports.
     */
    private String getScreenName() {
        Activity activity = MyApplication.Companion.getCurrentActivity();
        if (activity != null) {
            return activity.getClass().getSimpleName();
        }
        return "";
    }

    /**
     * Iterates a snapshot of the list, so listeners that remove themselves during onRefresh do not
     * disturb the loop.
     */
    private void triggerRefreshListener(boolean success, String refreshed_token) {
        for (OnRefreshListener listener : mRefreshListenerList) {
            listener.onRefresh(success, refreshed_token);
        }
    }

}
