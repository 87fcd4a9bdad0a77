/*
 * Runs the detail screen for one heater or socket. It copies the device id, sub-domain id and
 * entry type from the launching intent into the injected BaseDeviceViewModel, then reloads device
 * state and the timer list on every resume and from the callback registered with
 * ServiceUtils.setStart. Device results come back through the view model's LiveData and fill the
 * readouts, the target seekbar, the power toggle and the FeatureAdapter switches before the
 * subclass hook selectDevice2020Success(Device) runs. Each user action builds a settings payload
 * through BaseDevicePresent, sends it with deviceControlGen3New behind the progress dialog, and
 * sets the switch back on failure. Enabled state is worked out by setEnbleByOnlineOrOffline and
 * setOtherEnable, which both end in the abstract setEnableByOnline or setEnableByOffline hooks.
 */
package com.sydelio.millheater.activity.device.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.DeviceFeature.FeatureType
import com.sydelio.millheater.activity.bean.HouseHeaterTimers
import com.sydelio.millheater.activity.bean.TimerItems
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsNewActivity
import com.sydelio.millheater.activity.device.common.setting.DeviceSettingsActivity
import com.sydelio.millheater.activity.device.fragment.socket.adapter.FeatureAdapter
import com.sydelio.millheater.activity.device.fragment.socket.adapter.TimerAdapter
import com.sydelio.millheater.activity.room.RoomActivityNew
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity
import com.sydelio.millheater.activity.timer.AddTimerActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.databinding.ActivityBaseDeviceBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.service.ServiceUtils
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.IndividuallyPrefs
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.MySeekBar
import com.sydelio.millheater.view.PredictiveHeatingDialog
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.io.Serializable

/**
 * Subclasses supply the cooling, frost, night-saving and sensor handlers, the online and offline
 * enable hooks, and the device-specific part of applying a result. This base class owns the
 * requests, the shared switch state and the timer list.
 */
abstract class BaseDeviceActivity : BaseActivity() {

    companion object {
        const val DEVICE_ID = "deviceId"
        const val IN_COME_TYPE = "inComeType"
        /**
         * Equals the upper bound that initView passes to the seekbar and the fallback ceiling that
         * the release handler uses when permissions give no maximum.
         */
        const val MAX_TEMP = 35
        /**
         * The settings launch passes this number as its request code. onActivityResult compares it
         * against the result code and finishes this screen when they match.
         */
        const val SETTINGS_RESULT_CODE = 5323
        const val SUB_DOMAIN_ID = "subDomainId"
    }

    /**
     * Assigned in onCreate before init runs. Any view access before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ActivityBaseDeviceBinding
    /**
     * Created in init. reqTimerList and changeActive dereference it with !!, so they depend on
     * init having run first.
     */
    private var deviceImpl: DeviceImpl? = null
    /**
     * Snapshot of the FAN switch taken when the fan request is sent. Failure restores its inverse,
     * so a later toggle cannot change what gets restored.
     */
    private var icFanChecked = false
    /**
     * Child-lock state to restore if the lock request fails. clickLock sets it together with
     * isComCheckBefore.
     */
    private var isChildCheckBefore = false
    /**
     * Commercial-lock state to restore if the lock request fails.
     */
    private var isComCheckBefore = false
    /**
     * onResume calls refreshData only while this is false.
     */
    private var isInOnShow = false
    /**
     * When true, setWorkingState asks the overridable socket rule instead of comparing the current
     * temperature with the target.
     */
    var isSocket = false
    /**
     * Open-window switch value sent in the latest request. The failure callback restores its
     * inverse.
     */
    protected var isWindowFunctionCheck = false
    /**
     * Cached result of canControlSelf(false) from the last setOtherEnable call. It gates the lock,
     * predictive-heating and open-window controls.
     */
    protected var judgeSeekBarAble = false
    /**
     * Seekbar value captured when a drag starts. Release compares against it to skip unchanged
     * values, and resetSeekBarTemp restores it after a rejected change.
     */
    private var recordValue = 0f
    /**
     * Opened lazily on the SP_NAME preferences file by getDeviceInfo. saveDeviceInfo opens the
     * same file separately through sp.
     */
    var reder: SharedPreferences? = null
    private var sp: SharedPreferences? = null
    /**
     * Non-null only from the start of a seekbar drag until the request it triggers settles.
     * resetSeekBarTemp restores the old value only while it is set.
     */
    private var tempSeekBar: MySeekBar? = null
    /**
     * Resolved lazily through Koin on first access. It holds the ids, the last fetched device,
     * permissions and the online flag that every method here reads.
     */
    protected val viewModel: BaseDeviceViewModel by KoinJavaComponent.inject<BaseDeviceViewModel>(BaseDeviceViewModel::class.java)
    protected val featuresAdapter = FeatureAdapter()
    protected val timerAdapter = TimerAdapter()
    /**
     * Full server list of timers. The adapter may hold only its first three entries, and pickTime
     * uses this list's size for the limit check.
     */
    var timerList = ArrayList<TimerItems>()
    /**
     * Tag passed to the seekbar's getValue and setValue calls for normal updates. The touch
     * handlers and the reset path pass their own tags instead.
     */
    private val TAG_TEMP = javaClass.simpleName + "_temper"
    /**
     * One dialog instance reused across taps. showPreTipDialog checks whether it is already
     * showing before showing it again.
     */
    private var openPredictiveTipDialog = PredictiveHeatingDialog()
    private val SP_NAME = "deviceInfos"
    /**
     * Label chosen by setDevice3WindowsUI. The window callbacks compare it with the "on" string to
     * tell whether the window-opened button was last shown.
     */
    private var textOnStr = ""

    /**
     * The binding must exist before init wires views and adapters. The ServiceUtils refresh
     * callback is registered last, so a refresh cannot arrive before the observers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        ServiceUtils.setStart(this) { timeRefresh() }
    }

    private fun initFeatureAdapter() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, with no reverse layout.
        binding.rvFeatures.layoutManager = LinearLayoutManager(MyApplication.getContext(), 1, false)
        binding.rvFeatures.adapter = featuresAdapter
    }

    private fun initTimerAdapter() {
        binding.rvTimers.layoutManager = LinearLayoutManager(MyApplication.getContext(), 1, false)
        binding.rvTimers.adapter = timerAdapter
        // Flipping a timer's switch pushes the whole timer, with its new isActive flag, to the
        // server.
        timerAdapter.onCheckedChanged = { item ->
            changeActive(item)
        }
        // Opens the editor for an existing timer with its id and item. pickTime passes "-1", true
        // and null here for a new timer.
        timerAdapter.onItemClick = { item ->
            AddTimerActivity.startAddTimerActivity(
                this,
                viewModel.deviceId,
                viewModel.subDomainId,
                item.id,
                false,
                item,
                false
            )
        }
    }

    /**
     * getData must run first, because the observers, adapters and later requests all read the ids
     * it stores in the view model. Observers are attached before any request so no result is
     * missed.
     */
    private fun init() {
        getData()
        initObservers()
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initFeatureAdapter()
        initTimerAdapter()
        initListeners()
        deviceImpl = DeviceImpl()
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(1, binding.bottomNav, this)
    }

