/*
 * Retrofit calls for devices reached through the greeCloud routes, each keyed by a greeDeviceId
 * path segment, except the token request, which turns its map entries into query parameters.
 * Control, mode, linking, location and rename calls send a body the caller has already serialised.
 * Status reads and deletion send none.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

import rx.Observable

interface GreeApi {

    /**
     * 获取Gree Token
     */
    @GET("/greeCloud/token")
    fun greeCloudGetToken(
        @QueryMap params: Map<String, String>
    ): Observable<String>

    /**
     * 切换Gree模式
     */
    @POST("/greeCloud/{greeDeviceId}/mode")
    fun changeIndependentMode(@Path("greeDeviceId") greeDeviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * Gree Cloud 关联云设备
     */
    @POST("/greeCloud/{greeDeviceId}/customers")
    fun greeCloudAddDevice(@Path("greeDeviceId") greeDeviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * Gree Cloud 修改位置
     */
    @PATCH("/greeCloud/{greeDeviceId}/changeLocation")
    fun greeCloudChangeHouse(@Path("greeDeviceId") greeDeviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * 控制Gree设备
     */
    @PATCH("/greeCloud/{greeDeviceId}/control")
    fun greeCloudControlDevice(@Path("greeDeviceId") greeDeviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * 删除Gree云设备
     */
    @HTTP(method = "DELETE", path = "/greeCloud/{greeDeviceId}", hasBody = true)
    fun greeCloudDeleteDevice(
        @Path("greeDeviceId") greeDeviceId: String
    ): Observable<String>


    /**
     * 获取gree 设备状态
     */
    @GET("/greeCloud/{greeDeviceId}/deviceStatus")
    fun greeCloudGetDeviceStatus(
        @Path("greeDeviceId") greeDeviceId: String
    ): Observable<String>

    /**
     * 重命名Gree设备
     */
    @PATCH("/greeCloud/{greeDeviceId}/renameDevice")
    fun greeCloudRenameDevice(
        @Path("greeDeviceId") greeDeviceId: String, @Body body: RequestBody
    ): Observable<String>

}
