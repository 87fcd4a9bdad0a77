/*
 * Drives the screen for one air purifier, identified by the "deviceId" and "subDomainId" intent
 * extras. It loads the device through AirPurifierPresenter and redraws power state, mode buttons,
 * fan speed, PM readings, the environment list, filter state and child lock from the Device that
 * comes back. User changes go out through AirSettingPresenter or DeviceImpl, and most of them then
 * query the device again, so gainDeviceInfo redraws the screen from what the device reports.
 * onResume starts the device query and the timer-list query together, and the progress dialog
 * closes only once both flags are set. A one-minute TimerUtil wait re-queries the device; it is
 * stopped in onPause and restarted by resetTimer after each action.
 */
package com.sydelio.millheater.activity.device.airpurifier

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.EnvItemData
import com.sydelio.millheater.activity.bean.HouseHeaterTimers
import com.sydelio.millheater.activity.bean.TimerItems
import com.sydelio.millheater.activity.device.BaseDeviceActivity
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter
import com.sydelio.millheater.activity.device.airpurifier.settings.PurifierSettingsActivity
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsNewActivity
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent
import com.sydelio.millheater.activity.device.fragment.socket.adapter.TimerAdapter
import com.sydelio.millheater.activity.timer.AddTimerActivity
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device
import com.sydelio.millheater.databinding.ActivityAirPurifierBinding
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.mpchart.view.C
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.DeviceManger
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.TimerUtil
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.BottomDialog
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

/**
 * Implements SelectAirPurifierCallback so it can hand itself to selectAirPurifierDevice and
 * receive parsed device data in gainDeviceInfo, and ControlCallback so airSettingPresenter can
 * call back into it.
 */