    private fun getData() {
        // A missing entry type defaults to 1. Missing ids become empty strings, which are still
        // sent as-is in later requests.
        viewModel.inComeType = intent.getIntExtra(IN_COME_TYPE, 1)
        viewModel.deviceId = intent.getStringExtra(DEVICE_ID) ?: ""
        viewModel.subDomainId = intent.getStringExtra(SUB_DOMAIN_ID) ?: ""
    }

    private fun initObservers() {
        // The value is reset to null after handling so that re-observing, for example after a
        // configuration change, does not replay an old result. The null check skips that reset
        // emission.
        viewModel.onGetDeviceSuccess.observe(this) { success ->
            if (success != null) {
                selectDevice2020Success()
                viewModel.onGetDeviceSuccess.value = null
            }
        }
        viewModel.onGetDeviceError.observe(this) { error ->
            if (error != null) {
                selectDevice2020Error(error)
                viewModel.onGetDeviceError.value = null
            }
        }
    }

    /**
     * Offline wins over the working flag. Each of the three states sets the icon, label and one
     * tint colour on both views, so leftover colours never mix.
     */
    private fun setIvWorking(isWorking: Boolean) {
        if (!viewModel.isOnline) {
            binding.ivLightning.setImageResource(R.drawable.air_hard_off_icon)
            binding.tvWorking.text = getString(R.string.air_purifier_offline)
            binding.tvWorking.setTextColor(getColor(R.color.chestnut))
            binding.ivLightning.setColorFilter(ContextCompat.getColor(this, R.color.chestnut), PorterDuff.Mode.SRC_IN)
        } else if (isWorking) {
            binding.ivLightning.setImageResource(R.drawable.ic_lightning)
            binding.tvWorking.text = getString(R.string.air_purifier_working)
            binding.tvWorking.setTextColor(getColor(R.color.jaffa))
            binding.ivLightning.setColorFilter(ContextCompat.getColor(this, R.color.jaffa), PorterDuff.Mode.SRC_IN)
        } else {
            binding.ivLightning.setImageResource(R.drawable.room_connected)
            binding.tvWorking.text = getString(R.string.devicepage_online)
            binding.tvWorking.setTextColor(getColor(R.color.room_seek_away_mid))
            binding.ivLightning.setColorFilter(
                ContextCompat.getColor(this, R.color.room_seek_away_mid),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Devices that DeviceManger does not report as gen-3 lose the open-window, commercial-lock and
     * predictive-heating rows. This runs on every refresh, so removeItem must tolerate rows that
     * are already gone.
     */
    private fun setWindowfunctionD3(subDomainId: String) {
        if (!DeviceManger.is3Device(subDomainId)) {
            featuresAdapter.removeItem(FeatureType.OPEN_WINDOW)
            featuresAdapter.removeItem(FeatureType.COMMERCIAL_LOCK)
            featuresAdapter.removeItem(FeatureType.PREDICTIVE_HEATING)
        }
    }

    /**
     * Gen-3 models listed here get a commercial-lock subtitle matched to oil or convection versus
     * panel heaters. Other gen-3 models keep the default subtitle, and non-gen-3 devices lose the
     * child-lock and open-window rows.
     */
    private fun setLockOption(subDomainId: String) {
        if (DeviceManger.is3Device(subDomainId)) {
            when (subDomainId) {
                "GL-Oil Heater G3 V2",
                "GL-Oil Heater G3",
                "GL-WIFI Socket G3",
                "GL-Convection Heater G3" ->
                    featuresAdapter.updateSubtitles(
                        FeatureType.COMMERCIAL_LOCK,
                        getString(R.string.devicepage_commerciallock_text)
                    )
                "GL-Panel Heater G3 M",
                "GL-Panel Heater G3",
                "GL-Panel Heater G4",
                "GL-Panel Heater G3 MV2" ->
                    featuresAdapter.updateSubtitles(
                        FeatureType.COMMERCIAL_LOCK,
                        getString(R.string.devicepage_commerciallock_panel_text)
                    )
            }
        } else {
            featuresAdapter.removeItem(FeatureType.CHILD_LOCK)
            featuresAdapter.removeItem(FeatureType.OPEN_WINDOW)
        }
    }

    /**
     * Starts the device fetch, whose result arrives through the LiveData observers, and the timer
     * fetch in parallel. The progress dialog is closed by the device observers or by a timer
     * failure.
     */
    private fun timeRefresh() {
        viewModel.selectDevice2020(viewModel.deviceId)
        reqTimerList(viewModel.deviceId)
    }

    private fun judgeDataGet() {
        setEnbleByOnlineOrOffline(viewModel.isOnline, featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY))
    }

    /**
     * Runs the full refresh on each resume, which also picks up changes made in the timer editor
     * or the settings screen.
     */
    public override fun onResume() {
        super.onResume()
        if (!isInOnShow) {
            isInOnShow = false
            refreshData()
        }
    }

    /**
     * Feature rows are pruned by model here, before device data arrives, so only rows that apply
     * to this device get their checked state filled in later.
     */
    private fun refreshData() {
        showProgressDialog()
        timeRefresh()
        setLockOption(viewModel.subDomainId)
        setWindowfunctionD3(viewModel.subDomainId)
    }

    /**
     * Called from selectDevice2020Success on every device result, so the unit and listeners are
     * set up again each time. Gen-3 devices get a 0.5 step and others 1.0, both with 35.0 and 5.0
     * bounds.
     */
    protected open fun initView() {
        if (isDevice3(viewModel.subDomainId)) {
            binding.targetTemperature.initSeekbar(35.0f, 5.0f, 0.5f, TAG_TEMP, R.dimen.dp_31)
        } else {
            binding.targetTemperature.initSeekbar(35.0f, 5.0f, 1.0f, TAG_TEMP, R.dimen.dp_31)
        }

        binding.deviceData.setTemperatureUnit(TemperatureUnitUtils.getTemperatureUnit())
        binding.deviceDataFloor.setTemperatureUnit(TemperatureUnitUtils.getTemperatureUnit())
        binding.targetTemperature.setUnit(TemperatureUnitUtils.getTemperatureUnit(), FontUtils.fontB())
        // Entry type 1 hides the timers. Any other type removes the individual-control row, since
        // that row only applies to type 1, and shows the timers.
        if (viewModel.inComeType == 1) {
            binding.containerTimers.visibility = View.GONE
        } else {
            featuresAdapter.removeItem(FeatureType.CONTROL_INDIVIDUALLY)
            binding.containerTimers.visibility = View.VISIBLE
        }

        // While dragging, the label is formatted through TemperatureUnitUtils.CToF_StrD, while
        // valueTextTag keeps the raw seekbar value.
        binding.targetTemperature.setOnProgressChanged {
            val value = binding.targetTemperature.getValue(TAG_TEMP)
            binding.targetTemperature.setTextValue("" + TemperatureUnitUtils.CToF_StrD(value.toDouble()))
            binding.targetTemperature.valueTextTag = value
        }
        binding.targetTemperature.setOnStartTrackingTouch { seekBar ->
            tempSeekBar = seekBar as MySeekBar
            recordValue = binding.targetTemperature.getValue("onStartTrackingTouch")
            ILog.p("onStartTrackingTouch $recordValue")
        }
        // Only users with changeTemperature permission can send a value, and an unchanged value
        // sends nothing. A null or 0 maxTemperature means 35. Example: with a maximum of 25,
        // releasing at 28 snaps the bar to 25, shows the "5.0" to "25.0" range tip and sends 25.
        binding.targetTemperature.setOnStopTrackingTouch {
            val permission = viewModel.permissions
            if (permission != null && permission.changeTemperature) {
                val progress = binding.targetTemperature.getValue("onStopTrackingTouch")
                if (recordValue != progress) {
                    var maxTemp = viewModel.permissions?.maxTemperature?.toFloat() ?: 35f
                    if (maxTemp == 0f) {
                        maxTemp = 35f
                    }
                    if (progress > maxTemp) {
                        // Clamp to the highest temperature the user is allowed to set
                        binding.targetTemperature.setValue(maxTemp.toDouble(), TAG_TEMP)
                        binding.targetTemperature.setTextValue("" + TemperatureUnitUtils.CToF_StrD(maxTemp.toDouble()))
                        binding.targetTemperature.valueTextTag = maxTemp
                        ToastHelper.showTipError(getString(R.string.sharehouse_temp_range, "5.0", maxTemp.toString()))
                        reqTempProgress(viewModel.deviceId, maxTemp)
                    } else {
                        reqTempProgress(viewModel.deviceId, progress)
                    }
                }
            } else {
                // Without permission, the drag is undone by restoring the value captured at touch
                // start.
                resetSeekBarTemp()
            }
        }
        // Disables the seekbar when permissions are missing. selectDevice2020Success later applies
        // its own permission check and then setOtherEnable.
        val permission = viewModel.permissions
        if (permission == null || !permission.changeTemperature) {
            binding.targetTemperature.setIsEnabled(false)
        }
    }

    /**
     * Skips showing when the activity is finishing or destroyed, or when the dialog is already up.
     * Any exception from show is logged instead of crashing the screen.
     */
    fun showProgressDialog() {
        try {
            if (!isFinishing && !isDestroyed && !progressDialog.isShowing) {
                progressDialog.show()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error showing progress dialog")
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Compares the displayed current temperature with the displayed target, so both are read in
     * the same unit. Example: 21.0 against 22.5 gives true, 23.0 against 22.5 gives false, and
     * equal values keep viewModel.deviceIsWorking. An empty "--.-" target is read as 5.0.
     */
    fun setWorkingStateByHeat(): Boolean {
        var workingState = viewModel.deviceIsWorking
        val fCurrentTemperature = binding.deviceData.getTemperatureValue().toFloat()
        var targetTemperatureStr = binding.targetTemperature.getValueText()
        if (targetTemperatureStr == "--.-") {
            targetTemperatureStr = "5.0"
        }
        val fTargetTemperature = targetTemperatureStr.toFloat()
        workingState = if (fCurrentTemperature > fTargetTemperature) {
            false
        } else if (fCurrentTemperature < fTargetTemperature) {
            true
        } else {
            viewModel.deviceIsWorking
        }
        ILog.p("setWorkingStateByHeat $workingState")
        return workingState
    }

    /**
     * Returns false unless a socket subclass overrides it. It is used only when isSocket is set.
     */
    open fun setWorkingStateBySocket(): Boolean {
        return false
    }

    /**
     * Reports not working when the device is offline or the toggle is off, without asking either
     * rule. Every call also repaints the status icon.
     */
    fun setWorkingState(): Boolean {
        var workingState = false
        if (viewModel.isOnline && binding.toggle.isChecked) {
            workingState = if (isSocket) setWorkingStateBySocket() else setWorkingStateByHeat()
        }
        ILog.p("setWorkingState $workingState")
        setIvWorking(workingState)
        return workingState
    }

    /**
     * At most 10 timers. With 10 already listed, the editor is not opened and a limit warning is
     * shown instead.
     */
    fun pickTime() {
        if (timerList.size < 10) {
            AddTimerActivity.startAddTimerActivity(
                this,
                viewModel.deviceId,
                viewModel.subDomainId,
                "-1",
                true,
                null,
                false
            )
        } else {
            ToastHelper.showTipError(getString(R.string.timer_limit_warning))
        }
    }

    /**
     * When online, the toggle is enabled and the seekbar follows the entry type: type 1 follows
     * the individual-control flag, and type 2 uses canControlSelf(true). Other types leave the
     * seekbar as it is. When offline, canControlSelf(false) is false, so the seekbar is disabled.
     * The individual-control row stays enabled in both cases.
     */
    open fun setEnbleByOnlineOrOffline(isOnline: Boolean, isIndividually: Boolean) {
        if (isOnline) {
            featuresAdapter.updateItemEnabled(FeatureType.CONTROL_INDIVIDUALLY, true)
            when (viewModel.inComeType) {
                1 -> if (isIndividually) {
                    binding.toggle.isEnabled = true
                    binding.targetTemperature.setIsEnabled(true)
                } else {
                    binding.toggle.isEnabled = true
                    ILog.p("seekbar.setEnabled false 11111")
                    binding.targetTemperature.setIsEnabled(false)
                }
                2 -> {
                    binding.toggle.isEnabled = true
                    binding.targetTemperature.setIsEnabled(canControlSelf(true))
                }
            }
            featuresAdapter.updateItemEnabled(FeatureType.PREDICTIVE_HEATING, true)
            featuresAdapter.updateItemEnabled(FeatureType.CHILD_LOCK, true)
            featuresAdapter.updateItemEnabled(FeatureType.COMMERCIAL_LOCK, true)
            featuresAdapter.updateItemEnabled(FeatureType.OPEN_WINDOW, true)
            featuresAdapter.updateItemEnabled(FeatureType.FROST_PROTECTION, true)
            featuresAdapter.updateItemEnabled(FeatureType.NIGHT_SAVING, true)
            binding.btnWindow.isEnabled = true
            setEnableByOnline(canControlSelf(false))
        } else {
            binding.toggle.isEnabled = false
            binding.targetTemperature.setIsEnabled(canControlSelf(false))
            featuresAdapter.updateItemEnabled(FeatureType.CONTROL_INDIVIDUALLY, true)
            featuresAdapter.updateItemEnabled(FeatureType.PREDICTIVE_HEATING, false)
            featuresAdapter.updateItemEnabled(FeatureType.CHILD_LOCK, false)
            featuresAdapter.updateItemEnabled(FeatureType.COMMERCIAL_LOCK, false)
            featuresAdapter.updateItemEnabled(FeatureType.OPEN_WINDOW, false)
            featuresAdapter.updateItemEnabled(FeatureType.FROST_PROTECTION, false)
            featuresAdapter.updateItemEnabled(FeatureType.NIGHT_SAVING, false)
            binding.btnWindow.isEnabled = false
            setEnableByOffline()
        }
    }

    /**
     * Registered once from init. initView re-registers only the seekbar callbacks.
     */
    private fun initListeners() {
        binding.btnSettings.setOnClickListener {
            // The same number is checked as the result code in onActivityResult.
            startActivityForResult(Intent(this, DeviceSettingsActivity::class.java), 5323)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        // By the time the click fires, the toggle already shows its new state. reqOnOff sends that
        // state and reverts the toggle if the request fails.
        binding.toggle.setOnClickListener {
            reqOnOff(viewModel.deviceId, viewModel.subDomainId, binding.toggle.isChecked)
        }
        binding.btnAddTimer.setOnClickListener {
            pickTime()
        }
        // The adapter has already updated the checked state when this fires, so getIsChecked
        // returns the new value for the tapped feature.
        featuresAdapter.onCheckedChanged = { feature ->
            when (feature.featureType) {
                // Switching individual control on also turns predictive heating off on the device
                // and in the list, because setPreHeat does not allow predictive heating while
                // individual control is on. Enable state, the room prompt preference and seekbar
                // visibility are then recomputed.
                FeatureType.CONTROL_INDIVIDUALLY -> {
                    reqIndividually(
                        binding.toggle.isChecked,
                        featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)
                    )
                    if (featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY) &&
                        featuresAdapter.getIsChecked(FeatureType.PREDICTIVE_HEATING)
                    ) {
                        changePredictiveHeating(false)
                        featuresAdapter.updateItemChecked(FeatureType.PREDICTIVE_HEATING, false)
                    }
                    setEnbleByOnlineOrOffline(
                        viewModel.isOnline,
                        featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)
                    )
                    setOtherEnable()
                    if (featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)) {
                        IndividuallyPrefs.putAsk(this, RoomActivityNew.roomId)
                    }
                    showHideTargetTemperature()
                }
                FeatureType.CHILD_LOCK -> clickLock(true)
                // After the fan request is sent, enable state is recomputed from the current
                // online and individual-control flags.
                FeatureType.FAN -> {
                    reqFan2()
                    setEnbleByOnlineOrOffline(
                        viewModel.isOnline,
                        featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)
                    )
                }
                FeatureType.COMMERCIAL_LOCK -> clickLock(false)
                FeatureType.PREDICTIVE_HEATING -> setPreHeat()
                FeatureType.OPEN_WINDOW -> setWindowOpenSwitch()
                FeatureType.COOLING_MODE -> onCoolingClick()
                FeatureType.TEMPERATURE_SENSOR -> onTemperatureSensorClick()
                FeatureType.FROST_PROTECTION -> onFrostProtectionClick()
                FeatureType.NIGHT_SAVING -> onNightModeClick()
                else -> {}
            }
        }
        binding.btnWindow.setOnClickListener {
            setWindowCloseWindow()
        }
        // The label text decides the direction. "Show less" trims back to the first three timers,
        // which relies on the button being visible only when reqTimerList saw more than three.
        binding.btnShowMore.setOnClickListener {
            if (binding.tvMore.text == getString(R.string.air_purifier_show_more)) {
                binding.tvMore.text = getString(R.string.air_purifier_show_less)
                timerAdapter.updateData(timerList)
                binding.ivMore.rotation = 180.0f
            } else {
                binding.tvMore.text = getString(R.string.air_purifier_show_more)
                timerAdapter.updateData(timerList.subList(0, 3))
                binding.ivMore.rotation = 0.0f
            }
        }
        // Both power readouts open the device statistics screen with the "wattage" chart.
        binding.deviceDataFloor.onPowerClick = {
            showDeviceStatistics("wattage")
        }
        binding.deviceData.onPowerClick = {
            showDeviceStatistics("wattage")
        }
        binding.deviceDataFloor.onAirTemperatureClick = {
            if (viewModel.tempDeviceData != null) {
                val airTemperatureStr = viewModel.tempDeviceData?.lastMetrics?.temperature?.toString()
                val temp = if (StringUtils.isNumber(airTemperatureStr)) {
                    gainValue(viewModel.tempDeviceData?.lastMetrics?.temperature ?: 0.0, true)
                } else {
                    "--.-"
                }
                val map = HashMap<String, Serializable>()
                map["statistic_title"] = getString(R.string.air_temperature)
                map["cAirType"] = 7
                map["currentValues"] = arrayOf(AppUtils.gainTwoValue(temp.toDoubleOrNull() ?: 0.0, true))
                openAirStatistics(map)
            }
        }
        binding.deviceDataFloor.onFloorTemperatureClick = {
            if (viewModel.tempDeviceData != null) {
                val floorTemperatureStr = viewModel.tempDeviceData?.lastMetrics?.floorTemperature?.toString()
                val temp = if (StringUtils.isNumber(floorTemperatureStr)) {
                    gainValue(viewModel.tempDeviceData?.lastMetrics?.floorTemperature ?: 0.0, true)
                } else {
                    "--.-"
                }
                val map = HashMap<String, Serializable>()
                map["statistic_title"] = getString(R.string.floor_temperature)
                map["cAirType"] = 15
                map["currentValues"] = arrayOf(AppUtils.gainTwoValue(temp.toDoubleOrNull() ?: 0.0, true))
                openAirStatistics(map)
            }
        }
        binding.deviceData.onTemperatureClick = {
            if (viewModel.tempDeviceData != null) {
                val temperatureAmbientStr = viewModel.tempDeviceData?.lastMetrics?.temperatureAmbient?.toString()
                val temp = if (StringUtils.isNumber(temperatureAmbientStr)) {
                    gainValue(viewModel.tempDeviceData?.lastMetrics?.temperatureAmbient ?: 0.0, true)
                } else {
                    "--.-"
                }
                val map = HashMap<String, Serializable>()
                map["statistic_title"] = getString(R.string.sensor_temperature)
                map["cAirType"] = 7
                map["currentValues"] = arrayOf(AppUtils.gainTwoValue(temp.toDoubleOrNull() ?: 0.0, true))
                openAirStatistics(map)
            }
        }
        // Humidity is formatted with isTemp false, so gainTwoValue is asked for no temperature
        // conversion.
        binding.deviceData.onHumidityClick = {
            if (viewModel.tempDeviceData != null) {
                val currentHumidity = if (viewModel.tempDeviceData != null) {
                    val humidityStr = viewModel.tempDeviceData!!.lastMetrics?.humidity?.toString()
                    if (StringUtils.isNumber(humidityStr)) {
                        val humidity = viewModel.tempDeviceData!!.lastMetrics?.humidity?.toDouble() ?: 0.0
                        gainValue(humidity, false)
                    } else {
                        "--.-"
                    }
                } else {
                    "--.-"
                }
                val map = HashMap<String, Serializable>()
                map["statistic_title"] = getString(R.string.statisticpage_humidity_label)
                map["cAirType"] = 6
                map["currentValues"] = arrayOf(AppUtils.gainTwoValue(currentHumidity.toDoubleOrNull() ?: 0.0, false))
                openAirStatistics(map)
            }
        }
    }

    /**
     * Adds the particle levels, device id and connection status to the caller's title, type and
     * current value, then opens the air statistics screen with request code -1.
     */
    private fun openAirStatistics(map: HashMap<String, Serializable>) {
        map["currentStateLevel1"] = viewModel.tempDeviceData?.lastMetrics?.particles10Level ?: 0
        map["currentStateLevel2_5"] = viewModel.tempDeviceData?.lastMetrics?.particles25Level ?: 0
        map["currentStateLevel10"] = viewModel.tempDeviceData?.lastMetrics?.particles100Level ?: 0
        map["currentStateLevelAll"] = viewModel.tempDeviceData?.lastMetrics?.particles100Level ?: 0
        map["deviceId"] = viewModel.deviceId
        map["key_device_status"] = gainDeviceStatus()
        map["hideAirState"] = false
        map["isMillSense"] = false
        pageJump(AirStatisticsNewActivity::class.java, map, -1)
    }

    private fun gainValue(value: Double, isTemp: Boolean): String {
        return AppUtils.gainTwoValue(value, isTemp)
    }

    /**
     * Returns 0 when connected and 1 otherwise. The !! relies on every caller having checked
     * tempDeviceData first, which all the click handlers here do.
     */
    private fun gainDeviceStatus(): Int {
        return if (viewModel.tempDeviceData!!.isConnected()) 0 else 1
    }

    /**
     * The chart type string is passed through unchanged. A missing device name is sent as an empty
     * string.
     */
    private fun showDeviceStatistics(statisticsType: String) {
        val intent = Intent().setClass(this, StatisticDeviceActivity::class.java)
        intent.putExtra("statisticsId", viewModel.deviceId)
        intent.putExtra("deviceName", viewModel.tempDeviceData?.customName ?: "")
        intent.putExtra("chartType", statisticsType)
        startActivity(intent)
    }

    /**
     * Sends open_window with activated=false. On success, isByUserClick is true, so the switch is
     * left alone. The button flag passed is true only when textOnStr differs from the "on" label.
     * Example: if the button was showing, textOnStr is "on", false is passed and the opened-window
     * container is hidden.
     */
    private fun setWindowCloseWindow() {
        if (viewModel.tempDeviceData == null) {
            return
        }
        showProgressDialog()
        val body = JSONObject()
        try {
            body.put("activated", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            BaseDevicePresent.instance.gainSettingStr("open_window", body),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(R.string.mill_failed_tryagain)
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    setDevice3WindowsUI(
                        featuresAdapter.getIsChecked(FeatureType.OPEN_WINDOW),
                        textOnStr != getString(R.string.sensor_show_sensor_data_on),
                        true
                    )
                }
            })
    }

