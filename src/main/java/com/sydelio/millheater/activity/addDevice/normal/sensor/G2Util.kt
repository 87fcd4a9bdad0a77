/*
 * Runs Wi‑Fi provisioning of a heater once it has network credentials. smartAbleLink starts the
 * cloud SDK link and, through startCheckState, a UDP listener for the device's discovery
 * broadcast, so the two run side by side. Whichever answers moves the shared stateStr, and both
 * paths end in judgeDeviceUpdate, which polls the device with scan requests until a matching reply
 * comes back. checkDeviceUpdate then asks ConnectingPresenter whether firmware must be updated. It
 * either opens the OTA page or, in the AWS flow, repeats a finish message until the device
 * confirms and toBindDevice hands over for binding.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bradalin.cloudservice.AC
import com.bradalin.cloudservice.ACDeviceActivator
import com.bradalin.cloudservice.PayloadCallback
import com.bradalin.service.ACDeviceBind
import com.bradalin.service.ACException
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil
import com.sydelio.millheater.activity.addDevice.normal.ConnectingPresenter
import com.sydelio.millheater.activity.bean.DeviceOtaBean
import com.sydelio.millheater.activity.bean.OtaBean
import com.sydelio.millheater.activity.bean.ScanResponseBean
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppLogUtil
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.WifiUtil
import java.net.DatagramPacket

/**
 * One instance holds the sockets and handlers of one provisioning attempt. Its flags
 * startJudgeUpdate and toSendFinish are only ever set to true in this class, while companion
 * fields are shared by every instance.
 */
class G2Util {
    /**
     * Discovery socket on port 8111, opened by startGainThingName; it receives the MILL_DSC_BRD
     * broadcast and the thing_name message and sends the ACK.
     */
    private var datagramSocketThingName: DatagramSocketUtil? = null
    /**
     * Sends scan requests to port 8011 and receives replies on 8012; judgeDeviceUpdate closes the
     * old one and creates a new one on every call.
     */
    private var datagramSocketScan: DatagramSocketUtil? = null
    /**
     * Finish-handshake socket on port 8111; it is created once and then reconfigured on each
     * startSendFinish call.
     */
    private var datagramSocketSendFinish: DatagramSocketUtil? = null

    private var deviceActivator: ACDeviceActivator? = null

    /**
     * One-shot guard: the first scan reply that matches the domain sets it, so later replies only
     * refresh the stored device IP and never start a second update check.
     */
    private var startJudgeUpdate = false

    private var isScan2Update = false

    private var scanHandler: ScanHandler? = null

    /**
     * Set to toBindDevice when binding is handed over; no other value is written in this class.
     */
    var curentStep: String? = null
    private var targetMac = ""
    /**
     * Becomes true when the thing_name message arrives; after that, MILL_DSC_BRD broadcasts are
     * ignored and no more ACKs go out.
     */
    private var toSendFinish = false

    /**
     * Shared presenter that filters scan replies by device type, stores device IPs and runs the
     * firmware checks.
     */
    val connectingPresenter =
        ConnectingPresenter.instance

    /**
     * The nested ScanHandler holds no outer reference, so it reads stateStr, tempSmartLink,
     * scanTimes and g2Callback from here; any change made by one G2Util is seen by all of them.
     */
    companion object {
        /**
         * Bind result of the cloud link. In stateAbleOld, a non-null value switches ScanHandler to
         * counted retries and supplies the MAC used when the scan reply arrives.
         */
        private var tempSmartLink: ACDeviceBind? = null

        /**
         * Counts scan requests sent while waiting for an old device; every entry into stateAbleOld
         * resets it to 0.
         */
        private var scanTimes = 0

        private const val MAX_SCAN_TIME = 3


        /**
         * Message codes shared by ScanHandler and SendFinishHandler: startSend sends and
         * reschedules, stopSend cancels the queue and closes that handler's socket.
         */
        val startSend = 1
        val stopSend = 2

        val tag = "G2Util"

        var g2Callback: G2Callback? = null
        val scanSendPort = 8011
        val scanRecivePort = 8012

        val thingNameRecivePort = 8111
        val thingNameSendPort = 8111
        val thingNameTag = "datagramSocketThingName"

        /**
         * The ACK answers a discovery broadcast, the finish code repeats until the device echoes
         * MILL_DSC_FINISH, and the scan body is also used to drop our own request when it is
         * received back.
         */
        val updOrderAck = "{\"MILL_DSC_ACK\":1}"
        val updOrderFinishCode = "{\"MILL_DSC_FINISH\":1}"
        val updOrderScan = "{\"scan\": 1}"
        /**
         * Overall connect timeout: 2 × 60 × 1000 = 120000 ms, two minutes.
         */
        val timeOut = 2 * 60 * 1000L
        private var stateAC = "stateAC"
        private val stateAbleOld = "stateAbleOld"
        private var stateAws = "stateAws"
        /**
         * Current phase. It starts as startAbleLink and moves to stateAbleOld (cloud bind
         * matched), stateAws (device broadcast accepted) or stateAC (old device answered a scan);
         * stopCheckState chooses what to release from it.
         */
        private var stateStr = "startAbleLink"
        /**
         * When false, startCheckState and the scan reply handling take their test branches instead
         * of the discovery handshake.
         */
        private val notInTest = true // false means In Test
    }

