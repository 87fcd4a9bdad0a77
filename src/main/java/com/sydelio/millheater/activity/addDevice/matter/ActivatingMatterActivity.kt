/*
 * Runs a timed Matter activation screen. onCreate starts a 180-second progress wheel, asks
 * AddDevicePresenter for Matter info and, when that succeeds, runs an OTA through OtaViewModel
 * with the info's otaUrl. A successful OTA sets onSuccess and opens MatterLicenseActivity after a
 * two-second delay. Presenter errors, OTA errors, and the timer reaching its limit without success
 * each stop the timer and show the failure container. Elapsed seconds and a save timestamp survive
 * recreation, so time spent away from the screen is added back on restore.
 */
package com.sydelio.millheater.activity.addDevice.matter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.tordavan.heater.activity.air_sensor.BLEClient
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity
import com.sydelio.millheater.activity.addDevice.normal.sensor.ble.OtaViewModel
import com.sydelio.millheater.activity.addDevice.normal.sensor.listener.OtaListener
import com.sydelio.millheater.base.NoNavBaseAcitivity
import com.sydelio.millheater.databinding.ActivityCommonUpdateBinding
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppManager
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.TimerUtil
import timber.log.Timber

class ActivatingMatterActivity : NoNavBaseAcitivity() {

    /**
     * Keeps the bundle from onCreate only so that init can pass it to startUpdate.
     */
    var savedInstanceState: Bundle? = null
    private lateinit var binding: ActivityCommonUpdateBinding
    /**
     * Elapsed seconds of activation. After a restore this can exceed maxTime, so showTimer clamps
     * it before display.
     */
    private var current = 0
    /**
     * Used in seconds as the wheel's maxCount and as the divisor for the percentage text.
     */
    private val maxTime = 180 // 3 minutes

    private var otaViewModel: OtaViewModel? = null
    private var addDevicePresenter: AddDevicePresenter? = null

    private val INSTANCE_KEY_CURRENT = "currentProgress"
    private val INSTANCE_KEY_PAUSE_TIME = "pauseTime"
    /**
     * Only otaListener sets this. whenOnTimeFinish reads it to choose success or failure when the
     * timer reaches maxTime.
     */
    private var onSuccess = false
    private val SUCCESS_DELAY = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        binding = ActivityCommonUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Both error overloads report the same fixed analytics message, whereas matterError forwards
     * the presenter's own error text.
     */
    private val otaListener: OtaListener<Unit> = object : OtaListener<Unit> {
        override fun onSuccess(value: Unit) {
            SegmentHelper.convertMatterSuccess()
            onSuccess = true
            onMatterSuccess()
            Timber.tag("Matter").i("otaListener onSuccess")
        }

        override fun onError(error: String) {
            onMatterError()
            SegmentHelper.convertMatterFail("Unable to set matter OTA")
            Timber.tag("Matter").e("otaListener errorStr : $error")
        }

        override fun onError(error: Throwable) {
            onMatterError()
            SegmentHelper.convertMatterFail("Unable to set matter OTA")
            Timber.tag("Matter").e("otaListener errorStr : $error")
        }
    }

