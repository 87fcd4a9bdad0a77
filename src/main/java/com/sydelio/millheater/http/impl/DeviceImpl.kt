/*
 * Wraps the device calls of DeviceApi: reading device data and types, adding, renaming, moving and
 * deleting devices, heater timers, sensor-to-room bindings and temperature calibration. Each
 * method takes plain arguments and a callback, and builds a request body, either a Map or a JSON
 * string. It hands that body to the inherited postByOkHttp along with a listener and a lambda. The
 * lambda is given a DeviceApi and a RequestBody and returns the DeviceApi call to issue, passing
 * the RequestBody on only for endpoints whose call takes one. The listener forwards the failure
 * message or success data to the caller's callback with a fixed tag string, and DeviceImpl keeps
 * no fields, so its methods can run in any order.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.data.AcResponseData.newcloudbeans.SensorRoomItem
import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.DeviceApi
import com.sydelio.millheater.utils.ILog
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

/**
 * Gets postByOkHttp from HttpUtil, typed to DeviceApi, and adds only request-building methods on
 * top of it.
 */
class DeviceImpl() : HttpUtil<DeviceApi>() {

    /**
     * Callers receive each outcome here; type is the literal tag chosen by the calling method, not
     * a value from the server, so one callback object can tell apart several requests only as far
     * as their tags differ.
     */
    interface CommonCallback {
        fun onFailure(message: String?, type: String)

        fun onSuccess(data: String?, type: String)
    }

