/*
 * Resolves device artwork for the add-device and connection screens. gainBleConnectPowerImage maps
 * an exact device subtype name to a drawable and falls back to a generic image.
 * getConnectSuccessImage uses its context only to load resources. It reads global binding state
 * from DeviceManger to pick a success bitmap, plus BLEClient.deviceDomainId for convection
 * heaters. Both rely on shared application state that must be set up before they are called.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tordavan.heater.activity.air_sensor.BLEClient
import com.sydelio.millheater.R
import com.sydelio.millheater.application.MyApplication

/**
 * 根据设备子类型名称 deviceSubDomainStr 获取对应的设备图标，未匹配时使用默认图标
 */
object DeviceImageUtil {

    /**
     * Matching is exact and case-sensitive on the whole string. A null or any unlisted name, such
     * as "GL-Panel Heater G5", falls to the else branch. Several generations share one drawable:
     * Panel G1 to G4 all map to add_device_panel, while Panel G3 M and G3 MV2 use panel_s.
     */
    fun gainBleConnectPowerImage(deviceSubDomainStr: String?): Drawable? {
        // Requires MyApplication.context to be set; if it is null, the !! throws before any
        // lookup.
        val context = MyApplication.context!!
        return when (deviceSubDomainStr) {
            "GL-Oil Heater G2" -> ContextCompat.getDrawable(context, R.drawable.add_device_oil)
            "GL-Oil Heater G3" -> ContextCompat.getDrawable(context, R.drawable.add_device_oil)
            "GL-WIFI Floor G4" -> ContextCompat.getDrawable(context, R.drawable.ic_floor_heater)
            "GL-Heat Pump" -> ContextCompat.getDrawable(context, R.drawable.add_device_green_air)
            "GL-Sense" -> ContextCompat.getDrawable(context, R.drawable.add_device_sensor)
            "GL-WIFI Convection MAX 1500W G3" -> ContextCompat.getDrawable(context, R.drawable.convertion_max)
            "GL-Panel Heater G3 M" -> ContextCompat.getDrawable(context, R.drawable.panel_s)
            "GL-Panel Heater G1" -> ContextCompat.getDrawable(context, R.drawable.add_device_panel)
            "GL-Panel Heater G2" -> ContextCompat.getDrawable(context, R.drawable.add_device_panel)
            "GL-Panel Heater G3" -> ContextCompat.getDrawable(context, R.drawable.add_device_panel)
            "GL-Panel Heater G4" -> ContextCompat.getDrawable(context, R.drawable.add_device_panel)
            "GL-WIFI Socket G2" -> ContextCompat.getDrawable(context, R.drawable.add_device_socket)
            "GL-WIFI Socket G3" -> ContextCompat.getDrawable(context, R.drawable.add_device_socket)
            "GL-WIFI Socket G4" -> ContextCompat.getDrawable(context, R.drawable.ic_smart_plug_gen_4)
            "GL-Panel Heater G3 MV2" -> ContextCompat.getDrawable(context, R.drawable.panel_s)
            "GL-Convection Heater G2" -> ContextCompat.getDrawable(context, R.drawable.add_device_conert)
            "GL-Convection Heater G3" -> ContextCompat.getDrawable(context, R.drawable.add_device_conert)
            else -> ContextCompat.getDrawable(context, R.drawable.add_device_air)
        }
    }

    /**
     * 通过具体类型判断展示对应的图
     */
    fun getConnectSuccessImage(context: Context): Bitmap {
        // Starts with the socket image so that, when no binding check below matches, the generic
        // socket picture is returned.
        var bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.socket_success_up)
        // The checks run in this fixed order and the first true one wins. If both the sensor and
        // socket flags were set, the sensor image would be chosen.
        if (DeviceManger.isBindSensor()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.sense_success_up)
        } else if (DeviceManger.isBindGreenAirCondition()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.air_condition_success_up)
        } else if (DeviceManger.isBindAirBig()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.air_big_success_up)
        } else if (DeviceManger.isBindAirSmall()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.air_small_success_up)
        } else if (DeviceManger.isBindOil()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.oil_success_up)
        } else if (DeviceManger.isBindPanel()) {
            // Within panels, the instance flag isBindPanel3 selects the third-generation image;
            // every other panel gets the shared one.
            bitmap = if (DeviceManger.gainInstance().isBindPanel3) {
                BitmapFactory.decodeResource(context.resources, R.drawable.panel3_success_up)
            } else {
                BitmapFactory.decodeResource(context.resources, R.drawable.paenl_success_up)
            }
        } else if (DeviceManger.isBindConvert()) {
            // Tells the MAX model apart by the domain id of the current BLE connection, so
            // BLEClient.deviceDomainId must already hold the device being bound.
            bitmap = if (DeviceManger.isConvert3Max(BLEClient.deviceDomainId)) {
                BitmapFactory.decodeResource(context.resources, R.drawable.convert_max_success_up)
            } else {
                BitmapFactory.decodeResource(context.resources, R.drawable.convert_1200_success_up)
            }
        } else if (DeviceManger.isBindSocket()) {
            // Socket3 is tested before Socket4; a socket matching neither gets the same image as
            // the default.
            bitmap = if (DeviceManger.isBindSocket3()) {
                BitmapFactory.decodeResource(context.resources, R.drawable.socket3_success_up)
            } else if (DeviceManger.isBindSocket4()) {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_smart_plug_4_success)
            } else {
                BitmapFactory.decodeResource(context.resources, R.drawable.socket_success_up)
            }
        } else if (DeviceManger.isBindFloor()) {
            bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.img_floor_connect_success)
        }
        return bitmap
    }
}
