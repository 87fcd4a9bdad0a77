/*
 * Retrofit service describing the customer account endpoints; every method returns the raw
 * response as an Observable<String>. Each path begins with a slash, so Retrofit resolves it from
 * the host root and ignores any path part of the base URL. Methods taking a RequestBody send it as
 * the request body; the others declare no parameters.
 */
package com.sydelio.millheater.http.action;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi {
    /**
     * C-authentication
     */
    // login,签到
    @POST("/customer/auth/sign-in")
    Observable<String> login(@Body RequestBody body);

    // verify login, sign in
    @POST("/customer/auth/verify-login")
    Observable<String> verifyLogin(@Body RequestBody body);

    // signout
    @HTTP(method = "DELETE", path = "/customer/auth/sign-out", hasBody = true)
    Observable<String> signOut();

    // change password
    @POST("/customer/change-password")
    Observable<String> changePwd(@Body RequestBody body);

    // forgotPassword
    @POST("/customer/auth/forgot-password")
    Observable<String> forgotPwd(@Body RequestBody body);

    /**
     * Second step of the forgot-password flow, on the same path plus /confirm; LoginImpl sends the
     * login object, the new password and the confirmation code here.
     */
    @POST("/customer/auth/forgot-password/confirm")
    Observable<String> confirmForgotPwd(@Body RequestBody body);

    // sendVerifyCode
    @POST("/customer/auth/verify-code")
    Observable<String> sendVerifyCode(@Body RequestBody body);

    // change email address
    @POST("/customer/change-identity")
    Observable<String> changeEmailAddress(@Body RequestBody body);

    // search user details
    @GET("/customer/details")
    Observable<String> selectSetting();

    // checkCustomerSetting , existence
    @GET("/customer/check-setting")
    Observable<String> checkCustomerSetting();

    // updateUserInfo , info init
    @PATCH("/customer/details")
    Observable<String> updateUserInfo(@Body RequestBody body);

    // sign up
    @POST("/customer/auth/sign-up")
    Observable<String> signUp(@Body RequestBody body);

}
