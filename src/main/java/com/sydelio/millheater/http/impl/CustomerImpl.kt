/*
 * Sends three customer requests through the POST helper inherited from HttpUtil: a token refresh,
 * an account status check with login and password, and a customer deletion. Each method passes a
 * body, an inline listener that logs failures with ILog before forwarding them, and a lambda that
 * picks the CustomerApi call. Results reach the caller's CommonCallback tagged with the method
 * name, so one listener can tell the three requests apart.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.CustomerApi
import com.sydelio.millheater.utils.ILog
import org.json.JSONObject

class CustomerImpl : HttpUtil<CustomerApi>() {

    interface CommonCallback {
        fun onSuccess(data: String?, method: String)
        fun onFailure(message: String?, method: String)
    }

    fun refreshToken(
        refresh_token: String,
        callback: CommonCallback
    ) {
        val body = mutableMapOf<String, String>()
        // The lambda below ignores this map. Instead it passes the token to refreshToken as a
        // string prefixed with "Bearer ".
        body.put("refresh_token", refresh_token)
        postByOkHttp(CustomerApi::class.java,
            body.toMap(),
            object : ActionCallbackListener<String> {
                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "refreshToken")
                }

                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "refreshToken")
                }
            }, null) { action, _ ->
            action.refreshToken("Bearer $refresh_token")
        }
    }

    fun checkStatus(login: String, password: String, callback: CommonCallback) {
        val body = mutableMapOf<String, String>()
        body.put("login",login)
        body.put("password",password)
        postByOkHttp(CustomerApi::class.java,
            body.toMap(),
            object : ActionCallbackListener<String> {
                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "checkStatus")
                }

                // After logging, the failure type is dropped, so only the message and the method
                // tag reach the caller.
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "checkStatus")
                }
            }, null) { action, requestBody ->
            action.checkStatus(requestBody)
        }
    }

    fun deleteCustomer(callback: CommonCallback) {
        // Unlike the other two methods, this one sends a JSON string, {"keepMetrics":true}, rather
        // than a key-value map, so postByOkHttp receives a String.
        val body = JSONObject().apply {
            put("keepMetrics",true)
        }
        postByOkHttp(CustomerApi::class.java,
            body.toString(),
            object : ActionCallbackListener<String> {
                override fun onSuccess(data: String?) {
                    callback.onSuccess(data, "deleteCustomer")
                }

                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "deleteCustomer")
                }
            }, null) { action, requestBody ->
            action.deleteCustomer(requestBody)
        }
    }
}
