/*
 * Shows statistics for a single device: a statistic type is picked from the "chartType" intent
 * extra or from a dropdown entry, the presenter is asked for that type's data for the chosen time
 * period, and the reply fills the min, max, total and current values, shows or hides dropdown
 * entries and loads the chart. A tap runs through selectStatisticTypeTab, then the matching
 * setSelectedStatisticType method, then reqDevice, and the presenter answers in reqDeviceSuccess
 * or reqDeviceFailure. iSelSelectStatisticTypeTab is the shared state that tells reqDeviceSuccess
 * which section of the response to read and which chart key to use. inQueryStatistic stops a
 * second request from starting while one is still open.
 */
package com.sydelio.millheater.activity.statistic

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.statistic.bean.StatisticDeviceNewCloud
import com.sydelio.millheater.activity.statistic.bean.StatisticItem
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.StatisticsUtil
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper

/**
 * Implements the device listener and the device presenter callback itself, so the requests it
 * starts come back to its own reqDeviceSuccess and reqDeviceFailure methods.
 */
class StatisticDeviceActivity : BaseStatisticNewActivity(), BaseStatisticNewActivity.DeviceListener,
    StatisticDevicePresenter.CallBack {
    /**
     * The selected type index: 0 power, 1 temperature, 2 humidity, 3 eCO2, 4 TVOC, 15 floor
     * temperature. It starts at -1 so that the first selection of any type, index 0 included, gets
     * past the equality guard in selectStatisticTypeTab.
     */
    var iSelSelectStatisticTypeTab: Int = -1
    /**
     * Set to true just before the presenter request and cleared in both callbacks. While it is
     * true, reqDevice returns at once, so a tap made during a request is dropped, not queued.
     */
    private var inQueryStatistic: Boolean = false
    /**
     * Set on each successful response from the device's parent type, true only when that type
     * equals "Sensors".
     */
    private var isHaveSensor: Boolean = false

    /**
     * The base onCreate runs before init, because init uses binding, progressDialog and intent
     * extras straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Listeners are attached and all dropdown highlights cleared before the initial selection. The
     * initial selection calls selectStatisticTypeTab with needQueryStatistic true, which sends the
     * first data request.
     */
    private fun init() {
        isMainActivity = false
        // The progress dialog can be dismissed by the user. Dismissing it does not clear
        // inQueryStatistic; only a presenter callback does.
        progressDialog.setCanceledOnTouchOutside(true)
        progressDialog.setCancelable(true)

        initCardBaseUi()

        // === TABS ===
        initTabs()

        // === LISTENERS ===
        initListeners()

        // Starts from no highlighted entry, so the selectDropdown call below leaves exactly the
        // chosen entry marked.
        unselectAllDropdown()

        // === INITIAL SELECTION ===
        intent.getStringExtra("chartType")?.let {
            // Each known chartType string is mapped to a type index, a dropdown entry, a title and
            // an analytics name. An unknown string matches no branch, and since the let block
            // still returns a non-null Unit, the default run block is skipped as well, so no type
            // is selected and no request is made. Only a missing extra reaches the default.
            when (it) {
                "wattage" -> {
                    onTypeSelected()
                    // Index 0 differs from the initial -1, so this passes the guard and sends the
                    // power consumption request.
                    selectStatisticTypeTab("click rl_tab_type0", 0, true)
                    selectDropdown(binding.totalCard.itemPowerConsumption)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.power_consumption)
                    SegmentHelper.changeStatistic("Power Consumption")
                }
                "temp" -> {
                    selectStatisticTypeTab("click rl_tab_type1", 1, true)
                    selectDropdown(binding.totalCard.itemTemperature)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.registration_temperature)
                    SegmentHelper.changeStatistic("Temperature")
                }
                "humidity" -> {
                    selectStatisticTypeTab("click rl_tab_type2", 2, true)
                    selectDropdown(binding.totalCard.itemHumidity)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.sensor_humidity)
                    SegmentHelper.changeStatistic("Humidity")
                }
                "eCO2" -> {
                    selectStatisticTypeTab("click rl_tab_type3", 3, true)
                    selectDropdown(binding.totalCard.itemECO2)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.eco2)
                    SegmentHelper.changeStatistic("eCO2")
                }
                "TVOC" -> {
                    selectStatisticTypeTab("click rl_tab_type4", 4, true)
                    selectDropdown(binding.totalCard.itemTvoc)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.tip_tvoc_compair)
                    SegmentHelper.changeStatistic("TVOC")
                }

                "floorTemp" -> {
                    selectStatisticTypeTab("click rl_tab_type15", 15, true)
                    selectDropdown(binding.totalCard.itemFloorTemp)
                    binding.totalCard.tvTitleRoom.text = getString(R.string.floor_temperature)
                    SegmentHelper.changeStatistic("FloorTemperature")
                }
            }
        } ?: run {
            // Default selection
            selectStatisticTypeTab("click rl_tab_type0", 0, true)
            // The default used when no chartType extra is present is power consumption, the same
            // as the "wattage" case.
            selectDropdown(binding.totalCard.itemPowerConsumption)
            binding.totalCard.tvTitleRoom.text = getString(R.string.power_consumption)
            SegmentHelper.changeStatistic("Power Consumption")
        }
        // initTabs made tvDevices visible, and here it is hidden again. The screen title comes
        // from the DEVICE_NAME extra.
        binding.tvDevices.visibility = View.INVISIBLE
        binding.commonUp.tvCommonTitle
            .text = intent.getStringExtra(DEVICE_NAME)
        binding.commonUp.createHouseLine.visibility = View.GONE

    }

    /**
     * Sets the labels of the total, min and max value blocks once. Their numbers are filled in
     * later by setMin_Max_Now after each response.
     */
    private fun initCardBaseUi() {
        binding.totalCard.apply {

            // === TOTAL ===
            totalValue.tvTitleValue.text =
                getString(R.string.Statistics_total)
            // The subtitle under the total value is hidden for this screen.
            totalValue.tvSubtitleValue.visibility = View.GONE

            // === MIN ===
            minValue.tvTitleValue.text =
                getString(R.string.air_purifier_min)

            // === MAX ===
            maxValue.tvTitleValue.text =
                getString(R.string.air_purifier_max)

            maxValue.divider.visibility = View.GONE

        }
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics and truncates toward
     * zero; for example, 8 dp at density 2.0 gives 16 px, and 3 dp at density 1.5 gives 4.5, which
     * becomes 4.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Sets up the single-device layout: the room and device tabs and the top bar are hidden, the
     * common header is shown, and the room-style total card replaces the main total card.
     */
    private fun initTabs() {

        binding.apply {

            tabRooms.visibility = View.GONE
            tabDevices.visibility = View.GONE
            tvDevices.visibility = View.VISIBLE
            rlUp.visibility = View.VISIBLE
            clTopBar.visibility = View.GONE
            commonUp.tvCommonBack
                .text = getString(R.string.air_purifier_back)

            totalCard.clTotalMain.visibility = View.GONE
            totalCard.clTotalRoom.visibility = View.VISIBLE
            totalCard.tvTitleRoom.text = getString(R.string.power_consumption)
        }
    }

    /**
     * Each dropdown entry runs the same steps: highlight the entry, set the card title, select the
     * type index, which also sends the request, and report the statistic name to analytics.
     */
    private fun initListeners() {
        binding.apply {
            // The back control simply closes this screen.
            commonUp.clCommonBack.setOnClickListener { finish() }

            initTypeDropdownListener()

            // PowerConsumption
            totalCard.itemPowerConsumption.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemPowerConsumption)
                binding.totalCard.tvTitleRoom.text = getString(R.string.power_consumption)
                // The highlight and title are set before selecting the type, so the UI already
                // shows the new type while its data request is running.
                selectStatisticTypeTab("click rl_tab_type0", 0, true)
                SegmentHelper.changeStatistic("Power Consumption")
            }

            // Temperature
            totalCard.itemTemperature.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemTemperature)
                binding.totalCard.tvTitleRoom.text =
                    getString(R.string.registration_temperature)
                selectStatisticTypeTab("click rl_tab_type1", 1, true)
                SegmentHelper.changeStatistic("Temperature")
            }

            // Humidity
            totalCard.itemHumidity.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemHumidity)
                binding.totalCard.tvTitleRoom.text = getString(R.string.sensor_humidity)
                selectStatisticTypeTab("click rl_tab_type2", 2, true)
                SegmentHelper.changeStatistic("Humidity")
            }

            // eCO2
            totalCard.itemECO2.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemECO2)
                binding.totalCard.tvTitleRoom.text = getString(R.string.eco2)
                selectStatisticTypeTab("click rl_tab_type3", 3, true)
                SegmentHelper.changeStatistic("eCO2")
            }

            // TVOC
            totalCard.itemTvoc.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemTvoc)
                binding.totalCard.tvTitleRoom.text = getString(R.string.tip_tvoc_compair)
                selectStatisticTypeTab("click rl_tab_type4", 4, true)
                SegmentHelper.changeStatistic("TVOC")
            }
            // Floor temperature
            totalCard.itemFloorTemp.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(binding.totalCard.itemFloorTemp)
                binding.totalCard.tvTitleRoom.text = getString(R.string.floor_temperature)
                // Floor temperature uses index 15, which matches the cases in
                // selectStatisticTypeTab and reqDeviceSuccess; the tag string is only passed on as
                // log text.
                selectStatisticTypeTab("click rl_tab_type5", 15, true)
                SegmentHelper.changeStatistic("FloorTemperature")
            }


        }
    }

    /**
     * There is no house or room selection on the device screen, so these hooks do nothing.
     */
    override fun setHouseListener() {}

    override fun setRoomListener() {}

    /**
     * Registers this activity as the device listener.
     */
    override fun setDeviceListener() {
        deviceListener = this
    }

    override fun initViews() {
    }

    /**
     * Selecting the index that is already active returns at once, so tapping the current type
     * neither reloads nor re-requests. Otherwise every setter is first called with isSelected
     * false, which does nothing in their bodies, and then only the matching setter is called with
     * true. That call sends the request and sets the icons and unit. TAG is only passed through to
     * reqDevice as log text.
     */
    fun selectStatisticTypeTab(TAG: String, isel: Int, needQueryStatistic: Boolean) {
        if (iSelSelectStatisticTypeTab == isel) return

        // The index is stored before the request is sent, because reqDeviceSuccess reads it when
        // the asynchronous reply arrives to pick the data section.
        iSelSelectStatisticTypeTab = isel
        setSelectedStatisticType0("$TAG setSelectedStatisticType0", false, needQueryStatistic)
        setSelectedStatisticType1("$TAG setSelectedStatisticType1", false, needQueryStatistic)
        setSelectedStatisticType2("$TAG setSelectedStatisticType2", false, needQueryStatistic)
        setSelectedStatisticType3("$TAG setSelectedStatisticType3", false, needQueryStatistic)
        setSelectedStatisticType4("$TAG setSelectedStatisticType4", false, needQueryStatistic)
        setSelectedStatisticType5("$TAG setSelectedStatisticType4", false, needQueryStatistic)

        // An index outside 0 to 4 and 15 is still stored above but selects no setter, so no
        // request is made.
        when (isel) {
            0 -> setSelectedStatisticType0("$TAG setSelectedStatisticType0 isel=true", true, needQueryStatistic)
            1 -> setSelectedStatisticType1("$TAG setSelectedStatisticType1", true, needQueryStatistic)
            2 -> setSelectedStatisticType2("$TAG setSelectedStatisticType2", true, needQueryStatistic)
            3 -> setSelectedStatisticType3("$TAG setSelectedStatisticType3", true, needQueryStatistic)
            4 -> setSelectedStatisticType4("$TAG setSelectedStatisticType4", true, needQueryStatistic)
            15 -> setSelectedStatisticType5("$TAG setSelectedStatisticType5", true, needQueryStatistic)
        }
    }

    /**
     * Power consumption: requests data when asked to, then sets the lightning icons with the unit
     * kWh.
     */
    fun setSelectedStatisticType0(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType0")

            setDrawableAndIconByType(
                dropDownRes = R.drawable.ic_lightning,
                totalIconRes = R.drawable.ic_lightning,
                unit = "kWh"
            )
        }
    }

    fun setSelectedStatisticType1(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType1")

            // The temperature unit is read from TemperatureUnitUtils each time the type is
            // selected, so it follows the current unit setting.
            setDrawableAndIconByType(
                dropDownRes = R.drawable.ic_temperature_violet,
                totalIconRes = R.drawable.air_temperature,
                unit = TemperatureUnitUtils.getTemperatureUnit()
            )
        }
    }

    fun setSelectedStatisticType2(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType2")

            setDrawableAndIconByType(
                dropDownRes = R.drawable.ic_water,
                totalIconRes = R.drawable.ic_humidity,
                unit = "%"
            )
        }
    }

    fun setSelectedStatisticType3(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType3 ")
            setDrawableAndIconByType(
                dropDownRes = R.drawable.ic_eco2_green,
                totalIconRes = R.drawable.sensor_eco2,
                unit = "ppm"
            )
        }
    }

    fun setSelectedStatisticType4(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType4")
            setDrawableAndIconByType(
                dropDownRes = R.drawable.air_tvoc,
                totalIconRes = R.drawable.air_tvoc,
                unit = "ppb"
            )
        }
    }

    /**
     * Floor temperature uses the same unit source as air temperature, with its own icons.
     */
    fun setSelectedStatisticType5(TAG: String, isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) reqDevice(false, "$TAG setSelectedStatisticType5")
            setDrawableAndIconByType(
                dropDownRes = R.drawable.ic_floor_sensor_red,
                totalIconRes = R.drawable.ic_floor_sensor,
                unit = TemperatureUnitUtils.getTemperatureUnit()
            )
        }
    }

    /**
     * Logs the caller and state, then does nothing if a request is still open. Otherwise it shows
     * the progress dialog, clears the chart, marks a request as open and asks the presenter for
     * data using the request date string, the date type and statisticsId.
     */
    override fun reqDevice(needFresh: Boolean, from: String?) {
        ILog.p("$from : reqDevice iSelSelectTabTime $iSelSelectTabTime statisticsId $statisticsId inQueryStatistic $inQueryStatistic")
        if (inQueryStatistic) return

        progressDialog.show()

        when (iSelSelectTabTime) {
            TIME_DAY -> historyDateDay
            TIME_MONTH -> historyDateMonth
            TIME_YEAR -> historyDateYear
        }
        // The chart is set again only in reqDeviceSuccess, so after a failed request it stays
        // null.
        chart = null
        // The flag is set before the presenter call so that repeated calls made in the meantime
        // hit the early return above.
        inQueryStatistic = true
        statisticDevicePresenter!!.reqDevice(getReqDateStr(), getDateType(), statisticsId, false )
    }

    /**
     * Clears the open-request flag so the next selection can send a request again, then hides the
     * dialog and shows the error message.
     */
    override fun reqDeviceFailure(message: String?) {
        inQueryStatistic = false

        progressDialog.dismiss()
        ToastHelper.showTipError(message)
    }

    /**
     * Makes sure the statistics-details analytics event is sent at most once per activity
     * instance. It stays false, and the send is retried on later responses, while
     * AppConstant.homeBean is null.
     */
    private var eventWasSent = false

    /**
     * Clears the open-request flag, parses the reply into a StatisticDeviceNewCloud, and sends the
     * analytics event once. It then uses the selected type index to fill the value blocks and pick
     * the chart key, updates which dropdown entries are visible, loads the chart from the raw
     * reply and sets the device name.
     */
    override fun reqDeviceSuccess(acMsgStr: String, dateStr: String?) {
        inQueryStatistic = false
        ILog.p("reqDeviceSuccess $acMsgStr")
        checkTab()

        progressDialog.dismiss()

        val deviceStatisticBean = JsonUtils.fromJsonToO(
            acMsgStr,
            StatisticDeviceNewCloud::class.java
        ).fixNumberFormat()

        if (!eventWasSent) {
            if (AppConstant.homeBean != null) {
                eventWasSent = true
                SegmentHelper.analyticsScreenStatisticsDetails(
                    "device",
                    deviceStatisticBean.deviceInfo.deviceName,
                    deviceStatisticBean.deviceInfo.deviceId,
                    null,
                    null,
                    AppConstant.homeBean.name,
                    AppConstant.homeBean.id
                )
            }
        }

        // This default is used when the type index matches no case below, for example while it is
        // still -1.
        var chartKey = "energyUsage"

        // Arguments: min, max, total, showTotal, tag, max start/end, min start/end, timezone, isDevice, now
        when (iSelSelectStatisticTypeTab) {
            // For power, the total is the device's totalPower with showTotal set to true, and no
            // current value is passed. If max, min or now is missing, all values become zero with
            // zero timestamps. If the energyUsage section itself is null, setMin_Max_Now is not
            // called at all.
            0 -> {
                if (deviceStatisticBean?.energyUsage != null) {
                    if (deviceStatisticBean?.energyUsage?.max != null
                        && deviceStatisticBean?.energyUsage?.min != null
                        && deviceStatisticBean?.energyUsage?.now != null
                    ) {
                        setMin_Max_Now(
                            deviceStatisticBean!!.energyUsage.min.value.toDouble(),
                            deviceStatisticBean.energyUsage.max.value.toDouble(),
                            deviceStatisticBean.deviceInfo.totalPower.toDouble(),
                            true,
                            "StatisticRoomActivity TYPE_GRADE",
                            deviceStatisticBean.energyUsage.max.startTimestamp,
                            deviceStatisticBean.energyUsage.max.endTimestamp,
                            deviceStatisticBean.energyUsage.min.startTimestamp,
                            deviceStatisticBean.energyUsage.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            null
                        )
                    } else {
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            true,
                            "StatisticRoomActivity TYPE_GRADE",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                chartKey = "energyUsage"
            }

            1 -> {
                if (deviceStatisticBean?.temperature != null) {
                    if (deviceStatisticBean?.temperature?.max != null
                        && deviceStatisticBean?.temperature?.min != null
                        && deviceStatisticBean?.temperature?.now != null
                    ) {
                        // Min, max and current temperature each go through CToF_StrD and are
                        // parsed back to Double. No total is passed, and showTotal is false.
                        setMin_Max_Now(
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean!!.temperature.min.value.toDouble()).toDouble(),
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean.temperature.max.value.toDouble()).toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_TEMP",
                            deviceStatisticBean.temperature.max.startTimestamp,
                            deviceStatisticBean.temperature.max.endTimestamp,
                            deviceStatisticBean.temperature.min.startTimestamp,
                            deviceStatisticBean.temperature.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean.temperature.now.value.toDouble()).toDouble()
                        )
                    } else {
                        // If any of max, min or now is missing, zeros are shown. The timezone is
                        // still read from the response, so the bean must be non-null here.
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            false,
                            "StatisticRoomActivity TYPE_TEMP",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                chartKey = "temperature"
            }

            2 -> {
                if (deviceStatisticBean?.humidity != null) {
                    if (deviceStatisticBean?.humidity?.max != null
                        && deviceStatisticBean?.humidity?.min != null
                        && deviceStatisticBean?.humidity?.now != null
                    ) {
                        // Humidity values are passed as they are, with the current reading as the
                        // last argument and no total.
                        setMin_Max_Now(
                            deviceStatisticBean!!.humidity.min.value.toDouble(),
                            deviceStatisticBean.humidity.max.value.toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_HUMIDITY",
                            deviceStatisticBean.humidity.max.startTimestamp,
                            deviceStatisticBean.humidity.max.endTimestamp,
                            deviceStatisticBean.humidity.min.startTimestamp,
                            deviceStatisticBean.humidity.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            deviceStatisticBean.humidity.now.value.toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            false,
                            "StatisticRoomActivity TYPE_HUMIDITY",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                chartKey = "humidity"
            }

            3 -> {
                if (deviceStatisticBean?.eco2 != null) {
                    if (deviceStatisticBean?.eco2?.max != null
                        && deviceStatisticBean?.eco2?.min != null
                        && deviceStatisticBean?.eco2?.now != null
                    ) {
                        // eCO2 uses the same pattern as humidity: raw min, max and current values,
                        // no total.
                        setMin_Max_Now(
                            deviceStatisticBean!!.eco2.min.value.toDouble(),
                            deviceStatisticBean.eco2.max.value.toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_ECO2",
                            deviceStatisticBean.eco2.max.startTimestamp,
                            deviceStatisticBean.eco2.max.endTimestamp,
                            deviceStatisticBean.eco2.min.startTimestamp,
                            deviceStatisticBean.eco2.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            deviceStatisticBean.eco2.now.value.toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            false,
                            "StatisticRoomActivity TYPE_ECO2",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                chartKey = "eco2"
            }

            4 -> {
                if (deviceStatisticBean?.tvoc != null) {
                    if (deviceStatisticBean?.tvoc?.max != null
                        && deviceStatisticBean?.tvoc?.min != null
                        && deviceStatisticBean?.tvoc?.now != null
                    ) {
                        // TVOC uses the same raw-value pattern, with its own chart key set below.
                        setMin_Max_Now(
                            deviceStatisticBean!!.tvoc.min.value.toDouble(),
                            deviceStatisticBean.tvoc.max.value.toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_TVOC",
                            deviceStatisticBean.tvoc.max.startTimestamp,
                            deviceStatisticBean.tvoc.max.endTimestamp,
                            deviceStatisticBean.tvoc.min.startTimestamp,
                            deviceStatisticBean.tvoc.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            deviceStatisticBean.tvoc.now.value.toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            false,
                            "StatisticRoomActivity TYPE_TVOC",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                chartKey = "tvoc"
            }

            15 -> {
                if (deviceStatisticBean?.floorTemperature != null) {
                    if (deviceStatisticBean?.floorTemperature?.max != null
                        && deviceStatisticBean?.floorTemperature?.min != null
                        && deviceStatisticBean?.floorTemperature?.now != null
                    ) {
                        // Floor-temperature values go through CToF_StrD, the same step used for
                        // air temperature.
                        setMin_Max_Now(
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean!!.floorTemperature.min.value.toDouble()).toDouble(),
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean.floorTemperature.max.value.toDouble()).toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_FLOOR_TEMP",
                            deviceStatisticBean.floorTemperature.max.startTimestamp,
                            deviceStatisticBean.floorTemperature.max.endTimestamp,
                            deviceStatisticBean.floorTemperature.min.startTimestamp,
                            deviceStatisticBean.floorTemperature.min.endTimestamp,
                            deviceStatisticBean.timezone,
                            true,
                            TemperatureUnitUtils.CToF_StrD(deviceStatisticBean.floorTemperature.now.value.toDouble()).toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0,
                            0.0,
                            0.0,
                            false,
                            "StatisticRoomActivity TYPE_FLOOR_TEMP",
                            0L,
                            0L,
                            0L,
                            0L,
                            deviceStatisticBean!!.timezone,
                            true,
                            null
                        )
                    }
                }
                // This key must be one StatisticsUtil.loadChart can read from the same response
                // text used below.
                chartKey = "floorTemperature"
            }
        }

        // The result is stored on every response and reflects the device in the latest response.
        isHaveSensor = deviceStatisticBean.deviceInfo.deviceType.parentType == "Sensors"
        // Runs after the value blocks are filled, so the entry visibility matches the response
        // that was just parsed.
        showHideDropDowns(deviceStatisticBean)


        // The chart is built from the unparsed response string and the chart key chosen above, not
        // from the parsed bean.
        chart = StatisticsUtil.loadChart(
                acMsgStr, chartKey
            )
        // The selected type index is passed in both the first and fourth positions, with the
        // timezone and chart key taken from this response.
        initStatisticsViews(iSelSelectStatisticTypeTab, deviceStatisticBean.timezone,
            chartKey, iSelSelectStatisticTypeTab, null)
        // Replaces the device name with the one in the response, which can differ from the
        // DEVICE_NAME intent extra.
        setName(deviceStatisticBean.deviceInfo.deviceName)
    }

    /**
     * Shows the humidity, eCO2, TVOC and floor temperature entries, each with its divider, only
     * when the section exists and at least one item value is not "0". The power and temperature
     * entries are never hidden here.
     */
    private fun showHideDropDowns(deviceStatisticBean: StatisticDeviceNewCloud) {
        binding.totalCard.apply {
            if(deviceStatisticBean.humidity != null) {
                if(!checkIfAllValuesIsNull(deviceStatisticBean.humidity!!)){
                    itemHumidity.root.visibility = View.VISIBLE
                    divider2.visibility = View.VISIBLE
                } else {
                    itemHumidity.root.visibility = View.GONE
                    divider2.visibility = View.GONE
                }
            } else {
                itemHumidity.root.visibility = View.GONE
                divider2.visibility = View.GONE
            }

            if(deviceStatisticBean.eco2 != null) {
                if(!checkIfAllValuesIsNull(deviceStatisticBean.eco2!!)){
                    itemECO2.root.visibility = View.VISIBLE
                    divider3.visibility = View.VISIBLE
                } else {
                    itemECO2.root.visibility = View.GONE
                    divider3.visibility = View.GONE
                }
            } else {
                itemECO2.root.visibility = View.GONE
                divider3.visibility = View.GONE
            }

            if(deviceStatisticBean.tvoc != null) {
                if(!checkIfAllValuesIsNull(deviceStatisticBean.tvoc!!)){
                    itemTvoc.root.visibility = View.VISIBLE
                    divider4.visibility = View.VISIBLE
                } else {
                    itemTvoc.root.visibility = View.GONE
                    divider4.visibility = View.GONE
                }
            } else {
                itemTvoc.root.visibility = View.GONE
                divider4.visibility = View.GONE
            }

            if(deviceStatisticBean.floorTemperature != null) {
                if(!checkIfAllValuesIsNull(deviceStatisticBean.floorTemperature!!)){
                    itemFloorTemp.root.visibility = View.VISIBLE
                    divider5.visibility = View.VISIBLE
                } else {
                    itemFloorTemp.root.visibility = View.GONE
                    divider5.visibility = View.GONE
                }
            } else {
                itemFloorTemp.root.visibility = View.GONE
                divider5.visibility = View.GONE
            }
        }
    }

    /**
     * Compares each item's value as a string against "0" and returns true only if every value
     * matches. For example, values "0","0" give true and the entry is hidden, while "0","21.5"
     * give false and it is shown. An empty items list also gives true, and "0.0" counts as a
     * non-zero value because the check compares text.
     */
    private fun checkIfAllValuesIsNull(statistics: StatisticItem): Boolean {
        var ret = true
        statistics.items.forEach {
            if(it.value != "0"){
                ret = false
            }
        }
        return ret
    }

    /**
     * Hands out this activity as the device presenter callback. The house and room callbacks are
     * null because this screen only makes device requests.
     */
    override fun gainStaticDevicePresenterCallBack(): StatisticDevicePresenter.CallBack {
        return this
    }

    override fun gainStaticHousePresenterCallBack(): StatisticHousePresenter.CallBack? = null

    override fun gainStaticRoomPresenterCallBack(): StatisticRoomPresenter.CallBack? = null
    
    companion object {
        /**
         * Intent extra keys; DEVICE_NAME is read in init to set the header title.
         */
        const val STATISTICS_ID = "statisticsId"
        const val DEVICE_NAME = "deviceName"
    }

    /**
     * Uses the shared new-statistics layout, which the device-specific setup in initTabs and
     * initCardBaseUi then adjusts.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_statistic_main_new
    }

    override fun getUiType(): Int {
        return 3
    }
}