    /**
     * Starts the timeout first, then the cloud link, then the UDP discovery listener, so the link
     * callback and the device broadcast may report back in either order.
     */
    fun smartAbleLink(wifiName: String, wifiPass: String) {
        SegmentHelper.smartAbleLink(AppConstant.deviceNameToConnect, wifiName)

        // gainPanelTpe returns 1 only for the exact G1 panel name and 2 for anything else, so that
        // panel gets activator type 12 and every other device gets type 1.
        when (gainPanelTpe()) {
            -1 -> {
                deviceActivator = AC.deviceActivator(1)
            }
            1 -> {
                deviceActivator = AC.deviceActivator(12)
            }
            2 -> {
                deviceActivator = AC.deviceActivator(1)
            }
        }

        // Must run before anything reads timeOutHandler; it is lateinit, and whenDisConnect and
        // toBindDevice would throw if no timeout had been started.
        whenStartLink()


        // The SDK's default timeout governs the link itself; the two-minute handler started above
        // runs independently of it.
        deviceActivator!!.startAbleLink(
            wifiName, wifiPass,
            AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT, object : PayloadCallback<ACDeviceBind>() {
                override fun success(deviceBinds: ACDeviceBind?) {
                    SegmentHelper.smartAbleLinkSuccess(AppConstant.deviceNameToConnect)


                    if (notInTest) {
                        val aCBindUseDomainStr = gainACBindUseDomainStr()
                        val domainID = domain

                        ILog.p("$tag ~connect=======success=== domainID $domainID aCBindUseDomainStr $aCBindUseDomainStr deviceBinds.getPhysicalDeviceId ${deviceBinds!!.physicalDeviceId} deviceBinds.getSubDomainId ${deviceBinds.subDomainId} equal ${deviceBinds.subDomainId == DeviceManger.gainAbleSubdomainIntBySubDomainStr(
                                domainID
                            )}")

                        AppLogUtil.i_2_disk_custom(
                            tag,
                            tag,
                            " ~connect=======success=== domainID $domainID aCBindUseDomainStr $aCBindUseDomainStr deviceBinds.getPhysicalDeviceId ${deviceBinds.physicalDeviceId} deviceBinds.getSubDomainId ${deviceBinds.subDomainId} equal ${deviceBinds.subDomainId == DeviceManger.gainAbleSubdomainIntBySubDomainStr(
                                domainID
                            )}"
                        )
                        if (TextUtils.isEmpty(aCBindUseDomainStr) ){
                            g2Callback?.showConnectFail("deviceBinds Null")
                            return
                        }

                        // A bind is accepted only when its subdomain matches the one derived from
                        // the current BLE domain; any other success is logged and dropped, and the
                        // timeout keeps running.
                        if (deviceBinds.subDomainId == DeviceManger.gainAbleSubdomainIntBySubDomainStr(
                                domainID
                            )
                        ) {
                            ILog.p("$tag I get smartLink")
                            AppLogUtil.i_2_disk_custom(tag, tag, "$tag I get smartLink")
                            // The bind must be stored before judgeDeviceUpdate: ScanHandler checks
                            // tempSmartLink to switch to counted retries, and the later scan reply
                            // takes the MAC from it.
                            tempSmartLink = deviceBinds
                            deviceActivator?.stopAbleLink()
                            stateStr = stateAbleOld
                            scanTimes = 0
                            // The phone's IP goes only to the socket config here; in stateAbleOld,
                            // ScanHandler sends its requests with an empty target, not this IP.
                            judgeDeviceUpdate(
                                WifiUtil.gainPhoneIpStr(),
                                ""
                            )
                        }
                    }
                }

