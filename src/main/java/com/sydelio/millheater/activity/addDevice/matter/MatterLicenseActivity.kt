/*
 * Final screen of the Matter pairing flow. It reads a QR payload and a manual code from intent
 * extras, draws the QR bitmap and shows the manual code split by hyphens. Tapping the code or its
 * card copies the shown text to the clipboard. Finish and Close both end a fixed list of earlier
 * flow screens through AppManager, then end this one.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity
import com.sydelio.millheater.base.NoNavBaseAcitivity
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ActivityMatterLicenseBinding
import com.sydelio.millheater.performance.PerformanceHelper
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppManager
import com.sydelio.millheater.utils.QRCodeGenerator
import com.sydelio.millheater.utils.ToastHelper

class MatterLicenseActivity : NoNavBaseAcitivity() {

    companion object {
        /**
         * Extra keys that the launching screen must use to pass the QR payload and the manual
         * code; both are read in generateQr().
         */
        const val QR_CODE = "qrCode"
        const val MANUAL_CODE = "manualCode"
    }

    private lateinit var binding: ActivityMatterLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatterLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // The trace is stopped as soon as this screen initialises, before any UI work.
        PerformanceHelper.stopTrace(" BLEDeviceSuccess")
        initUI()
        initListeners()
        generateQr()
    }

    private fun generateQr() {
        // A missing extra becomes an empty string, which is still passed to SegmentHelper, the QR
        // generator and formatNumber.
        val qrCode = intent.getStringExtra(QR_CODE) ?: ""
        val manualCode = intent.getStringExtra(MANUAL_CODE) ?: ""
        SegmentHelper.finish(qrCode, manualCode)
        // Whatever generateQRCode returns goes straight into the ImageView.
        val bitmap = QRCodeGenerator.generateQRCode(qrCode)
        binding.icQrCode.setImageBitmap(bitmap)
        binding.tvNumber.text = formatNumber(manualCode)
    }

    //manualCode 36564983031
    //      ->    3656-498-3031
    private fun formatNumber(input: String): String {
        // Only an input of exactly 11 characters is split, as 4, 3 and the remaining 4 characters.
        // Any other length, including empty or a 10-digit code, is shown unchanged.
        return if (input.length == 11) {
            val part1 = input.substring(0, 4)
            val part2 = input.substring(4, 7)
            val part3 = input.substring(7)
            "$part1-$part2-$part3"
        } else {
            input
        }
    }

    private fun initUI() {
        binding.btnFinish.setEnabled()
        binding.btnFinish.setText(getString(R.string.migration_finish))
        val email = AccountData.getEmail(this)
        // The account email is inserted into the string resource, and the result is parsed as HTML
        // in legacy mode, so markup in the resource is rendered.
        binding.tvACopyOf.text = HtmlCompat.fromHtml(
            getString(R.string.a_copy_of_the_qr_code, email), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun initListeners() {

        // Finish and Close run the same sequence: first finish the earlier flow activities, then
        // this one.
        binding.btnFinish.setOnBtnClick {
            finishActivities()
            finish()
        }

        binding.btnClose.setOnClickListener {
            finishActivities()
            finish()
        }

        binding.card.setOnClickListener {
            // Copies the displayed text, so an 11-character code is copied with its hyphens, not
            // as the raw extra.
            copyToClipboard(binding.tvNumber.text.toString())
        }

        binding.tvNumber.setOnClickListener {
            copyToClipboard(binding.tvNumber.text.toString())
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        // The success toast is shown right after setPrimaryClip, without checking the result.
        ToastHelper.showTipSuccess(R.string.copied)
    }

    private fun finishActivities() {
        // Each earlier screen of the pairing flow is finished by class through AppManager. A new
        // screen added to the flow must be listed here, or it stays on the back stack after this
        // screen closes.
        AppManager.getAppManager().finishActivity(SelectDeviceMatterActivity::class.java)
        AppManager.getAppManager().finishActivity(PreparationActivity::class.java)
        AppManager.getAppManager().finishActivity(ActivateWiFiOnDeviceActivity::class.java)
        AppManager.getAppManager().finishActivity(ConnectingToDevice::class.java)
        AppManager.getAppManager().finishActivity(FindBleDeviceActivity::class.java)
        AppManager.getAppManager().finishActivity(ChooseNetWorkActivity::class.java)
        AppManager.getAppManager().finishActivity(TransBleInfoActivity::class.java)
        AppManager.getAppManager().finishActivity(FirmUpdateActivity::class.java)
        AppManager.getAppManager().finishActivity(CommonUpdateActivity::class.java)
        AppManager.getAppManager().finishActivity(ActivatingMatterActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_matter_license
    }
}
