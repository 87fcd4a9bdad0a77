/*
 * Loads a room and its devices, either from a locally cached copy of the rooms/{id}/devices
 * request or from the server, and reports the parsed Room through a Callback. Each load path first
 * clears its own Room field and flag. It then fills them in an asynchronous reply and calls
 * judgeData, which uses the loadDb flag to pick the cached or the live result and reports success
 * or failure. The other methods read statuses and counts from a given Room. deleteRoom moves every
 * device of the loaded room out of it, counting the replies in detachDeviceCount, and deletes the
 * room once all replies are in. saveRoomName passes the result of a rename to the Callback.
 */
package com.sydelio.millheater.activity.room

import android.content.Context
import android.graphics.drawable.Drawable

import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.aircondition.AirConditionPresenter
import com.sydelio.millheater.api.LoadDBDateInterFace
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.http.HttpMethods
import com.sydelio.millheater.http.impl.CustomerImpl
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.RoomImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.SaveRequestUtil
import com.sydelio.millheater.utils.ToastHelper

/**
 * The callback is kept for the presenter's whole life. wrapper holds the live server result and
 * wrapperDB the cached one, so a cache load never overwrites live data.
 */
class RoomPresenter constructor(callBack: Callback) {
    private var callBack: Callback? = callBack
    var wrapper: Room? = null
    private var wrapperDB: Room? = null
    /**
     * Set to true once the matching request has answered, whether or not a Room was parsed.
     * judgeData reports nothing for a path while its flag is false.
     */
    var isGetRoomInfo: Boolean = false
    var isGetRoomInfoDB: Boolean = false
    private val roomImpl: RoomImpl = RoomImpl()
    private val deviceImpl: DeviceImpl = DeviceImpl()
    private val airConditionPresenter = AirConditionPresenter()
    /**
     * Counts the device-move replies in the current deleteRoom. Successes and failures both count.
     */
    var detachDeviceCount = 0

    interface Callback {
        fun getRoomInfoSuccess(wrapper: Room?)
        fun getRoomInfoFail(message: String?)
        fun saveSuccess(successful: Boolean)
    }

    fun selectDeviceByRoom(roomId: String,loadDb: Boolean) {
        var timeNow = System.currentTimeMillis()
        if(loadDb){
            resetDB()
            isGetRoomInfoDB = false
            // The cache is looked up by this URL. For example, roomId "12" gives the base URL
            // followed by /rooms/12/devices.
            val url = HttpMethods.gainBaseServerUrl() + "/rooms/" + roomId + "/devices"
            SaveRequestUtil.getInstance().loadDbData(url, object : LoadDBDateInterFace {
                override fun loadFormDao(data: String?) {
                    isGetRoomInfoDB = true
                    // If parsing yields null, judgeData reports
                    // getRoomInfoFail("null==wrapperDB").
                    wrapperDB = JsonUtils.fromJsonToO(data, Room::class.java)
                    judgeData("gainRoomInfoDB",loadDb)
                }
            })
        }else {
            reset()
            isGetRoomInfo = false
            roomImpl.getRoomInfo(roomId, object : CustomerImpl.CommonCallback {
                // The flag is set before judgeData so that it reports at all. wrapper is still
                // null from reset(), so the result is getRoomInfoFail("null==wrapper").
                override fun onFailure(message: String?, tag: String) {
                    isGetRoomInfo = true
                    judgeData("gainRoomInfoFail0",loadDb)
                }

                override fun onSuccess(data: String?, tag: String) {
                    isGetRoomInfo = true
                    // A null or empty body is reported as a failure. wrapper is not touched and
                    // stays null.
                    if (data.isNullOrEmpty()) {
                        judgeData("gainRoomInfoFail",loadDb)
                    } else {
                        wrapper = JsonUtils.fromJsonToO(data.toString(), Room::class.java)
                        judgeData("gainRoomInfo",loadDb)
                    }

                }
            })
        }
    }
    private fun resetDB() {
        wrapperDB = null
        isGetRoomInfoDB = false
    }
    private fun reset() {
        wrapper = null
        isGetRoomInfo = false
    }

