/*
 * Wraps device cloud requests on top of HttpUtil. Each method posts through postByOkHttp with a
 * lambda that picks the DeviceApi endpoint, and reports to a CommonCallback with a fixed string
 * tag instead of the listener's type. Renaming and deleting also send an ACMsg through
 * ApiServiceManager, in opposite orders: rename waits for the ACMsg step before its HTTP call,
 * while delete sends the ACMsg only after HTTP success. A failure at either stage ends the chain
 * with onFailure.
 */
package com.sydelio.millheater.http.impl

import com.bradalin.service.ACMsg
import com.sydelio.millheater.api.ApiServiceManager
import com.sydelio.millheater.api.LoadAcNetDateInterFace
import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.DeviceApi
import com.sydelio.millheater.utils.ILog
import org.json.JSONObject

class AbleImpl : HttpUtil<DeviceApi>() {

    fun ableChangeHouse(
        deviceId: Long,
        houseId: String,
        callback: CommonCallback
    ) {
        // Only houseId travels in the JSON body; deviceId goes to the endpoint as a string.
        val json = JSONObject()
        json.put("houseId", houseId)
        postByOkHttp<String>(
            DeviceApi::class.java,
            json.toString(),
            object : ActionCallbackListener<String> {
                // The listener's own type is dropped, and the caller gets the fixed tag instead.
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback?.onFailure(message, "ableCloudChangeHouse")
                }

                override fun onSuccess(data: String) {
                    callback?.onSuccess(data, "ableCloudChangeHouse")
                }
            }, null, { deviceApi, body -> deviceApi.ableCloudChangeHouse(deviceId.toString(), body) }
        )
    }

    fun ableCloudRenameDevice(
        ableDeviceId: Long,
        newName: String,
        callback: CommonCallback
    ) {
        // Rename through the ACMsg service first, then through the HTTP API
        val acMsg = ACMsg.getACMsg("milltype")
        acMsg.setName("changeDeviceName")
        acMsg.put("deviceId", ableDeviceId)
        acMsg.put("value", newName)
        // The HTTP rename is sent only inside loadFormNet, so an ACMsg failure stops the chain
        // before any HTTP call is made.
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, object : LoadAcNetDateInterFace {
            override fun loadFormNet(acMsg: String) {
                val json = JSONObject()
                json.put("newName", newName)

                postByOkHttp<String>(
                    DeviceApi::class.java,
                    json.toString(),
                    object : ActionCallbackListener<String> {
                        override fun onFailure(message: String, type: String) {
                            ILog.p("message $message")
                            callback?.onFailure(message, "ableCloudRenameDevice")
                        }

                        override fun onSuccess(data: String) {
                            callback?.onSuccess(data, "ableCloudRenameDevice")
                        }
                    }, null, { deviceApi, body -> deviceApi.ableCloudRenameDevice(ableDeviceId, body) }
                )
            }

            // Uses the same tag as an HTTP failure, so the tag alone does not show which stage
            // failed.
            override fun loadFormNetFailure(message: String) {
                callback.onFailure(message, "ableCloudRenameDevice")
            }

        })

    }

    fun ableCloudDeleteDevice(ableDeviceId: Long, callback: CommonCallback) {
        // Delete through the HTTP API first, then through the ACMsg service
        postByOkHttp<String>(
            DeviceApi::class.java,
            mutableMapOf<String, String>().toMap(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback?.onFailure(message, "ableCloudDeleteDevice")
                }

                // The ACMsg delete starts only after HTTP success, and its own response is not
                // forwarded: the caller receives the HTTP data.
                override fun onSuccess(data: String) {
                    val acMsg = ACMsg.getACMsg("milltype")
                    acMsg.setName("deleteDevice")
                    acMsg.put("deviceId", ableDeviceId)
                    ApiServiceManager.getInstance().loadAcNetDate(acMsg, object : LoadAcNetDateInterFace {
                        override fun loadFormNet(acMsg: String) {
                            callback?.onSuccess(data, "ableCloudDeleteDevice")
                        }

                        // This is reached after the HTTP delete has already succeeded, so
                        // onFailure here follows a completed HTTP request.
                        override fun loadFormNetFailure(message: String) {
                            callback?.onFailure(message, "ableCloudDeleteDevice")
                        }

                    })
                }
            }, null, { deviceApi, body -> deviceApi.ableCloudDeleteDevice(ableDeviceId) }
        )

    }

    fun ableCloudGetDevices(
        houseId: String,
        callback: CommonCallback
    ) {
        // As with delete, the empty map body is unused; houseId is the only value the endpoint
        // gets.
        postByOkHttp<String>(
            DeviceApi::class.java,
            mutableMapOf<String, String>().toMap(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    // Both outcomes carry the tag "addHome", and callers see that tag rather than
                    // the method's name.
                    callback?.onFailure(message, "addHome")
                }

                override fun onSuccess(data: String) {
                    callback?.onSuccess(data, "addHome")
                }
            }, null, { deviceApi, body -> deviceApi.ableCloudGetDevices(houseId) }
        )
    }

    /**
     * Receives each request's outcome; type holds the fixed tag chosen in this class, for example
     * "ableCloudDeleteDevice".
     */
    interface CommonCallback {
        fun onFailure(
            message: String,
            type: String
        )

        fun onSuccess(
            data: String,
            type: String
        )

    }


}
