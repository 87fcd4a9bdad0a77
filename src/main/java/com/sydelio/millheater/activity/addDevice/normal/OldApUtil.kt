/*
 * Connects a heater to the user's Wi‑Fi network and reports whether it can then be bound. It takes
 * one of two paths, chosen by panelType in connect. With 1, the phone joins the device hotspot and
 * sends the network credentials over TCP. It then switches back to the target network and, through
 * main-looper handler messages, starts an AbleLink search for the device. Other values send the
 * credentials through ACMsgHelper on a fresh activator. Both paths keep only binds whose
 * sub-domain matches gainAbleSubDomain, then check whether the device is already bound before
 * calling toBindDeviceSuccess or showFailed.
 */
package com.sydelio.millheater.activity.addDevice.normal

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bradalin.cloudservice.AC
import com.bradalin.cloudservice.ACDeviceActivator
import com.bradalin.cloudservice.PayloadCallback
import com.bradalin.service.ACDeviceBind
import com.bradalin.service.ACException
import com.sydelio.millheater.activity.addDevice.ap.ACMsgHelper
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.utils.AppLogUtil
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.WifiUtil
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.text.Charsets

/**
 * One instance serves one provisioning attempt at a time: connect stores the callback, domain
 * string and credentials in fields that the handler, the socket thread and the SDK callbacks read
 * later. whenDestroy ends the attempt.
 */
class OldApUtil {
    private val TAG = "OldApUtil"
    /**
     * Replaced on every connect call; all uses are null-safe, so a null callback just drops
     * results.
     */
    internal var oldApLinkCallBack: OldApLinkCallBack? = null
    /**
     * toBindDeviceSuccess fires only for a matching, not yet bound device. showFailed can fire
     * from any failing step, sometimes from a worker thread, and more than once per attempt.
     */
    interface OldApLinkCallBack {
        fun toBindDeviceSuccess(subDomainName: String, physicalDeviceId: String, subDomainId: String, deviceBinds: ACDeviceBind)
        fun showFailed()
    }

    fun getTAG(): String {
        return TAG
    }

    //销毁时停止配网、断开wifi并清除未处理的消息
    fun whenDestroy() {
        ILog.p("$TAG whenDestroy")
        AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG whenDestroy")
        // Set first so that callbacks still in flight stop posting further steps.
        destroyed = true
        deviceActivator?.stopAbleLink()
        WifiUtil.getIns().disConnect()
        // Clears every pending message, including a delayed GOTO_CONNECT. A socket thread that is
        // already running is not stopped, but it no longer posts CHANGR_WIFI.
        my_handler.removeCallbacksAndMessages(null)
    }

