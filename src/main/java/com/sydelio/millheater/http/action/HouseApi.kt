/*
 * Retrofit calls scoped mostly to one house: its devices, rooms, sharing, price optimisation, room
 * programs, modes and settings such as name, country, time zone and postal code, plus a few room-,
 * program- and time-zone routes. Ids go in as percent-encoded path segments, changes as
 * RequestBody objects the caller has serialised, and responses come back as raw Strings. Several
 * requests are bound twice under different names, for example changeHomeInfo and updateHouseName,
 * so an edit to one route may need the same edit on its twin. Nothing is sent until the returned
 * Observable is subscribed.
 */
package com.sydelio.millheater.http.action

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

/**
 * Paths starting with a slash keep only the host of the base URL and drop its path. patchHomeMode
 * and getSharePermissions lack that slash, so they resolve under the base URL's path; with a
 * bare-host base URL both forms give the same URL. In getPriceData a null date leaves the date
 * query parameter out entirely. checkPriceOptionAvailability POSTs to the same path that
 * AiPriceApi reads with GET.
 */
interface HouseApi {
    /**
     * 获取家里面所有设备
     */
    @GET("/houses/{houseId}/devices")
    fun getHouseDevices(@Path("houseId") houseId: String): Observable<String>

    /**
     * Sends the same GET as TimeZoneApi.getTimeZoneList and takes no house id.
     */
    @GET("/timezones")
    fun getTimeZoneList(): Observable<String>

    /**
     * 获取电价数据
     */
    @GET("/price-optimisation/{region}")
    fun getPriceData(@Path("region") region: String, @Query("date") date: String?): Observable<String>

    /**
     * 判断电价是否可用
     */
    @POST("/price-optimisation-availability")
    fun checkPriceOptionAvailability(@Body requestBody: RequestBody): Observable<String>

    /**
     * 获取电价状态信息
     */
    @GET("/houses/{houseId}/price-optimisation")
    fun getPriceOption(@Path("houseId") houseId: String): Observable<String>

