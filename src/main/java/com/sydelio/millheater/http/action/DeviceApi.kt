/*
 * Retrofit calls for single devices and sensors: timers, data, naming, linking to or removal from
 * the current customer, settings, calibration, sensor-room links and ableCloud routes. Ids go in
 * as percent-encoded path segments, and most calls also send a RequestBody the caller has already
 * built. Each Observable sends its request only when subscribed and reports a non-2xx reply
 * through onError.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface DeviceApi {

    /**
     * 获取设备定时器列表
     */
    @GET("/devices/{deviceId}/timers")
    fun listDeviceTimers(@Path("deviceId") deviceId: String): Observable<String>

    /**
     * 更新定时器
     */
    @PATCH("/devices/{deviceId}/timers/{timerId}")
    fun updateHeaterTimers(@Path("deviceId") houseId: String, @Path("timerId") heaterTimerId: String, @Body body: RequestBody): Observable<String>

    /**
     * 激活定时器
     */
    @POST("/devices/{deviceId}/timers/activate")
    fun activeHouseTimers(@Path("deviceId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 删除定时器
     */
    @HTTP(method = "DELETE", path = "/devices/{deviceId}/timers/{timerId}", hasBody = true)
    fun deleteTimer(@Path("deviceId") houseId: String, @Path("timerId") timerId: String): Observable<String>

    /**
     * The path id is the only input; no body or query parameters are sent.
     */
    @GET("/devices/{deviceId}/data")
    fun getDeviceData(@Path("deviceId") deviceId: String): Observable<String>

    /**
     * 重命名设备
     */
    @POST("/devices/{deviceId}/rename")
    fun renameDevice(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * 关联设备到用户
     */
    @POST("/devices/{deviceId}/customers/current")
    fun addDevice(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * 改变设备所属房间跟家
     */
    @POST("/devices/{deviceId}/attach")
    fun changeDeviceOtherHomeOrRoom(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>


    /**
     * The only call in this interface without a path id.
     */
    @GET("/devices/types")
    fun getDevicesTypes(): Observable<String>

    /**
     * 修改设备设置
     */
    @PATCH("/devices/{deviceId}/setting")
    fun changeDeviceInfo(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>


    /**
     * 创建用户自定义定时器
     */
    @POST("/devices/{deviceId}/timers")
    fun createTimer(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>


    @HTTP(method = "DELETE", path = "/devices/{deviceId}/customers/current", hasBody = true)
    fun deleteDevice(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>


    /**
     * Sensors sit under /devices/sensors/ here, while the three sensor-room calls below use
     * /devices/sensor/.
     */
    @POST("/devices/sensors/{sensorId}/assign")
    fun assignSensorToRooms(@Path("sensorId") sensorId: String, @Body body: RequestBody): Observable<String>


    @POST("/devices/{deviceId}/calibration")
    fun calibrateDeviceTemperature(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * Plural settings path, separate from the singular setting path that changeDeviceInfo patches.
     */
    @PATCH("/devices/{deviceId}/settings")
    fun deviceControlGen3ForApp(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>

    @HTTP(method = "DELETE", path = "/devices/sensor/{deviceId}/rooms/{roomId}", hasBody = true)
    fun deleteSensorBindRoom(@Path("deviceId") deviceId: String, @Path("roomId") roomId: String): Observable<String>

    @GET("/devices/sensor/{deviceId}/rooms")
    fun getSensorRooms(@Path("deviceId") deviceId: String): Observable<String>

    @PATCH("/devices/sensor/{deviceId}/rooms/{roomId}")
    fun sensorBindRoom(@Path("deviceId") deviceId: String, @Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>

    // Devices still registered in the old cloud (used by AbleImpl and DeviceImpl.addG1Device). The
    // tree holds no path for these calls; they follow the pattern of the greeCloud routes in GreeApi.
    @POST("/ableCloud/{ableDeviceId}/customers")
    fun ableCloudAddDevice(@Path("ableDeviceId") ableDeviceId: Long, @Body body: RequestBody): Observable<String>

    /**
     * This ableCloud route takes a String id. Add, rename and delete take a Long, which Retrofit
     * writes with toString, so 42L becomes the segment 42.
     */
    @PATCH("/ableCloud/{deviceId}/changeLocation")
    fun ableCloudChangeHouse(@Path("deviceId") deviceId: String, @Body body: RequestBody): Observable<String>

    /**
     * PATCH here, whereas renameDevice above renames through POST on the devices path.
     */
    @PATCH("/ableCloud/{ableDeviceId}/renameDevice")
    fun ableCloudRenameDevice(@Path("ableDeviceId") ableDeviceId: Long, @Body body: RequestBody): Observable<String>

    @HTTP(method = "DELETE", path = "/ableCloud/{ableDeviceId}", hasBody = true)
    fun ableCloudDeleteDevice(@Path("ableDeviceId") ableDeviceId: Long): Observable<String>

    @GET("/ableCloud/houses/{houseId}/devices")
    fun ableCloudGetDevices(@Path("houseId") houseId: String): Observable<String>
}
