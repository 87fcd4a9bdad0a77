/*
 * Retrofit calls for Matter data: info is read by MAC or generated, and the dac, mail and paipaa
 * data each have their own route under /matter.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface MatterApi {

    /**
     * 获取Matter信息
     */
    @GET("/matter/info")
    fun getMatterInfo(@Query("mac") mac: String?): Observable<String>

    /**
     * 生成Matter信息
     */
    @POST("/matter/info")
    fun generateMatterInfo(@Body body: RequestBody): Observable<String>

    /**
     * 生成Matter dac 信息
     */
    @POST("/matter/dac")
    fun generateMatterDac(@Body body: RequestBody): Observable<String>

    /**
     * 生成Matter mail 邮件通知内容
     */
    @POST("/matter/mail")
    fun postMatterMail(@Body body: RequestBody): Observable<String>

    /**
     * 获取Matter paipaa信息
     */
    @GET("/matter/paipaa")
    fun getPaiPaa(): Observable<String>
}
