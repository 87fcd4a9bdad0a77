/*
 * Decides whether a heater needs a firmware update and reports the answer through an OtaCheck
 * callback. It also keeps addresses per MAC and asks the cloud to migrate a device. fwOtaCheck
 * builds a ConnectingImpl whose callback stores the outcome in deviceOtaBean and sets
 * haveVersionResult. A later fwOtaCheck that finds the flag already set reports the stored outcome
 * without a new request. judgeAwsUpdate clears the flag first to force a fresh check, and clean
 * resets the stored outcome, the flag and the address map. Callers share one object through the
 * lazy companion instance.
 */
package com.sydelio.millheater.activity.addDevice.normal

import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.ConnectingImpl
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.VersionCheckBean
import com.sydelio.millheater.activity.bean.DeviceOtaBean
import com.sydelio.millheater.activity.bean.OtaBean
import com.sydelio.millheater.activity.bean.ScanResponseBean
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.http.impl.MigrateImpl
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.ToastHelper

class ConnectingPresenter {

    /**
     * Set only when a check reports needUpgrade == 1. It is not keyed by MAC or type, and a later
     * negative callback leaves it unchanged.
     */
    var deviceOtaBean: DeviceOtaBean? = null
    var connectingImpl: ConnectingImpl? = null
    /**
     * Becomes true once any version callback arrives, including failed or null ones. From then on
     * fwOtaCheck stops sending requests.
     */
    var haveVersionResult = false

    val versionCheck = "231032"
    
    private var migrateImpl =
        MigrateImpl()

    /**
     * Address per MAC, kept in insertion order by LinkedHashMap.
     */
    val connRecoreMap: MutableMap<String, String> = LinkedHashMap()
    
    private fun gainConvertOtaUrl(): String {
        return "http://api.heater-vendor.example/hardware/o/con2/10010/b.bin"
    }

    private fun gainPanelOtaUrl(): String {
        return "http://api.heater-vendor.example/hardware/o/pan2/10010/b.bin"
    }

    private fun gainOilOtaUrl(): String {
        return "http://api.heater-vendor.example/hardware/o/oil2/10010/b.bin"
    }

    private fun gainSocketOtaUrl(): String {
        return "http://api.heater-vendor.example/hardware/socket/230415/b.bin"
    }

    // Fixed OTA image URL for the device type of the scan result, empty if none applies
    fun gainOldOtaPath(scanBean: ScanResponseBean): String {
        var urlStr = ""
        when (scanBean.scan.device_type) {
            "GL-Panel Heater G2" -> {
                urlStr = gainPanelOtaUrl()
            }
            "GL-Oil Heater G2" -> {
                urlStr = gainOilOtaUrl()
            }
            "GL-Convection Heater G2" -> {
                urlStr = gainConvertOtaUrl()
            }
            "GL-WIFI Socket G2" -> {
                urlStr = gainSocketOtaUrl()
            }
        }
        ILog.p("urlStr " + urlStr)
        return urlStr
    }

    /**
     * Case-sensitive exact match of the scanned device_type against domain.
     */
    fun judgeSameType(scanResponseBean: ScanResponseBean, domain: String): Boolean {
        return if (scanResponseBean.scan.device_type.equals(domain)) {
            return true
        } else
            false

    }

    fun judgeAwsUpdate(
        domainName: String, fw_version: String, otaCheck: OtaCheck, mac: String, TAG: String
    ) {
        // Clearing the flag first makes fwOtaCheck send a real request instead of reusing a stored
        // outcome.
        haveVersionResult = false
        fwOtaCheck(domainName, fw_version, otaCheck, mac, TAG)
    }


    fun fwOtaCheck(
        device_type: String, fw_version: String, otaCheck: OtaCheck, mac: String, TAG: String
    ) {

        // A new ConnectingImpl and callback replace the previous one on every call.
        connectingImpl = ConnectingImpl(object : ConnectingImpl.ConnectingCallback {
            override fun getVersionCheckBean(versionCheckBean: VersionCheckBean?) {
                ILog.p("result " + versionCheckBean)
                haveVersionResult = true
                // A null bean or a nonzero errorCode is reported as doNotNeedUpdate.
                if (versionCheckBean != null && versionCheckBean.errorCode == 0) {
                    if (versionCheckBean.data.needUpgrade == 1) {
                        // Worked example: for path "x/12/b.bin" the last slash is at 4 and the
                        // slash before it is at 1, so version is substring(2, 4) = "12".
                        val data = versionCheckBean.data
                        // the version is the path segment just before the file name
                        val version: String = data.path.substring(
                            data.path.lastIndexOf(
                                "/", data.path.lastIndexOf('/') - 1
                            ) + 1, data.path.lastIndexOf("/")
                        )
                        ILog.p("needUpdate to version $version tag $TAG")

                        // Stored so that later calls with haveVersionResult set can report it
                        // again.
                        deviceOtaBean =
                            DeviceOtaBean(OtaBean(device_type, version, data.path))
                        otaCheck.needUpdate(deviceOtaBean!!, mac, TAG)
                    } else {

                        ILog.p("doNotNeedUpdate  tag " + TAG)
                        otaCheck.doNotNeedUpdate(mac, TAG)
                    }
                } else {
                    ILog.p("doNotNeedUpdate  tag " + TAG)
                    otaCheck.doNotNeedUpdate(mac, TAG)
                }
            }
        })

        // The flag is only set inside the callback, so the first call sends a request. Any later
        // call reports the stored outcome synchronously.
        if (!haveVersionResult) {
            connectingImpl?.checkHardwareUpgrade(device_type, fw_version)
        } else {
            // A non-null bean from any earlier check counts as needing an update here.
            if (deviceOtaBean != null) {
                ILog.p("needUpdate to version  tag " + TAG)
                otaCheck.needUpdate(deviceOtaBean!!, mac, TAG)
            } else {
                ILog.p("doNotNeedUpdate  tag " + TAG)
                otaCheck.doNotNeedUpdate(mac, TAG)
            }

        }
    }

