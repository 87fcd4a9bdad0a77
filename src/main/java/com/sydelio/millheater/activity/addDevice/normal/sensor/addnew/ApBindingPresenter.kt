/*
 * Provisions a sensor device either by the G2Util smart link or by sending Wi-Fi credentials to
 * the device's own hotspot. In the hotspot path, the Wi-Fi JSON is sent over UDP every 5 seconds
 * until the device answers with a "wifi" result. On "OK" the sender stops, the phone rejoins the
 * target network, and G2Util.startCheckState runs under a multicast lock. G2Util reports back
 * through the G2Callback overrides, which mostly call destroy and forward to bindingCallback.
 * G2Util.g2Callback is set through the class, not the instance, so it must be assigned before each
 * link starts.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil
import com.sydelio.millheater.activity.addDevice.normal.ConnectingPresenter
import com.sydelio.millheater.activity.addDevice.normal.WifiBean
import com.sydelio.millheater.activity.addDevice.normal.WifiIn
import com.sydelio.millheater.activity.addDevice.normal.sensor.G2Util
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.http.impl.MigrateImpl
import com.sydelio.millheater.utils.AppLogUtil
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.WifiCallBack
import com.sydelio.millheater.utils.WifiUtil

import java.net.DatagramPacket

class ApBindingPresenter : G2Util.G2Callback {
    var bindingCallback: BindingCallback? = null
    /**
     * Assigned only in allowMulticast, so it stays uninitialized if startGainThingName never ran.
     */
    lateinit var multicastLock: WifiManager.MulticastLock//这个要记得结束 destory关闭
    private val g2Util: G2Util
    private val tagTransWifiInfo = "tagTransWifiInfo"
    var sendWifiInfoHandler: SendWifiInfoHandler? = null
    var sendWifiInfogainDatagramSocketUtil: DatagramSocketUtil? = null

    init {
        g2Util = G2Util()
    }

    //正常连接
    fun startNormalLink(wifiName: String, wifiPass: String) {
        G2Util.g2Callback = this@ApBindingPresenter
        g2Util.smartAbleLink(wifiName, wifiPass)
    }