    /**
     * binding must already be inflated, because startUpdate draws the wheel and may start the
     * timer before initUI runs.
     */
    private fun init() {
        SegmentHelper.convertMatter()
        startUpdate(savedInstanceState)
        initUI()
        initListeners()
        addDevicePresenter = AddDevicePresenter()
        otaViewModel = OtaViewModel()
        addDevicePresenter!!.initViewModel()
        // The callback is registered before fetchMatterInfo so that its result has a receiver.
        setMatterCallback()
        addDevicePresenter!!.fetchMatterInfo()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The wall-clock stamp lets startUpdate count time spent while the activity was gone. For
     * example, current 40 saved and restored 25 s later becomes 65.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INSTANCE_KEY_CURRENT, current)
        outState.putLong(INSTANCE_KEY_PAUSE_TIME, System.currentTimeMillis())
    }

    private fun setMatterCallback() {
        addDevicePresenter!!.matterCallback = object : AddDevicePresenter.MatterCallback {
            override fun matterSuccess() {
                // When there is no info or no URL, an empty string is passed straight to ota.
                val otaUrl = addDevicePresenter?.matterInfo?.otaUrl ?: ""
                doMatterOTA(otaUrl)
                Timber.tag("Matter").i("do matter ota")
            }

            override fun matterError(error: String) {
                SegmentHelper.convertMatterFail(error)
                onMatterError()
            }
        }
    }

    /**
     * Stopping the timer keeps later ticks from calling whenOnTimeFinish again after the failure
     * view is shown.
     */
    private fun onMatterError() {
        stopTimer()

        binding.containerMain.visibility = View.GONE
        binding.containerFailure.visibility = View.VISIBLE

        Timber.tag("Matter").e("matterError")
    }

    /**
     * setWheelProgress(maxTime) forces the text to 100, since 180*100/180 = 100.
     */
    private fun onMatterSuccess() {
        setWheelProgress(maxTime)
        stopTimer()
        setCompleteTxt()
        Handler(Looper.getMainLooper()).postDelayed({
            // This skips navigation if the user has already cancelled or the screen is closing
            // during the delay.
            if (isFinishing) return@postDelayed
            gotToMatterLicense()
        }, SUCCESS_DELAY.toLong())
    }

    private fun initUI() {
        binding.containerMain.visibility = View.VISIBLE
        binding.containerFailure.visibility = View.GONE
        binding.btnLayout.commonBtnText.text = getString(R.string.registration_next_button)
        binding.btnTryAgainLayout.commonBtnText.text = getString(R.string.try_again)

        binding.progressView.visibility = View.INVISIBLE
        binding.progressViewMatter.visibility = View.VISIBLE

        setUpdatingTxt()
    }

    private fun doMatterOTA(otaUrl: String) {
        otaViewModel!!.ota(otaUrl, otaListener, true)
    }

    /**
     * Both text setters hide updateBottom, so its click listener is not reachable while either
     * text is shown.
     */
    private fun setUpdatingTxt() {
        binding.tvTip.text = getString(R.string.activating_matter)
        binding.tvTip2.text = getString(R.string.please_do_not_unplug)
        binding.tvTip2.setTextColor(Color.parseColor("#BB551C"))
        binding.updateBottom.visibility = View.GONE
    }

    private fun setCompleteTxt() {
        binding.tvTip.text = resources.getString(R.string.matter_activated)
        binding.tvTip2.text = resources.getString(R.string.your_device_id_matter_ready)
        binding.tvTip2.setTextColor(Color.parseColor("#757575"))
        binding.updateBottom.visibility = View.GONE
    }

    private fun initListeners() {
        binding.updateBottom.setOnClickListener { v: View? -> gotToMatterLicense() }

        binding.btnTryAgainLayout.root.setOnClickListener {
            // A retry happens only while the BLE link is up. Otherwise the earlier setup screens
            // and this one are closed.
            if (BLEClient.isConnected()) {
                binding.containerMain.visibility = View.VISIBLE
                binding.containerFailure.visibility = View.GONE
                // A retry starts the progress again at 0.
                startUpdate(null)
                addDevicePresenter!!.fetchMatterInfo()
            } else {
                finishActivities()
                finish()
            }
        }

        // Cancel also closes PreparationActivity, which the retry fallback leaves open.
        binding.tvCancel.setOnClickListener {
            AppManager.getAppManager().finishActivity(PreparationActivity::class.java)
            finishActivities()
            finish()
        }
    }

    /**
     * Closes the earlier screens of the add-device flow that are tracked by AppManager, so that no
     * back navigation returns into them.
     */
    private fun finishActivities() {
        AppManager.getAppManager().finishActivity(ActivateWiFiOnDeviceActivity::class.java)
        AppManager.getAppManager().finishActivity(ConnectingToDevice::class.java)
        AppManager.getAppManager().finishActivity(FindBleDeviceActivity::class.java)
        AppManager.getAppManager().finishActivity(ChooseNetWorkActivity::class.java)
        AppManager.getAppManager().finishActivity(TransBleInfoActivity::class.java)
        AppManager.getAppManager().finishActivity(FirmUpdateActivity::class.java)
        AppManager.getAppManager().finishActivity(CommonUpdateActivity::class.java)
    }

    /**
     * The qrCode and manualCode extras are added only when matterInfo exists. Otherwise the
     * license screen starts without them. finish removes this screen from the back stack.
     */
    private fun gotToMatterLicense() {
        val intent = Intent(this, MatterLicenseActivity::class.java)
        if (addDevicePresenter != null) {
            addDevicePresenter?.matterInfo?.let {
                intent.putExtra("qrCode", it.qrCodePayload.qr_code)
                intent.putExtra("manualCode", it.qrCodePayload.manual_code)
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Only the fresh branch sets maxCount, and showTimer handles the restored case. onSuccess is
     * not saved, so a restore at or past maxTime takes the failure path.
     */
    private fun startUpdate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            current = savedInstanceState.getInt(INSTANCE_KEY_CURRENT)
            val pauseTime = savedInstanceState.getLong(INSTANCE_KEY_PAUSE_TIME)
            // Whole seconds since the save, e.g. 25 400 ms gives 25.
            val time = (System.currentTimeMillis() - pauseTime) / 1000
            current += time.toInt()
            ILog.p("!!!!! inUpdating current $current")
        } else {
            current = 0
            binding.progressViewMatter.maxCount = maxTime.toFloat()
        }

        showTimer(current)
        if (current < maxTime) {
            startTimer()
        } else {
            whenOnTimeFinish()
        }
    }

    private fun startTimer() {
        setUpdatingTxt()
        stopTimer()
        // TimerUtil is a shared instance, so stopTimer runs first to leave only one tick callback
        // running. Each tick advances current by one second's worth.
        TimerUtil.gainInstance().timer(1000) {
            ILog.p(" whenTick $current")
            current++
            showTimer(current)
            // Both outcomes stop the timer, so whenOnTimeFinish runs once per run.
            if (current >= maxTime) {
                whenOnTimeFinish()
            }
        }
    }

    /**
     * Stopping here keeps the shared timer from ticking against this destroyed activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    private fun whenOnTimeFinish() {
        if (onSuccess) {
            onMatterSuccess()
        } else {
            onMatterError()
        }
    }

    private fun stopTimer() {
        // stop is called only when TimerUtil reports it is running.
        if (TimerUtil.gainInstance().isStart) TimerUtil.gainInstance().stop()
    }

    private fun showTimer(current: Int) {
        var cur = current
        // For example, current 200 after a long restore is drawn as 180.
        if (cur >= maxTime) {
            cur = maxTime
        }
        // A wheel still at 100f never had maxCount set to maxTime, which happens on the restore
        // path, so it is corrected here before drawing.
        if (binding.progressViewMatter.maxCount == 100f) {
            ILog.p(" ==100")
            binding.progressViewMatter.maxCount = maxTime.toFloat()
        }
        setWheelProgress(cur)
    }

    private fun setWheelProgress(current: Int) {
        binding.progressViewMatter.currentCount = current.toFloat()
        // Integer percentage, e.g. 45*100/180 = 25 and 179*100/180 = 99.
        val progress = current.times(100) / maxTime
        binding.textProgress.text = progress.toString()
    }

    /**
     * This returns the same layout as the ActivityCommonUpdateBinding inflated in onCreate.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_common_update
    }
}
