/*
 * Builds JSON request bodies for the customer account calls and sends them through the inherited
 * postByOkHttp, or through getByOkHttp for the details lookup. Each public method passes four
 * things: the LoginApi class, the body, a listener that logs the outcome and forwards it to the
 * caller's CommonCallback, and a selector whose getObSer picks the LoginApi method that produces
 * the Observable. The login and verifyLogin listeners also parse the response into TokenData and
 * store the id and refresh tokens before they notify the caller. LoginImpl declares no fields, so
 * everything a call needs travels in its arguments and callbacks.
 */
package com.sydelio.millheater.http.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.register.TokenData;
import com.sydelio.millheater.http.HttpUtil;
import com.sydelio.millheater.http.action.ActionCallbackListener;
import com.sydelio.millheater.http.action.LoginApi;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginImpl extends HttpUtil {

    /**
     * Sends the profile through PATCH /customer/details. The email, first and last name, country,
     * countryCode, temperatureUnit and accountType are written unconditionally, as are the three
     * booleans. phoneNumber and the four company and business fields are written only when
     * TextUtils.isEmpty reports them non-empty, so null and "" both leave the key out. Example:
     * with phoneNumber "", companyName null and the other three business fields set, the body
     * holds thirteen keys.
     */
    public void updateUserInfo(String email,
                               String phoneNumber,
                               String firstName,
                               String lastName,
                               String country,
                               String temperatureUnit,
                               String accountType,
                               String companyName,
                               String businessName,
                               String businessEmail,
                               String businessPhoneNumber,
                               boolean newsletterSubscription,
                               boolean textMessageSubscription,
                               boolean twentyFourHours,
                               String countryCode,
                               CommonCallback callback) {
        // This is fastjson's JSONObject, which LoginImpl uses for every body except
        // checkCustomerSetting's; postByOkHttp is also handed plain Maps elsewhere.
        JSONObject json = new JSONObject();
        json.put("email", email);
        if (!TextUtils.isEmpty(phoneNumber)){
            json.put("phoneNumber", phoneNumber);
        }
        json.put("firstName", firstName);
        json.put("lastName", lastName);
        json.put("country", country);

        // countryCode sits beside country with no emptiness check, so it is sent with whatever
        // value the caller passes.
        json.put("countryCode", countryCode);

        json.put("temperatureUnit", temperatureUnit);

        json.put("accountType", accountType);

        if (!TextUtils.isEmpty(companyName)){
            json.put("companyName", companyName);
        }
        if (!TextUtils.isEmpty(businessName)){
            json.put("businessName", businessName);
        }
        if (!TextUtils.isEmpty(businessEmail)){
            json.put("businessEmail", businessEmail);
        }
        if (!TextUtils.isEmpty(businessPhoneNumber)){
            json.put("businessPhoneNumber", businessPhoneNumber);
        }

        // The booleans are always included as JSON true or false, so false is sent explicitly
        // rather than left out.
        json.put("newsletterSubscription", newsletterSubscription);

        json.put("textMessageSubscription", textMessageSubscription);

        json.put("twentyFourHours", twentyFourHours);

        // The JSONObject goes to postByOkHttp as is; the selector further down receives the
        // request as a RequestBody and only chooses which LoginApi method sends it.
        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                ILog.p("onSuccess data " + data);
                // The caller gets the raw response string; nothing here parses or checks it.
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String errMsg, String code) {
                // Only the message is logged; the code is passed on unchanged with it.
                ILog.p("onFailure message " + errMsg);
                callback.onFailure(errMsg, code);
            }
        }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
            @Override
            public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                return api.updateUserInfo(requestBody);
            }
        });
    }

    /**
     * Fetches the customer details with getByOkHttp. The empty map fills its parameter argument
     * and reaches the selector, which ignores it because LoginApi.selectSetting takes no
     * arguments.
     */
    public void selectSetting(CommonCallback callback) {
        getByOkHttp(LoginApi.class, new HashMap<>(),
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallbackGet<LoginApi, Map>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, Map map) {
                        return api.selectSetting();
                    }
                });
    }

    /**
     * Sends only the email address, nested as login = {"type": "email", "value": emailAddress}; no
     * password or code goes with this request.
     */
    public void signUp(String emailAddress, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        // The type tag is always "email"; no other login type is built anywhere in this class.
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);
        json.put("login", loginJson);

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        return api.sendVerifyCode(requestBody);
                    }
                });

    }

    /**
     * Sends the email in the nested login object, the one-time code under "oneTimeCode" and the
     * password under "password", then stores the tokens from a successful response.
     */
    public void verifyLogin(String emailAddress, String verifyCode, String pwd, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);

        json.put("login", loginJson);
        json.put("oneTimeCode", verifyCode);
        json.put("password", pwd);
        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // the response carries tokens, so it is not logged
                        ILog.p("onSuccess data");
                        // Parses the raw response into TokenData, whose id and refresh tokens are
                        // saved next.
                        TokenData tokenData = JsonUtils.fromJsonToO(data, TokenData.class);

                        // Both tokens are saved with the application context under the keys
                        // "idToken" and "refreshToken". This happens before callback.onSuccess, so
                        // the caller's success handler can already read them. login saves the same
                        // pair through SPUtil.refreshToken instead.
                        SPUtil.put(MyApplication.Companion.getContext(), "idToken", tokenData.getIdToken());
                        SPUtil.put(MyApplication.Companion.getContext(), "refreshToken", tokenData.getRefreshToken());

                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        return api.signUp(requestBody);
                    }
                });
    }

    /**
     * Unlike the other bodies, "login" here is the plain username string rather than a {type,
     * value} object, and it is sent beside "password".
     */
    public void login(String username, String password, CommonCallback callback) {
        JSONObject json = new JSONObject();
        json.put("password", password);
        json.put("login", username);
        boolean isDebug = "release".equals("debug");
        if (isDebug) {
            json.put("login_source", "mobile_app");
        }

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // the response carries tokens, so it is not logged
                        ILog.p("onSuccess data");

                        // Parses the response the same way as verifyLogin, but stores both tokens
                        // in one SPUtil.refreshToken call. That call runs before
                        // callback.onSuccess, so the caller continues with the new tokens in
                        // place.
                        TokenData tokenData = JsonUtils.fromJsonToO(data, TokenData.class);
                        SPUtil.refreshToken(tokenData.getIdToken(), tokenData.getRefreshToken());
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Maps to POST /customer/auth/sign-in.
                        return api.login(requestBody);
                    }
                });


    }


    /**
     * The empty JSONObject fills postByOkHttp's body argument; the selector discards the resulting
     * RequestBody because LoginApi.signOut declares no parameters.
     */
    public void signOut(CommonCallback callback) {
        JSONObject json = new JSONObject();

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Ignores requestBody; signOut is declared as a DELETE that takes no
                        // argument.
                        return api.signOut();
                    }
                });
    }

    /**
     * The new password comes first and the old one second. They map to "password" and
     * "oldPassword", so swapping the arguments at a call site swaps the two fields without any
     * error.
     */
    public void changePwd(String newPwd, String oldPwd, CommonCallback callback) {
        JSONObject json = new JSONObject();
        json.put("password", newPwd);
        json.put("oldPassword", oldPwd);

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Maps to POST /customer/change-password.
                        return api.changePwd(requestBody);
                    }
                });
    }

    /**
     * Sends only the email in the nested login object. confirmForgotPwd posts the same login
     * object to the /confirm path, along with the new password and the code.
     */
    public void forgotPwd(String emailAddress, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);
        json.put("login", loginJson);


        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The success response is forwarded without being logged, unlike the
                        // failure message.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        return api.forgotPwd(requestBody);
                    }
                });
    }

    /**
     * The code travels as "confirmationCode" and the password as "newPassword", whereas
     * verifyLogin uses "oneTimeCode" and "password", so keys cannot be copied between these
     * builders.
     */
    public void confirmForgotPwd(String emailAddress, String newPwd, String verifyCode, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);
        json.put("login", loginJson);
        json.put("newPassword", newPwd);
        json.put("confirmationCode", verifyCode);

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Maps to POST /customer/auth/forgot-password/confirm.
                        return api.confirmForgotPwd(requestBody);
                    }
                });
    }

    /**
     * The body is identical to signUp's: one nested login object with type "email" and the address
     * as its value.
     */
    public void sendVerifyCode(String emailAddress, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);
        json.put("login", loginJson);


        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Maps to POST /customer/auth/verify-code.
                        return api.sendVerifyCode(requestBody);
                    }
                });
    }

    /**
     * Sends the email in the nested login object with the code under "oneTimeCode", the same key
     * verifyLogin uses.
     */
    public void changeEmailAddress(String emailAddress, String verifyCode, CommonCallback callback) {
        JSONObject json = new JSONObject();
        JSONObject loginJson = new JSONObject();
        loginJson.put("type", "email");
        loginJson.put("value", emailAddress);
        json.put("login", loginJson);
        json.put("oneTimeCode", verifyCode);

        postByOkHttp(LoginApi.class, json,
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        // Maps to POST /customer/change-identity.
                        return api.changeEmailAddress(requestBody);
                    }
                });
    }

    /**
     * A raw empty HashMap fills the body argument; the selector ignores the RequestBody because
     * LoginApi.checkCustomerSetting takes no parameters.
     */
    public void checkCustomerSetting(CommonCallback callback) {
        postByOkHttp(LoginApi.class, new HashMap(),
                new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ILog.p("onSuccess data " + data);
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errMsg, String code) {
                        ILog.p("onFailure message " + errMsg);
                        callback.onFailure(errMsg, code);
                    }
                }, null, new HttpUtil.HttpUtilCallback<LoginApi, String>() {
                    @Override
                    public Observable<String> getObSer(LoginApi api, RequestBody requestBody) {
                        return api.checkCustomerSetting();
                    }
                });
    }

    /**
     * Caller-facing callback with the same two methods as ActionCallbackListener<String>; each
     * listener above forwards data, message and code to it unchanged.
     */
    public interface CommonCallback {
        void onSuccess(String data);

        void onFailure(String errMsg, String code);
    }
}
