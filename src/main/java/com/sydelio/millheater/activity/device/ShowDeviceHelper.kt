/*
 * Opens the detail screen that matches a device's kind, passing its identifiers along as intent
 * extras. The kind checks run in a fixed order and the first match wins, so a subDomainId that
 * satisfies several checks always goes to the earliest one. When no check matches, nothing is
 * started.
 */
package com.sydelio.millheater.activity.device

import android.content.Context
import android.content.Intent
import com.sydelio.millheater.activity.device.floor.FloorHeaterActivity
import com.sydelio.millheater.activity.device.fragment.convector.ConvectorActivity
import com.sydelio.millheater.activity.device.fragment.oilHeater.OilHeaterActivity
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseActivity
import com.sydelio.millheater.activity.device.fragment.socket.SocketActivity
import com.sydelio.millheater.utils.DeviceManger
import java.io.Serializable

object ShowDeviceHelper {
    /**
     * The inComeType value is cast to Serializable? so that putExtra resolves to the Serializable
     * overload, since an Int? has no primitive overload.
     */
    fun showDevice(context: Context, inComeType: Int?, deviceId: String?, subDomainId: String?) {
        if (DeviceManger.gainInstance().isPanel(subDomainId)) {
            val intent = Intent(context, PanelHeaterActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("subDomainId", subDomainId)
            context.startActivity(intent)
        } else if (DeviceManger.gainInstance().isOil(subDomainId)) {
            val intent = Intent(context, OilHeaterActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("subDomainId", subDomainId)
            context.startActivity(intent)
        } else if (DeviceManger.gainInstance().isConvert(subDomainId)) {
            val intent = Intent(context, ConvectorActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("subDomainId", subDomainId)
            context.startActivity(intent)
        } else if (DeviceManger.gainInstance().isSocket(subDomainId)) {
            val intent = Intent(context, SocketActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("subDomainId", subDomainId)
            context.startActivity(intent)
        } else if (DeviceManger.gainInstance().isBindSensor(subDomainId)) {
            val intent = Intent(context, MillSenseActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            context.startActivity(intent)
        }else if (DeviceManger.isFloor(subDomainId)) {
            val intent = Intent(context, FloorHeaterActivity::class.java)
            intent.putExtra("inComeType", inComeType as Serializable?)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("subDomainId", subDomainId)
            context.startActivity(intent)
        }
    }
}