//*****************************************发送wifi信息给AP模式下的设备 start***************************************************
    class SendWifiInfoHandler(looper: Looper, private val datagramSocketUtil: DatagramSocketUtil) :
        Handler(looper) {
        /**
         * A startSend message sends its JSON and then posts a fresh copy 5000 ms later, so the
         * send repeats until stopSend arrives. A new Message is built because Android recycles the
         * handled one after dispatch.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == startSend) {
                val data = msg.obj.toString()
                datagramSocketUtil.sendUdpMsg(data, false, transWifiIp)
                val msg2 = Message()
                msg2.what = startSend
                msg2.obj = msg.obj
                sendMessageDelayed(msg2, 5000)
            } else if (msg.what == stopSend) {
                ILog.p("SendWifiInfoHandler stop send")
                AppLogUtil.i_2_disk_custom(tag, tag, "SendWifiInfoHandler stop send")
                // Clearing the queue stops the resend loop, and closing the socket leaves this
                // handler with nothing more to send.
                removeMessages(startSend)
                removeCallbacksAndMessages(null)
                datagramSocketUtil.close("datagramSocketUtil")
            }
        }
    }

    /**
     * Null name or password becomes an empty string. The same string is both sent and compared
     * against replies, so the two uses must produce identical text.
     */
    private fun gainWifiJson(wifiName: String?, wifiPass: String?): String {
        val wifiIn = WifiIn(wifiName ?: "", wifiPass ?: "")
        return JsonUtils.toJson(WifiBean(wifiIn))
    }

    /**
     * The step name and callback are set before the socket exists. The send loop is started before
     * receiving begins, so the first packet goes out before any reply can be handled.
     */
    fun apTransWifiInfo(wifiName: String?, wifiPass: String?) {
        g2Util.curentStep = "toApLink"
        G2Util.g2Callback = this@ApBindingPresenter
        g2Util.whenStartLink()

        val datagramSocketUtil2 = DatagramSocketUtil()
        this.sendWifiInfogainDatagramSocketUtil = datagramSocketUtil2
        datagramSocketUtil2.config(
            transWifiIp,
            true,
            transWifiSendPort,
            transWifiRecivePort,
            object : DatagramSocketUtil.DatagramCallback {
                override fun receiveMsg(receivedPacket: DatagramPacket) {
                    val resultStr = g2Util.gainDataPackageString(receivedPacket)
                    ILog.p("resultStr $resultStr")
                    // Only a reply with result "OK" or "NOK" acts. Any other reply leaves the
                    // 5-second resend loop running.
                    if (resultStr.contains("wifi")) {
                        // 忽略自己发出的wifi信息回显
                        if (resultStr != gainWifiJson(wifiName, wifiPass)) {
                            val result = JsonUtils.parseStrToObj(resultStr).optJSONObject("wifi").optString("result")
                            if (result == "OK") {
                                toChangeWifi(wifiName ?: "", wifiPass ?: "")
                            } else if (result == "NOK") {
                                bindingCallback?.showConnectFail("ap wifi NOK")
                            }
                        }

                    }
                }
            })

        // The handler runs on the main looper, so every repeated send happens on the main thread.
        sendWifiInfoHandler = SendWifiInfoHandler(Looper.getMainLooper(), datagramSocketUtil2)
        val msg = sendWifiInfoHandler!!.obtainMessage()
        val data = gainWifiJson(wifiName, wifiPass)
        msg.obj = data
        msg.what = startSend
        msg.sendToTarget()

        datagramSocketUtil2.startReceive()
    }

//*****************************************发送wifi信息给AP模式下的设备 end***************************************************

    //发送结束后切换WiFi , 开始获取thingName
    var deviceGainWifiInfo = false//记录设备是否获取了Wi-Fi信息
    /**
     * Sending stopSend is asynchronous, so the socket is closed here right away and is closed
     * again when the handler processes stopSend.
     */
    fun toChangeWifi(wifiName: String, wifiPass: String) {
        deviceGainWifiInfo = true
        sendWifiInfoHandler?.sendEmptyMessage(stopSend)
        sendWifiInfogainDatagramSocketUtil?.close(tagTransWifiInfo)
        g2Util.curentStep = "startGainThingName"
        WifiUtil.getIns().disConnect()
        WifiUtil.getIns().init(MyApplication.context)
        WifiUtil.getIns().init(MyApplication.context)
        // Only a true result moves on to startGainThingName. A false result ends the flow
        // silently, and a null result throws at result!!.
        WifiUtil.getIns().changeToWifi(wifiName, wifiPass, object : WifiCallBack {
            override fun connected(result: Boolean?) {
                result!!
                ILog.p("WifiUtil  connected $result")
                AppLogUtil.i_2_disk_custom(tag, tag, "WifiUtil changeToWifi connected $result")

                if (result) {//连接成功
                    startGainThingName()
                }
            }

        })
    }


    /**
     * The multicast lock lets the Wi-Fi interface receive multicast packets during the device
     * state check that follows.
     */
    private fun allowMulticast() {
        val wifiManager =
            MyApplication.context!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
        multicastLock = wifiManager.createMulticastLock("multicast.test")
        multicastLock.acquire()
    }


    private fun releaseMulticast() {
        // Reading an uninitialized lateinit throws, and this catch absorbs that, so destroy works
        // even when no lock was taken.
        try {
            if (multicastLock != null) {
                multicastLock.release()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Can run several times in one flow, from toBindDevice, showConnectFail and closeAll. It
     * forgets the device hotspot only while the phone is still connected to it.
     */
    fun destroy(TAG: String) {
        AppLogUtil.i_2_disk_custom(TAG, TAG, " ApBindPresenter destroy")
        ILog.p("$TAG ApBindPresenter destroy")
        releaseMulticast()
        if (judgeIsApWifi(gainCurrentLinkSSid())) { //当前连接的是设备AP热点时移除该网络
            WifiUtil.getIns().removeWifi(gainCurrentLinkSSid())
        }
        WifiUtil.getIns().disConnect()

        sendWifiInfoHandler?.removeCallbacksAndMessages(null)
        sendWifiInfogainDatagramSocketUtil?.close(tagTransWifiInfo)
        g2Util.whenDisConnect()
    }


    /**
     * Never reset, so within one presenter the lock and startCheckState run at most once.
     */
    private var isStartGainThingName = false

    fun startGainThingName() {
        if (!isStartGainThingName) {
            allowMulticast()
            isStartGainThingName = true
            g2Util.startCheckState()
        }
    }


    //**************************************CallBack**********************************************/
    override fun closeAll(TAG: String) {
        destroy("$TAG closeAll")
    }


    override fun toOtaTipPage(acOtaMsgStr: String, mac: String, isScan2Update: Boolean) {
        bindingCallback?.toOtaTipPage(acOtaMsgStr, mac, isScan2Update)
    }

    override fun toBindDevice(deviceMac: String, domainId: String, stateStr: String) {
        destroy("toBindDevice $deviceMac $domainId $stateStr")
        bindingCallback?.toBindDevice(deviceMac, domainId, stateStr)
    }

    /**
     * destroy already calls g2Util.whenDisConnect, so that call happens twice on this path.
     */
    override fun showConnectFail(tag: String) {
        destroy("$tag showConnectFail")
        g2Util.whenDisConnect()
        bindingCallback?.showConnectFail("$tag showConnectFail")
    }

    /**
     * Uses g2Util.domain, so this relies on G2Util having set its domain first. A failure is
     * routed through showConnectFail, which tears everything down.
     */
    override fun startMigration(physicalDeviceId: String) {
        g2Util.whenDisConnect()

        ConnectingPresenter.instance
            .migrationDeviceByMac(physicalDeviceId, g2Util.domain, object :
                MigrateImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    bindingCallback?.toMigrationTipPage()
                }

                override fun onFailure(message: String?, TAG: String) {
                    showConnectFail("startMigration onFail")
                }
            }, true, "")
    }

    /**
     * Both values must already be set inside G2Util; if either is null, the !! throws.
     */
    fun awsStartSendFinish() {
        val deviceIpStr = g2Util.checkUpdate_deviceIpStr!!
        val deviceMac = g2Util.checkUpdate_mac!!
        g2Util.startSendFinish(deviceIpStr, deviceMac)
    }

    fun gainACBindUseDomainStr() = g2Util.gainACBindUseDomainStr()

    fun gainPanelType(): Int {
        return g2Util.gainPanelTpe()
    }


    fun gainCurrentLinkSSid(): String {
        return Pub.getSSID(MyApplication.context, true)
    }

    /**
     * A name must be longer than 8 characters. The 5-character window at offsets 0, 1 and 2 is
     * compared with "Mill-" ignoring case, which allows up to two leading characters such as a
     * quote. For example, "\"Mill-AB12\"" matches at offset 1, while "Mill-AB" is only 7
     * characters and is rejected. The length check keeps substring(2, 7) in range.
     */
    fun judgeIsApWifi(currentLinkSSid: String): Boolean {
        val isApDevice = if (StringUtils.isEmpty(currentLinkSSid) || currentLinkSSid.length <= 8) {
            false
        } else {
            var isSame = false
            for (i in 0..2) {
                val millPrefix = currentLinkSSid.substring(i, i + 5)
                if (millPrefix.equals("Mill-", true)
                    || currentLinkSSid.equals("Mill Device G2", true)
                    || currentLinkSSid.equals("\"Mill Device G2\"", true)
                ) {
                    isSame = true
                    break
                }
            }
            isSame
        }
        ILog.p("isApDevice $isApDevice")
        return isApDevice
    }


    interface BindingCallback {
        fun toBindDevice(deviceMac: String, domainId: String, stateStr: String)
        fun toOtaTipPage(acOtaMsgStr: String, mac: String, isScan2Update: Boolean)
        fun showConnectFail(tag: String)
        fun toMigrationTipPage()
    }

    companion object {
        /**
         * Read on every access, so setting the system property changes the target host without a
         * rebuild.
         */
        val transWifiIp: String get() = System.getProperty("device.ap.host", "10.10.100.254")
        val transWifiSendPort = 6689
        val transWifiRecivePort = 6689

        /**
         * These are the what codes for SendWifiInfoHandler, and both must stay distinct.
         */
        val stopSend = 2
        val startSend = 1
        val tag = "ApBindingPresenter"
    }

}