    /**
     * Sends open_window with enabled set to the new switch value. On success, the same textOnStr
     * comparison keeps the opened-window button as it was. On failure, the switch is flipped back.
     */
    private fun setWindowOpenSwitch() {
        if (viewModel.tempDeviceData == null) {
            return
        }
        isWindowFunctionCheck = featuresAdapter.getIsChecked(FeatureType.OPEN_WINDOW)
        showProgressDialog()
        val body = JSONObject()
        try {
            body.put("enabled", isWindowFunctionCheck)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            BaseDevicePresent.instance.gainSettingStr("open_window", body),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    featuresAdapter.updateItemChecked(FeatureType.OPEN_WINDOW, !isWindowFunctionCheck)
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    setDevice3WindowsUI(
                        isWindowFunctionCheck,
                        textOnStr == getString(R.string.sensor_show_sensor_data_on),
                        true
                    )
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
            })
    }

    /**
     * The dialog is null before the fragment is first shown, so the null check also covers the
     * first tap.
     */
    private fun showPreTipDialog() {
        if (!isFinishing) {
            val dialog = openPredictiveTipDialog.dialog
            if (dialog != null && dialog.isShowing) {
                return
            }
            openPredictiveTipDialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Independent devices, and devices under individual control, cannot turn predictive heating
     * on. Switching it on there shows the tip and unchecks the row, and switching it off sends
     * nothing. Otherwise the new state is sent.
     */
    private fun setPreHeat() {
        if (viewModel.tempDeviceData != null) {
            if (viewModel.isIndependentDevice()) {
                if (featuresAdapter.getIsChecked(FeatureType.PREDICTIVE_HEATING)) {
                    showPreTipDialog()
                    featuresAdapter.updateItemChecked(FeatureType.PREDICTIVE_HEATING, false)
                }
            } else if (!featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)) {
                showProgressDialog()
                changePredictiveHeating(featuresAdapter.getIsChecked(FeatureType.PREDICTIVE_HEATING))
            } else if (featuresAdapter.getIsChecked(FeatureType.PREDICTIVE_HEATING)) {
                showPreTipDialog()
                featuresAdapter.updateItemChecked(FeatureType.PREDICTIVE_HEATING, false)
            }
        }
    }

    /**
     * Sends predictive_heating_type "simple" or "off". On failure, the row's current checked state
     * is inverted, so the switch's value at that moment decides what is shown.
     */
    private fun changePredictiveHeating(isOn: Boolean) {
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            BaseDevicePresent.instance.gainSettingStr("predictive_heating_type", if (isOn) "simple" else "off"),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    featuresAdapter.updateItemChecked(
                        FeatureType.PREDICTIVE_HEATING,
                        !featuresAdapter.getIsChecked(FeatureType.PREDICTIVE_HEATING)
                    )
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
            })
    }

    /**
     * Example: turning child lock on while commercial lock is on records commercial=true and
     * child=false as the previous states, unchecks commercial and sends the child lock. A failure
     * puts both switches back to those states.
     */
    private fun clickLock(isClickChildLock: Boolean) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        // Child lock and commercial lock exclude each other; remember the previous states to restore them on failure
        if (isClickChildLock) {
            isComCheckBefore = featuresAdapter.getIsChecked(FeatureType.COMMERCIAL_LOCK)
            if (featuresAdapter.getIsChecked(FeatureType.CHILD_LOCK)) {
                isChildCheckBefore = false
                featuresAdapter.updateItemChecked(FeatureType.COMMERCIAL_LOCK, false)
            } else {
                isChildCheckBefore = true
            }
        } else {
            isChildCheckBefore = featuresAdapter.getIsChecked(FeatureType.CHILD_LOCK)
            if (featuresAdapter.getIsChecked(FeatureType.COMMERCIAL_LOCK)) {
                isComCheckBefore = false
                featuresAdapter.updateItemChecked(FeatureType.CHILD_LOCK, false)
            } else {
                isComCheckBefore = true
            }
        }

        showProgressDialog()
        // With both locks checked, child lock takes priority. With neither checked, LOCK_NONE is
        // sent.
        val lockStr = if (featuresAdapter.getIsChecked(FeatureType.CHILD_LOCK)) {
            BaseDevicePresent.instance.gainLockStr(BaseDevicePresent.LOCK_CHILD)
        } else if (featuresAdapter.getIsChecked(FeatureType.COMMERCIAL_LOCK)) {
            BaseDevicePresent.instance.gainLockStr(BaseDevicePresent.LOCK_COM)
        } else {
            BaseDevicePresent.instance.gainLockStr(BaseDevicePresent.LOCK_NONE)
        }
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            BaseDevicePresent.instance.gainSettingStr("lock_status", lockStr),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }

                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    featuresAdapter.updateItemChecked(FeatureType.CHILD_LOCK, isChildCheckBefore)
                    featuresAdapter.updateItemChecked(FeatureType.COMMERCIAL_LOCK, isComCheckBefore)
                }
            })
    }

    /**
     * A key that is not present returns an empty string. The !! throws if the application context
     * is not yet available.
     */
    fun getDeviceInfo(id: String?): String? {
        if (reder == null) {
            reder = MyApplication.getContext()!!.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
        return reder!!.getString(id, "")
    }

    /**
     * Writes one string per device id into the same preferences file that getDeviceInfo reads.
     */
    fun saveDeviceInfo(id: String?, device_info: String?) {
        if (sp == null) {
            // commit writes synchronously and blocks the calling thread.
            sp = MyApplication.getContext()!!.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
        val editor = sp!!.edit()
        editor.putString(id, device_info)
        editor.commit()
    }

    /**
     * Applies a fresh device result in a fixed order. The toggle is set before judgeDataGet
     * because canControlSelf reads it, and setOtherEnable runs last, so its rule decides the final
     * enabled state. Any exception, including from a !!, is printed and the remaining steps are
     * skipped. The dialog has already been dismissed by then.
     */
    private fun selectDevice2020Success() {
        dismissProgressDialog()
        try {
            initView()
            val powerConsumption = AppUtils.gainKwh(
                viewModel.tempDeviceData!!.energyUsageForCurrentDay,
                "power consumption"
            ).toString()
            binding.deviceData.setPowerConsumptionValue(powerConsumption)
            binding.deviceDataFloor.setPowerConsumptionValue(powerConsumption)

            // The last-updated text shows only for timestamps in the current year and is hidden
            // otherwise. With no timestamp, its visibility is left unchanged.
            if (viewModel.tempDeviceData?.lastMetrics?.time != null) {
                if (TimeUtils.isCurrentYear(viewModel.tempDeviceData!!.lastMetrics.time)) {
                    binding.tvLastUpdated.text =
                        TimeUtils.formatLastUpdatedDate(viewModel.tempDeviceData!!.lastMetrics.time)
                    binding.tvLastUpdated.visibility = View.VISIBLE
                } else {
                    binding.tvLastUpdated.visibility = View.GONE
                }
            }

            // Entry type 2 shows the independent label without the room icon. Other types show the
            // room name from the view model.
            if (viewModel.inComeType == 2) {
                binding.tvDeviceRoom.text = getString(R.string.independent)
                binding.icCube.visibility = View.GONE
            } else {
                binding.tvDeviceRoom.text = viewModel.roomName
                binding.icCube.visibility = View.VISIBLE
            }

            // A missing target is handled like a target of 0.0, so the later UI steps on this
            // refresh still run.
            var targetTemp = BaseDevicePresent.instance.gainTemperature(
                viewModel.tempDeviceData!!,
                viewModel.isIndependentDevice()
            ) ?: 0.0
            // Example: a target of 0.0 puts the seekbar at 5.0 but labels it "--.-".
            // setWorkingStateByHeat also reads that label back as 5.0.
            var isEmptyData = false
            if (targetTemp == 0.0) {
                ILog.p("empty data 0")
                isEmptyData = true
                targetTemp = 5.0
            }

            // Ambient temperature is shown only for a connected device with a reading. In every
            // other case it reads "--.-".
            if (viewModel.tempDeviceData!!.isConnected()) {
                val ambientTemp = BaseDevicePresent.instance.gainTempAmbientDevice(viewModel.tempDeviceData!!)
                if (ambientTemp == null) {
                    binding.deviceData.setTemperatureValue("--.-")
                } else {
                    val temp: Double = ambientTemp
                    binding.deviceData.setTemperatureValue(TemperatureUnitUtils.CToF_StrD(temp))
                    binding.deviceData.setTemperatureIcon(viewModel.getTemperatureIcon(temp))
                }
            } else {
                binding.deviceData.setTemperatureValue("--.-")
            }

            binding.targetTemperature.setValue(targetTemp, TAG_TEMP)
            setIvWorking(viewModel.deviceIsWorking)
            binding.toggle.isChecked = BaseDevicePresent.instance.isDeviceOpen(viewModel.tempDeviceData!!)
            if (isEmptyData) {
                binding.targetTemperature.setTextValue("--.-")
                binding.targetTemperature.valueTextTag = targetTemp
            } else {
                binding.targetTemperature.setTextValue("" + TemperatureUnitUtils.CToF_StrD(targetTemp))
                binding.targetTemperature.valueTextTag = targetTemp
            }

            // Takes the individual-control state from the device before visibility and enable
            // state are computed, since both read this row.
            featuresAdapter.updateItemChecked(
                FeatureType.CONTROL_INDIVIDUALLY,
                BaseDevicePresent.instance.isSingleControl(viewModel.tempDeviceData!!)
            )
            showHideTargetTemperature()
            judgeDataGet()
            setDevice3Option()
            setDevice3WindowsStatus()
            val permission = viewModel.permissions
            if (permission != null && permission.changeTemperature) {
                binding.targetTemperature.setIsEnabled(true)
            } else {
                binding.targetTemperature.setIsEnabled(false)
            }

            selectDevice2020Success(viewModel.tempDeviceData)
            setOtherEnable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The target seekbar is visible for independent devices, or when individual control is on, and
     * hidden otherwise.
     */
    private fun showHideTargetTemperature() {
        if (viewModel.isIndependentDevice()) {
            binding.targetTemperature.visibility = View.VISIBLE
        } else if (featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)) {
            binding.targetTemperature.visibility = View.VISIBLE
        } else {
            binding.targetTemperature.visibility = View.GONE
        }
    }

    /**
     * Requires the toggle on and the device online. For temperature checks on devices that are not
     * independent, individual control must also be on. Example: online, on, room device,
     * individual control off gives true for (false) and false for (true).
     */
    fun canControlSelf(isTemperature: Boolean): Boolean {
        var isOpen = false
        if (binding.toggle.isChecked && viewModel.isOnline) {
            isOpen = true
            if (!viewModel.isIndependentDevice() && isTemperature) {
                isOpen = featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)
            }
        }
        ILog.p(
            "canControlSelf isTemperature " + isTemperature + " ck_btn.isChecked() " + binding.toggle.isChecked +
                " isOnline " + viewModel.isOnline + " isIndependentDevice() " + viewModel.isIndependentDevice() +
                " ck_btn_individually.isChecked() " + featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY) +
                " canControlSelf " + isOpen
        )
        return isOpen
    }

    /**
     * Lock, predictive-heating and window controls follow whether the device is on and online,
     * while the seekbar additionally follows individual control. It then delegates to the subclass
     * hook for the current online state.
     */
    internal fun setOtherEnable() {
        judgeSeekBarAble = canControlSelf(false)
        binding.targetTemperature.setIsEnabled(canControlSelf(true))
        featuresAdapter.updateItemEnabled(FeatureType.PREDICTIVE_HEATING, judgeSeekBarAble)
        featuresAdapter.updateItemEnabled(FeatureType.CHILD_LOCK, judgeSeekBarAble)
        featuresAdapter.updateItemEnabled(FeatureType.COMMERCIAL_LOCK, judgeSeekBarAble)
        featuresAdapter.updateItemEnabled(FeatureType.OPEN_WINDOW, judgeSeekBarAble)
        binding.btnWindow.isEnabled = judgeSeekBarAble
        if (viewModel.isOnline) {
            setEnableByOnline(canControlSelf(false))
        } else {
            setEnableByOffline()
        }
    }

    /**
     * Only gen-3 devices report window state. Any status other than closed turns the switch on,
     * and only the open-on status shows the opened-window button.
     */
    private fun setDevice3WindowsStatus() {
        if (viewModel.tempDeviceData != null && isDevice3(viewModel.subDomainId)) {
            val gainWindowStatus = BaseDevicePresent.instance.gainWindowStatus(viewModel.tempDeviceData!!)
            val isOpenToggle = gainWindowStatus != BaseDevicePresent.WINDOW_STATUS_CLOSE
            val showOpenWindowButton = gainWindowStatus == BaseDevicePresent.WINDOW_STATUS_OPEN_ON
            setDevice3WindowsUI(isOpenToggle, showOpenWindowButton, false)
        }
    }

    /**
     * When the user has just tapped the switch, the adapter already holds their choice, so only
     * data-driven refreshes write the switch. The open branch also records which label was shown
     * in textOnStr.
     */
    private fun setDevice3WindowsUI(isOpenToggle: Boolean, showOpenWindowButton: Boolean, isByUserClick: Boolean) {
        if (isOpenToggle) {
            if (!isByUserClick) {
                featuresAdapter.updateItemChecked(FeatureType.OPEN_WINDOW, true)
            }
            binding.containerWindowOpened.visibility = if (showOpenWindowButton) View.VISIBLE else View.GONE
            textOnStr = if (showOpenWindowButton) {
                getString(R.string.sensor_show_sensor_data_on)
            } else {
                getString(R.string.programpage_program_mode_off_button)
            }
            ILog.p("textOnStr $textOnStr")
        } else {
            if (!isByUserClick) {
                featuresAdapter.updateItemChecked(FeatureType.OPEN_WINDOW, false)
            }
            binding.containerWindowOpened.visibility = View.GONE
        }
    }

    /**
     * Maps the device's lock value onto the two mutually exclusive switches. An unrecognised value
     * leaves both untouched. Predictive heating is on for any non-zero value.
     */
    private fun setDevice3Option() {
        if (viewModel.tempDeviceData != null && isDevice3(viewModel.subDomainId)) {
            val gainLock = BaseDevicePresent.instance.gainLock(viewModel.tempDeviceData!!)
            if (gainLock == BaseDevicePresent.LOCK_NONE) {
                featuresAdapter.updateItemChecked(FeatureType.CHILD_LOCK, false)
                featuresAdapter.updateItemChecked(FeatureType.COMMERCIAL_LOCK, false)
            } else if (gainLock == BaseDevicePresent.LOCK_CHILD) {
                featuresAdapter.updateItemChecked(FeatureType.CHILD_LOCK, true)
                featuresAdapter.updateItemChecked(FeatureType.COMMERCIAL_LOCK, false)
            } else if (gainLock == BaseDevicePresent.LOCK_COM) {
                featuresAdapter.updateItemChecked(FeatureType.CHILD_LOCK, false)
                featuresAdapter.updateItemChecked(FeatureType.COMMERCIAL_LOCK, true)
            }

            val inPreHeat = BaseDevicePresent.instance.isInPreHeat(viewModel.tempDeviceData!!)
            featuresAdapter.updateItemChecked(FeatureType.PREDICTIVE_HEATING, inPreHeat != 0)
        }
    }

    /**
     * The error text from the view model is not shown. The user sees a generic retry message.
     */
    private fun selectDevice2020Error(e: String) {
        dismissProgressDialog()
        ToastHelper.showTipError(R.string.mill_failed_tryagain)
    }

    /**
     * Writes the same value to both the independent and the normal temperature keys. Failure
     * restores the pre-drag value and refetches the device. Success ends the drag state and
     * recomputes the working icon.
     */
    open fun reqTempProgress(deviceId: String, value: Float) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        showProgressDialog()
        val body = JSONObject()
        try {
            body.put("temperature_in_independent_mode", value.toDouble())
            body.put("temperature_normal", value.toDouble())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            body.toString(),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    resetSeekBarTemp()
                    timeRefresh()
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    changeSeekBarTempOk()
                    setWorkingState()
                }
            })
    }

    /**
     * Ends the drag state, so a later reset has nothing to restore.
     */
    private fun changeSeekBarTempOk() {
        ILog.p("changeSeekBarTempOk")
        tempSeekBar = null
    }

    /**
     * Restores the pre-drag value only when a drag is in progress, then ends the drag state in
     * either case.
     */
    protected fun resetSeekBarTemp() {
        if (tempSeekBar != null) {
            ILog.p("resetSeekBarTemp $recordValue")
            binding.targetTemperature.setValue(recordValue.toDouble(), "resetSeekBarTemp")
        }
        changeSeekBarTempOk()
    }

    /**
     * The G2, G3 and G4 socket checks compare exact sub-domain strings, so any other spelling
     * matches none of them.
     */
    protected fun isSocket2(subDomain: String): Boolean {
        return "GL-WIFI Socket G2" == subDomain
    }

    protected fun isSocket3(subDomain: String): Boolean {
        return "GL-WIFI Socket G3" == subDomain
    }

    protected fun isSocket4(subDomain: String): Boolean {
        return "GL-WIFI Socket G4" == subDomain
    }

    protected fun isDevice3(subDomain: String?): Boolean {
        return DeviceManger.is3Device(subDomain)
    }

    protected fun isDevice2(subDomain: String?): Boolean {
        return DeviceManger.is2Device(subDomain)
    }

    /**
     * Power requests send an empty settings string with the new on/off state. Every other request
     * passes the current toggle state, so sending it leaves power unchanged.
     */
    fun reqOnOff(deviceId: String, subDomain: String, isOn: Boolean) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        showProgressDialog()
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            isOn,
            "",
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    binding.toggle.isChecked = !isOn
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    setWorkingState()
                }
            })
    }

    /**
     * Sends operation_mode "control_individually" or "weekly_program". On failure, the switch is
     * not reverted.
     */
    fun reqIndividually(isOn: Boolean, controlIndividually: Boolean) {
        if (viewModel.tempDeviceData == null) {
            return
        }
        showProgressDialog()
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            isOn,
            BaseDevicePresent.instance.gainSettingStr(
                "operation_mode",
                if (controlIndividually) "control_individually" else "weekly_program"
            ),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
            })
    }

    /**
     * The list is cleared before parsing, so an empty or unparsable response shows no timers. A
     * successful response does not close the progress dialog; the device observers do.
     */
    private fun reqTimerList(deviceId: String) {
        showProgressDialog()
        deviceImpl!!.listDeviceTimers(deviceId, object : DeviceImpl.CommonCallback {
            override fun onFailure(message: String?, TAG: String) {
                progressDialog.dismiss()
            }

            override fun onSuccess(data: String?, TAG: String) {
                timerList.clear()
                val timers = JsonUtils.fromJsonToO(data, HouseHeaterTimers::class.java)
                if (timers != null && timers.items != null && timers.items.size > 0) {
                    timerList.addAll(timers.items)
                }

                // An empty list gets dp_100 of bottom padding, except on gen-3 devices and the G2
                // socket.
                if (timerList.isEmpty() && !DeviceManger.is3Device(viewModel.subDomainId) &&
                    !isSocket2(viewModel.subDomainId)
                ) {
                    binding.containerTimers.setPadding(0, 0, 0, resources.getDimension(R.dimen.dp_100).toInt())
                } else {
                    binding.containerTimers.setPadding(0, 0, 0, 0)
                }

                // Only the first three timers are shown until the list is expanded
                if (timerList.size <= 3) {
                    timerAdapter.updateData(timerList)
                    binding.btnShowMore.visibility = View.GONE
                } else {
                    timerAdapter.updateData(timerList.subList(0, 3))
                    binding.btnShowMore.visibility = View.VISIBLE
                    binding.tvMore.text = getString(R.string.air_purifier_show_more)
                }
            }
        })
    }

    /**
     * Converts day names to Monday-first indexes and skips unknown names. Example:
     * ["Monday","Sunday"] becomes [0, 6]. The rest of the timer is sent unchanged.
     */
    private fun changeActive(timerItems: TimerItems) {
        val weeks = ArrayList<Int>()
        for (i in 0 until timerItems.repeatOn.size) {
            when (timerItems.repeatOn[i]) {
                "Saturday" -> weeks.add(5)
                "Monday" -> weeks.add(0)
                "Sunday" -> weeks.add(6)
                "Wednesday" -> weeks.add(2)
                "Tuesday" -> weeks.add(1)
                "Thursday" -> weeks.add(3)
                "Friday" -> weeks.add(4)
            }
        }

        deviceImpl!!.updateTimer(
            viewModel.deviceId,
            timerItems.id,
            timerItems.name,
            timerItems.activationTime,
            weeks,
            timerItems.setting,
            timerItems.isActive,
            object : HouseImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }

                override fun onFailure(message: String?, TAG: String) {
                    ToastHelper.showTipError(message)
                }
            })
    }

    /**
     * Finishes this screen whenever any launched activity returns this result code, whatever the
     * request code was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == SETTINGS_RESULT_CODE) {
            finish()
        }
    }

    /**
     * Entry type 1 gates the seekbar on individual control, and type 2 gates it on the
     * temperature-sensor row. Other entry types leave it unchanged.
     */
    protected fun setSeekbarStateBySensor() {
        when (viewModel.inComeType) {
            1 -> if (featuresAdapter.getIsChecked(FeatureType.CONTROL_INDIVIDUALLY)) {
                binding.targetTemperature.setIsEnabled(canControlSelf(true))
            } else {
                binding.targetTemperature.setIsEnabled(false)
            }
            2 -> if (featuresAdapter.getIsChecked(FeatureType.TEMPERATURE_SENSOR)) {
                binding.targetTemperature.setIsEnabled(canControlSelf(true))
            } else {
                binding.targetTemperature.setIsEnabled(false)
            }
        }
    }

    /**
     * Sends fan_state "on" or "off" from the FAN row. On failure, the row is set back to the
     * inverse of the value that was sent.
     */
    fun reqFan2() {
        if (viewModel.tempDeviceData == null) {
            return
        }
        showProgressDialog()
        icFanChecked = featuresAdapter.getIsChecked(FeatureType.FAN)
        viewModel.deviceControlGen3New(
            BaseDevicePresent.instance.gainDeviceTypeStr(viewModel.tempDeviceData!!),
            binding.toggle.isChecked,
            BaseDevicePresent.instance.gainSettingStr("fan_state", if (icFanChecked) "on" else "off"),
            object : DeviceImpl.CommonCallback {
                override fun onFailure(message: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipError(message)
                    featuresAdapter.updateItemChecked(FeatureType.FAN, !icFanChecked)
                }

                override fun onSuccess(data: String?, TAG: String) {
                    dismissProgressDialog()
                    ToastHelper.showTipSuccess(R.string.mill_success)
                }
            })
    }

    /**
     * onCreate inflates its own view binding and does not use this layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_base_device
    }

    /**
     * Called when the cooling-mode feature row changes.
     */
    abstract fun onCoolingClick()

    abstract fun onFrostProtectionClick()

    abstract fun onNightModeClick()

    abstract fun onTemperatureSensorClick()

    /**
     * Called near the end of each successful refresh, after the shared views are filled and before
     * setOtherEnable runs.
     */
    protected abstract fun selectDevice2020Success(wrapper: Device?)

    /**
     * Called at the end of every offline enable pass, from both setEnbleByOnlineOrOffline and
     * setOtherEnable.
     */
    abstract fun setEnableByOffline()

    /**
     * Receives canControlSelf(false), which is true only while the device is online and switched
     * on.
     */
    abstract fun setEnableByOnline(canControlSelf: Boolean)

    /**
     * Callback shape that reports success, the network message and any number of error strings.
     */
    interface Gen3ControlResult {
        fun gen3Control(isSuccess: Boolean, acMsgFromNet: String, vararg errorMsg: String)
    }
}
