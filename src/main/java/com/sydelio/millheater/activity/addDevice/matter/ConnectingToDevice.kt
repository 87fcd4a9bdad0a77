/*
 * Runs one connection attempt to a Matter device, shows its progress, and then hands off to
 * ActivatingMatterActivity. onCreate inflates the view, builds an AddDevicePresenter flagged for
 * Matter and calls startConnecting. The presenter reports back through an anonymous
 * BleConnectCallback, and its success path sends the Wi-Fi name and password from the launching
 * intent through setConnection. Either result replaces the looping wave animation with a result
 * image. Success schedules the hand-off after a short delay, while failure shows a retry button
 * that stops the presenter's scan and starts a new attempt.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter
import com.sydelio.millheater.base.NoBottomBaseActivity
import com.sydelio.millheater.databinding.ActivityTransBleInfoBinding

class ConnectingToDevice : NoBottomBaseActivity(), AddDevicePresenter.BleConnectCallback {
    private lateinit var binding: ActivityTransBleInfoBinding
    private var addDevicePresenter: AddDevicePresenter? = null
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Set only by showSuccessUI and cleared by showFailUI; while it is true the bottom button
     * ignores taps, so a finished connection cannot be restarted.
     */
    private var success = false
    private val SUCCESS_DELAY = 500
    /**
     * Main-looper handler that holds the delayed hand-off; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun connectSuccess() {
        // no-op; results are handled by the callback passed in startConnecting
    }

    override fun connectError(errorMsg: String?) {
        // no-op; results are handled by the callback passed in startConnecting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransBleInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        initUI()
        initListener()
        addDevicePresenter = AddDevicePresenter()
        addDevicePresenter!!.setIsMatter(true)
        startConnecting()
    }

    private fun startConnecting() {
        setConnectingUI()
        addDevicePresenter!!.startConnectMatter(object : AddDevicePresenter.BleConnectCallback {
            override fun connectSuccess() {
                addDevicePresenter!!.stopTimer()
                // A missing wifiName or wifiPass extra is sent as an empty string. The bare this
                // here is the enclosing anonymous callback, not the activity, so the activity's
                // own no-op overrides are not the ones passed to setConnection.
                addDevicePresenter!!.setConnection(
                    getWifiName() ?: "",
                    getWifiPwd() ?: "",
                    "sta_local_api_without_cloud",
                    this,
                    object : AddDevicePresenter.BleTransCallBack {
                        // Both transfer outcomes call showSuccessUI, so either one starts the
                        // delayed hand-off.
                        override fun toUpdatePage() {
                            showSuccessUI()
                        }

                        override fun goToNextScreen(deviceMac: String) {
                            showSuccessUI()
                        }
                    }, this@ConnectingToDevice, false
                )
            }

            override fun connectError(errorMsg: String?) {
                showFailUI()
            }
        })
    }

    private fun initUI() {
        hideTop()
        binding.topBar.tvCommonCancel.text = getString(R.string.sensor_cancel_button)
        binding.topBar.tvCommonTitle.text = ""
        binding.topBar.tvCommonBack.text = getString(R.string.air_purifier_back)
        setConnectingUI()
        binding.layoutBottom.commonBtnText.text = getString(R.string.activate_matter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed hand-off so it cannot open ActivatingMatterActivity after this
        // activity is destroyed, then stops the presenter's timer and scan.
        handler.removeCallbacksAndMessages(null)
        stopScan()
    }

    private fun stopScan() {
        if (addDevicePresenter != null) {
            addDevicePresenter!!.stopTimer()
            addDevicePresenter!!.stopScan()
        }
    }

    private fun initListener() {
        binding.topBar.clCommonBack.setOnClickListener { finish() }
        binding.topBar.tvCommonCancel.setOnClickListener {
            // Cancel reports RESULT_OK to the caller, whereas the back control finishes without
            // setting a result.
            setResult(RESULT_OK)
            finish()
        }
        binding.layoutBottom.commonBtnLayout.setOnClickListener {
            // Retry path: the previous scan and timer are stopped before startConnecting runs
            // again; once success is set, taps are ignored.
            if (!success) {
                stopScan()
                startConnecting()
            }
        }
    }

    private fun setConnectingUI() {
        binding.lnBindBottom.visibility = View.GONE
        binding.imageConnect.background = null
        // The animation is built once and reused on every retry; its three 300 ms frames loop, so
        // one cycle lasts 900 ms.
        if (animationDrawable == null) {
            animationDrawable = AnimationDrawable().apply {
                addFrame(resources.getDrawable(R.drawable.anim_connect1_wave), 300)
                addFrame(resources.getDrawable(R.drawable.anim_connect2_wave), 300)
                addFrame(resources.getDrawable(R.drawable.anim_connect3_wave), 300)
                isOneShot = false
            }
        }
        binding.imageConnect.setImageDrawable(animationDrawable)
        // The start is skipped when the animation is already running, which happens on the first
        // attempt because initUI and startConnecting both call this method.
        if (!animationDrawable!!.isRunning) animationDrawable!!.start()
        binding.connectState.text = resources.getString(R.string.heatpump_connecting_device)
        getWifiName().let { binding.connectTip.text = it ?: "" }
    }

    fun showSuccessUI() {
        stopScan()
        success = true
        binding.imageConnect.setImageDrawable(null)
        binding.imageConnect.setImageResource(R.drawable.connect_success_wave)
        // animationDrawable is non-null here because initUI builds it before any presenter
        // callback can arrive.
        if (animationDrawable!!.isRunning) animationDrawable!!.stop()
        binding.connectTip.text = resources.getString(R.string.heatpump_success)
        binding.connectState.text = resources.getString(R.string.heatpump_device_connected)
        binding.lnBindBottom.visibility = View.GONE
        // After SUCCESS_DELAY (500 ms) this opens ActivatingMatterActivity and finishes; the
        // isFinishing check skips it if the user has already left.
        handler.postDelayed({
            if (isFinishing) return@postDelayed
            startActivity(Intent(this@ConnectingToDevice, ActivatingMatterActivity::class.java))
            finish()
        }, SUCCESS_DELAY.toLong())
    }

    private fun showFailUI() {
        stopScan()
        success = false
        if (animationDrawable!!.isRunning) animationDrawable!!.stop()
        binding.imageConnect.setImageDrawable(null)
        binding.imageConnect.setImageResource(R.drawable.connect_error_wave)
        binding.connectTip.text = resources.getString(R.string.heatpump_connection_failed)
        binding.connectState.text = resources.getString(R.string.heatpump_check_network)
        binding.lnBindBottom.visibility = View.VISIBLE
        binding.layoutBottom.commonBtnLayout.background =
            resources.getDrawable(R.drawable.shape_black_btn8)
        binding.layoutBottom.commonBtnText.text = getString(R.string.try_again)
        binding.layoutBottom.commonBtnText.setTextColor(resources.getColor(R.color.white))
    }

    private fun getWifiName(): String? = intent.getStringExtra("wifiName")
    private fun getWifiPwd(): String? = intent.getStringExtra("wifiPass")
    override fun getLayoutId(): Int = R.layout.activity_trans_ble_info
}
