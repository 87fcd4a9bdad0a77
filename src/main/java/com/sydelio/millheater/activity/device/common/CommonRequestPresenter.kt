/*
 * Sends a named request with string parameters through the shared API service and reports the
 * outcome to an optional callback. reqStart fires before sending, and reqEnd fires when the reply
 * or failure comes back, with the tag passed through so one callback can tell requests apart.
 * parseBean turns a reply string into a typed object.
 */
package com.sydelio.millheater.activity.device.common

import com.bradalin.service.ACMsg
import com.sydelio.millheater.R
import com.sydelio.millheater.api.ApiServiceManager
import com.sydelio.millheater.api.LoadAcNetDateInterFace
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.ToastHelper

open class  CommonRequestPresenter {

    interface ReqCallback {

        /**
         * 是否显示成功
         */
        fun showSuccess(): Boolean

        /**
         * 请求开始
         */
        fun reqStart()

        /**
         * 请求结束
         */
        fun reqEnd(tag: String, success: Boolean, message: String?)
    }

    fun req(tag:String,reqParam: MutableMap<String, String>,reqName: String, callback: ReqCallback?) {

        callback?.reqStart()

        val acMsg = ACMsg.getACMsg("milltype")
        acMsg.setName(reqName)
        for ((k, v) in reqParam) {
            acMsg.put(k, v)
        }
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, object : LoadAcNetDateInterFace {
            override fun loadFormNet(acMsg: String) {

                ILog.p("CommonRequestPresenter req $tag success $acMsg")

                // A success toast shows only when a callback exists and asks for one.
                if (callback != null && callback!!.showSuccess()) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }

                callback?.reqEnd(tag,true,acMsg)

            }

            override fun loadFormNetFailure(message: String) {
                ILog.p("CommonRequestPresenter req $tag loadFormNetFailure $message")

                // An empty failure message falls back to the default error toast.
                if(message.isEmpty()){
                    ToastHelper.showTipError()
                }else{
                    ToastHelper.showTipError(message)
                }


                callback?.reqEnd(tag,false,message)
            }
        })

    }


    fun <T> parseBean(msg: String, cls:Class<T>): T {
        return JsonUtils.fromJsonToO(msg, cls)
    }
}