    /**
     * 创建电价优化表
     */
    @POST("/houses/{houseId}/price-optimisation")
    fun createPriceOption(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 更新电价优化表
     */
    @PATCH("/houses/{houseId}/price-optimisation")
    fun updatePriceOption(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 改变电价优化状态
     */
    @PUT("/houses/{houseId}/price-optimisation/status")
    fun changePriceOptionStatus(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 设置是否启用Optimite
     */
    @PUT("/houses/{houseId}/price-optimisation/devices")
    fun changeDevicePriceOptionStatus(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 获取已经分享用户
     */
    @GET("/houses/{houseId}/customers")
    fun getCustomersOfSharedHouse(@Path("houseId") houseId: String): Observable<String>


    /**
     * 删除某个房子
     */
    @HTTP(method = "DELETE", path = "/houses/{homeId}", hasBody = true)
    fun deleteHome(@Path("homeId") homeId: String): Observable<String>

    /**
     * 获取房间列表
     */
    @GET("/houses/{homeId}/rooms")
    fun selectRoombyHome2020(@Path("homeId") homeId: String): Observable<String>

    /**
     * 获取家列表
     */
    @GET("/houses")
    fun selectHomeList2020(): Observable<String>


    /**
     * Shares the house using a caller-built body; the shared customers are listed by
     * getCustomersOfSharedHouse and changed or removed by updateHouseSharing and deleteShareHome.
     */
    @POST("/houses/{houseId}/share")
    fun shareHome(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 获取shared devices
     */
    @GET("/houses/{houseId}/devices/independent")
    fun getIndependentDevices2020(@Path("houseId") houseId: String, @QueryMap params: Map<String, String>
    ): Observable<String>

    /**
     * Reads calibration data for the house's devices in one String, while
     * DeviceApi.calibrateDeviceTemperature posts calibration per device.
     */
    @GET("/houses/{houseId}/devices/calibration")
    fun getCalibrationInfo(@Path("houseId") houseId: String): Observable<String>

    /**
     * 修改家的信息
     */
    @PATCH("/houses/{homeId}/name")
    fun changeHomeInfo(@Path("homeId") homeId: String, @Body body: RequestBody): Observable<String>

    @HTTP(method = "DELETE", path = "/houses/{houseId}/leave", hasBody = true)
    fun deleteShared(@Path("houseId") houseId: String): Observable<String>

    /**
     * 获取家信息
     */
    @GET("/houses/{houseId}")
    fun getHouseInfo(@Path("houseId") houseId: String): Observable<String>

    /**
     * 修改家的邮编
     */
    @PATCH("/houses/{houseId}/postalCode")
    fun updatePostalCode(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 获取所有家的信息
     */
    @GET("/houses/sharedHouses/customers")
    fun getAllHouseAndSharedCustomer(): Observable<String>

    @HTTP(method = "DELETE", path = "/houses/{houseId}/customers/{customerSharedWithId}", hasBody = true)
    fun deleteShareHome(@Path("houseId") houseId: String, @Path("customerSharedWithId") customerSharedWithId: String): Observable<String>

    /**
     * 更新家分享信息
     */
    @PATCH("/houses/{houseId}/customers/{customerSharedWithId}")
    fun updateHouseSharing(
        @Path("houseId") houseId: String,
        @Path("customerSharedWithId") customerSharedWithId: String,
        @Body body: RequestBody
    ): Observable<String>

    /**
     * 获取所有属于同一家的用户信息
     */
    @GET("/houses/{houseId}/customers")
    fun getCustomersOfShredHouse(@Path("houseId") houseId: String): Observable<String>

    /**
     * 添加一个房间
     */
    @HTTP(method = "POST", path = "/houses/{houseId}/rooms", hasBody = true)
    fun addRoom(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 添加一个家
     */
    @HTTP(method = "POST", path = "/houses", hasBody = true)
    fun addHome(@Body body: RequestBody): Observable<String>

    /**
     * Same GET as getCustomersOfSharedHouse and getCustomersOfShredHouse, but without the leading
     * slash, so it resolves under the base URL's path rather than at the host root.
     */
    @GET("houses/{homeId}/customers")
    fun getSharePermissions(@Path("homeId") homeId: String): Observable<String>

    /**
     * 家-房间排序
     */
    @PATCH("/houses/{houseId}/sort")
    fun sortHouse(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 获取房间程序
     */
    @GET("/houses/{houseId}/roomPrograms")
    fun listRoomPrograms(@Path("houseId") houseId: String): Observable<String>

    /**
     * 获取房间程序
     */
    @GET("/houses/{houseId}/roomPrograms")
    fun listProgram(@Path("houseId") houseId: String): Observable<String>


    /**
     * 更新房间程序
     */
    @PATCH("/houses/{houseId}/roomPrograms/{roomProgramId}")
    fun updateRoomProgram(
        @Path("houseId") houseId: String, @Path("roomProgramId") roomProgramId: String, @Body body: RequestBody
    ): Observable<String>

    /**
     * 删除房间程序
     */
    @HTTP(method = "DELETE", path = "/houses/{houseId}/roomPrograms/{roomProgramId}", hasBody = true)
    fun deleteRoomProgram(
        @Path("houseId") houseId: String, @Path("roomProgramId") roomProgramId: String
    ): Observable<String>

    /**
     * 创建房间程序
     */
    @POST("/houses/{houseId}/roomPrograms")
    fun createRoomProgram(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * Sends the same POST as createRoomProgram, just as listProgram repeats listRoomPrograms.
     * changeRoomProgram below posts to /rooms/{roomId}/program, the same request as
     * RoomApi.roomChooseProgram.
     */
    @POST("/houses/{houseId}/roomPrograms")
    fun addProgram(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 修改房间的程序
     */
    @POST("/rooms/{roomId}/program")
    fun changeRoomProgram(@Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>


    /**
     * 获取房间程序信息
     */
    @GET("/roomPrograms/{roomProgramId}")
    fun getRoomProgram(
        @Path("roomProgramId") roomProgramId: String
    ): Observable<String>

    /**
     * 选择时区
     */
    @PATCH("/houses/{houseId}/timezone")
    fun updateHouseTimeZone(@Path("houseId") houseId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * 更新国家
     */
    @PATCH("/houses/{houseId}/country")
    fun updateHouseCountry(@Path("houseId") homeId: String, @Body body: RequestBody): Observable<String>

    /**
     * 更新名字
     */
    @PATCH("/houses/{houseId}/name")
    fun updateHouseName(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>


    /**
     * 启动家覆盖模式
     */
    @POST("/houses/{homeId}/mode/override")
    fun enableHouseOverrideMode(@Path("homeId") homeId: String, @Body body: RequestBody): Observable<String>

    /**
     * 关闭家覆盖模式
     */
    @HTTP(method = "DELETE", path = "/houses/{houseId}/mode/override", hasBody = true)
    fun disableOverrideHouseMode(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>


    /**
     * 更新假期模式
     */
    @PATCH("/houses/{houseId}/mode/vacation")
    fun updateVacationMode(@Path("houseId") houseId: String, @Body body: RequestBody): Observable<String>

    /**
     * 删除加热器定时器
     */
    @HTTP(method = "DELETE", path = "/houses/{houseId}/heater-timers/{heaterTimerId}", hasBody = true)
    fun deleteHeaterTimer(@Path("houseId") houseId: String, @Path("heaterTimerId") heaterTimerId: String, @Body body: RequestBody): Observable<String>

    /**
     * 切换家模式
     */
    @PATCH("houses/{homeId}/mode")
    fun patchHomeMode(@Path("homeId") homeId: String, @Body body: RequestBody): Observable<String>
}