    /**
     * Only the branch chosen by loadDb is examined, so a cached result never fires the live
     * callbacks and the reverse. The tag is used only for logging, and only in the cache branch.
     */
    fun judgeData(tag : String,loadDb: Boolean) {
        if(loadDb){
            if (isGetRoomInfoDB){
                if (wrapperDB != null) {
                    val d = wrapperDB!!
                    ILog.p(tag+"   wrapperDB.roomTotalDevicesNumber "+d.roomTotalDevicesNumber)
                    if (null != callBack) {
                        callBack!!.getRoomInfoSuccess(wrapperDB!!)
                    }
                } else {
                    if (null != callBack) {
                        callBack!!.getRoomInfoFail("null==wrapperDB")
                    }
                }
            }
        }else {
            if (isGetRoomInfo) {
                if (wrapper != null) {
                    if (null != callBack) {
                        callBack!!.getRoomInfoSuccess(wrapper!!)
                    }
                } else {
                    if (null != callBack) {
                        callBack!!.getRoomInfoFail("null==wrapper")
                    }
                }
            }
        }
    }

    /**
     * An empty room counts as not heat-pump-only. Otherwise the result is true only if every
     * device's child type name is a heat pump by DeviceManger. For example, one heat pump plus one
     * other device gives false.
     */
    fun roomOnlyHeatPump(wrapper: Room?): Boolean {

         if (roomIsEmpty(wrapper)) {
             return false
         }
        var isOnlyHeatPumpUnit = true
        if (wrapper == null || wrapper.devices == null) {
            return isOnlyHeatPumpUnit
        }
        for (i in wrapper.devices) {
            if (!DeviceManger.isHeatPump(i.deviceType.childType.name)) {
                isOnlyHeatPumpUnit = false
            }
        }
        return isOnlyHeatPumpUnit
    }

    /**
     * A null room, a null device list and a list of size zero all count as empty.
     */
    fun roomIsEmpty(wrapper: Room?): Boolean {
        return if (wrapper == null || wrapper.devices == null || wrapper.devices != null && wrapper.devices.size == 0) {
            true
        } else {
            false
        }
    }

    /**
     * Reads only the live wrapper, never wrapperDB. It returns false when no room is loaded or
     * tempFlag is null.
     */
    fun sensorControlTemp(): Boolean {
        if (this.wrapper?.tempFlag == null || this.wrapper == null) {
            return false
        }
        return this.wrapper!!.tempFlag
    }

    /**
     * Same rule as sensorControlTemp, applied to bindFlag.
     */
    fun isHaveSensor(): Boolean {
        if (this.wrapper?.bindFlag == null || this.wrapper == null) {
            return false
        }
        return this.wrapper!!.bindFlag
    }

    /**
     * Returns null for a missing room or mode. The mode string "null" and "off" both map to the
     * off icon. "weekly_program" shows the icon of the mode the weekly program currently has
     * active, and any other mode uses its own icon. The application context must be non-null here.
     */
    fun gainRoomCurrentIcon(wrapper: Room?): Drawable? {
        if (wrapper == null || wrapper.mode == null) {
            return null
        }
        val context: Context = MyApplication.getContext()!!
        val mode = wrapper.mode
        val drawable: Drawable?
        if (null == mode) {
            drawable = context.getDrawable(
                Pub.getDrawableIDByMode(wrapper.mode)
            )
            return drawable
        }
        when (mode) {
            "null", "off" -> {
                drawable = context.getDrawable(
                    Pub.getDrawableIDByMode("off")
                )
                return drawable
            }
            "weekly_program" -> drawable =
                context.getDrawable(
                    Pub.getDrawableIDByMode(wrapper.activeModeFromWeeklyProgram)
                )
            else -> drawable =
                context.getDrawable(Pub.getDrawableIDByMode(wrapper.mode))
        }
        return drawable
    }

