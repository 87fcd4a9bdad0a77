/*
 * Asks the server, through the GET helper inherited from HttpUtil, whether prices can be used for
 * a given post code. The raw string reply goes to a caller-supplied CommonCallback, tagged
 * "checkCouldUsePrice" so that one listener can serve several kinds of request.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.AiPriceApi

class AiPriceImpl : HttpUtil<AiPriceApi>() {

    interface CommonCallback {
        fun onSuccess(data: String?, method: String)
        fun onFailure(message: String, method: String)
    }

    fun checkCouldUsePrice(callback: CommonCallback, postCode: String) {
        val body = mutableMapOf<String, String>()
        body.put("postCode", postCode)
        val actionCallback = object : ActionCallbackListener<String?> {
            override fun onSuccess(data: String?) {
                callback.onSuccess(data, "checkCouldUsePrice")
            }

            // The failure type is dropped, so the caller receives only the message and the method
            // tag.
            override fun onFailure(message: String, type: String) {
                callback.onFailure(message, "checkCouldUsePrice")
            }
        }
        val callbackGet = HttpUtilCallbackGet<AiPriceApi, String?> { action, map ->
            action.checkCouldUsePrice(map)
        }
        getByOkHttp(AiPriceApi::class.java, body, actionCallback, null, callbackGet)
    }
}
