/*
 * Sends room requests to a remote API and relays each outcome to a caller-supplied CommonCallback.
 * Every public method builds a request body and then calls the inherited postByOkHttp. The body is
 * either a string map, empty or with one entry, or a JSON string. postByOkHttp receives RoomApi as
 * the service type, an adapter listener, null, and a lambda that picks the RoomApi call from the
 * room id and the prepared request body. The adapter passes failure messages and success data
 * through unchanged and adds a fixed string tag for each method.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.RoomApi
import com.sydelio.millheater.http.impl.CustomerImpl.CommonCallback
import com.sydelio.millheater.utils.ILog
import org.json.JSONArray
import org.json.JSONObject

/**
 * The type argument RoomApi ties the inherited helper to the room endpoints, and every call below
 * also passes RoomApi::class.java.
 */
class RoomImpl : HttpUtil<RoomApi>() {

    // 获取空间
    fun getRoomInfo(
        roomId: String,
        callback: CommonCallback
    ) {
        // Nothing beyond the id is needed, so an empty map is posted and the lambda ignores
        // requestBody, handing only roomId to getRoomInfo.
        postByOkHttp(
            RoomApi::class.java,
            LinkedHashMap<String, String>().toMap(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")

                    // The listener's own type argument is dropped, and the tag sent upward is
                    // "addHome", which several other methods here also use.
                    callback.onFailure(message, "addHome")

                }

                override fun onSuccess(data: String?) {

                    callback.onSuccess(data, "addHome")
                }
            }, null
        ) { action, requestBody ->
            action.getRoomInfo(roomId)
        }
    }

    // 删除空间
    fun deleteRoom(
        roomId: String,
        callback: CommonCallback
    ) {
        // This follows the same shape as getRoomInfo: an empty map is posted, requestBody goes
        // unused, and the id alone selects the room, with both outcomes tagged "deleteRoom".
        postByOkHttp(
            RoomApi::class.java,
            LinkedHashMap<String, String>().toMap(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "deleteRoom")

                }

                override fun onSuccess(data: String?) {

                    callback.onSuccess(data, "deleteRoom")
                }
            }, null
        ) { action, requestBody ->
            action.deleteRoom(roomId)
        }
    }

    // 更新空间名
    fun updateRoom(
        roomId: String,
        roomName: String,
        callback: CommonCallback
    ) {
        // The map carries the single "name" entry, and unlike the calls above, the lambda forwards
        // requestBody together with the id to updateRoom.
        val map = LinkedHashMap<String, String>()
        map["name"] = roomName
        postByOkHttp(
            RoomApi::class.java,
            map.toMap(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "updateRoom")

                }

                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "updateRoom")
                }
            }, null
        ) { action, requestBody ->
            action.updateRoom(roomId, requestBody)
        }
    }

    // 临时禁用当前间隔的空间模式，无论当前在模式
    fun disableRoomIndividually(
        roomId: String,
        callback: CommonCallback
    ) {
        // Only the id is sent, and results are reported with the "updateRoom" tag, the same tag
        // that updateRoom uses.
        postByOkHttp(
            RoomApi::class.java,
            LinkedHashMap<String, String>().toMap(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "updateRoom")

                }

                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "updateRoom")
                }
            }, null
        ) { action, requestBody ->
            action.disableRoomIndividually(roomId)
        }
    }

    // 切换模式
    fun changeRoomMode(
        roomId: String,
        mode: String,
        always: Int,
        hour: Int,
        minute: Int,
        callback: CommonCallback
    ) {
        // 当前是计划模式，需要恢复到计划模式
        if (mode == "weekly_program") {
            // The "weekly_program" mode skips the override body entirely: an empty map is posted
            // through disAbleRoomMode, so always, hour and minute are ignored on this path, and
            // both outcomes carry the "disAbleRoomMode" tag.
            postByOkHttp(
                RoomApi::class.java,
                LinkedHashMap<String, String>().toMap(),
                object :
                    ActionCallbackListener<String> {
                    override fun onFailure(message: String, type: String) {
                        ILog.p("message $message")
                        callback.onFailure(message, "disAbleRoomMode")

                    }

                    override fun onSuccess(data: String?) {
                        callback.onSuccess(data, "disAbleRoomMode")
                    }
                }, null
            ) { action, requestBody ->
                action.disAbleRoomMode(roomId)
            }
        } else {
            val json = JSONObject().apply {}

            // Only exactly 1 counts as continuous, while 0 and any other value map to
            // "not_continuous".
            val m_always = if (always == 1) "continuous" else "not_continuous"

            val curTime = System.currentTimeMillis()

            // This is the end time in Unix seconds. For hour = 2 and minute = 30 the offset is
            // 7,200,000 + 1,800,000 = 9,000,000 ms, so the result is the current second count plus
            // 9000, and the integer division drops leftover milliseconds.
            val overrideEndDate = (curTime + hour * 60 * 60 * 1000L + minute * 60 * 1000L) / 1000

            json.put("overrideModeType", m_always)

            // The end date is added only when always is 0, so a value such as 2 yields
            // "not_continuous" with no end date, while mode is sent in every case.
            if (always == 0) {
                json.put("overrideEndDate", overrideEndDate)
            }
            json.put("mode", mode)
            // This branch posts the JSON text rather than a map, and the lambda passes requestBody
            // with the id to changeRoomMode.
            postByOkHttp(
                RoomApi::class.java,
                json.toString(),
                object :
                    ActionCallbackListener<String> {
                    override fun onFailure(message: String, type: String) {
                        ILog.p("message $message")

                        callback.onFailure(message, "changeRoomMode")
                    }

                    override fun onSuccess(data: String?) {
                        callback.onSuccess(data, "changeRoomMode")
                    }
                }, null
            ) { action, requestBody ->
                action.changeRoomMode(roomId, requestBody)
            }
        }
    }

    // 设置空间离家、舒适、睡眠模式温度
    fun changeRoomModeTempInfoAway(
        roomId: String,
        roomAwayTemperature: Float,
        roomComfortTemperature: Float,
        roomSleepTemperature: Float,
        callback: CommonCallback
    ) {
        // The three temperatures go into one JSON object under fixed keys, and nothing here checks
        // their range, so whatever floats the caller passes are sent.
        val json = JSONObject().apply {
            put("roomAwayTemperature", roomAwayTemperature)
            put("roomComfortTemperature", roomComfortTemperature)
            put("roomSleepTemperature", roomSleepTemperature)
        }
        postByOkHttp(
            RoomApi::class.java,
            json.toString(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")

                    callback.onFailure(message, "addHome")

                }

                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "addHome")
                }
            }, null
        ) { action, requestBody ->
            action.changeRoomModeTempInfoAway(roomId, requestBody)
        }
    }

    // 设置空间的加热制冷模式
    fun changeHeatPumpMode(
        roomId: String,
        roomHeatPumpMode: String,
        isRoomHeatPumpModeAble: Boolean,
        isControlAble: Boolean,
        callback: CommonCallback
    ) {
        // The flag is sent inverted, so isRoomHeatPumpModeAble = true becomes
        // isRoomHeatPumpModeDisabled = false.
        val json = JSONObject().apply {
            // When isControlAble is true, only the disabled flag is written and roomHeatPumpMode
            // is left out of the body; otherwise both keys are sent.
            if (isControlAble) {
                put("isRoomHeatPumpModeDisabled", !isRoomHeatPumpModeAble)
            } else {
                put("roomHeatPumpMode", roomHeatPumpMode)
                put("isRoomHeatPumpModeDisabled", !isRoomHeatPumpModeAble)
            }
        }
        postByOkHttp(
            RoomApi::class.java,
            json.toString(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")

                    callback.onFailure(message, "addHome")

                }

                override fun onSuccess(data: String?) {

                    callback.onSuccess(data, "addHome")
                }
            }, null
        ) { action, requestBody ->
            action.changeHeatPumpMode(roomId, requestBody)
        }
    }

    // 修改空间外部控制
    fun updateExternalControl(
        roomId: String,
        controlSource: String,
        callback: CommonCallback
    ) {
        // The body holds only controlSource, while the id travels as a separate argument to
        // updateExternalControl.
        val json = JSONObject().apply {
            put("controlSource", controlSource)
        }

        postByOkHttp(
            RoomApi::class.java,
            json.toString(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")

                    callback.onFailure(message, "addHome")

                }

                override fun onSuccess(data: String?) {

                    callback.onSuccess(data, "addHome")
                }
            }, null
        ) { action, requestBody ->
            action.updateExternalControl(roomId, requestBody)
        }
    }

    // 移动设备去别的空间
    fun roomDevicesMove(
        houseId: String,
        roomId: String,
        deviceList: Map<String, Boolean>,
        callback: CommonCallback
    ) {
        // Unlike the other methods, the house and room ids go inside the body itself, and the
        // lambda hands only requestBody to roomDeviceMove.
        val json = JSONObject().apply {
            put("houseId", houseId)
            put("roomId", roomId)

            val devices = JSONArray()
            // Each map entry becomes one array element, with the key as deviceId and the value as
            // isGreeDevice. Elements follow the map's iteration order, and since map keys are
            // unique, a device appears at most once.
            for ((index, isGreeDevice) in deviceList) {
                val deviceJson = JSONObject().apply {
                    put("deviceId", index)
                    put("isGreeDevice", isGreeDevice)
                }
                devices.put(deviceJson)
            }
            // An empty deviceList still produces an empty "devices" array rather than leaving the
            // key out.
            put("devices", devices)
        }

        postByOkHttp(
            RoomApi::class.java,
            json.toString(),
            object :
                ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")

                    // This is tagged "addHome", like getRoomInfo, changeRoomModeTempInfoAway,
                    // changeHeatPumpMode and updateExternalControl.
                    callback.onFailure(message, "addHome")

                }

                override fun onSuccess(data: String?) {

                    callback.onSuccess(data, "addHome")
                }
            }, null
        ) { action, requestBody ->
            action.roomDeviceMove(requestBody)
        }
    }
}