    //Settings For App Gen 3 devices
    fun deviceControlGen3ForApp(deviceId: String, jsonObj: String,
                                callback: CommonCallback) {
        // jsonObj is sent as given, with no parsing or checks here; both outcomes are tagged
        // "addHome".
        postByOkHttp(DeviceApi::class.java, jsonObj, object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"addHome")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "addHome")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.deviceControlGen3ForApp(deviceId=deviceId,body=requestBody)

        })
    }

    fun getDeviceData(deviceId:String,callback: CommonCallback) {
        // Captured before the request starts and closed over by the listener, so each call times
        // its own request.
        val startTime = System.currentTimeMillis()
        val map = mutableMapOf<String, Any>()
        map["deviceId"] = deviceId
        // The body holds only deviceId, but the lambda calls getDeviceData with deviceId alone and
        // does not pass the RequestBody on.
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                // Elapsed milliseconds are divided by 1000 as Longs, so the log shows whole
                // seconds rounded down: 1999 ms logs 0, 2500 ms logs 2.
                ILog.p("~getDeviceData onFailure time use ${(System.currentTimeMillis() - startTime) / 1000}")
                ILog.p("message $message")
                // Both outcomes carry the tag "addHome", the same tag used by getDevicesTypes,
                // deleteDevice and addDevice.
                callback.onFailure(message,"addHome")
            }

            override fun onSuccess(data: String) {
                ILog.p("~getDeviceData onSuccess time use ${(System.currentTimeMillis() - startTime) / 1000}")
                callback.onSuccess(data, "addHome")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.getDeviceData(deviceId=deviceId)

        })
    }

    fun getDevicesTypes(callback: CommonCallback) {
        val startTime = System.currentTimeMillis()
        val map = mutableMapOf<String, Any>()
        // The map is empty, and the lambda calls getDevicesTypes with no arguments, so the
        // RequestBody goes unused.
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("~getDevicesTypes onFailure time use ${(System.currentTimeMillis() - startTime) / 1000}")
                ILog.p("message $message")
                callback.onFailure(message,"addHome")
            }

            override fun onSuccess(data: String) {
                ILog.p("~getDevicesTypes onSuccess time use ${(System.currentTimeMillis() - startTime) / 1000}")
                callback.onSuccess(data, "addHome")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.getDevicesTypes()

        })
    }

    fun deleteDevice(deviceId: String,  callback: CommonCallback) {
        val map = mutableMapOf<String, Any>()
        // keepMetrics is always true here, and the caller cannot change it; deviceId reaches the
        // server only through the deleteDevice call in the lambda.
        map["keepMetrics"] = true
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"addHome")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "addHome")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.deleteDevice(deviceId,body = requestBody)
        })
    }

    fun addDevice(deviceId: String,  customName:String,houseId:String,roomId:String, callback: CommonCallback) {
        val map = mutableMapOf<String, Any>()
        // Empty strings are left out rather than sent as "", so passing "" for all three yields an
        // empty map body. For example, ("", "h1", "") sends only houseId.
        if (customName.isNotEmpty()) map["customName"]=customName
        if (houseId.isNotEmpty()) map["houseId"]=houseId
        if (roomId.isNotEmpty()) map["roomId"]=roomId
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"addHome")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "addHome")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.addDevice(deviceId,body = requestBody)
        })
    }

    // Registers a first-generation device, already bound in the old cloud, with this customer.
    fun addG1Device(ableDeviceId: Long, customName: String, houseId: String, physicalDeviceId: String, callback: CommonCallback) {
        val map = mutableMapOf<String, Any>()
        if (customName.isNotEmpty()) map["customName"] = customName
        if (houseId.isNotEmpty()) map["houseId"] = houseId
        // Unlike customName and houseId, physicalDeviceId is always included, even when it is
        // empty.
        map["physicalDeviceId"] = physicalDeviceId
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                // Failures are passed on without logging, and both outcomes are tagged
                // "addG1Device". ableDeviceId goes to ableCloudAddDevice alongside the body, not
                // inside it.
                callback.onFailure(message, "addG1Device")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "addG1Device")
            }
        }, null, { api: DeviceApi, requestBody: RequestBody ->
            api.ableCloudAddDevice(ableDeviceId, requestBody)
        })
    }

    //重新编辑设备名称
    fun renameDevice(deviceId: String, newName:String,  callback: CommonCallback) {
        val map = mutableMapOf<String, Any>()
        // An empty newName leaves the map empty, so the request still goes out, just with no name
        // field.
        if (newName.isNotEmpty()) map["newName"]=newName
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"renameDevice")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "renameDevice")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.renameDevice(deviceId,body =requestBody)
        })
    }
    //change Devices another Home Or Room
    fun changeDeviceOtherHomeOrRoom(deviceId: String, roomId:String,houseId:String,  callback: CommonCallback) {
        val map = mutableMapOf<String, Any>()
        // Either id is dropped when empty, so a caller can move a device to another room, another
        // house, or both. Passing "" for both sends an empty map.
        if (roomId.isNotEmpty()) map["roomId"]=roomId
        if (houseId.isNotEmpty()) map["houseId"]=houseId
        postByOkHttp(DeviceApi::class.java, map.toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"changeDeviceOtherHomeOrRoom")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "changeDeviceOtherHomeOrRoom")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.changeDeviceOtherHomeOrRoom(deviceId,body =requestBody)
        })
    }
    //Get Heater Timers
    fun listDeviceTimers(deviceId: String,  callback: CommonCallback) {
        // A fresh empty map is built only to satisfy postByOkHttp; listDeviceTimers takes deviceId
        // alone, and the RequestBody is ignored.
        postByOkHttp(DeviceApi::class.java, mutableMapOf<String,Any>().toMap(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"listDeviceTimers")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "listDeviceTimers")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.listDeviceTimers(deviceId)
        })
    }
       //Create Heater Timers
    fun createTimer(
        deviceId:String,
        name:String,activationTime:Int,
        repeatOnIn:ArrayList<Int>,
        setting:String,isActive:Boolean,
        callback: HouseImpl.CommonCallback
    ) {
        // The timer is sent as a JSON object with name, activationTime, setting, isActive and
        // repeatOn. The callback here is HouseImpl.CommonCallback rather than this class's own
        // interface.
        val data = JSONObject()
        data.put("name", name)
        data.put("activationTime", activationTime)
        data.put("setting", setting)
        data.put("isActive", isActive)
        val repeatOn =JSONArray()
        // Day numbers run from 0 for Monday to 5 for Saturday. Order and duplicates are kept, so
        // [0, 2, 6] becomes ["Monday","Wednesday","Sunday"] and [1, 1] becomes
        // ["Tuesday","Tuesday"].
        if (repeatOnIn.size>0){
            for (i in repeatOnIn){
                when(i){
                    0->{
                        repeatOn.put("Monday")
                    }
                    1->{
                        repeatOn.put("Tuesday")
                    }
                    2->{
                        repeatOn.put("Wednesday")
                    }
                    3->{
                        repeatOn.put("Thursday")
                    }
                    4->{
                        repeatOn.put("Friday")
                    }
                    5->{
                        repeatOn.put("Saturday")
                    }
                    else->{
                        // Every value not matched above, meaning 6 but also negatives or 7 and up,
                        // becomes "Sunday".
                        repeatOn.put("Sunday")
                    }
                }
            }
        }
        // repeatOn is always present; an empty repeatOnIn gives [], since the loop would add
        // nothing even without the size check.
        data.put("repeatOn", repeatOn)
        // The JSON string is the body, and deviceId is passed separately to createTimer in the
        // lambda.
        postByOkHttp(DeviceApi::class.java, data.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"createTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "createTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.createTimer(deviceId,body = requestBody)
        })
    }
    //update Heater Timers
    fun updateTimer(
        deviceId:String,
        timerId:String,
        name:String,activationTime:Int, repeatOnIn:ArrayList<Int>, setting:String, isActive:Boolean,
        callback: HouseImpl.CommonCallback
    ) {
        // Builds the same JSON as createTimer, with the same day mapping. timerId is not in the
        // body but is passed to updateHeaterTimers as heaterTimerId.
        val data = JSONObject()
        data.put("name", name)
        data.put("activationTime", activationTime)
        data.put("setting", setting)
        data.put("isActive", isActive)
        val repeatOn =JSONArray()
        if (repeatOnIn.size>0){
            for (i in repeatOnIn){
                when(i){
                    0->{
                        repeatOn.put("Monday")
                    }
                    1->{
                        repeatOn.put("Tuesday")
                    }
                    2->{
                        repeatOn.put("Wednesday")
                    }
                    3->{
                        repeatOn.put("Thursday")
                    }
                    4->{
                        repeatOn.put("Friday")
                    }
                    5->{
                        repeatOn.put("Saturday")
                    }
                    else->{
                        repeatOn.put("Sunday")
                    }
                }
            }
        }
        data.put("repeatOn", repeatOn)
        postByOkHttp(DeviceApi::class.java, data.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"updateTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "updateTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.updateHeaterTimers(deviceId, body = requestBody, heaterTimerId = timerId)
        })
    }
     //Activate Heater Timers
    fun activeTimer(deviceId: String,  jsonObject: JSONObject,  callback: HouseImpl.CommonCallback) {
        // The caller's JSONObject is serialized as it stands, so its fields decide the whole body.
        // The lambda sends it through activeHouseTimers with deviceId.
        postByOkHttp(DeviceApi::class.java, jsonObject.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.activeHouseTimers(deviceId,body = requestBody)
        })
    }
    //Delete Heater Timers
    fun deleteTimer(deviceId: String, timerId: String,  callback: CommonCallback) {
        // "{}" is built as the body, but deleteTimer receives only deviceId and timerId, so the
        // RequestBody goes unused.
        postByOkHttp(DeviceApi::class.java, JSONObject().toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                // Both outcomes are tagged "activeTimer", as are all the sensor and calibration
                // methods below.
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.deleteTimer(deviceId,timerId = timerId)
        })
    }
    //Assign sensor to rooms
    fun assignSensorToRooms(sensorId: String, roomList:List<SensorRoomItem>, callback: CommonCallback) {
        // Each SensorRoomItem becomes {"roomId","bindFlag","tempFlag"} inside
        // assignmentParameters. An empty roomList still sends {"assignmentParameters":[]}.
        val data = JSONObject()
        val assignmentParameters = JSONArray()
        for (roomItem in roomList){
            val roomData = JSONObject()
            roomData.put("roomId",roomItem.id)
            roomData.put("bindFlag",roomItem.isBindFlag)
            roomData.put("tempFlag",roomItem.isTempFlag)
            // Entries are appended in roomList order, one per item, with no merging of repeated
            // room ids.
            assignmentParameters.put(roomData)
        }
        data.put("assignmentParameters", assignmentParameters)
        postByOkHttp(DeviceApi::class.java, data.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.assignSensorToRooms(sensorId, body = requestBody)
        })
    }
    //Get Sensor Rooms List
    fun getSensorRooms(deviceId: String,  callback: CommonCallback) {
        // The "{}" body is built but not used; getSensorRooms is called with deviceId alone.
        postByOkHttp(DeviceApi::class.java, JSONObject().toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.getSensorRooms(deviceId)
        })
    }
    //Delete Sensor Rooms
    fun deleteSensorBindRoom(deviceId: String, roomId: String,  callback: CommonCallback) {
        // Like deleteTimer, only the path values deviceId and roomId reach deleteSensorBindRoom,
        // and the "{}" body is ignored.
        postByOkHttp(DeviceApi::class.java, JSONObject().toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.deleteSensorBindRoom(deviceId,roomId = roomId)
        })
    }
    fun calibrateDeviceTemperature(deviceId: String,targetAmbientTemperature:Float,  callback: CommonCallback) {
        val data = JSONObject()
        // The body holds only the target temperature, for example
        // {"targetAmbientTemperature":21.5}; deviceId travels separately to
        // calibrateDeviceTemperature.
        data.put("targetAmbientTemperature",targetAmbientTemperature)
        postByOkHttp(DeviceApi::class.java, data.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.calibrateDeviceTemperature(deviceId, body = requestBody)
        })
    }

    fun sensorBindRoom(deviceId:String,roomId:String, tempFlag: Boolean?,bindFlag: Boolean?,callback: CommonCallback){
        val data=JSONObject()
        // A null flag is left out of the body, while false is sent, so the caller can change one
        // flag without sending the other. With both null the body is "{}".
        tempFlag?.let {
            data.put("tempFlag",tempFlag)
        }
        bindFlag?.let {
            data.put("bindFlag",bindFlag)
        }
        // The body goes to sensorBindRoom along with deviceId and roomId, which are not repeated
        // inside the JSON.
        postByOkHttp(DeviceApi::class.java, data.toString(), object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message,"activeTimer")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "activeTimer")
            }

        }, null, {api:DeviceApi,requestBody:RequestBody->
            api.sensorBindRoom(deviceId=deviceId,roomId = roomId, body = requestBody)
        })
    }
}
