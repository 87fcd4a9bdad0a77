/*
 * Retrofit endpoints that post a statistics query and return the raw response as an
 * Observable<String>, scoped to a device, room or house, or to a heater, sensor or purifier.
 */
package com.sydelio.millheater.http.action;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface StatisticsApi {

    /**
     * C-statistics
     */
    //1. 统计设备数据
    @POST("statisticDeviceForAndroid")
    Observable<String> statisticDevice(@Body RequestBody body);

    @POST("/devices/{deviceId}/statistics")
    Observable<String> statisticDevice(@Path("deviceId") String deviceId, @Body RequestBody body);


    //2.统计房间数据
    @POST("/rooms/{roomId}/statistics")
    Observable<String> statisticRoom(@Path("roomId") String roomId, @Body RequestBody body);

    //3.统计家的数据
    @POST("/houses/{houseId}/statistics")
    Observable<String> statisticHouse(@Path("houseId") String houseId, @Body RequestBody body);

    //4.统计heater的数据
    @POST("/statistics/heater/{deviceId}")
    Observable<String> statisticHeater(@Path("deviceId") String deviceId, @Body RequestBody body);

    //5.统计sensor的数据
    @POST("/statistics/sensor/{deviceId}")
    Observable<String> statisticSensor(@Path("deviceId") String deviceId, @Body RequestBody body);

    //6.统计purifier的数据
    @POST("/statistics/purifier/{deviceId}")
    Observable<String> statisticPurifier(@Path("deviceId") String deviceId, @Body RequestBody body);


}
