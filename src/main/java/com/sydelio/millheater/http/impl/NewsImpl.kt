/*
 * Reads and updates a blog notification status on NewsApi, using a GET and a POST that take no
 * caller data. Both methods report to HouseImpl.CommonCallback rather than a callback of their
 * own. Each tags results with its method name.
 */
package com.sydelio.millheater.http.impl

import com.sydelio.millheater.http.HttpUtil
import com.sydelio.millheater.http.action.ActionCallbackListener
import com.sydelio.millheater.http.action.NewsApi
import com.sydelio.millheater.utils.ILog

class NewsImpl: HttpUtil<NewsApi>() {

    fun getBlogNotificationStatus(callback: HouseImpl.CommonCallback) {
        // The map stays empty, and the lambda ignores it via the underscore, so no query
        // parameters reach NewsApi.
        val params = HashMap<String, String>()
        // Logs both outcomes, whereas the update below logs only failures.
        val listener = object : ActionCallbackListener<String> {
            override fun onSuccess(data: String) {
                ILog.p("getBlogNotificationStatus onSuccess data $data")
                callback.onSuccess(data, "getBlogNotificationStatus")
            }

            override fun onFailure(message: String, type: String) {
                ILog.p("getBlogNotificationStatus onFailure message $message")
                callback.onFailure(message, "getBlogNotificationStatus")
            }
        }
        HttpUtilCallbackGet<NewsApi, String?> { action, _ -> action.getBlogNotificationStatus() }.run {
            getByOkHttp(NewsApi::class.java, params, listener, null, this)
        }
    }

    fun updateBlogNotificationStatus(callback: HouseImpl.CommonCallback) {
        // This empty map becomes the request body, passed as a map instead of a JSON string.
        val params = mutableMapOf<String, Any>()
        postByOkHttp(
            NewsApi::class.java, params,
            object: ActionCallbackListener<String> {
                override fun onFailure(message: String, type: String) {
                    ILog.p("message $message")
                    callback.onFailure(message, "updateBlogNotificationStatus")
                }
                override fun onSuccess(data: String) {
                    callback.onSuccess(data, "updateBlogNotificationStatus")
                }
            },
            null,
            { action, requestBody ->
                action.updateBlogNotificationStatus(requestBody)
            })
    }


}
