/*
 * Finds one device on the local network over UDP, sends it a caller-supplied message, and then
 * checks whether the cloud lists that device under a house. ota() sets up the socket and starts
 * receiving, and starts a main-looper handler that broadcasts a scan request every 5 seconds. When
 * a scan reply carries the MAC from the intent's "mac" extra, the reply is kept and the caller's
 * message is sent to the device. Later, judgeDeviceBind() looks up the kept device_id over HTTP,
 * and isApDeviceBind() reports whether the result has a houseId. destroy() sets a flag that makes
 * ota() and late packets do nothing, stops the loop and closes the socket.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.sydelio.millheater.activity.addDevice.ap.DatagramSocketUtil
import com.sydelio.millheater.activity.bean.ScanResponseBean
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.http.HttpMethods
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.WifiUtil
import java.net.DatagramPacket

class ApOtaPresenter(callBack: CallBack) {

    /**
     * Set from the constructor argument in init; its intent supplies the target IP and the
     * expected MAC on every send and reply.
     */
    private lateinit var callBack: CallBack

    /**
     * Also used to drop echoes of our own request, since a received packet equal to this string is
     * ignored.
     */
    private val updOrderScan = "{\"scan\": 1}"
    /**
     * Set to true only when the device data request fails, and reset to false when a request
     * starts or succeeds.
     */
    var toNameDevice: Boolean = false

    /**
     * Last scan reply whose MAC matched the intent's "mac"; judgeDeviceBind reads its device_id.
     */
    var tempScanBean: ScanResponseBean? = null
    var tempDeviceData: Device? = null
    private val datagramSocketCheck = DatagramSocketUtil()
    var isDestroy = false
    /**
     * Each message sends a scan request and posts itself again 5000 ms later, so the loop keeps
     * running until destroy() removes all messages.
     */
    private val acOtaCheckHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            datagramSocketCheck.sendUdpMsg(
                updOrderScan,
                false,
                gainDeviceIpStr(this@ApOtaPresenter.callBack.gainIntent())
            )
            sendEmptyMessageDelayed(0, 5000)
        }
    }

    init {
        this.callBack = callBack
    }
    private fun gainMac(intent: Intent): String? {
        if (intent.hasExtra("mac")) {
            return intent.getStringExtra("mac")
        }
        return null
    }

    private fun gainDeviceIpStr(intent: Intent): String {
        if (intent.hasExtra("deviceIp") && intent.getStringExtra("deviceIp") != null) {
            return intent.getStringExtra("deviceIp")!!
        }
        // Fall back to the broadcast address of the phone's subnet
        return "${WifiUtil.gainPhoneIpStr().substring(0, WifiUtil.gainPhoneIpStr().lastIndexOf("."))}.255"
    }

    /**
     * Decodes only the first length bytes, because the receive buffer can be larger than the
     * packet.
     */
    private fun gainDataPackageString(receivedPacket: DatagramPacket): String {
        return String(receivedPacket.data, 0, receivedPacket.length)
    }

    fun ota(acOtaMsgStr: String){
        if (isDestroy) {
            return
        }
        val intent = callBack.gainIntent()
        datagramSocketCheck.config(
            gainDeviceIpStr(intent),
            true,
            8011,
            8012,
            object : DatagramSocketUtil.DatagramCallback {
                override fun receiveMsg(receivedPacket: DatagramPacket) {
                    val message = gainDataPackageString(receivedPacket)
                    ILog.p(" deviceTo0421Ac receiveMsg $message isDestroy $isDestroy")
                    // Needs a JSON reply that mentions "scan" and is not our own request echoed
                    // back.
                    if (!isDestroy && message.contains("scan") && message != updOrderScan) {
                        val responseBean =
                            JsonUtils.fromJsonToO(message, ScanResponseBean::class.java)
                        if (responseBean != null) {
                            val deviceMac = gainMac(intent)
                            if (responseBean.scan.mac != null && deviceMac != null && responseBean.scan.mac == deviceMac) {
                                tempScanBean = responseBean
                                // Repeated matching scan replies do not resend the message while
                                // isMsgSend reports it as already sent.
                                if (!datagramSocketCheck.isMsgSend(acOtaMsgStr)) {
                                    datagramSocketCheck.sendUdpMsg(
                                        acOtaMsgStr,
                                        false,
                                        gainDeviceIpStr(intent)
                                    )
                                }
                            }
                        }
                    }
                }
            })
        datagramSocketCheck.startReceive()
        // The first scan request goes out after 5 seconds and then repeats through the handler.
        acOtaCheckHandler.sendEmptyMessageDelayed(0, 5000)
    }

    /**
     * Does nothing until a matching scan reply has been kept and its device_id is non-empty.
     */
    fun judgeDeviceBind() {
        if (tempScanBean != null) {
            if (!TextUtils.isEmpty(tempScanBean!!.scan.device_id)) {
                val deviceId = tempScanBean!!.scan.device_id
                getDeviceData(deviceId)
            }
        }
    }

    /**
     * Clears the earlier result first, so isApDeviceBind returns false while the request is
     * pending; error toasts are turned off on the shared HttpMethods instance.
     */
    private fun getDeviceData(deviceId: String) {
        tempDeviceData = null
        toNameDevice = false
        val deviceImpl = DeviceImpl()
        HttpMethods.getInstance().toastErrorMsg = false
        deviceImpl.getDeviceData(deviceId, object : DeviceImpl.CommonCallback {
            override fun onSuccess(result: String?, message: String) {
                toNameDevice = false
                // Throws if the request succeeds with a null result.
                tempDeviceData = BaseDevicePresent.getInstance().setData(result!!)
            }

            override fun onFailure(e: String?, message: String) {
                toNameDevice = true
            }

        })
    }

    fun destroy() {
        // Set first so that packets arriving during shutdown are ignored.
        isDestroy = true
        datagramSocketCheck.close("datagramSocketCheck")
        acOtaCheckHandler.removeCallbacksAndMessages(null)
        callBack.stopTimer()
    }

    /**
     * False before the lookup finishes, after it fails, or when houseId is empty.
     */
    fun isApDeviceBind(): Boolean {
        if (tempDeviceData != null) {
            if (!TextUtils.isEmpty(tempDeviceData!!.houseId)) {
                return true
            }
        }
        return false
    }


    interface CallBack {
        fun gainIntent(): Intent
        fun stopTimer()
    }
}