                override fun error(e: ACException) {
                    SegmentHelper.smartAbleLinkError(
                        AppConstant.deviceNameToConnect,
                        e.message
                    )

                    // Teardown runs on the main looper. No failure is reported here, so unless
                    // another path succeeds, failure reaches the screen only through the
                    // two-minute timeout.
                    Handler(Looper.getMainLooper()).post {
                        deviceActivator?.stopAbleLink()
                        ILog.p("$tag connect=======failure=== 1111111 $e")
                        AppLogUtil.i_2_disk_custom(
                            tag,
                            tag,
                            "$tag connect=======failure=== 1111111 $e"
                        )
                    }
                }
            })

        ILog.p("$tag startAbleLink wifiName $wifiName   AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT ${AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT}")
        AppLogUtil.i_2_disk_custom(
            tag,
            tag,
            "$tag startAbleLink wifiName $wifiName   AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT ${AC.DEVICE_ACTIVATOR_DEFAULT_TIMEOUT}"
        )
        // The discovery listener starts right after the link, so the broadcast path runs alongside
        // the cloud link.
        startCheckState()
    }

    /**
     * 搜到老设备
     */
    fun startOldApScan(deviceBinds: ACDeviceBind) {
        ILog.p("$tag startOldApScan current link ${gainCurrentLinkSSid()}")
        AppLogUtil.i_2_disk_custom(
            tag,
            tag,
            "$tag startOldApScan current link ${gainCurrentLinkSSid()}"
        )
        // Repeats the steps of the cloud-link success branch for a bind supplied by the caller:
        // store it, enter stateAbleOld, reset the retry count and start scanning.
        tempSmartLink = deviceBinds
        stateStr = stateAbleOld
        scanTimes = 0
        judgeDeviceUpdate(
            WifiUtil.gainPhoneIpStr(),
            ""
        ) //For Able old device
    }

    /**
     * In normal runs, discovery starts through the thing-name socket; in test mode it goes
     * straight to scanning from the phone's IP.
     */
    fun startCheckState() {
        if (notInTest) {
            startGainThingName()
        } else {
            judgeDeviceUpdate(
                WifiUtil.gainPhoneIpStr(),
                ""
            ) //For Test
        }
    }

    /**
     * Creates a fresh timeout handler on each call. The handler keeps the g2Callback present at
     * this moment, so a callback assigned later is not the one told about the timeout.
     */
    fun whenStartLink() {
        ILog.p("$tag whenStartLink start time out")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag whenStartLink start  time out count down")
        timeOutHandler = TimeOutHandler(Looper.getMainLooper(), g2Callback)
        timeOutHandler.sendEmptyMessageDelayed(0, timeOut)
    }

    /**
     * Full teardown when the flow is left: it stops the link, cancels the timeout, scan and finish
     * handlers, and closes all three sockets. It needs whenStartLink to have run, because
     * timeOutHandler is lateinit.
     */
    fun whenDisConnect() {
        ILog.p("$tag whenDisConnect")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag whenDisConnect")

        deviceActivator?.stopAbleLink()

        timeOutHandler.removeCallbacksAndMessages(null)
        scanHandler?.removeCallbacksAndMessages(null)

        if (datagramSocketScan != null) {
            datagramSocketScan!!.close("whenDisConnect")
        }
        if (datagramSocketThingName != null) {
            datagramSocketThingName!!.close("whenDisConnect")
        }
        if (datagramSocketSendFinish != null) {
            datagramSocketSendFinish!!.close("whenDisConnect")
        }
        sendFinishHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Releases what the new phase no longer needs, so callers set stateStr first. In stateAws the
     * thing-name socket stays open because startGainThingName sends the ACK through it right after
     * this call. In stateAC only the link stops, leaving the scan socket that delivered the reply.
     */
    private fun stopCheckState() {
        ILog.p("$tag stopCheckState stateStr $stateStr")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag stopCheckState stateStr $stateStr")
        deviceActivator?.stopAbleLink()
        if (stateStr == stateAC) {
            // nothing else to release in the AC state
        } else if (stateStr == stateAws) {

            scanHandler?.removeCallbacksAndMessages(null)
            if (datagramSocketScan != null) {
                datagramSocketScan!!.close("datagramSocketAc")
            }
        } else {
            scanHandler?.removeCallbacksAndMessages(null)
            if (datagramSocketThingName != null) {
                datagramSocketThingName!!.close("datagramSocketAws")
            }
            if (datagramSocketScan != null) {
                datagramSocketScan!!.close("datagramSocketAc")
            }
        }
    }

    /**
     * Decodes only the first length bytes; the packet buffer can be larger than the datagram, and
     * its tail would otherwise end up in the string.
     */
    fun gainDataPackageString(receivedPacket: DatagramPacket): String {
        return String(
            receivedPacket.data,
            0,
            receivedPacket.length,
            Charsets.UTF_8
        )
    }

    private fun gainDeviceAddress(currentDatagramPacket: DatagramPacket): String {
        val s = currentDatagramPacket.address.toString()
        val strings = s.split("/").toTypedArray()
        return strings[1]
    }

    /**
     * Opens the discovery socket on 8111 and waits for two messages in turn. A MILL_DSC_BRD
     * broadcast is answered with an ACK; a message containing thing_name closes this socket and
     * starts scanning with the sender's IP and the full message text.
     */
    fun startGainThingName() {
        ILog.p("$tag startGainThingName")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag startGainThingName")
        val temp = DatagramSocketUtil()
        //start send thing name
        datagramSocketThingName = temp
        datagramSocketThingName!!.config(
            WifiUtil.gainPhoneIpStr(),
            false,
            thingNameSendPort, thingNameRecivePort,
            object : DatagramSocketUtil.DatagramCallback {
                override fun receiveMsg(receivedPacket: DatagramPacket) {
                    val msg = gainDataPackageString(receivedPacket)
                    val deviceIpStr = gainDeviceAddress(receivedPacket)
                    if (msg.contains("MILL_DSC_BRD") && JsonUtils.isJSON2(msg)) {
                        // Broadcasts are ignored once thing_name has been received.
                        if (!toSendFinish) {
                            if (JsonUtils.isJSON2(msg)) {
                                val jsonObject = JsonUtils.parseStrToObj(msg)
                                // A broadcast is accepted when it names the current BLE domain or
                                // carries 1; {"MILL_DSC_BRD":1} matches for any domain, because
                                // optString turns the number into "1".
                                if (jsonObject.optString("MILL_DSC_BRD") == domain
                                    || jsonObject.optString("MILL_DSC_BRD") == "1"
                                ) {
                                    ILog.p("$tag jsonObject opt  MILL_DSC_BRD sendUdpMsg MILL_DSC_ACK ")
                                    AppLogUtil.i_2_disk_custom(
                                        tag,
                                        tag,
                                        "$tag jsonObject opt  MILL_DSC_BRD sendUdpMsg MILL_DSC_ACK "
                                    )
                                    // stateAws must be set before stopCheckState, so that only the
                                    // scan socket is closed and this socket stays open for the ACK
                                    // below. A repeated broadcast gets another ACK.
                                    stateStr = stateAws
                                    stopCheckState()
                                    datagramSocketThingName?.sendUdpMsg(
                                        updOrderAck, false,
                                        deviceIpStr
                                    )
                                }
                            } else {
                                stateStr = stateAws
                                stopCheckState()
                                datagramSocketThingName?.sendUdpMsg(
                                    updOrderAck, false,
                                    deviceIpStr
                                )
                            }
                        }
                    } else if (msg.contains("thing_name")) {
                        if (datagramSocketThingName != null) {
                            datagramSocketThingName!!.close(thingNameTag)
                        }
                        toSendFinish = true
                        judgeDeviceUpdate(
                            gainDeviceAddress(receivedPacket),
                            msg
                        )
                    }
                }
            })


        datagramSocketThingName!!.startReceive()
    }

    /**
     * start receive scan order
     */
    fun judgeDeviceUpdate(deviceIp: String, awsPackageString: String) {
        // Only in the AWS flow is deviceIp the device's own address, taken from the thing_name
        // sender; in the other flows it is the phone's IP.
        val useIp = stateStr == stateAws

        // Closing the previous scan socket first leaves this object holding only the new one.
        if (datagramSocketScan != null) {
            datagramSocketScan!!.close("judgeDeviceUpdate")
        }
        datagramSocketScan = DatagramSocketUtil()

        ILog.p("judgeDeviceUpdate deviceIp $deviceIp useIp $useIp scanSendPort $scanSendPort scanRecivePort $scanRecivePort")
                AppLogUtil.i_2_disk_custom(
                    tag, tag,
                "judgeDeviceUpdate deviceIp $deviceIp useIp $useIp scanSendPort $scanSendPort scanRecivePort $scanRecivePort"
            )

        datagramSocketScan?.config(deviceIp, useIp , scanSendPort, scanRecivePort, object :
            DatagramSocketUtil.DatagramCallback {
            override fun receiveMsg(receivedPacket: DatagramPacket) {
                val msg = gainDataPackageString(receivedPacket)
                ILog.p("$tag datagramSocketScan receiveMsg $msg")
                                AppLogUtil.i_2_disk_custom(
                                    tag, tag,
                    "$tag datagramSocketScan receiveMsg $msg"
                )
                if (msg.contains("scan") && msg != updOrderScan) {// skip the echo of our own scan request
                    val scanResponseBean = JsonUtils.fromJsonToO(msg, ScanResponseBean::class.java)
                    // Replies from another device type, judged against the current domain, are
                    // ignored.
                    if (connectingPresenter.judgeSameType(
                            scanResponseBean,
                            domain
                        )
                    ) {
                        if (notInTest) {
                            // For an old device the MAC comes from the cloud bind instead of the
                            // reply, and the phase moves to stateAC, where stopCheckState only
                            // stops the link.
                            if (stateStr == stateAbleOld) {
                                if (tempSmartLink != null) {
                                    stateStr = stateAC
                                    stopCheckState()
                                    targetMac = tempSmartLink!!.physicalDeviceId
                                }
                            } else {
                                targetMac = scanResponseBean.scan.mac
                            }
                            // The IP is recorded for every matching reply, even after
                            // startJudgeUpdate blocks further checks, so a later reply refreshes
                            // it.
                            connectingPresenter.updateDeviceIp(
                                targetMac,
                                gainDeviceAddress(receivedPacket)
                            )
                            if (!startJudgeUpdate) {
                                startJudgeUpdate = true
                                // Outside the AWS flow, the reply's own firmware version is
                                // checked and isScanToUpdate is true; in the AWS branch below it
                                // is passed as false.
                                if (stateStr != stateAws) {
                                    // stopSend cancels the periodic scan and closes the scan
                                    // socket that the handler holds.
                                    scanHandler?.sendEmptyMessage(stopSend)
                                    checkDeviceUpdate(
                                        gainDeviceAddress(receivedPacket),
                                        scanResponseBean!!.scan.fw_version,
                                        scanResponseBean.scan.mac,
                                        scanResponseBean,
                                        stateStr != stateAws
                                    )
                                } else {
                                    if (JsonUtils.isJSON2(awsPackageString)) {//For old device awsPackageString == ""  For new device awsPackageString is the actual content
                                        scanHandler?.sendEmptyMessage(stopSend)
                                        val awsJson = JsonUtils.parseStrToObj(awsPackageString)
                                        // Provisioning data takes priority: its thing_name is
                                        // stored as the device to bind, and its fw_version is
                                        // checked in place of the scanned one. An empty fw_version
                                        // there makes checkDeviceUpdate skip the query and start
                                        // the finish handshake.
                                        if (awsJson.has("MILL_DSC_PROVISIONING")) {
                                            val currentBindedDeviceId =
                                                awsJson.optJSONObject("MILL_DSC_PROVISIONING")
                                                    .optString("thing_name")
                                            ILog.p("thing_name $currentBindedDeviceId")
                                            AppLogUtil.i_2_disk_custom(
                                                tag, tag,
                                                "thing_name $currentBindedDeviceId"
                                            )
                                            DeviceManger.gainInstance()
                                                .currentBindDeviceId = currentBindedDeviceId
                                            val awsJobFwVersion =
                                                awsJson.optJSONObject("MILL_DSC_PROVISIONING")
                                                    .optString("fw_version")
                                            ILog.p("judge version equal $awsJobFwVersion scan ${scanResponseBean.scan.fw_version}")
                                            AppLogUtil.i_2_disk_custom(
                                                tag, tag,
                                                "judge version equal $awsJobFwVersion scan ${scanResponseBean.scan.fw_version}"
                                            )
                                            checkDeviceUpdate(
                                                gainDeviceAddress(receivedPacket),
                                                awsJobFwVersion,
                                                scanResponseBean.scan.mac,
                                                scanResponseBean,
                                                stateStr != stateAws
                                            )
                                        } else {  // no provisioning info: use the scanned firmware version
                                            scanHandler?.sendEmptyMessage(stopSend)
                                            checkDeviceUpdate(
                                                gainDeviceAddress(receivedPacket),
                                                scanResponseBean!!.scan.fw_version,
                                                scanResponseBean.scan.mac,
                                                scanResponseBean,
                                                stateStr != stateAws
                                            )
                                        }
                                    }
                                }
                            }
                        } else { //For Test
                            // Test branch: it skips the presenter's update check and opens the OTA
                            // page with an update built from the old OTA path for this reply.
                            if (!startJudgeUpdate) {
                                startJudgeUpdate = true
                                scanHandler?.sendEmptyMessage(stopSend)
                                val otaPath = connectingPresenter.gainOldOtaPath(scanResponseBean)
                                ILog.p("$tag gain Old path $otaPath domain ${domain}")
                                AppLogUtil.i_2_disk_custom(
                                    tag, tag,
                                    "$tag gain Old path $otaPath domain ${domain}"
                                )
                                val ota = OtaBean(
                                    scanResponseBean!!.scan.device_type,
                                    connectingPresenter.versionCheck,
                                    otaPath
                                )
                                val acOtaMsg = DeviceOtaBean(ota)
                                val acOtaMsgStr = JsonUtils.toJson(acOtaMsg)
                                connectingPresenter.updateDeviceIp(
                                    scanResponseBean.scan.mac,
                                    gainDeviceAddress(receivedPacket)
                                )
                                isScan2Update = true

                                g2Callback?.toOtaTipPage(
                                    acOtaMsgStr,
                                    scanResponseBean.scan.mac,
                                    true
                                )
                            }
                        }
                    }
                }
            }
        })
        // Receiving starts before the first scan is scheduled, so the reply to the first request
        // can be picked up.
        datagramSocketScan!!.startReceive()
        // Each call replaces the handler, so it sends through the current socket and IP.
        scanHandler?.removeCallbacksAndMessages(null)
        if (datagramSocketScan != null) {
            scanHandler = ScanHandler(
                Looper.getMainLooper(),
                datagramSocketScan!!,
                deviceIp
            )
        }

        // The first scan goes out 5 s after this call, then every 5 s until it is stopped.
        scanHandler?.sendEmptyMessageDelayed(startSend, 5000L)
    }

    /**
     * Repeats the scan request on the main looper every 5 s, bound to one socket and one target
     * IP. It reads the phase and retry data from the companion, so the branch it takes changes as
     * stateStr moves.
     */
    private class ScanHandler(
        looper: Looper?,
        val datagramSocketScan: DatagramSocketUtil,
        val deviceIpStr: String
    ) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == startSend) {
                ILog.p("I send scan  null != datagramSocketScan ${datagramSocketScan != null}")
                AppLogUtil.i_2_disk_custom(
                    tag, tag,
                    "I send scan  null != datagramSocketScan ${datagramSocketScan != null}"
                )
                // Outside stateAbleOld the request goes to the IP given to judgeDeviceUpdate, and
                // it repeats with no limit until stopSend or teardown.
                if (stateStr != stateAbleOld) {
                    if (notInTest) {
                        datagramSocketScan.sendUdpMsg(
                            updOrderScan, false,
                            deviceIpStr
                        )
                    } else {
                        datagramSocketScan.sendUdpMsg(
                            updOrderScan, false,
                            ""
                        )
                    }

                    sendEmptyMessageDelayed(startSend, 5000L)

                } else {
                    // With no cloud bind, retries are unlimited; once a bind exists, they are
                    // counted.
                    if (tempSmartLink == null) {
                        datagramSocketScan.sendUdpMsg(
                            updOrderScan, false,
                            ""
                        )
                        sendEmptyMessageDelayed(startSend, 5000L)
                    } else {
                        //Starts the timer to determine if the old device is responding
                        ILog.p(" The old device checks whether the AC scan command is responded $scanTimes MAX_SCAN_TIME $MAX_SCAN_TIME")
                        AppLogUtil.i_2_disk_custom(
                            tag, tag,
                            " The old device checks whether the AC scan command is responded $scanTimes MAX_SCAN_TIME $MAX_SCAN_TIME"
                        )
                        // Worked example: scanTimes starts at 0, so the ticks at 5, 10 and 15 s
                        // send requests (counts 1 to 3). The tick at 20 s reaches 4, stops
                        // scanning and asks for migration by the bind's physical id.
                        scanTimes++
                        if (scanTimes <= MAX_SCAN_TIME) {
                            datagramSocketScan.sendUdpMsg(
                                updOrderScan, false,
                                ""
                            )
                            sendEmptyMessageDelayed(startSend, 5000L)
                        } else {
                            //The old equipment has not responded, prompting the user to handle it manually
                            this.sendEmptyMessage(stopSend)
                            g2Callback?.startMigration(tempSmartLink!!.physicalDeviceId)
                        }
                    }
                }
            } else if (msg.what == stopSend) {
                ILog.p("ScanHandler stop send")
                AppLogUtil.i_2_disk_custom(tag, tag, "ScanHandler stop send")
                // Clearing the queue also drops any startSend already scheduled, and closing the
                // socket ends replies; the handler stays idle unless sent startSend again.
                this.removeMessages(startSend)
                this.removeCallbacksAndMessages(null)
                datagramSocketScan.close("datagramSocketUtil")
            }
        }
    }



    /**
     * Returns 1 for the exact name GL-Panel Heater G1 and 2 for every other name, G2 panels
     * included.
     */
    fun gainPanelTpe(): Int {
        return if (BLEClient.deviceDomainId == "GL-Panel Heater G1") {
            1
        } else {
            2
        }
    }

    /**
     * Resends the finish code every 2 s to the IP carried in msg.obj. Each round builds a fresh
     * Message with the same IP, because Android recycles a Message once it has been handled, so it
     * cannot be posted again.
     */
    class SendFinishHandler(looper: Looper?, private val datagramSocketSendFinishTemp:DatagramSocketUtil) :Handler(looper!!){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == startSend) {

                val currentDeviceIpStr = msg.obj.toString()
                datagramSocketSendFinishTemp.sendUdpMsg(
                    updOrderFinishCode, false,
                    currentDeviceIpStr
                )
                var message = this.obtainMessage()
                message.what = startSend
                message.obj = currentDeviceIpStr
                this.sendMessageDelayed(message, 2 * 1000L) //其实每隔两秒发送一次判断
            }
            else if (msg.what == stopSend) {
                ILog.p("SendFinishHandler stop send")
                AppLogUtil.i_2_disk_custom(tag, tag, "SendFinishHandler stop send")
                this.removeMessages(startSend)
                this.removeCallbacksAndMessages(null)
                datagramSocketSendFinishTemp.close("datagramSocketUtil")
            }
        }
    }

    private var sendFinishHandler:SendFinishHandler?=null
    /**
     * Guards the finish reply so toBindDevice runs once per startSendFinish, even if the device
     * echoes several times.
     */
    var i_get_finish = false
    private var checkUpdate_scanResponseBean: ScanResponseBean? = null
    var checkUpdate_deviceIpStr: String? = null
    private var checkUpdate_fw_version: String? = null
    var checkUpdate_mac: String? = null
    /**
     * Finish handshake for the AWS flow: the finish code goes out at once, again after 5 s and
     * then every 2 s (at 0, 5, 7, 9 s and so on). This goes on until a MILL_DSC_FINISH reply calls
     * toBindDevice, which cancels the repeats.
     */
    fun startSendFinish(deviceIpStr: String, mac: String) {
        i_get_finish = false

        // The socket is created once and reused; each call reconfigures it with the new IP and
        // callback.
        if (datagramSocketSendFinish == null) {
            datagramSocketSendFinish = DatagramSocketUtil()
        }

        datagramSocketSendFinish?.config(
            deviceIpStr, false, 8111, 8111,
            object : DatagramSocketUtil.DatagramCallback {
                override fun receiveMsg(receivedPacket: DatagramPacket) {
                    val msg = gainDataPackageString(receivedPacket)
                    ILog.p("$tag datagramSocketFinish receiveMsg $msg i_get_finish ${i_get_finish}")
                    AppLogUtil.i_2_disk_custom(
                        tag, tag,
                        "$tag datagramSocketFinish receiveMsg $msg i_get_finish ${i_get_finish}"
                    )
                    if (msg.contains("MILL_DSC_FINISH") && !i_get_finish) {
                        i_get_finish = true
                        // Binding is handed over with the current BLE domain and the fixed AWS
                        // state name, whatever stateStr holds.
                        toBindDevice(
                            mac,
                            domain,
                            "stateAws"
                        )
                    }
                }
            })
        datagramSocketSendFinish?.sendUdpMsg(
            updOrderFinishCode,
            false,
            deviceIpStr
        )
        ILog.p("$tag acOtaCheckHandler sendEmptyMessageDelayed what =1 deviceIpStr $deviceIpStr")
        AppLogUtil.i_2_disk_custom(
            tag, tag,
            "$tag acOtaCheckHandler sendEmptyMessageDelayed what =1 deviceIpStr $deviceIpStr"
        )
        if(datagramSocketSendFinish != null)
            // A new handler is made on each call and bound to the current finish socket.
            sendFinishHandler = SendFinishHandler(Looper.getMainLooper(), datagramSocketSendFinish!!)

        val message:Message = sendFinishHandler!!.obtainMessage()
        message.what = startSend
        message.obj = deviceIpStr
        sendFinishHandler!!.sendMessageDelayed(message, 5000L) //分开两次发送

        datagramSocketSendFinish?.startReceive()
    }


    /**
     * Chooses between OTA and the finish step. The arguments are kept in the checkUpdate_ fields.
     * In stateAws an empty version skips the server query, so "" goes straight to startSendFinish
     * while a version such as "1.2" is sent to judgeAwsUpdate, which answers through OtaCheck.
     */
    private fun checkDeviceUpdate(
        deviceIpStr: String,
        fw_version: String,
        mac: String,
        scanResponseBean: ScanResponseBean?,
        isScanToUpdate: Boolean
    ) {
        checkUpdate_scanResponseBean = scanResponseBean
        checkUpdate_deviceIpStr = deviceIpStr
        checkUpdate_fw_version = fw_version
        checkUpdate_mac = mac

        if (TextUtils.isEmpty(fw_version) && stateStr == stateAws) {
            startSendFinish(deviceIpStr, mac)// For AWS finish call back not update Version
            return
        }
        val queryTAG = "checkDeviceUpdate"
        connectingPresenter.judgeAwsUpdate(domain, fw_version, object : ConnectingPresenter.OtaCheck {

            override fun doNotNeedUpdate(mac: String, returnTAG: String) {
                // Answers tagged for another query are dropped, so only the reply to this check
                // acts.
                if (returnTAG != queryTAG) {
                    return
                }
                // With no update needed, the AWS flow goes on to the finish handshake using the
                // callback's mac, which shadows the parameter; in other phases nothing happens
                // here.
                if (stateStr == stateAws) {
                    startSendFinish(deviceIpStr, mac)// For AWS finish call back not update Version
                } else {
                    //do nothing
                }
            }

            override fun needUpdate(deviceOtaBean: DeviceOtaBean, mac: String, returnTAG: String) {
                if (returnTAG != queryTAG) {
                    return
                }
                val acOtaMsgStr = JsonUtils.toJson(deviceOtaBean)
                ILog.p("$tag needUpdate acOtaMsgStr $acOtaMsgStr")
                AppLogUtil.i_2_disk_custom(
                    tag, tag,
                    "$tag needUpdate acOtaMsgStr $acOtaMsgStr"
                )
                // All three sockets are closed before the OTA page opens, which ends discovery,
                // scanning and the finish handshake.
                if (scanResponseBean != null) {
                    if (datagramSocketThingName != null) {
                        datagramSocketThingName!!.close("datagramSocketThingName")
                    }
                    if (datagramSocketScan != null) {
                        datagramSocketScan!!.close("datagramSocketScan")
                    }
                    if (datagramSocketSendFinish != null) {
                        datagramSocketSendFinish!!.close("datagramSocketSendFinish")
                    }
                    connectingPresenter.updateDeviceIp(
                        scanResponseBean.scan.mac,
                        deviceIpStr
                    ) //需要升级的时候会收到返回，保存起来用以升级wifi设备
                    g2Callback?.toOtaTipPage(
                        acOtaMsgStr,
                        scanResponseBean.scan.mac,
                        isScanToUpdate
                    )
                } else {
                    ILog.p("$tag!!!!!!!!!!!!!!!!!!!!!!")
                    startSendFinish(deviceIpStr, fw_version)// For AWS finish call back not update Version
                }

            }
        }, mac, queryTAG)
    }


    /**
     * Assigned only by whenStartLink; any read before that throws.
     */
    private lateinit var timeOutHandler: TimeOutHandler
    /**
     * Final hand-off: the timeout is cancelled first so it cannot report failure after success,
     * then every handler stops and all sockets close before the callback runs. The stateStr
     * parameter shadows the companion field and is only passed on.
     */
    private fun toBindDevice(deviceMac: String, domainId: String, stateStr: String) {
        timeOutHandler.removeCallbacksAndMessages(null)
        curentStep = "toBindDevice"
        ILog.p("$tag toBindDevice")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag toBindDevice")
        sendFinishHandler?.removeCallbacksAndMessages(null)
        scanHandler?.removeCallbacksAndMessages(null)
        if (datagramSocketThingName != null) {
            datagramSocketThingName!!.close("datagramSocketThingName")
        }
        if (datagramSocketScan != null) {
            datagramSocketScan!!.close("datagramSocketScan")
        }
        if (datagramSocketSendFinish != null) {
            datagramSocketSendFinish!!.close("datagramSocketSendFinish")
        }

        g2Callback?.toBindDevice(deviceMac, domainId, stateStr)


    }

    /**
     * Message 0, posted by whenStartLink, reports timeOut through the callback captured when the
     * handler was built.
     */
    private class TimeOutHandler(looper: Looper, private val g2Callback: G2Callback?) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                g2Callback?.showConnectFail("timeOut")
            }
        }
    }




    fun gainCurrentLinkSSid(): String {

        return Pub.getSSID(MyApplication.context, true)
    }

    interface G2Callback {
        fun toBindDevice(deviceMac: String, domainId: String, stateStr: String)
        fun startMigration(physicalDeviceId: String)
        fun toOtaTipPage(acOtaMsgStr: String, mac: String, isScanToUpdate: Boolean)
        fun closeAll(tag: String)
        fun showConnectFail(tag: String)
    }


    /**
     * Maps the short keys from gainACBindUseDomainStr to longer names, with panelheater as the
     * fallback: "oil" gives "oilheater" and "fan" gives "panelheater".
     */
    fun gainIsDeviceBindUseDomainStr(acBindUseDomainStr: String): String {
        return when (acBindUseDomainStr) {
            "panel" -> "panelheater"

            "convection" -> {
                "convectionheater"
            }

            "socket" -> {
                "smartsocket"
            }

            "oil" -> {
                "oilheater"
            }
            else -> "panelheater"
        }
    }

    /**
     * Maps the BLE domain name to a short key; any name not listed, G2 panels included, gives
     * panel.
     */
    fun gainACBindUseDomainStr(): String {
        return when (BLEClient.deviceDomainId) {

            "GL-Convection Heater G2" -> {
                "convection"
            }
            "GL-WIFI Socket G2" -> {
                "socket"
            }
            "GL-Oil Heater G2" -> {
                "oil"
            }
            "GL-Panel Heater G1" -> {
                "panel"
            }
            else -> {
                "panel"
            }
        }
    }

    /**
     * Read again on every access, so it follows the current BLE domain rather than a value fixed
     * when the object was built.
     */
    val domain: String
        get() = BLEClient.deviceDomainId
}