    /**
     * The room's energy usage is converted to a Double and then formatted by AppUtils.gainKwh in
     * the given unit.
     */
    fun gainRoomPower(wrapper : Room,power_energy_unit: String): String {
        return (AppUtils.gainKwh((wrapper.getRoomEnergyUsage().toDouble()), power_energy_unit))
    }

    fun showChildLock(wrapper: Room): Boolean {
        return wrapper.roomChildLockStatus
    }

    fun showPreHeat(wrapper: Room): Boolean {
        return wrapper.isRoomPredictiveHeatStatus
    }

    fun showOpen(wrapper: Room): Boolean {
        return wrapper.roomOpenWindowStatus
    }

    fun showBusinessLock(wrapper: Room): Boolean {
        return wrapper.roomBusinessLockStatus;
    }

    fun showCooling(wrapper: Room): Boolean {
        return wrapper.roomCoolingStatus;
    }

    fun gainRoomTibbierCount(wrapper: Room): Int {
        return wrapper.controlSource.tibber
    }

    /**
     * True when the individually controlled devices outnumber the tibber count from controlSource.
     * For example, 3 and 1 gives 2 > 0, so true, while 1 and 1 gives false.
     */
    fun showIdControl(wrapper: Room): Boolean {
        return wrapper.roomTotalIndividualControlledDevices - gainRoomTibbierCount(wrapper) > 0
    }

    fun hasOfflineDevice(wrapper: Room): Boolean {
        return wrapper.roomOfflineDevicesNumber > 0;
    }

    fun deleteRoom(roomId: String, callback: CustomerImpl.CommonCallback) {
        // The counter is reset so that replies from an earlier deletion are not added to this one.
        detachDeviceCount = 0
        if (this.wrapper != null) {
            // The loaded room's device list must be non-null here.
            if (this.wrapper!!.devices.size > 0) {
                // Every device is detached first; the room is deleted once all of them have answered
                for (i in this.wrapper!!.devices) {
                    // Each device is moved with an empty room id within its own house.
                    changeDeviceRoom(i.deviceId, i.houseId, callback, roomId)
                }
            } else {
                // A room with no devices is deleted at once.
                roomImpl.deleteRoom(roomId, callback)
            }
        } else {
            // With no room loaded, only a toast is shown and the callback is never called.
            ToastHelper.showTipError(
                MyApplication.getContext()?.getString(R.string.try_again) ?: ""
            )
        }

    }

    private fun changeDeviceRoom(
        deviceId: String, houseId: String,
        callBack: CustomerImpl.CommonCallback,
        roomId: String
    ) {
        // Every reply, success or failure, counts toward the total, so a device that fails to move
        // does not hold up the deletion.
        deviceImpl.changeDeviceOtherHomeOrRoom(deviceId, "", houseId, object : DeviceImpl.CommonCallback {
            override fun onFailure(message: String?, tag: String) {
                detachDeviceCount++
                checkDetachDevice(roomId, callBack)
            }

            override fun onSuccess(response: String?, tag: String) {
                detachDeviceCount++
                checkDetachDevice(roomId, callBack)
            }
        })
    }

    /**
     * The room is deleted only when the reply count equals the size of wrapper's current device
     * list. For example, with 3 devices the deletion runs on the third reply. wrapper must still
     * hold the same room when the replies arrive.
     */
    private fun checkDetachDevice(roomId: String, callBack: CustomerImpl.CommonCallback) {
        if (detachDeviceCount == this.wrapper!!.devices.size) {
            roomImpl.deleteRoom(roomId, callBack)
        }
    }

    /**
     * Only a true or false reaches the callback. The reply data and the failure message are
     * dropped, and the callback must be non-null.
     */
    fun saveRoomName(roomId: String, name: String) {
        roomImpl.updateRoom(roomId, name, object : CustomerImpl.CommonCallback {
            override fun onSuccess(data: String?, tag: String) {
                callBack!!.saveSuccess(true)
            }

            override fun onFailure(message: String?, tag: String) {
                callBack!!.saveSuccess(false)
            }
        })

    }
}
