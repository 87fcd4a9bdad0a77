/*
 * Shows the add-device step that asks the user to put the device into Wi‑Fi pairing mode, then
 * sends them to the next setup screen named by the "nextScreen" extra. onCreate inflates the
 * binding and calls init. init reads the extras, sets the texts (which differ when a floor device
 * is being bound) and wires the buttons. The next button either opens ConnectingToDevice or starts
 * a Wi‑Fi, AP tip, BLE scan or Gree screen for result, forwarding this screen's extras. When a
 * screen started for result returns RESULT_OK while this activity is still open, the result goes
 * back to the caller and this screen closes too.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.gree.wifi.BleScanPage
import com.sydelio.millheater.activity.addDevice.gree.wifi.GreeInstallPresenter
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.ApWIFITipActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2.WIFIActivity
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityActivateWifiOnDeviceBinding
import com.sydelio.millheater.http.impl.GreeImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.ToastHelper

class ActivateWiFiOnDeviceActivity : BaseActivity() {

    companion object {
        /**
         * Key of the intent extra that picks the next button's branch. The four constants below
         * are the values it recognises.
         */
        const val NEXT_SCREEN = "nextScreen"

        const val MATTER = "matter"
        const val WIFI_AP = "wifiAp"
        const val WIFI_2_NORMAL = "wifi2Normal"
        const val DEVICE_WIFI = "deviceWifi"
    }

    private lateinit var binding: ActivityActivateWifiOnDeviceBinding
    /**
     * Read from the "is_matter_connection" extra, false when absent, and only passed on to
     * WIFIActivity.
     */
    var isMatter: Boolean = false
    /**
     * Request code used by every startActivityForResult here. onActivityResult reacts to this code
     * only.
     */
    val REQUEST_CODE_FINISH = 1000
    /**
     * MATTER is used when the extra is missing. A value that matches none of the constants hits no
     * branch of the when, so the button does nothing.
     */
    var nextScreen: String = MATTER


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivateWifiOnDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        SegmentHelper.analyticsScreenEnableWifi()
        isMatter = intent.getBooleanExtra("is_matter_connection",false)
        nextScreen = intent.getStringExtra(NEXT_SCREEN)?:MATTER
        initUI()
        initListeners()
    }

    private fun initUI() {
        binding.topbar.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.topbar.tvCommonTitle.text = getString(R.string.frontpage_independent_device_add_device)
        binding.topbar.tvCommonCancel.visibility = View.GONE
        binding.btnNext.setEnabled()
        // Floor devices get their own button label and a left-aligned subtitle. Other devices get
        // the blinking-light wording, centred.
        if (DeviceManger.isBindFloor()){
            binding.btnNext.setText(getString(R.string.i_have_enabled_wifi_pairing))
            binding.tvSubtitle.text = getString(R.string.activate_floor_wifi)
            binding.tvSubtitle.gravity = Gravity.START
        }else{
            binding.btnNext.setText(getString(R.string.light_is_blinking))
            binding.tvSubtitle.text = getString(R.string.press_the_wifi_button_located_on_the_device)
            binding.tvSubtitle.gravity = Gravity.CENTER
        }
    }

    private fun initListeners() {
        binding.btnNext.setOnBtnClick {
            when (nextScreen) {
                MATTER -> {
                    // The Wi‑Fi name and password are taken unchanged from this screen's own
                    // intent and are null if they were never supplied.
                    val intent = Intent(this, ConnectingToDevice::class.java)
                    intent.putExtra("wifiName", getWifiName())
                    intent.putExtra("wifiPass", getWifiPwd())
                    startActivity(intent)
                    // finish runs right after startActivity, so this screen is gone before the
                    // connecting screen shows.
                    finish()
                }
                WIFI_AP -> {
                    // This branch and the next one finish straight after starting for result, so
                    // their results never reach onActivityResult here.
                    toG2ChangeWifiTipPage()
                    finish()
                }
                WIFI_2_NORMAL ->{
                    g2Jump2WifiPage()
                    finish()
                }
                DEVICE_WIFI ->{
                    // Gree air-conditioner binding needs a cloud token first. The next screen is
                    // chosen in the token callback.
                    if (DeviceManger.isBindGreenAirCondition()) {
                        gainGreToken()
                    }else {
                        SegmentHelper.bleScanStart()
                        val intent = Intent(this, FindBleDeviceActivity::class.java)
                        if (getIntent().hasExtra("wifiPass") && getIntent().hasExtra("wifiPass")){
                            intent.putExtra("wifiName", getWifiName())
                            intent.putExtra("wifiPass", getWifiPwd())
                        }
                        // Runs after the puts above, so any wifiName or wifiPass already in the
                        // incoming extras is written again with the same values.
                        intent.putExtras(getIntent().getExtras()!!)
                        startActivityForResult(intent, REQUEST_CODE_FINISH)
                    }
                }
            }
        }
        binding.topbar.clCommonBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_activate_wifi_on_device
    }

    private fun getWifiName() = intent.getStringExtra("wifiName")

    private fun getWifiPwd() = intent.getStringExtra("wifiPass")

    /**
     * 获取格力token
     */
    private fun gainGreToken() {
        // Both callback paths dismiss this dialog before doing anything else.
        progressDialog.show()
        GreeImpl().greeCloudGetToken(object :GreeImpl.CommonCallback{
            override fun onFailure(message: String?, type: String?) {
                progressDialog.dismiss()
                ToastHelper.showTipError(message)
            }

            override fun onSuccess(data: String?, type: String?) {
                progressDialog.dismiss()
                // The presenter's shared bindType decides between the Gree BLE scan and the Wi‑Fi
                // page.
                if (GreeInstallPresenter.bindType == GreeInstallPresenter.type_ble){
                    jump2GreBleScanPage()
                }else{
                    g2Jump2WifiPage()
                }
            }
        })
    }

    /**
     * 进入格力蓝牙扫描页面
     */
    private fun jump2GreBleScanPage() {
        val intent = Intent(this, BleScanPage::class.java)
        intent.putExtras(getIntent().getExtras()!!)
        startActivityForResult(intent, REQUEST_CODE_FINISH)

    }

    /**
     * G2进入到WiFi连接页面获取到WiFi进行连接
     */
    private fun g2Jump2WifiPage() {
        val intent = Intent(this, WIFIActivity::class.java)
        intent.putExtras(getIntent().getExtras()!!)
        // Written after putExtras, so the phone's current SSID replaces any incoming wifiName.
        intent.putExtra("wifiName", Pub.getSSID(this, true))
        intent.putExtra("is_matter_connection",isMatter)
        startActivityForResult(intent, REQUEST_CODE_FINISH)
    }

    /**
     * 进入到更换网络页面
     */
    private fun toG2ChangeWifiTipPage() {
        val intent = Intent(this, ApWIFITipActivity::class.java)
        intent.putExtras(getIntent().getExtras()!!)
        val wifiName = Pub.getSSID(this, true)
        // Only set when non-empty. Otherwise the wifiName copied from the incoming extras is kept.
        if (!TextUtils.isEmpty(wifiName)) {
            intent.putExtra("wifiName", wifiName)
        }
        startActivityForResult(intent, REQUEST_CODE_FINISH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other code, or a result other than RESULT_OK, such as a cancel, leaves this screen
        // open so the user can try again.
        if (requestCode == REQUEST_CODE_FINISH && resultCode == RESULT_OK){
            // Passes the child's result data up unchanged, so a successful add closes every screen
            // in the chain.
            setResult(RESULT_OK,data)
            finish()
        }
    }
}