    /**
     * Volatile because the socket worker thread reads it while the main thread writes it in
     * connect and whenDestroy.
     */
    @Volatile
    private var destroyed = false
    /**
     * Credentials of the target network, stored by sendToDeviceTcp and then reused by
     * CONNECT_SOCKET, CHANGR_WIFI and GOTO_CONNECT.
     */
    internal var tmpSsid = ""
    internal var tmpPass = ""
    enum class handler_key {
        CONNECT_SOCKET,
        CHANGR_WIFI,
        GOTO_CONNECT
    }
    /**
     * Every message code is a handler_key ordinal, sent as CONNECT_SOCKET, then CHANGR_WIFI, then
     * GOTO_CONNECT on the panel 1 path; values()[msg.what] throws for any other code.
     */
    var my_handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (handler_key.values()[msg.what]) {
                handler_key.CONNECT_SOCKET -> {
                    // The socket work runs on a new thread because it blocks for the 4 second wait
                    // plus up to 5 seconds each for connect and read.
                    Thread {
                        ILog.p("$TAG AP socket tmpSsid$tmpSsid")
                        AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG AP socket tmpSsid$tmpSsid")
                        var socket: Socket? = null
                        try {
                            Thread.sleep(4000)
                            socket = getWifiSocket(System.getProperty("device.g1ap.host", "192.168.2.3"))

                            var cmd = "xcmd_req::cmd=wifiset,wtype=0,ssid=$tmpSsid,pass=$tmpPass,enc=7,xopt=3,"
                            val bt = cmd.toByteArray(Charsets.UTF_8)
                            val bt2 = ByteArray(bt.size + 1)
                            System.arraycopy(bt, 0, bt2, 0, bt.size) //将字节数据完全复制到同一个目标(目标长度 字节数据长度+1)
                            //结尾加上两个结束字符
                            bt2[bt.size - 1] = 13 // 13 = '\r'
                            bt2[bt.size] = 10 // 10 = new_line

                            if (socket != null) {
                                val os = socket.getOutputStream()
                                os.write(bt2)
                                os.flush()
                                val isr = InputStreamReader(BufferedInputStream(socket.getInputStream()))
                                val br = BufferedReader(isr)
                                // Only one reply line is read, and it is only logged; any reply,
                                // even null at end of stream, moves on to CHANGR_WIFI. No line
                                // within the 5 second soTimeout throws and goes to the catch.
                                val line = br.readLine()
                                ILog.p("$TAG ap response $line")
                                AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG ap response $line")
                                // Closing the reader also closes the socket, so closeSocket in
                                // finally finds it already closed.
                                br.close()
                                if (!destroyed) {
                                    sendEmptyMessage(handler_key.CHANGR_WIFI.ordinal)
                                }
                            } else {
                                ILog.p("$TAG connect ap socket null")
                                AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap socket null")
                                // Called on this worker thread, not on the main looper.
                                oldApLinkCallBack?.showFailed()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ILog.p("$TAG connect ap error4 $e")
                            AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error4 $e")
                            oldApLinkCallBack?.showFailed()
                        } finally {
                            closeSocket(socket)
                        }
                    }.start()
                }
                handler_key.CHANGR_WIFI -> {
                    ILog.p("$TAG AP CHANGR_WIFI tmpSsid $tmpSsid")
                    AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG AP CHANGR_WIFI tmpSsid $tmpSsid")
                    // Moves the phone from the device hotspot back to the target network; only
                    // success schedules the AbleLink step.
                    WifiUtil.getIns().init(MyApplication.context)
                    WifiUtil.getIns().changeToWifi(tmpSsid, tmpPass
                    ) { isSuccess: Boolean ->
                        if (isSuccess) {
                            //手机切换回原网络后，延时1秒开始配网
                            if (!destroyed) {
                                sendEmptyMessageDelayed(handler_key.GOTO_CONNECT.ordinal, 1000)
                            }
                        } else {
                            ILog.p("$TAG connect ap error5 ")
                            AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error5 ")
                            oldApLinkCallBack?.showFailed()
                        }
                    }
                }
                handler_key.GOTO_CONNECT -> {
                    try {
                        // The panel 1 path never runs connectWithOutPanel1, so the activator is
                        // created here when it is still null.
                        if (deviceActivator == null) {
                            // Same activator type that connectWithOutPanel1 creates.
                            deviceActivator = AC.deviceActivator(-2)
                        }
                        deviceActivator?.startAbleLink(
                            tmpSsid, tmpPass,
                            2 * AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT,
                            object : PayloadCallback<ACDeviceBind?>() {
                                override fun success(deviceBinds: ACDeviceBind?) {
                                    //仅处理子域与当前可用子域一致的设备
                                    if (deviceBinds != null && gainAbleSubDomain().toString() == deviceBinds.subDomainId.toString()) {
                                        onBindSuccess(deviceBinds)
                                    }
                                }

                                override fun error(e: ACException) {
                                    // Stops the search before reporting, so no further bind
                                    // results arrive for this attempt.
                                    deviceActivator?.stopAbleLink()
                                    ILog.p("$TAG connect ap error6 $e")
                                    AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error6 $e")
                                    oldApLinkCallBack?.showFailed()
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        oldApLinkCallBack?.showFailed()
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    /**
     * Shared by both paths. It is replaced in connectWithOutPanel1, created on demand in
     * GOTO_CONNECT, and stopped in whenDestroy, GOTO_CONNECT's error callback and isDeviceBound.
     */
    internal var deviceActivator: ACDeviceActivator? = null
    /**
     * Assigned only in connectWithOutPanel1.
     */
    private lateinit var acMsgHelper: ACMsgHelper

    private var aCBindUseDomainStr = ""
    /**
     * Read by gainAbleSubDomain and onBindSuccess. connect does not assign it, so it stays -1
     * unless set from outside.
     */
    var panelType = -1

    /**
     * Clears destroyed, so the same instance can be used again after whenDestroy. The panelType
     * parameter only picks the path.
     */
    fun connect(ssid: String, pwd: String, panelType: Int, aCBindUseDomainStr: String, oldApLinkCallBack: OldApLinkCallBack) {
        ILog.p("$TAG connect old ap panelType " + (1 == panelType))
        AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect old ap panelType " + (1 == panelType))
        this.aCBindUseDomainStr = aCBindUseDomainStr
        this.oldApLinkCallBack = oldApLinkCallBack
        this.destroyed = false
        if (1 == panelType) {
            sendToDeviceTcp(ssid, pwd)
        } else {
            connectWithOutPanel1(ssid, pwd)
        }
    }

    //切换到设备热点后，使用tcp socket发送wifi信息给设备
    private fun sendToDeviceTcp(ssid: String, pwd: String) {
        WifiUtil.getIns().init(MyApplication.context)
        // Joins the device hotspot the phone is on (ssid is the target network, which only goes to
        // the device) with no password, and goes on to CONNECT_SOCKET only if the switch succeeded.
        WifiUtil.getIns().changeToWifi(Pub.getSSID(MyApplication.context, true), null
        ) {isSuccess: Boolean ->
            tmpSsid = ssid
            // Stored before the success check so the handler steps posted next can read them.
            tmpPass = pwd
            if (isSuccess) {
                my_handler.sendEmptyMessage(handler_key.CONNECT_SOCKET.ordinal)
            } else {
                oldApLinkCallBack?.showFailed()
            }
        }
    }

    //根据aCBindUseDomainStr和panelType获取当前可用的子域
    internal fun gainAbleSubDomain(): Long {
        val domain = AppUtils.getDomainID(aCBindUseDomainStr, panelType)
        // The result is compared with a bind's subDomainId through toString, so the two values
        // only need the same decimal text.
        val domainStr = DeviceManger.gainAbleSubdomainIntBySubDomainStr(domain).toLong()
        ILog.p("gainAbleSubDomain aCBindUseDomainStr $aCBindUseDomainStr panelType $panelType domain $domain domainStr $domainStr")
        AppLogUtil.i_2_disk_custom(TAG, TAG, "gainAbleSubDomain aCBindUseDomainStr $aCBindUseDomainStr panelType $panelType domain $domain domainStr $domainStr")
        return domainStr
    }

    //其他型号发送wifi信息给设备
    private fun connectWithOutPanel1(ssid: String, pwd: String) {
        acMsgHelper = ACMsgHelper()
        deviceActivator?.stopAbleLink()
        // Stops any earlier search first, so only this activator reports binds.
        deviceActivator = AC.deviceActivator(-2)
        try {
            acMsgHelper.sendApWifi(deviceActivator, ssid, pwd, object : PayloadCallback<Boolean?>() {
                override fun success(aBoolean: Boolean?) {
                    WifiUtil.getIns().init(MyApplication.context)
                    // The outcome of this switch is only logged; a failed switch does not call
                    // showFailed, and the attempt then ends only through the bind callback's
                    // error.
                    WifiUtil.getIns().changeToWifi(ssid, pwd) { success: Boolean ->
                        AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG changeWifi--------------$success ssid $ssid ")
                        ILog.p("$TAG changeWifi--------------$success ssid $ssid ")
                    }
                }

                override fun error(arg0: ACException) {
                    ILog.p("$TAG connect ap error1 $arg0")
                    AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error1 $arg0")
                    oldApLinkCallBack?.showFailed()
                }
            }, object : PayloadCallback<ACDeviceBind>() {
                override fun success(arg0: ACDeviceBind) {
                    ILog.p("$TAG  aCBindUseDomainStr $aCBindUseDomainStr  panelType  $panelType  arg0 ${arg0.subDomainId}  domain equal ${gainAbleSubDomain().toString() == arg0.subDomainId.toString()} ")
                    AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG  aCBindUseDomainStr $aCBindUseDomainStr  panelType  $panelType  arg0 ${arg0.subDomainId}  domain equal ${gainAbleSubDomain().toString() == arg0.subDomainId.toString()} ")
                    //仅处理子域与当前可用子域一致的设备
                    if (gainAbleSubDomain().toString() == arg0.subDomainId.toString() ) {
                        onBindSuccess(arg0)
                    }
                }

                override fun error(arg0: ACException) {
                    ILog.p("$TAG connect ap error2 $arg0")
                    AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error2 $arg0")
                    oldApLinkCallBack?.showFailed()
                }
            })
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while sending; failures reported later
            // arrive through the two error callbacks.
            ILog.p("$TAG connect ap error3 $e")
            AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG connect ap error3 $e")
            oldApLinkCallBack?.showFailed()
        }
    }

    //根据panelType和aCBindUseDomainStr确定子域,再检查设备是否已绑定
    internal fun onBindSuccess(deviceBinds: ACDeviceBind) {
        // The "-1" sentinel stays when no mapping applies, and then the whole bound check is
        // skipped. For example, panelType -1 with an unrecognised aCBindUseDomainStr gives no
        // callback at all. With panelType 2, the values become "panelheater" and "GL-Panel Heater
        // G2".
        var subDomainId = "-1"
        var subDomainName = ""
        when(panelType){
            -1 -> {
                if(aCBindUseDomainStr == "oil") {
                    subDomainId = "GL-Oil Heater G2"
                    subDomainName = "oilheater"
                }else if(aCBindUseDomainStr == "convection") {
                    subDomainId = "GL-Convection Heater G2"
                    subDomainName = "convectionheater"
                }else if(aCBindUseDomainStr == "socket") {
                    subDomainId = "GL-WIFI Socket G2"
                    subDomainName = "smartsocket"
                }
            }
            1 -> {
                subDomainName = "panelheater"
                subDomainId = "GL-Panel Heater G1"
            }
            2 -> {
                subDomainName = "panelheater"
                subDomainId = "GL-Panel Heater G2"
            }
        }
        ILog.p("$TAG old ap connect=======success $deviceBinds subDomainId is ${deviceBinds.subDomainId}")
        AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG old ap connect=======success $deviceBinds subDomainId is ${deviceBinds.subDomainId}")
        // Proceeds only if a mapping was found and the bind's sub-domain still matches
        // gainAbleSubDomain.
        if (deviceBinds != null && subDomainId != "-1" && gainAbleSubDomain().toString() == deviceBinds.subDomainId.toString() && !TextUtils.isEmpty(subDomainName+"")) {
            isDeviceBound(subDomainName, deviceBinds.physicalDeviceId, subDomainId, deviceBinds)
        }
    }

    private fun isDeviceBound(subDomainName: String, physicalDeviceId: String, subDomainId: String, deviceBinds: ACDeviceBind) {
        AC.bindMgr().isDeviceBound(subDomainName, physicalDeviceId, object : PayloadCallback<Boolean>() {
            override fun success(isBind: Boolean) {
                // The search is stopped once the server answers, whether or not the device is
                // bound. In the error callback it is left running.
                deviceActivator!!.stopAbleLink()
                ILog.p("$TAG isDeviceBound $isBind subDomainName=" + subDomainName
                        + ",physicalDeviceId=" + physicalDeviceId + ",subDomainId=" + subDomainId)
                AppLogUtil.i_2_disk_custom(TAG, TAG, "$TAG isDeviceBound $isBind subDomainName=" + subDomainName
                        + ",physicalDeviceId=" + physicalDeviceId + ",subDomainId=" + subDomainId)
                //设备未被绑定时才进入绑定流程
                if (!isBind) {
                    oldApLinkCallBack?.toBindDeviceSuccess(subDomainName, physicalDeviceId, subDomainId, deviceBinds)
                } else {
                    oldApLinkCallBack?.showFailed()
                }
            }

            override fun error(arg0: ACException) {
                oldApLinkCallBack?.showFailed()
            }
        })
    }

    /**
     * Both the connect timeout and the read timeout are 5000 ms. Any failure returns null, which
     * the socket thread reports through showFailed.
     */
    internal fun getWifiSocket(ipAddress: String): Socket? {
        try {
            val socket = Socket()
            socket.soTimeout = 5000
            socket.connect(InetSocketAddress(ipAddress, 25001), 5000)
            return socket
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Skips null and already closed sockets and swallows close errors, so it can run in finally
     * after br.close().
     */
    internal fun closeSocket(socket: Socket?) {
        try {
            if (socket != null && !socket.isClosed) {
                socket.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
