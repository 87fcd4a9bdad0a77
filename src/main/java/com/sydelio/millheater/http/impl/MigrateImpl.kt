/*
 * Wraps three account and device migration requests on MigrateApi. Each method builds a JSON body
 * or a query map from its arguments. It hands that, a listener and a lambda picking the MigrateApi
 * method to the inherited postByOkHttp or getByOkHttp. The listener relays the outcome to a
 * CommonCallback with a fixed operation tag. No state is kept between calls.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.MigrateApi
import com.sydelio.millheater.utils.ILog
import org.json.JSONObject

class MigrateImpl : HttpUtil<MigrateApi>()  {
    fun migrateCustomer(email: String, password: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("password", password)
        val jsonObject2 = JSONObject()
        jsonObject2.put("type", "email")
        jsonObject2.put("value", email)
        jsonObject.put("login", jsonObject2)

        postByOkHttp(
            MigrateApi::class.java,
            jsonObject.toString(),
            object : ActionCallbackListener<String> {
                // The listener's own type argument is dropped, and the caller always gets
                // "migrateCustomer" as the tag. One shared CommonCallback can tell requests apart
                // by it.
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "migrateCustomer")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "migrateCustomer")
                }
            },
            null,
            { action, requestBody ->
                action.migrateCustomer(requestBody)
            }
        )
    }

    /**
     * Sends login plus a fixed loginType of "email" as query parameters. The result is tagged
     * "getUserMigrationStatus", not with this method's name.
     */
    fun migrationStatus(email: String, callback: CommonCallback) {
        val params = mutableMapOf<String, String>()
        params["login"] = email
        params["loginType"] = "email"
        val listener = object : ActionCallbackListener<String> {
            override fun onFailure(message: String, type: String) {
                ILog.p("message $message")
                callback.onFailure(message, "getUserMigrationStatus")
            }

            override fun onSuccess(data: String) {
                callback.onSuccess(data, "getUserMigrationStatus")
            }
        }
        // The lambda's params parameter shadows the outer map. getByOkHttp receives the outer map
        // and this wrapper as its last argument.
        HttpUtilCallbackGet<MigrateApi, String?> { action, params -> action.migrationStatus(params) }.run {
            getByOkHttp(MigrateApi::class.java, params, listener, null, this)
        }
    }

    /**
     * Builds a flat JSON object of four string fields. customName is the second argument but is
     * written after ableCloudSubDomainId, so callers must keep argument order straight.
     */
    fun migrationDeviceByMac(macAddress: String, customName: String, ableCloudSubDomainId: String, houseId: String, callback: CommonCallback) {
        val jsonObject = JSONObject()
        jsonObject.put("macAddress", macAddress)
        jsonObject.put("ableCloudSubDomainId", ableCloudSubDomainId)
        jsonObject.put("customName", customName)
        jsonObject.put("houseId", houseId)

        postByOkHttp(
            MigrateApi::class.java,
            jsonObject.toString(),
            object : ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "migrationDeviceByMac")
                }

                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "migrationDeviceByMac")
                }
            },
            null,
            { action, requestBody ->
                action.migrationDeviceByMac(requestBody)
            }
        )
    }

    /**
     * Receives every result from this class, with type carrying the operation tag.
     */
    interface CommonCallback {
        fun onFailure(message: String?, type: String)

        fun onSuccess(data: String?, type: String)
    }
}
