/*
 * Wraps the GreeApi cloud endpoints in callback-style methods for adding, renaming, relocating,
 * querying, controlling and removing devices, and for fetching access tokens. Each method builds a
 * JSON string body or a query map and passes it to the inherited postByOkHttp or getByOkHttp
 * together with a lambda that picks the GreeApi call. Each method adapts the
 * ActionCallbackListener result to a CommonCallback and tags it with a fixed type string, so one
 * listener can tell the replies apart. The token request writes its result into shared
 * DeviceManger fields. controlDevice turns the companion's action keys into a command object.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.GreeApi
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class GreeImpl : HttpUtil<GreeApi>() {

    /**
     * Action keys and the values sent with them; controlDevice matches the keys as case-sensitive
     * substrings, so airModeControl never falls into the modeControl branch.
     */
    companion object {
        // 开关机
        const val powControl = "powControl"
        const val powerOn = "on"
        const val powerOff = "off"

        // 风速
        const val speedControl = "speedControl"
        const val speed_auto = "auto"
        const val speed_quiet = "quiet"
        const val speed_s = "s"

        // 温度
        const val temperatureControl = "temperatureControl"

        // 模式
        const val modeControl = "modeControl"
        const val mode_auto = "auto"
        const val mode_cooling = "cool"
        const val mode_heating = "heat"
        const val mode_air_supply = "fan"
        const val mode_dry = "dry"

        // 灯带
        const val lightControl = "lightControl"
        const val light_off = "off"
        const val light_on = "on"

        const val swingLrControl = "swingLrControl"
        // 左右摆风
        const val swingLr_off = "off"
        const val swingLr_on = "on"
        /**
         * The left-right and up-down swing groups reuse the same "on", "off" and "a" values, so
         * only the key tells them apart.
         */
        const val swingLr_angle = "a"

        // 上下摆风
        const val swingUdControl = "swingUdControl"
        const val swingUd_off = "off"
        const val swingUd_on = "on"
        const val swingUd_angle = "a"

        // 静音
        const val quietControl = "quietControl"
        const val quietOn = "on"
        const val quietOff = "off"

        // 快速
        const val strongControl = "strongControl"

        /**
         * airModeControl has its own branch in controlDevice, which sends the value under
         * "airMode".
         */
        const val airModeSleep = "sleep"
        const val airModeControl = "airModeControl"
        const val airModeFast = "fast"
        const val airModeAuto = "auto"
        const val airModeNormal = "general"
    }

    /**
     * Only the new name goes in the body; the device id is passed to the GreeApi call through the
     * lambda, next to the serialized body m.
     */
    fun greeCloudRenameDevice(greeDeviceId: String, newName: String, callback: CommonCallback) {
        val body = JSONObject()
        body.put("newName", newName)
        postByOkHttp(GreeApi::class.java, body.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "greeCloudRenameDevice")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "greeCloudRenameDevice")
                }
            }, null,
            { it, m ->
                it.greeCloudRenameDevice(greeDeviceId, m)
            })
    }

    /**
     * houseId is always sent, while roomId and roomHeatPumpMode are left out of the body when they
     * are empty strings.
     */
    fun greeCloudChangeHouse(
        greeDeviceId: String,
        houseId: String,
        roomId: String,
        roomHeatPumpMode: String,
        callback: CommonCallback,
    ) {
        val body = JSONObject()
        body.put("houseId", houseId)

        if (roomId.isNotEmpty()) {
            body.put("roomId", roomId)
        }
        if (roomHeatPumpMode.isNotEmpty()) {
            body.put("roomHeatPumpMode", roomHeatPumpMode)
        }
        postByOkHttp(GreeApi::class.java, body.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "greeCloudChangeHouse")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "greeCloudChangeHouse")
                }
            }, null,
            { it, m ->
                it.greeCloudChangeHouse(greeDeviceId, m)
            })
    }

    /**
     * Sends a single boolean field, so the JSON body carries true or false, not a string.
     */
    fun changeIndependentMode(
        greeDeviceId: String,
        isIndependent: Boolean,
        callback: CommonCallback,
    ) {
        val body = JSONObject()
        body.put("isIndependent", isIndependent)
        postByOkHttp(GreeApi::class.java, body.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "changeIndependentMode")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "changeIndependentMode")
                }
            }, null,
            { it, m ->
                it.changeIndependentMode(greeDeviceId, m)
            })
    }

    /**
     * macAddress, customName and houseId are always put in the body, even when empty; the two room
     * fields are optional as in greeCloudChangeHouse.
     */
    fun greeCloudAddDevice(
        greeDeviceId: String,
        macAddress: String,
        houseId: String,
        customName: String,
        roomId: String,
        roomHeatPumpMode: String,
        callback: CommonCallback,
    ) {
        val body = JSONObject()
        body.put("macAddress", macAddress)
        body.put("customName", customName)
        body.put("houseId", houseId)
        if (roomHeatPumpMode.isNotEmpty()) {
            body.put("roomHeatPumpMode", roomHeatPumpMode)
        }
        if (roomId.isNotEmpty()) {
            body.put("roomId", roomId)
        }
        postByOkHttp(GreeApi::class.java, body.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "greeCloudAddDevice")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "greeCloudAddDevice")
                }
            }, null,
            { it, m ->
                it.greeCloudAddDevice(greeDeviceId, m)
            })
    }

    /**
     * The query always carries env=prod, and the reply body is parsed here before the caller is
     * told.
     */
    fun greeCloudGetToken(callback: CommonCallback) {
        val params = mapOf(
            "env" to "prod"
        )
        getByOkHttp(
            GreeApi::class.java,
            params,
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "greeCloudGetToken")
                }

                override fun onSuccess(data: String) {
                    // JSONObject throws JSONException on a body that is not a JSON object, and
                    // that exception is not caught inside this listener.
                    val obj = JSONObject(data)
                    // optString returns an empty string when a key is absent, so a reply without
                    // these keys overwrites both stored tokens with empty strings.
                    DeviceManger.grHeatPumpToken = obj.optString("token")
                    DeviceManger.grHeatPumpAccessToken = obj.optString("accessToken")
                    callback.onSuccess(data, "greeCloudGetToken")
                }
            },
            null
        ) { it, m ->
            it.greeCloudGetToken(m)
        }
    }

    /**
     * Sends an empty query map, and the endpoint gets only the device id; results are tagged
     * "greeCloudGetDevices", not with this method's name.
     */
    fun gainGreeDeviceStatus(greeDeviceId: String, callback: CommonCallback) {
        getByOkHttp(
            GreeApi::class.java,
            emptyMap(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "greeCloudGetDevices")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "greeCloudGetDevices")
                }
            },
            null
        ) { it, m ->
            it.greeCloudGetDeviceStatus(greeDeviceId)
        }
    }

    /**
     * Wraps each id in its own {"id": ...} object, keeping list order; an empty list gives an
     * empty array.
     */
    fun gainDeviceIdArray(ids: List<String>): JSONArray {
        val array = JSONArray()
        for (s in ids) {
            val device = JSONObject()
            device.put("id", s)
            array.put(device)
        }
        return array
    }

    /***
     * 设备控制指令
     * @param ids 设备id数组
     * @param actions hashMap 具体需要执行的动作键值对
     * @param roomId 设备所在房间Id
     */
    fun controlDevice(ids: List<String>, actions: HashMap<String, String>, roomId: String, callback: CommonCallback) {
        // The first id picks the endpoint path, so an empty ids list throws
        // IndexOutOfBoundsException before any request is built.
        val mainDeviceId = ids[0]
        val body = JSONObject()
        val payload = JSONObject()
        payload.put("devices", gainDeviceIdArray(ids))
        val cmd = JSONObject()
        val array = JSONArray()

        // Every key is appended to the actions array, even one that matches no branch below;
        // HashMap iteration order is unspecified, so the array order may differ from insertion
        // order.
        for (action in actions) {
            array.put(action.key)
            // Branches are tried in order and the first key containing a control name wins, e.g.
            // key "powControl" with value "on" puts "pow":"on" into cmd.
            if (action.key.contains(powControl)) {
                cmd.put("pow", action.value)
            } else if (action.key.contains(speedControl)) {
                cmd.put("speed", action.value)
            } else if (action.key.contains(temperatureControl)) {
                // The temperature is sent as a number; a value such as "24.5" or "" makes toInt
                // throw NumberFormatException.
                cmd.put("temperature", action.value.toInt())
                // Every temperature command also sets this flag to 1.
                cmd.put("supportEightToThirtyDC", 1)
            } else if (action.key.contains(modeControl)) {
                cmd.put("mode", action.value)
            } else if (action.key.contains(lightControl)) {
                cmd.put("light", action.value)
            } else if (action.key.contains(airModeControl)) {
                cmd.put("airMode", action.value)
            } else if (action.key.contains(swingLrControl)) {
                cmd.put("swingLr", action.value)
            } else if (action.key.contains(swingUdControl)) {
                cmd.put("swingUd", action.value)
            } else if (action.key.contains(quietControl)) {
                cmd.put("quiet", action.value)
            } else if (action.key.contains(strongControl)) {
                cmd.put("strong", action.value)
            }
        }
        // For ids ["a","b"] and {powControl:"on"}, the payload becomes
        // {"devices":[{"id":"a"},{"id":"b"}],"cmd":{"pow":"on","actions":["powControl"]}}.
        cmd.put("actions", array)
        payload.put("cmd", cmd)
        // The payload is put in as a string, so the body carries it as an escaped JSON string, not
        // as a nested object.
        body.put("payload", payload.toString())

        if (roomId.isNotEmpty()) {
            body.put("roomId", roomId)
        }

        postByOkHttp(GreeApi::class.java, body.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "controlDevice")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "controlDevice")
                }
            }, null,
            { it, m ->
                it.greeCloudControlDevice(mainDeviceId, m)
            })
    }


    /**
     * Only the first id is sent, as part of the delete call; the body is an empty map, and later
     * ids in the list are not used.
     */
    fun removeDevice(ids: List<String>, callback: CommonCallback) {
        val mainDeviceId = ids[0]
        postByOkHttp(
            GreeApi::class.java,
            emptyMap(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "removeDevice")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "removeDevice")
                }
            },
            null, { it, m ->
                it.greeCloudDeleteDevice(mainDeviceId)
            })
    }

    /**
     * Both parameters are nullable in the interface, though this class always passes a non-null
     * message or data and a non-null type tag.
     */
    interface CommonCallback {
        fun onFailure(message: String?, type: String?)
        fun onSuccess(data: String?, type: String?)
    }
}
