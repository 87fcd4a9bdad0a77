/*
 * Retrofit calls on one room keyed by roomId: its devices, override mode, program choice,
 * temperature, heat-pump mode, external control, update and deletion, plus device moves and sensor
 * assignment under other paths. Each Observable sends its request only when subscribed.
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

interface RoomApi {

    @GET("/rooms/{roomId}/devices")
    fun getRoomInfo(@Path("roomId") roomId: String): Observable<String>

    /**
     * 修改房间模式
     */
    @POST("/rooms/{roomId}/mode/override")
    fun changeRoomMode(@Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>


    /**
     * 房间程序选择
     */
    @POST("/rooms/{roomId}/program")
    fun roomChooseProgram(@Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>

    /**
     * Posts a temperature body to the room path, separate from the override-mode route above.
     */
    @POST("/rooms/{roomId}/temperature")
    fun changeRoomModeTempInfoAway(@Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>

    /**
     * 删除房间
     */
    @HTTP(method = "DELETE", path = "/rooms/{roomId}", hasBody = true)
    fun deleteRoom(
        @Path("roomId") roomId: String
    ): Observable<String>

    /**
     * 更新房间
     */
    @PATCH("/rooms/{roomId}")
    fun updateRoom(
        @Path("roomId") roomId: String, @Body body: RequestBody
    ): Observable<String>

    /**
     * 添加房间分区
     */
    @PATCH("/rooms/{roomId}")
    fun addRoom(@Path("roomId") roomId: String, @Body body: RequestBody): Observable<String>


    /**
     * 关闭房间覆盖模式
     */
    @HTTP(method = "DELETE", path = "/rooms/{roomId}/mode/override", hasBody = true)
    fun disAbleRoomMode(@Path("roomId") roomId: String): Observable<String>

    @POST("/rooms/{roomId}/heat-pump-mode")
    fun changeHeatPumpMode(@Path("roomId") roomId: String, @Body requestBody: RequestBody): Observable<String>

    /**
     * Like disableRoomIndividually and roomDeviceMove, this path lacks a leading slash, so it
     * resolves against the base URL's path instead of the host root.
     */
    @PATCH("rooms/{roomId}/external-control")
    fun updateExternalControl(@Path("roomId") roomId: String, @Body requestBody: RequestBody): Observable<String>

    @PATCH("rooms/{roomId}/disable/individually")
    fun disableRoomIndividually(@Path("roomId") roomId: String): Observable<String>

    /**
     * The path carries no id, so everything the move needs travels in the body.
     */
    @POST("devices/move")
    fun roomDeviceMove(@Body requestBody: RequestBody): Observable<String>

    /**
     * Posts under /admin, unlike DeviceApi.assignSensorToRooms, and names both the sensor and the
     * room in the path.
     */
    @POST("/admin/devices/sensors/{sensorId}/rooms/{roomId}/assign")
    fun assignSensor(
        @Path("sensorId") sensorId: String,
        @Path("roomId") roomId: String,
        @Body body: RequestBody
    ): Observable<String>
}