class AirPurifierNewActivity : BaseDeviceActivity(), AirPurifierPresenter.SelectAirPurifierCallback,
    AirSettingPresenter.ControlCallback {

    /**
     * Shows airTimerInfos. Toggling an item's switch sends it through changeActive, and tapping an
     * item opens AddTimerActivity for that timer's id.
     */
    private val timerAdapter = TimerAdapter()

    lateinit var binding: ActivityAirPurifierBinding
    private lateinit var deviceImpl: DeviceImpl
    lateinit var airPurifierPresenter: AirPurifierPresenter
    lateinit var airSettingPresenter: AirSettingPresenter
    /**
     * Backing list shared with environmentDataAdapter. setEnvironmentData clears and refills it in
     * place, so the adapter keeps the same list instance.
     */
    private lateinit var envItemDataList: MutableList<EnvItemData>
    private lateinit var environmentDataAdapter: EnvironmentDataAdapter

    /**
     * Latest Device from a successful query, and null until gainDeviceInfo first parses one.
     * Helpers such as gainSubDomainStr, gainPm1, setFilterStatus and gainDeviceStatus dereference
     * it with !!, so they are only reached after a device has loaded.
     */
    private var deviceData: Device? = null

    /**
     * Fan level captured when a seekbar drag starts. On release the new rounded level is compared
     * with it, so a drag that ends on the same level sends no command.
     */
    var recordValue: Int = 0

    /**
     * Set when the timer list query finishes, whether it succeeds or fails. Together with
     * deviceInfoGet it decides in judgeProgress when the progress dialog may close.
     */
    private var timerDataGet: Boolean = false
    /**
     * Cleared by startQueryAirInfo when a device query begins, and set again when it succeeds or
     * fails.
     */
    private var deviceInfoGet: Boolean = false
    /**
     * Last non-empty timer list. changeTimerFoldShow and pickTime read its full item list while
     * the folded view shows only three items.
     */
    private var wrapper: HouseHeaterTimers? = null
    /**
     * The rows actually handed to timerAdapter: either the first three timers of wrapper, or all
     * of them.
     */
    private val airTimerInfos = arrayListOf<TimerItems>()

    /**
     * Kept as a field so a second tap on filterChanged can see that a dialog is already showing
     * and not open another.
     */
    private var installedNewFilterDialog = InstalledNewFilterDialog()
    /**
     * True means only the first three timers are shown. It is saved and restored across activity
     * recreation under the key "isTimeFold".
     */
    private var isTimeFold: Boolean = true

    /**
     * Request code for PurifierSettingsActivity. A RESULT_OK answer for it closes this screen in
     * onActivityResult.
     */
    private val REQ_CODE_DELETE: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirPurifierBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        init()
    }

    /**
     * The presenters and adapters are created here before any listener can fire.
     * changeClickType(auto) gives a default mode highlight until the first device data arrives.
     */
    private fun init() {
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(
            1,
            binding.bottomNav,
            this@AirPurifierNewActivity
        )
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        initChildLockUI()
        // Pushes the back button below the status bar, which is drawn transparent: top margin =
        // status bar height + 9dp converted to pixels.
        val layoutParams = binding.btnBack.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = gainStatusBarHeight() + AppUtils.dip2px(
            AirPurifierNewActivity@ this.getApplicationContext(), 9f
        )

        airSettingPresenter = AirSettingPresenter()
        airSettingPresenter.controlCallBack = this
        deviceImpl = DeviceImpl()

        // Reads the maximum fan speed from the subDomainId extra, so that extra must be present
        // when the screen opens.
        initFanSpeedSeekBar()
        val appUtils = AppUtils()
        envItemDataList = ArrayList()
        environmentDataAdapter =
            EnvironmentDataAdapter(envItemDataList, getApplicationContext())

        appUtils.setRecycler(
            environmentDataAdapter, binding.recyclerEnviorData, 1, -1, -1
        )
        // Tapping an environment row opens AirStatisticsNewActivity with the current metrics
        // packed into a Serializable map.
        environmentDataAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnRecyclerViewItemClickListener<EnvItemData> {
            override fun onItemClick(view: View?, viewType: Int, data: EnvItemData, position: Int) {
                // Every value put into the map comes from lastMetrics, so a tap before metrics
                // exist is ignored.
                if (deviceData?.lastMetrics==null){return}
                val map = mutableMapOf<String, Serializable>()
                map["statistic_title"] = data.name!!
                map["cAirType"] = data.cAirType!!

                // Particle rows pass all three mass readings (massPm_10, massPm_25, massPm_100)
                // and the particles100Level. Other rows pass their single value formatted by
                // gainTwoValue, where a value that does not parse becomes 0.00, plus the row's own
                // level.
                if (C.isAirParticle(data.cAirType!!)) {
                    map["currentStateLevel"] = deviceData!!.lastMetrics.particles100Level
                    val values = arrayOf<String?>("", "", "")
                    values[0] = deviceData!!.lastMetrics.massPm_10
                    values[1] = deviceData!!.lastMetrics.massPm_25
                    values[2] = deviceData!!.lastMetrics.massPm_100
                    map["currentValues"] = values
                } else {
                    map["currentValues"] =
                        arrayOf<String?>(
                            AppUtils.gainTwoValue(
                                data.value?.toDoubleOrNull() ?: 0.00, false
                            )
                        )
                    map["currentStateLevel"] = data.level!!
                }
                // The per-size particle levels are sent for both kinds of row.
                map["currentStateLevel1"] = deviceData!!.lastMetrics.particles10Level
                map["currentStateLevel2_5"] = deviceData!!.lastMetrics.particles25Level
                map["currentStateLevel10"] = deviceData!!.lastMetrics.particles100Level
                map["currentStateLevelAll"] = deviceData!!.lastMetrics.particles100Level
                map["deviceId"] = gainDeviceId()!!
                map["key_device_status"] = gainDeviceStatus()
                // Here the air state is hidden whenever the mode is SOFT_OFF. clickPm additionally
                // requires a large model for this.
                map["hideAirState"] = isSoftOff()
                map["isMillSense"] = false
                pageJump(AirStatisticsNewActivity::class.java, map, -1)

            }
        })
        // Created after the click listener above, which is fine because that listener only reads
        // it once a row is tapped.
        airPurifierPresenter = AirPurifierPresenter()
        changeClickType(AirSettingPresenter.ClickType.auto)
        setBottomSelected(1)
        initListeners()
        initTimerAdapter()
    }

    private fun initTimerAdapter() {
        binding.recycleAirTimer.layoutManager =
            LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false)
        binding.recycleAirTimer.adapter = timerAdapter
        // The adapter passes back the changed TimerItems, and changeActive sends it to the server.
        timerAdapter.onCheckedChanged = {
            changeActive(it)
        }
        // Opens the edit screen for the tapped timer, passing its id and the item itself.
        timerAdapter.onItemClick = {
            AddTimerActivity.startAddTimerActivity(
                this,
                gainDeviceId()!!,
                gainSubDomainId()!!,
                it.id,
                false,
                it, true
            )
        }

    }


    /**
     * Rebuilds the timer's repeat days as indices, with Monday as 0 up to Sunday as 6, and names
     * that match none of these dropped. For example ["Monday","Sunday"] becomes [0, 6]. It then
     * sends all timer fields, including isActive as it currently stands in timerItems, through
     * updateTimer.
     */
    private fun changeActive(timerItems: TimerItems) {
        val daysList = arrayListOf<Int>()
        for (i in 0 until timerItems.repeatOn.size) {
            when (timerItems.repeatOn[i]) {
                "Monday" -> {
                    daysList.add(0)
                }

                "Tuesday" -> {
                    daysList.add(1)
                }

                "Wednesday" -> {
                    daysList.add(2)
                }

                "Thursday" -> {
                    daysList.add(3)
                }

                "Friday" -> {
                    daysList.add(4)
                }

                "Saturday" -> {
                    daysList.add(5)
                }

                "Sunday" -> {
                    daysList.add(6)
                }

                else -> {}
            }
        }
        // Both outcomes call resetTimer, which restarts the one-minute device poll. Only success
        // shows a toast.
        deviceImpl.updateTimer(
            gainDeviceId()!!, timerItems.id, timerItems.name, timerItems.activationTime,
            daysList, timerItems.setting, timerItems.isActive, object : HouseImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    ToastHelper.showTipSuccess(R.string.mill_success)
                    resetTimer()
                }

                override fun onFailure(error: String?, TAG: String) {
                    resetTimer()
                }

            })

    }


    /**
     * Static labels and the unlocked icon for the child-lock row. setChildLock later sets the real
     * state from the device.
     */
    private fun initChildLockUI() {
        val childLock = binding.childLock
        childLock.ivIcon.setImageResource(R.drawable.ic_child_lock_unselected)
        childLock.tvTitle.text = getString(R.string.devicepage_childlock)
        childLock.tvSubtitle.text = getString(R.string.devicepage_childlock_text)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isTimeFold = savedInstanceState.getBoolean("isTimeFold")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isTimeFold", isTimeFold)
        super.onSaveInstanceState(outState)
    }

    /**
     * Closes the dialog only when both queries started by onResume have finished. If the timer
     * list returns first, the dialog stays open until the device query also ends, or the other way
     * round.
     */
    private fun judgeProgress() {
        if (timerDataGet && deviceInfoGet && progressDialog != null) {
            progressDialog.dismiss()
        }
    }

    /**
     * Parses the raw device message through BaseDevicePresent. A null result leaves deviceData and
     * the screen as they were, but still marks the device query as finished.
     */
    override fun gainDeviceInfo(acMsg: String?) {
        val device = BaseDevicePresent.getInstance().setData(acMsg!!)
        if (device != null) {
            deviceData = device
            binding.airDeviceName.text = deviceData?.customName ?: ""
            binding.tvDeviceRoom.setText(R.string.independent)
            binding.icCube.setVisibility(View.GONE)
            // HARD_OFF is checked before connectivity, so a hard-off device shows the hard-off
            // state instead of the offline state. setOnlineState first enables the toggles, then
            // setHardOffState disables them again.
            if (isHardOff()) {
                setOnlineState()
                setOperationMode()
            } else {
                if (!deviceData!!.isConnected()) {
                    setOffLineState()
                } else {
                    setOnlineState()
                    setOperationMode()
                }
            }
            setFilterStatus();
            setEnvironmentData()
            setPmData()
            setChildLock()
            // Syncs the seekbar with the mode string: MANUAL_LEVEL5 shows 5, and any non-manual
            // mode shows 1.
            binding.seekbar.setValue(gainSpeedLevel(), TAG_FAN_SPEED)
            binding.seekbar.setTextValue(gainSpeedLevel().toString())
            // The last-updated line is shown only when metrics exist and their timestamp falls in
            // the current year. Otherwise it is hidden.
            if (deviceData!!.lastMetrics != null && TimeUtils.isCurrentYear(deviceData!!.lastMetrics.time)) {
                binding.tvLastUpdated.text =
                    TimeUtils.formatLastUpdatedDate(deviceData!!.lastMetrics.time)
                binding.tvLastUpdated.visibility = View.VISIBLE
            } else {
                binding.tvLastUpdated.visibility = View.GONE
            }

        }
        // Set even when parsing failed, so judgeProgress can still close the dialog.
        deviceInfoGet = true
        judgeProgress()
    }

    /**
     * 硬件关闭
     */
    private fun isHardOff(): Boolean = gainOperationModeStr() == "HARD_OFF"

    /**
     * 软件休眠关闭
     */
    private fun isSoftOff(): Boolean = gainOperationModeStr() == "SOFT_OFF"

    /**
     * Maps MANUAL_LEVEL2 to MANUAL_LEVEL8 onto 2 to 8. Every other string, including
     * MANUAL_LEVEL1, AUTO, BOOST and the off states, gives 1.
     */
    private fun gainSpeedLevel(): Int {
        val level = when (gainOperationModeStr()) {
            "MANUAL_LEVEL2" -> 2
            "MANUAL_LEVEL3" -> 3
            "MANUAL_LEVEL4" -> 4
            "MANUAL_LEVEL5" -> 5
            "MANUAL_LEVEL6" -> 6
            "MANUAL_LEVEL7" -> 7
            "MANUAL_LEVEL8" -> 8
            else -> 1
        }
        return level
    }

    /**
     * A failed query still counts as finished, so the progress dialog is not left open.
     */
    override fun gainDeviceInfoError() {
        deviceInfoGet = true
        judgeProgress()
    }

    /**
     * Only re-enables the two switches. setOperationMode draws the rest of the online state.
     */
    private fun setOnlineState() {

        binding.childLock.toggle.isEnabled = true
        binding.toggle.isEnabled = true
    }

    /**
     * 硬件关闭
     */
    private fun setHardOffState() {
        // Hides the mode options and fan-speed panel and unchecks and disables both switches, so
        // the main toggle cannot be used while the device is hard off.
        binding.airWorkState.text = getString(R.string.air_purifier_hard_off)
        binding.imageAirState.setImageResource(R.drawable.air_hard_off_icon)
        binding.airWorkState.setTextColor(Color.parseColor("#757575"))
        binding.clFanSpeed.visibility = View.GONE;
        binding.lnOptionOut.lnOption.visibility = View.GONE;
        binding.toggle.isChecked = false
        binding.toggle.isEnabled = false
        binding.childLock.toggle.isEnabled = false
    }

    /**
     * Shows the no-connection icon and text and disables both switches. The fan-speed panel is
     * left as it was.
     */
    private fun setOffLineState() {

        binding.lnOptionOut.lnOption.visibility = View.GONE;
        binding.imageAirState.setImageResource(R.drawable.device_home_no_connection)
        binding.airWorkState.text = getString(R.string.air_purifier_no_connection)
        binding.airWorkState.setTextColor(Color.parseColor("#C04040"))
        binding.toggle.isChecked = false
        binding.toggle.isEnabled = false
        binding.childLock.toggle.isEnabled = false
    }

    /**
     * Model name of the device's child type. setPmData, the environment adapter and isBigAir
     * checks use it.
     */
    private fun gainSubDomainStr(): String {
        return deviceData!!.deviceType.childType.name
    }


    /**
     * AirPurifierPresenter decides from model and mode whether readings are meaningful. When they
     * are not, placeholders replace all three values.
     */
    private fun setPmData() {

        val hideData =
            airPurifierPresenter.needHideData(gainSubDomainStr(), gainOperationModeStr())
        if (hideData) {
            binding.tvPm1value.text = "--.- ug/m³"
            binding.tvPm25value.text = "--.- ug/m³"
            binding.tvPm10value.text = "--.- ug/m³"
        } else {
            binding.tvPm1value.text = "${gainPm1()} ug/m³"
            binding.tvPm25value.text = "${gainPm2_5()} ug/m³"
            binding.tvPm10value.text = "${gainPm10()} ug/m³"
        }

    }

    /**
     * The PM1 label is filled from massPm_10, the PM2.5 label from massPm_25 and the PM10 label
     * from massPm_100, the same order clickPm uses. Each falls back to "--.-" when there are no
     * metrics.
     */
    private fun gainPm1(): String {
        return if (deviceData!!.lastMetrics != null) deviceData!!.lastMetrics.massPm_10 else "--.-"
    }

    private fun gainPm2_5(): String {
        return if (deviceData!!.lastMetrics != null) deviceData!!.lastMetrics.massPm_25 else "--.-"
    }


    private fun gainPm10(): String {
        return if (deviceData!!.lastMetrics != null) deviceData!!.lastMetrics.massPm_100 else "--.-"
    }

    /**
     * The switch and icon follow whether gainLock returns LOCK_CHILD. Any other value shows
     * unlocked.
     */
    private fun setChildLock() {
        val lockStr = BaseDevicePresent.getInstance()
            .gainLock(deviceData!!)
        binding.childLock.toggle.isChecked = lockStr == BaseDevicePresent.LOCK_CHILD
        if (lockStr == BaseDevicePresent.LOCK_CHILD) {
            binding.childLock.ivIcon.setImageResource(R.drawable.ic_child_lock_selected)
        } else {
            binding.childLock.ivIcon.setImageResource(R.drawable.ic_child_lock_unselected)
        }
    }

    /**
     * Configures the fan-speed seekbar with the model's maximum speed. While dragging, the label
     * shows the rounded value, and a command is sent only on release.
     */
    private fun initFanSpeedSeekBar() {

        val maxSpeed = AirSettingPresenter.gainMaxSpeed(gainSubDomainId()!!)
        binding.seekbar.setTitle(getString(R.string.air_purifier_fan_speed))
        binding.seekbar.initSeekbar(
            maxSpeed, 1f, 1f,
            TAG_FAN_SPEED, R.dimen.dp_31, 1
        )
        binding.seekbar.setOnProgressChanged {
            val value: Float = binding.seekbar.getValue(TAG_FAN_SPEED)
            binding.seekbar.setTextValue(value.roundToInt().toString())
        }
        binding.seekbar.setOnStartTrackingTouch {
            recordValue = binding.seekbar.getValue(TAG_FAN_SPEED).roundToInt()
        }
        binding.seekbar.setOnStopTrackingTouch {
            // Values are rounded before comparing, so a drag from 3.0 to 3.4 still counts as level
            // 3 and sends nothing.
            val intSpeedLevel = binding.seekbar.getValue(TAG_FAN_SPEED).roundToInt()
            if (intSpeedLevel != recordValue) {
                progressDialog.show()
                // Sends the rounded level as a string, for example 4.6 becomes "5". Success and
                // failure both re-query the device and close the dialog when that query ends, so
                // the seekbar snaps back to the level the device reports.
                airSettingPresenter.changeSpeedLevel( binding.seekbar.getValue(TAG_FAN_SPEED).roundToInt().toString(),
                    gainDeviceId().toString(),   gainDeviceType(),object : DeviceImpl.CommonCallback {
                        override fun onSuccess(data: String?, TAG: String) {
                            val id = gainDeviceId()!!
                            airPurifierPresenter.selectAirPurifierDevice(
                                "fan speed",
                                false,
                                id,
                                object : AirPurifierPresenter.SelectAirPurifierCallback {
                                    override fun gainDeviceInfo(acMsg: String?) {
                                        this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                        progressDialog.dismiss()
                                    }

                                    override fun gainDeviceInfoError() {
                                        progressDialog.dismiss()
                                    }

                                    override fun startQueryAirInfo() {

                                    }
                                })

                        }

                        override fun onFailure(error: String?, TAG: String) {
                            val id = gainDeviceId()!!
                            airPurifierPresenter.selectAirPurifierDevice(
                                "fan speed",
                                false,
                                id,
                                object : AirPurifierPresenter.SelectAirPurifierCallback {
                                    override fun gainDeviceInfo(acMsg: String?) {
                                        this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                        progressDialog.dismiss()
                                    }

                                    override fun gainDeviceInfoError() {
                                        progressDialog.dismiss()
                                    }

                                    override fun startQueryAirInfo() {

                                    }
                                })

                        }
                    })

            }
        }
    }

    /**
     * Replaces the environment rows with the list AirPurifierPresenter builds from the device and
     * subDomainId, then refreshes the adapter.
     */
    private fun setEnvironmentData() {

        envItemDataList.clear()
        envItemDataList.addAll(
            airPurifierPresenter.gainEnvList(
                deviceData!!,
                gainSubDomainId()!!
            )
        )
        environmentDataAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the desired fan_speed_mode from the device settings. Before any device or settings
     * exist it reports SOFT_OFF, so isSoftOff is true on a fresh screen.
     */
    private fun gainOperationModeStr(): String {
        return if (deviceData != null && deviceData!!.deviceSettings != null) {
            deviceData!!.deviceSettings.desired.fan_speed_mode
        } else {
            "SOFT_OFF"
        }
    }

    /**
     * Turns the switch on first. The off branches then turn it back off. changeUIByMode lets the
     * environment adapter adjust its rows to the model and mode.
     */
    private fun setOperationMode() {
        val string = gainOperationModeStr()
        binding.toggle.isChecked = true
        environmentDataAdapter.changeUIByMode(gainSubDomainStr(), gainOperationModeStr())
        if (string == "HARD_OFF") {
            setHardOffState()
        } else if (string == "SOFT_OFF") { //空气净化器 软件关闭
            binding.toggle.isChecked = false
            binding.lnOptionOut.lnOption.visibility = View.GONE
            binding.airWorkState.text =
                MyApplication.getContext()!!.getString(R.string.air_purifier_soft_off)
            binding.airWorkState.setTextColor(Color.parseColor("#757575"))
            binding.imageAirState.setImageResource(R.drawable.voltage_gray)
            binding.clFanSpeed.visibility = View.GONE
        } else {
            binding.imageAirState.setImageResource(R.drawable.voltage)
            binding.airWorkState.setTextColor(Color.parseColor("#E37D44"))
            // Running state: orange text and the active icon, with the status text taken from
            // gainHeatStatusStr(1).
            binding.airWorkState.text = airPurifierPresenter.gainHeatStatusStr(1)
            // Any manual level from 1 to 8 selects the manual button. A mode string not listed
            // leaves the current highlight unchanged.
            when (string) {
                "AUTO" -> changeClickType(AirSettingPresenter.ClickType.auto)
                "MANUAL_LEVEL1", "MANUAL_LEVEL2", "MANUAL_LEVEL3", "MANUAL_LEVEL4", "MANUAL_LEVEL5",
                "MANUAL_LEVEL6", "MANUAL_LEVEL7", "MANUAL_LEVEL8" ->
                    changeClickType(AirSettingPresenter.ClickType.manual)

                "SLEEP" -> changeClickType(AirSettingPresenter.ClickType.night)
                "BOOST" -> changeClickType(AirSettingPresenter.ClickType.boost)
                else -> {}
            }
            // Shown only in the running branch. Both off branches hide the mode options.
            binding.lnOptionOut.lnOption.visibility = View.VISIBLE
        }

    }

    /**
     * Wires every control. Mode buttons change their highlight at once, before the server answers.
     */
    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Uses callChangeMode with isTurnOn false. On success it only closes the dialog and keeps
        // the highlight just drawn, while a failure re-queries and redraws the real mode.
        binding.lnOptionOut.lnAuto.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.auto)
            callChangeMode("AUTO", false)
        }

        // Sends plain "MANUAL" rather than a level, and always re-queries afterwards, so the
        // seekbar shows whichever level the device then reports.
        binding.lnOptionOut.lnManual.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.manual)
            progressDialog.show()
            airSettingPresenter.changeMode(
                "MANUAL",
                gainDeviceId().toString(),
                gainDeviceType(),
                object : DeviceImpl.CommonCallback {
                    override fun onSuccess(data: String?, TAG: String) {
                        val id = gainDeviceId()!!
                        airPurifierPresenter.selectAirPurifierDevice(
                            "fan speed",
                            false,
                            id,
                            object : AirPurifierPresenter.SelectAirPurifierCallback {
                                override fun gainDeviceInfo(acMsg: String?) {
                                    this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                    progressDialog.dismiss()
                                }

                                override fun gainDeviceInfoError() {
                                    progressDialog.dismiss()
                                }

                                override fun startQueryAirInfo() {

                                }
                            })

                    }

                    override fun onFailure(error: String?, TAG: String) {
                        val id = gainDeviceId()!!
                        airPurifierPresenter.selectAirPurifierDevice(
                            "fan speed",
                            false,
                            id,
                            object : AirPurifierPresenter.SelectAirPurifierCallback {
                                override fun gainDeviceInfo(acMsg: String?) {
                                    this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                    progressDialog.dismiss()
                                }

                                override fun gainDeviceInfoError() {
                                    progressDialog.dismiss()
                                }

                                override fun startQueryAirInfo() {

                                }
                            })

                    }
                })
        }

        binding.lnOptionOut.lnNight.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.night)
            callChangeMode("SLEEP", false)
        }

        binding.lnOptionOut.lnBoost.setOnClickListener {
            changeClickType(AirSettingPresenter.ClickType.boost)
            callChangeMode("BOOST", false)
        }


        // Opens the settings screen for this device. A RESULT_OK answer there finishes this screen
        // through onActivityResult.
        binding.btnSettings.setOnClickListener {
            val map: MutableMap<String, Serializable> = HashMap()
            map["deviceId"] = gainDeviceId()!!
            map["subDomainId"] = gainSubDomainId()!!
            map["KEY_DEVICE_TYPE"] = "Air Purifiers"
            pageJump(
                PurifierSettingsActivity::class.java,
                map,
                REQ_CODE_DELETE
            )
        }

        //添加定时器
        binding.lnAddTimer.setOnClickListener {
            pickTime()
        }
        //定时器显示更多
        binding.timeShowMore.setOnClickListener {
            timeFold()
        }

        //儿童锁
        binding.childLock.toggle.setOnClickListener {
            run {
                // The click has already flipped the switch, so the icon follows its new state at
                // once. The command sends "1" for locked and "0" for unlocked.
                if (binding.childLock.toggle.isChecked) {
                    binding.childLock.ivIcon.setImageResource(R.drawable.ic_child_lock_selected)
                } else {
                    binding.childLock.ivIcon.setImageResource(R.drawable.ic_child_lock_unselected)
                }
                progressDialog.show()
                // Whatever the outcome, the device is re-queried and setChildLock then redraws the
                // switch from the lock state the device reports.
                airSettingPresenter.lockControl(
                    if (binding.childLock.toggle.isChecked) "1" else "0",
                    gainDeviceId().toString(),
                    gainDeviceType(),
                    object : DeviceImpl.CommonCallback {
                        override fun onSuccess(data: String?, TAG: String) {
                            val id = gainDeviceId()!!
                            airPurifierPresenter.selectAirPurifierDevice(
                                "fan speed",
                                false,
                                id,
                                object : AirPurifierPresenter.SelectAirPurifierCallback {
                                    override fun gainDeviceInfo(acMsg: String?) {
                                        this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                        progressDialog.dismiss()
                                    }

                                    override fun gainDeviceInfoError() {
                                        progressDialog.dismiss()
                                    }

                                    override fun startQueryAirInfo() {

                                    }
                                })
                        }

                        override fun onFailure(error: String?, TAG: String) {
                            val id = gainDeviceId()!!
                            airPurifierPresenter.selectAirPurifierDevice(
                                "fan speed",
                                false,
                                id,
                                object : AirPurifierPresenter.SelectAirPurifierCallback {
                                    override fun gainDeviceInfo(acMsg: String?) {
                                        this@AirPurifierNewActivity.gainDeviceInfo(acMsg)
                                        progressDialog.dismiss()
                                    }

                                    override fun gainDeviceInfoError() {
                                        progressDialog.dismiss()
                                    }

                                    override fun startQueryAirInfo() {

                                    }
                                })
                        }
                    })


            }
        }

        binding.filterChanged.setOnClickListener {
            // A new dialog instance is made for each tap, and only when no earlier one is still
            // showing. It is not shown once the activity is finishing.
            val isShowing = installedNewFilterDialog.dialog != null && installedNewFilterDialog.dialog!!.isShowing
            if (!isShowing) {
                installedNewFilterDialog = InstalledNewFilterDialog()
                if (!isFinishing) installedNewFilterDialog.show(
                    supportFragmentManager,
                    null
                )
                // Confirming marks the filter as changed, then reloads device info, which redraws
                // the filter state.
                installedNewFilterDialog.setOnYesClick(FilterChangeAction(this))
            }
        }

        binding.purchaseNewFilter.setOnClickListener {
            // Picks the filter shop page by model size, using isBigAir, and by region, using
            // isNorWay, then opens it with an ACTION_VIEW intent.
            var url = if (DeviceManger.gainInstance().isBigAir(gainSubDomainStr())) {
                if (AppUtils.isNorWay()) URL_LARGE_PURIFIER_FILTER_NO else URL_LARGE_PURIFIER_FILTER_EN
            } else {
                if (AppUtils.isNorWay()) URL_SMALL_PURIFIER_FILTER_NO else URL_SMALL_PURIFIER_FILTER_EN
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.toggle.setOnClickListener {
            // Undoes the flip the click just made, so the switch changes only when the later
            // device query redraws it.
            binding.toggle.isChecked = !binding.toggle.isChecked
            // When the device is off in either way, it is turned on in AUTO with isTurnOn true, so
            // success re-queries the device. When it is on, a dialog asks how to turn it off.
            if (gainOperationModeStr() == "HARD_OFF" || gainOperationModeStr() == "SOFT_OFF") {

                binding.lnOptionOut.lnOption.visibility = View.VISIBLE
                changeClickType(AirSettingPresenter.ClickType.auto)
                callChangeMode("AUTO", true)
                SegmentHelper.toggleDevicePower(true)
            } else {
                showTurnDialog()

            }
        }

        // Each PM row opens the statistics screen with its own type code as cAirType.
        binding.lnPm1.setOnClickListener {
            clickPm(11)
        }
        binding.lnPm25.setOnClickListener {
            clickPm(10)
        }
        binding.lnPm10.setOnClickListener {
            clickPm(12)
        }


    }

    /**
     * 1 when the device is not connected, 0 otherwise. It is passed to the statistics screen as
     * key_device_status.
     */
    private fun gainDeviceStatus(): Int {
        return if (!deviceData!!.isConnected()) 1 else 0
    }


    /**
     * Called when a device query begins, so judgeProgress waits for its answer.
     */
    override fun startQueryAirInfo() {
        deviceInfoGet = false
    }

    /**
     * Shows the dialog, then starts the device query, with this activity as callback, and the
     * timer-list query. The dialog closes once both have finished.
     */
    override fun onResume() {
        super.onResume()
        progressDialog.show()

        airPurifierPresenter.selectAirPurifierDevice(
            "onResume", false,
            gainDeviceId()!!, this
        )

        // Cleared before the request so judgeProgress cannot close the dialog on a stale flag from
        // an earlier resume.
        timerDataGet = false
        airPurifierPresenter.listDeviceTimers(
            gainDeviceId()!!,
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    airTimerInfos.clear()
                    val timerWrapper = JsonUtils.fromJsonToO(data, HouseHeaterTimers::class.java)
                    // With more than three timers the fold view decides what is shown, for example
                    // five timers folded gives the first three and a visible show-more button.
                    // With one to three timers all are shown and the button is hidden. A missing
                    // or empty list leaves airTimerInfos empty.
                    if (timerWrapper != null && timerWrapper.items != null && timerWrapper.items.size > 0) {
                        wrapper = timerWrapper
                        if (timerWrapper.items.size>3){
                            changeTimerFoldShow()
                            binding.timeShowMore.visibility = View.VISIBLE
                        }else {
                            airTimerInfos.addAll(timerWrapper.items)
                            binding.timeShowMore.visibility = View.GONE
                        }
                    }else{
                        binding.timeShowMore.visibility = View.GONE
                    }

                    timerAdapter.updateData(airTimerInfos)
                    timerDataGet = true
                    judgeProgress()
                }

                override fun onFailure(error: String?, TAG: String) {
                    timerDataGet = true
                    judgeProgress()
                }
            })
        // Starts the one-minute device poll, which onPause stops again.
        resetTimer()
    }

    private fun stopTimer() {
        if (TimerUtil.gainInstance().isStart) TimerUtil.gainInstance().stop()
    }

    /**
     * Cancels any running countdown, then schedules a re-query of this device after 1 * 60 * 1000
     * = 60,000 ms. Each call starts that wait again from the current moment.
     */
    override fun resetTimer() {
        ILog.p("AirPurifierActivity_resetTimer")
        stopTimer()
        TimerUtil.gainInstance().timer(
            1 * 60 * 1000L
        ) {
            airPurifierPresenter.selectAirPurifierDevice("timer", false, gainDeviceId()!!, this)
        }
    }


    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Null when the extra is missing. Most callers dereference it with !!.
     */
    private fun gainSubDomainId(): String? {
        return intent.getStringExtra("subDomainId")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_air_purifier
    }

    /**
     * Fixed device type string sent with every control command from this screen.
     */
    fun gainDeviceType(): String {
        return "Air Purifiers"
    }

    fun gainDeviceId(): String? {
        return intent.getStringExtra("deviceId")
    }

    fun getSubscribeId(): String? {
        return gainDeviceId()
    }

    fun isIndependentDevice(): Boolean {
        return true
    }

    /**
     * Needs wrapper to hold at least three items, because the folded branch takes subList(0, 3).
     * Only the show-more button calls it after load, and that button is visible only when there
     * are more than three.
     */
    private fun changeTimerFoldShow() {
        airTimerInfos.clear()
        if (isTimeFold) {
            binding.ivMore.rotation = 0f
            binding.tvMore.text = getString(R.string.air_purifier_show_more)
            airTimerInfos.addAll(wrapper!!.items.subList(0, 3))
        } else {
            airTimerInfos.addAll(wrapper!!.items)
            // The arrow turns 180 degrees and the label switches to "show less" when the full list
            // is expanded.
            binding.ivMore.rotation = 180f
            binding.tvMore.text = getString(R.string.air_purifier_show_less)
        }
        timerAdapter.updateData(airTimerInfos)
    }

    /**
     * Restarts the poll, flips the fold state and rebuilds the shown timer rows.
     */
    private fun timeFold() {
        resetTimer()
        isTimeFold = !isTimeFold
        changeTimerFoldShow()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_DELETE) {
                finish()
            }
        }
    }


    /**
     * Opens the particle statistics for a PM row. The three mass readings are always passed
     * together, and the main level is particles25Level whichever row was tapped.
     */
    private fun clickPm(type: Int) {
        if (deviceData?.lastMetrics==null){return}
        val map = mutableMapOf<String, Serializable>()
        map["statistic_title"] = getString(R.string.air_purifier_particles)
        map["cAirType"] = type

        map["currentValues"] = arrayOf<String?>(
            deviceData!!.lastMetrics.massPm_10,
            deviceData!!.lastMetrics.massPm_25,
            deviceData!!.lastMetrics.massPm_100
        )
        map["currentStateLevel"] = deviceData!!.lastMetrics.particles25Level
        map["currentStateLevel1"] = deviceData!!.lastMetrics.particles10Level
        map["currentStateLevel2_5"] = deviceData!!.lastMetrics.particles25Level
        map["currentStateLevel10"] = deviceData!!.lastMetrics.particles100Level
        map["currentStateLevelAll"] = deviceData!!.lastMetrics.particles100Level


        // Hides the air state only for large models in SOFT_OFF.
        map["hideAirState"] = DeviceManger.gainInstance()
            .isBigAir(gainSubDomainStr()) && gainOperationModeStr() == "SOFT_OFF"
        map["deviceId"] = gainDeviceId()!!
        map["key_device_status"] = gainDeviceStatus()
        map["isMillSense"] = false
        pageJump(AirStatisticsNewActivity::class.java, map, -1)
    }

    /**
     * Sends a mode string. With isTurnOn true, success re-queries the device so power changes are
     * redrawn. With false, success only closes the dialog. Failure always re-queries, and
     * gainDeviceInfo then closes the dialog through judgeProgress, which needs timerDataGet to be
     * true already.
     */
    private fun callChangeMode(status: String, isTurnOn: Boolean) {
        progressDialog.show()
        airSettingPresenter.changeMode(
            status,
            gainDeviceId().toString(),
            gainDeviceType(),
            object : DeviceImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    if (isTurnOn) {
                        airPurifierPresenter.selectAirPurifierDevice(
                            "callChangeMode $status",
                            false,
                            gainDeviceId()!!, this@AirPurifierNewActivity
                        )
                    } else {
                        progressDialog.dismiss()
                    }
                }

                override fun onFailure(error: String?, TAG: String) {
                    airPurifierPresenter.selectAirPurifierDevice(
                        "callChangeMode $status",
                        false,
                        gainDeviceId()!!, this@AirPurifierNewActivity
                    )
                }

            })
    }

    /**
     * Builds the power-off dialog. isBigAir tells it the model size, and isOpen reports the device
     * as on unless the mode is HARD_OFF or SOFT_OFF.
     */
    private fun showTurnDialog() {
        val turnDeviceDialog =
            TurnDeviceDialog(this, object : TurnDeviceDialog.Callback {
                override fun turn(isHard: Int, isOpen: Int) {
                    SegmentHelper.toggleDevicePower(false)
                    // isHard equal to 1 selects HARD_OFF, and any other value selects SOFT_OFF.
                    // Both go out with isTurnOn true, so the screen is redrawn from the device
                    // afterwards.
                    callChangeMode(if (isHard == 1) "HARD_OFF" else "SOFT_OFF", true)

                }

                override fun isOpen(): Boolean {
                    return gainOperationModeStr() != "HARD_OFF" && gainOperationModeStr() != "SOFT_OFF"
                }

                override fun isBigAir(): Boolean {
                    return DeviceManger.gainInstance()
                        .isBigAir(gainSubDomainStr())
                }

            })
        // The left button closes the sheet; the right one does nothing.
        turnDeviceDialog.builder(TurnDialogCallback(turnDeviceDialog))
        // Not shown once the activity is finishing.
        if (!isFinishing) turnDeviceDialog.show()
    }

    /**
     * Re-queries the given device with this activity as callback and restarts the one-minute poll.
     */
    fun updateDeviceInfo(deviceId: String) {
        airPurifierPresenter.selectAirPurifierDevice(
            "updateDeviceInfo $deviceId",
            false,
            deviceId,
            this
        )
        resetTimer()
    }

    /**
     * Resets all four mode buttons and shows all three dividers, then highlights the chosen button
     * and hides the dividers that border it. Auto hides v1, manual hides v1 and v2, night hides v2
     * and v3, and boost hides v3. Only manual shows the fan-speed panel.
     */
    private fun changeClickType(click: AirSettingPresenter.ClickType) {
        binding.lnOptionOut.v1.visibility = View.VISIBLE
        binding.lnOptionOut.v2.visibility = View.VISIBLE
        binding.lnOptionOut.v3.visibility = View.VISIBLE
        btnNoShadow(binding.lnOptionOut.lnAuto)
        binding.lnOptionOut.imageAuto.isSelected = false
        binding.lnOptionOut.tvAuto.isSelected = false
        btnNoShadow(binding.lnOptionOut.lnManual)
        binding.lnOptionOut.imageManual.isSelected = false
        binding.lnOptionOut.tvManual.isSelected = false
        btnNoShadow(binding.lnOptionOut.lnNight)
        binding.lnOptionOut.imageNight.isSelected = false
        binding.lnOptionOut.tvNight.isSelected = false
        btnNoShadow(binding.lnOptionOut.lnBoost)
        binding.lnOptionOut.imageBoost.isSelected = false
        binding.lnOptionOut.tvBoost.isSelected = false
        binding.clFanSpeed.visibility = View.GONE
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvAuto)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvNight)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvManual)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), binding.lnOptionOut.tvBoost)
        if (click == AirSettingPresenter.ClickType.auto) {
            binding.lnOptionOut.v1.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnAuto)
            binding.lnOptionOut.imageAuto.isSelected = true
            binding.lnOptionOut.tvAuto.isSelected = true
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvAuto)
        } else if (click == AirSettingPresenter.ClickType.manual) {
            binding.lnOptionOut.v1.visibility = View.GONE
            binding.lnOptionOut.v2.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnManual)
            binding.lnOptionOut.imageManual.isSelected = true
            binding.lnOptionOut.tvManual.isSelected = true
            binding.clFanSpeed.visibility = View.VISIBLE
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvManual)
        } else if (click == AirSettingPresenter.ClickType.night) {
            binding.lnOptionOut.v2.visibility = View.GONE
            binding.lnOptionOut.v3.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnNight)
            binding.lnOptionOut.imageNight.isSelected = true
            binding.lnOptionOut.tvNight.isSelected = true
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvNight)
        } else if (click == AirSettingPresenter.ClickType.boost) {
            binding.lnOptionOut.v3.visibility = View.GONE
            btnShadow(binding.lnOptionOut.lnBoost)
            binding.lnOptionOut.imageBoost.isSelected = true
            binding.lnOptionOut.tvBoost.isSelected = true
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), binding.lnOptionOut.tvBoost)
        }
    }

    /**
     * Draws the four filter segments from filter_state. OK gives four green segments. MEDIUM_DIRTY
     * gives three orange and one grey. DIRTY gives two red and two grey plus the change and
     * purchase buttons. MUST_BE_CHANGED gives one red and three grey, the buttons and the serious
     * tip.
     */
    private fun setFilterStatus() {
        val stringFilter =
            if (deviceData!!.deviceSettings != null) deviceData!!.deviceSettings.desired.filter_state else null
        var drawable1 = 0
        var drawable2 = 0
        var drawable3 = 0
        var drawable4 = 0
        val sb = StringBuffer()
        // The buttons and tip are hidden first, so only the matching branch below shows them
        // again.
        binding.filterChanged.visibility = View.GONE
        binding.purchaseNewFilter.visibility = View.GONE
        binding.seriouslyDirtyTip.visibility = View.GONE
        if (stringFilter == FILTER_OK) {
            sb.append(getString(R.string.air_purifier_filter_status1))
            drawable1 = R.drawable.air_green_start
            drawable2 = R.drawable.air_green
            drawable3 = R.drawable.air_green
            drawable4 = R.drawable.air_green_end
        } else if (stringFilter == FILTER_MIDDLE) {
            sb.append(getString(R.string.air_purifier_filter_status2))
            drawable1 = R.drawable.air_orange_start
            drawable2 = R.drawable.air_orange
            drawable3 = R.drawable.air_orange
            drawable4 = R.drawable.air_grey_end
        } else if (stringFilter == FILTER_DIRTY) {
            sb.append(getString(R.string.air_purifier_filter_status3))
            binding.filterChanged.visibility = View.VISIBLE
            binding.purchaseNewFilter.visibility = View.VISIBLE
            drawable1 = R.drawable.air_red_start
            drawable2 = R.drawable.air_red
            drawable3 = R.drawable.air_grey
            drawable4 = R.drawable.air_grey_end
        } else if (stringFilter == FILTER_STILL) {
            binding.seriouslyDirtyTip.visibility = View.VISIBLE
            sb.append(getString(R.string.air_purifier_filter_status5))
            binding.filterChanged.visibility = View.VISIBLE
            binding.purchaseNewFilter.visibility = View.VISIBLE
            drawable1 = R.drawable.air_red_start
            drawable2 = R.drawable.air_grey
            drawable3 = R.drawable.air_grey
            drawable4 = R.drawable.air_grey_end
        }
        // With no device settings, the status text and segments keep whatever they showed before.
        if (stringFilter != null) {
            binding.tvFilterStatus.text = sb
            binding.filterStatus0.background = resources.getDrawable(drawable1)
            binding.filterStatus1.background = resources.getDrawable(drawable2)
            binding.filterStatus2.background = resources.getDrawable(drawable3)
            binding.filterStatus3.background = resources.getDrawable(drawable4)
        }
    }

    /**
     * Closes a dialog still showing, so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Removes the highlight background. The elevation set by btnShadow is not reset.
     */
    private fun btnNoShadow(v: View) {
        v.setBackgroundResource(0)
    }

    /**
     * Highlights a mode button with an outline background and 7 pixels of elevation. Black shadow
     * colors are set only on API 28 and above, where these setters exist.
     */
    private fun btnShadow(v: View) {
        v.setBackgroundResource(R.drawable.shape_air_option_line)
        v.translationZ = 7f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            v.outlineSpotShadowColor = Color.parseColor("#000000")
            v.outlineAmbientShadowColor = Color.parseColor("#000000")
        }
    }

    fun pickTime() {
        // A new timer can be added only while the device has fewer than ten timers.
        val timerCount = if (binding.timeShowMore.visibility == View.VISIBLE) wrapper?.items?.size ?: 0 else timerAdapter.dataList.size
        // In the folded or expanded view with more than three timers, the count comes from
        // wrapper, because the adapter may hold only three rows. For example, 12 timers gives 12
        // and the error toast, while 2 timers gives the adapter size 2 and opens the add screen.
        if (timerCount<10){
            AddTimerActivity.startAddTimerActivity(this, gainDeviceId()!!, gainSubDomainId()!!,"-1",true,  null,true)
        }else{
            ToastHelper.showTipError(getString(R.string.timer_limit_warning))
        }

    }

    /**
     * TAG_FAN_SPEED is the key under which the seekbar stores the fan value. The four shop pages
     * are chosen by model size and region in the purchase listener.
     */
    companion object {
        private const val TAG_FAN_SPEED: String = "fan_speed"


        private const val URL_LARGE_PURIFIER_FILTER_EN = "https://shop.example/product/large-purifier-filter/"
        private const val URL_SMALL_PURIFIER_FILTER_EN =  "https://shop.example/product/compact-purifier-filter/"
        private const val URL_LARGE_PURIFIER_FILTER_NO =  "https://shop-no.example/produkt/large-purifier-filter/"
        private const val URL_SMALL_PURIFIER_FILTER_NO =  "https://shop-no.example/produkt/compact-purifier-filter/"
    }

    /**
     * filter_state strings compared in setFilterStatus. Any other value shows no change or
     * purchase buttons.
     */
    private val FILTER_OK: String = "OK"
    private val FILTER_MIDDLE: String = "MEDIUM_DIRTY"
    private val FILTER_DIRTY: String = "DIRTY"
    private val FILTER_STILL: String = "MUST_BE_CHANGED"
}
