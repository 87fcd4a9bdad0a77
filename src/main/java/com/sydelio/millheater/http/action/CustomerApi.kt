/*
 * Retrofit calls on the customer account; token refresh sends no body, only the Authorization
 * header, whose value is taken verbatim from the argument.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

import rx.Observable

interface CustomerApi {
    @HTTP(method = "DELETE", path = "/customer/delete", hasBody = true)
    fun deleteCustomer(@Body body: RequestBody): Observable<String>

    @POST("/customer/check-status")
    fun checkStatus(@Body body: RequestBody): Observable<String>


    /**
     * 重新获取Token
     */
    @POST("/customer/auth/refresh")
    fun refreshToken(@Header("Authorization") bearer: String): Observable<String>

    /**
     * 设置温度类型
     */
    @PATCH("/customer/details")
    fun setTemperatureType(@Body body: RequestBody): Observable<String>

}
