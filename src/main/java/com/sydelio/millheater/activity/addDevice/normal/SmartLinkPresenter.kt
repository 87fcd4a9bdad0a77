/*
 * Wraps the shared multicast smart-link instance that sends Wi-Fi credentials to a device, with a
 * connecting flag guarding start and stop. A start call while linking is ignored, and stopLink
 * does nothing until a start has succeeded.
 */
package com.sydelio.millheater.activity.addDevice.normal

import com.bradalin.cloudservice.AC
import com.hiflying.smartlink.ISmartLinker
import com.hiflying.smartlink.OnSmartLinkListener
import com.hiflying.smartlink.v7.MulticastSmartLinker
import com.sydelio.millheater.application.MyApplication

class SmartLinkPresenter {
    /**
     * Set only after start returns without error and cleared by stopLink, so a second start is
     * blocked while a link runs.
     */
    var mIsConncting = false
    var mSmartLinker: ISmartLinker? = MulticastSmartLinker.getInstance()

    init {
        (mSmartLinker as MulticastSmartLinker).setMixType(1)
    }

    /**
     * 开始配网
     */
    fun startLink(onSmartLinkListener: OnSmartLinkListener, pwd: String, ssid: String) {
        if (!mIsConncting) {
            try {
                mSmartLinker!!.setTimeoutPeriod(AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT) //配网超时
                mSmartLinker!!.setOnSmartLinkListener(onSmartLinkListener)
                mSmartLinker!!.setOthers("")
                mSmartLinker!!.start(MyApplication.context, pwd, ssid)
                mIsConncting = true
            } catch (e: Exception) {
                e.printStackTrace()
                // On a failed start the listener is detached and told of a timeout, and the flag
                // stays false so a later call can retry.
                mSmartLinker!!.setOnSmartLinkListener(null)
                onSmartLinkListener.onTimeOut()
            }
        }
    }

    /**
     * 停止配网
     */
    fun stopLink() {
        if (mIsConncting) {
            // The listener is detached before stop so no callback reaches it once stopped.
            mSmartLinker!!.setOnSmartLinkListener(null)
            mSmartLinker!!.stop()
            mIsConncting = false
        }
    }
}