    /**
     * Reads type, version and MAC from the scan. It does not clear haveVersionResult, so a stored
     * outcome may be reported instead.
     */
    fun judgeNeedUpdate(scanBean: ScanResponseBean, otaCheck: OtaCheck, TAG: String) {
        val device_type = scanBean.scan.device_type
        val fw_version = scanBean.scan.fw_version
        val mac = scanBean.scan.mac
       
        fwOtaCheck(device_type, fw_version, otaCheck, mac, TAG)
    }

    /**
     * connectingImpl is left in place; only the stored outcome, the flag and the addresses are
     * reset.
     */
    fun clean() {
        deviceOtaBean = null
        haveVersionResult = false
        connRecoreMap.clear()
    }

    /**
     * Returns null when no address has been recorded for mac.
     */
    fun gainMacIP(mac: String): String? {
        return connRecoreMap[mac]
    }

    fun updateDeviceIp(mac: String, address: String) {
        // Replaces any earlier address stored for the same MAC.
        connRecoreMap[mac] = address
    }

    fun migrationDeviceByMac(
        mac: String,
        device_type: String,
        callback: MigrateImpl.CommonCallback,
        useAWS: Boolean,
        targetMac: String
    ) {
        // Runs only when targetMac is blank or equals mac. Otherwise nothing happens and callback
        // is never invoked.
        if (targetMac.isBlank() || targetMac == mac) {
            val ableCloudSubDomainId: String =
                DeviceManger.gainAbleSubdomainIntBySubDomainStr(device_type).toString()
            val customName: String = gainAbleDeviceCustomName(device_type)
            ILog.p(
                "migrationDeviceByMac"
                        + " macAddress " + mac + "  HomeActivity.selectHouseId " + AppConstant.selectHomeId + " customName " + customName
                        + " ableCloudSubDomainId " + ableCloudSubDomainId
            )
            // Requires useAWS and a selected home. Otherwise the parameters are only shown in a
            // toast and callback is not invoked.
            if (useAWS && AppConstant.selectHomeId != null) {
                migrateImpl.migrationDeviceByMac(
                    mac,
                    customName,
                    ableCloudSubDomainId,
                    AppConstant.selectHomeId,
                    callback
                )
            } else {
                ToastHelper.showToast(
                    "not /migrate-device-by-mac " +
                            "migrationDeviceByMac" +
                            " macAddress " + mac + "  HomeActivity.selectHouseId " + AppConstant.selectHomeId + " customName " + customName
                            + " ableCloudSubDomainId " + ableCloudSubDomainId, false
                )
            }
        }
    }

    /**
     * Appends the current time in the HHmmss pattern to the value DeviceManger gives for
     * device_type, so names differ by call time.
     */
    private fun gainAbleDeviceCustomName(device_type: String): String {
        val stringBuffer: StringBuffer = StringBuffer()
        stringBuffer.append(DeviceManger.gainSubDomainBySubDomainId(device_type))
        stringBuffer.append(
            AppUtils.getTime(
                "HHmmss",
                System.currentTimeMillis()
            )
        )
        return stringBuffer.toString()
    }

    /**
     * Receives the update decision; each callback delivery ends in exactly one of these methods,
     * echoing back mac and tag.
     */
    interface OtaCheck {
        fun needUpdate(bean: DeviceOtaBean, mac: String, tag: String)
        fun doNotNeedUpdate(mac: String, tag: String)
    }

    companion object {


        /**
         * Created once under synchronization, so every caller shares the cached outcome, flag and
         * address map.
         */
        @JvmStatic
        val instance: ConnectingPresenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ConnectingPresenter()
        }
    }
}
