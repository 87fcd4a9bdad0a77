/*
 * Declares Retrofit POST endpoints for hardware version checks; checkHardwareUpgrade maps the
 * reply to VersionCheckBean, while the ble-ota call returns the raw body string.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.connecting;

import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.VersionCheckBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ConnectingApi {

    //检测硬件版本
    @POST("checkHardwareUpgrade")
    Observable<VersionCheckBean> checkHardwareUpgrade(@Body RequestBody requestBody);

    @POST("/firmwares/ble-ota")
    Observable<String> checkHardwareUpgradeNewCloud(@Body RequestBody requestBody);
}
