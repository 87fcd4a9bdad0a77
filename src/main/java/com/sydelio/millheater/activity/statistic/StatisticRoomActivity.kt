/*
 * Shows statistics for one room: the user picks a statistic type, the room presenter fetches data
 * for that type and the selected time tab, and the reply fills the min/max card, the chart and a
 * list of the room's devices. Choosing a type stores its index in iSelSelectStatisticTypeTab and
 * calls reqRoom, and the presenter answers through reqRoomSuccess or reqRoomFailure.
 * reqRoomSuccess parses the reply into bean, which the device adapter's callback later reads for
 * the timezone. The base class supplies layout, presenters and time tabs, and this class registers
 * itself only as the room callback and listener.
 */
package com.sydelio.millheater.activity.statistic

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.home.adapter.StatisticItemAdapter
import com.sydelio.millheater.activity.statistic.bean.StatisticRoomItems
import com.sydelio.millheater.activity.statistic.bean.StatisticRoomNewCloud
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.deviceTypes.ItemsResponseDeviceTypes
import com.sydelio.millheater.http.impl.DeviceImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Works together with BaseStatisticNewActivity, which calls the hooks below to learn the layout,
 * the UI type and which presenter callbacks and listeners to wire up.
 */
class StatisticRoomActivity : BaseStatisticNewActivity(), BaseStatisticNewActivity.RoomListener,
    StatisticRoomPresenter.CallBack {
    /**
     * Last parsed room response. It stays null until the first reqRoomSuccess, so the adapter's
     * getTimeZone returns null before then.
     */
    private var bean: StatisticRoomNewCloud? = null
    private var deviceAdapter: StatisticItemAdapter? = null
    /**
     * Raw device entries from the reply's deviceList array. They are rebuilt on every successful
     * reply and handed to the adapter once device types arrive.
     */
    private val listDevices = ArrayList<JSONObject>()
    /**
     * Ensures the statistics-details analytics event goes out at most once per activity instance,
     * even though reqRoomSuccess runs on every type or time change.
     */
    private var eventWasSent = false
    /**
     * Copied from the reply's isSensorAttached on each success; in this class it is only logged.
     */
    private var isHaveSensor = false
    /**
     * Index of the selected statistic type: 0 energy, 1 temperature, 2 humidity, 3 eCO2, 4 TVOC,
     * 15 floor temperature. The starting value -1 means none, and reqRoom sends nothing while it
     * is negative.
     */
    var iSelSelectStatisticTypeTab = -1

    /**
     * Returns itself so the room presenter's results reach reqRoomSuccess and reqRoomFailure here;
     * the house and device variants return null because this screen shows only room data.
     */
    override fun gainStaticRoomPresenterCallBack(): StatisticRoomPresenter.CallBack {
        return this
    }

    override fun gainStaticHousePresenterCallBack(): StatisticHousePresenter.CallBack? {
        return null
    }

    override fun gainStaticDevicePresenterCallBack(): StatisticDevicePresenter.CallBack? {
        return null
    }

    /**
     * Registers this activity as the base class's roomListener; the house and device setters leave
     * their listeners unset.
     */
    override fun setRoomListener() {
        roomListener = this
    }

    override fun setHouseListener() {
    }

    override fun setDeviceListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_statistic_main_new
    }

    override fun getUiType(): Int {
        return UI_TYPE_ROOM
    }

    /**
     * Assigned in initDeviceAdapter, so it must not be read before that first call, which happens
     * in initViews and after each successful reply.
     */
    lateinit var deviceImpl: DeviceImpl

    /**
     * Switches the statistic type and, when needQueryStatistic is true, triggers a new request
     * through the matching setter. Calling it with the index already selected returns at once, so
     * tapping the current type twice sends no second request. Index 5 has no branch; the
     * floor-temperature setter is reached with 15. An index outside 0–4 and 15 is stored but
     * selects nothing.
     */
    fun selectStatisticTypeTab(isel: Int, needQueryStatistic: Boolean) {
        ILog.p("selectStatisticTypeTab ! $isel")
        if (iSelSelectStatisticTypeTab == isel) {
            return
        }
        iSelSelectStatisticTypeTab = isel

        // Every setter is called with false first, and only the one matching isel gets true
        // afterwards.
        setSelectedStatisticType0(false, needQueryStatistic)
        setSelectedStatisticType1(false, needQueryStatistic)
        setSelectedStatisticType2(false, needQueryStatistic)
        setSelectedStatisticType3(false, needQueryStatistic)
        setSelectedStatisticType4(false, needQueryStatistic)
        setSelectedStatisticType5(false, needQueryStatistic)

        if (isel == 0) {
            setSelectedStatisticType0(true, needQueryStatistic)
        } else if (isel == 1) {
            setSelectedStatisticType1(true, needQueryStatistic)
        } else if (isel == 2) {
            setSelectedStatisticType2(true, needQueryStatistic)
        } else if (isel == 3) {
            setSelectedStatisticType3(true, needQueryStatistic)
        } else if (isel == 4) {
            setSelectedStatisticType4(true, needQueryStatistic)
        } else if (isel == 15) {
            setSelectedStatisticType5(true, needQueryStatistic)
        }
    }

    /**
     * Each setSelectedStatisticTypeN acts only when isSelected is true. It optionally requests
     * room data and then sets the two drawables and the unit text for its type; the false case
     * does nothing in these bodies.
     */
    fun setSelectedStatisticType0(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType0")
            }
            setDrawableAndIconByType(
                R.drawable.ic_lightning,
                R.drawable.ic_lightning,
                "kWh"
            )
        }
    }

    fun setSelectedStatisticType1(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType1")
            }
            // Uses the unit from TemperatureUnitUtils, so the label follows the user's temperature
            // setting instead of a fixed string.
            setDrawableAndIconByType(
                R.drawable.ic_temperature_violet,
                R.drawable.air_temperature,
                TemperatureUnitUtils.getTemperatureUnit()
            )
        }
    }

    fun setSelectedStatisticType2(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType2")
            }
            setDrawableAndIconByType(
                R.drawable.ic_water,
                R.drawable.ic_humidity,
                "%"
            )
        }
    }

    fun setSelectedStatisticType3(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType3 ")
            }

            setDrawableAndIconByType(
                R.drawable.ic_eco2_green,
                R.drawable.sensor_eco2,
                "ppm"
            )
        }
    }

    fun setSelectedStatisticType4(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType4")
            }
            setDrawableAndIconByType(
                R.drawable.air_tvoc,
                R.drawable.air_tvoc,
                "ppb"
            )
        }
    }

    /**
     * Handles tab index 15, not 5, as selectStatisticTypeTab and the click listeners show.
     */
    fun setSelectedStatisticType5(isSelected: Boolean, needQueryStatistic: Boolean) {
        if (isSelected) {
            if (needQueryStatistic) {
                reqRoom(false, "setSelectedStatisticType5")
            }
            setDrawableAndIconByType(
                R.drawable.ic_floor_sensor_red,
                R.drawable.ic_floor_sensor,
                TemperatureUnitUtils.getTemperatureUnit()
            )
        }
    }

    /**
     * Sends a request only when both a statistic type and a time tab are selected. For example,
     * during init, before the base class sets iSelSelectTabTime, the call is skipped. Setting
     * chart to null first drops the previous chart while the new data loads. needFresh and tag are
     * not used in this body.
     */
    override fun reqRoom(needFresh: Boolean, tag: String?) {
        if (iSelSelectStatisticTypeTab >= 0 && iSelSelectTabTime >= 0) {
            progressDialog.show()
            chart = null
            // Passes the base class's date string, date type and statisticsId; the trailing 1 is
            // sent as given.
            statisticRoomPresenter!!.reqRoom(getReqDateStr(), getDateType(), statisticsId, 1)
        }
    }

    /**
     * On failure the dialog closes and an error toast appears, while the previous bean, chart and
     * device list stay on screen.
     */
    override fun reqRoomFailure(message: String?, dateStr: String?) {
        Timber.e("reqRoomFailure")
        progressDialog.dismiss()
        ToastHelper.showTipError(message)
    }

    /**
     * Handles a successful room reply. It parses the JSON into bean, fills the min/max summary for
     * the selected type, loads that type's chart, shows or hides the optional type entries,
     * refreshes the statistics views and title, and rebuilds the device list from the same JSON
     * string.
     */
    override fun reqRoomSuccess(acMsgStr: String?, dateStr: String?) {
        // Runs before any parsing so the tab state is settled before the views below use the
        // selected type.
        checkTab()
        progressDialog.dismiss()
        bean = JsonUtils.fromJsonToO(acMsgStr, StatisticRoomNewCloud::class.java)
        if (!eventWasSent) {
            eventWasSent = true
            SegmentHelper.analyticsScreenStatisticsDetails(
                "room",
                null,
                null,
                bean!!.roomName,
                bean!!.roomId,
                AppConstant.homeBean.name,
                AppConstant.homeBean.id
            )
        }
        // Defaults to energyUsage, so a type index without a branch below still loads the energy
        // chart.
        var chartName = "energyUsage"
        when (iSelSelectStatisticTypeTab) {
            // For energy, the third argument carries the room's valueTotal and the last argument
            // is null. The other types pass null there and give their own now value last.
            0 -> {
                if (bean?.energyUsage != null) {
                    // Real values are used only when max, min and now are all present. If any is
                    // missing, the card is reset to zeros while keeping the timezone. If the whole
                    // section is null, setMin_Max_Now is not called and the card keeps its earlier
                    // values.
                    if (bean?.energyUsage?.max != null && bean?.energyUsage?.min != null && bean?.energyUsage?.now != null) {
                        setMin_Max_Now(
                            bean!!.energyUsage.min.value,
                            bean!!.energyUsage.max.value,
                            bean!!.valueTotal,
                            true,
                            "StatisticRoomActivity TYPE_GRADE",
                            bean!!.energyUsage.max.startTimestamp,
                            bean!!.energyUsage.max.endTimestamp,
                            bean!!.energyUsage.min.startTimestamp,
                            bean!!.energyUsage.min.endTimestamp,
                            bean!!.timezone, true, null
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, true, "StatisticRoomActivity TYPE_GRADE",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
            1 -> {
                chartName = "temperature"
                if (bean?.temperature != null) {
                    if (bean?.temperature?.max != null && bean?.temperature?.min != null && bean?.temperature?.now != null) {
                        setMin_Max_Now(
                            TemperatureUnitUtils.CToF_StrD(bean!!.temperature.min.value).toDouble(),
                            TemperatureUnitUtils.CToF_StrD(bean!!.temperature.max.value).toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_TEMP",
                            bean!!.temperature.max.startTimestamp,
                            bean!!.temperature.max.endTimestamp,
                            bean!!.temperature.min.startTimestamp,
                            bean!!.temperature.min.endTimestamp,
                            bean!!.timezone, true,
                            TemperatureUnitUtils.CToF_StrD(bean!!.temperature.now.value).toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, false, "StatisticRoomActivity TYPE_TEMP",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
            2 -> {
                chartName = "humidity"
                if (bean?.humidity != null) {
                    if (bean?.humidity?.max != null && bean?.humidity?.min != null && bean?.humidity?.now != null) {
                        // Humidity, eCO2 and TVOC values are passed through unchanged, with the
                        // same all-present check and zero fallback as energy.
                        setMin_Max_Now(
                            bean!!.humidity.min.value,
                            bean!!.humidity.max.value,
                            null,
                            false,
                            "StatisticRoomActivity TYPE_HUMIDITY",
                            bean!!.humidity.max.startTimestamp,
                            bean!!.humidity.max.endTimestamp,
                            bean!!.humidity.min.startTimestamp,
                            bean!!.humidity.min.endTimestamp,
                            bean!!.timezone, true, bean!!.humidity.now.value
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, false, "StatisticRoomActivity TYPE_HUMIDITY",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
            3 -> {
                chartName = "eco2"
                if (bean?.eco2 != null) {
                    if (bean?.eco2?.max != null && bean?.eco2?.min != null && bean?.eco2?.now != null) {
                        setMin_Max_Now(
                            bean!!.eco2.min.value,
                            bean!!.eco2.max.value,
                            null,
                            false,
                            "StatisticRoomActivity TYPE_ECO2",
                            bean!!.eco2.max.startTimestamp,
                            bean!!.eco2.max.endTimestamp,
                            bean!!.eco2.min.startTimestamp,
                            bean!!.eco2.min.endTimestamp,
                            bean!!.timezone, true, bean!!.eco2.now.value
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, false, "StatisticRoomActivity TYPE_ECO2",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
            4 -> {
                chartName = "tvoc"
                if (bean?.tvoc != null) {
                    if (bean?.tvoc?.max != null && bean?.tvoc?.min != null && bean?.tvoc?.now != null) {
                        setMin_Max_Now(
                            bean!!.tvoc.min.value,
                            bean!!.tvoc.max.value,
                            null,
                            false,
                            "StatisticRoomActivity TYPE_TVOC",
                            bean!!.tvoc.max.startTimestamp,
                            bean!!.tvoc.max.endTimestamp,
                            bean!!.tvoc.min.startTimestamp,
                            bean!!.tvoc.min.endTimestamp,
                            bean!!.timezone, true, bean!!.tvoc.now.value
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, false, "StatisticRoomActivity TYPE_TVOC",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
            15 -> {
                chartName = "floorTemperature"
                if (bean?.floorTemperature != null) {
                    if (bean?.floorTemperature?.max != null && bean?.floorTemperature?.min != null && bean?.floorTemperature?.now != null) {
                        // Floor temperature values go through CToF_StrD, the same step used for
                        // air temperature.
                        setMin_Max_Now(
                            TemperatureUnitUtils.CToF_StrD(bean!!.floorTemperature.min.value).toDouble(),
                            TemperatureUnitUtils.CToF_StrD(bean!!.floorTemperature.max.value).toDouble(),
                            null,
                            false,
                            "StatisticRoomActivity TYPE_FLOOR_TEMP",
                            bean!!.floorTemperature.max.startTimestamp,
                            bean!!.floorTemperature.max.endTimestamp,
                            bean!!.floorTemperature.min.startTimestamp,
                            bean!!.floorTemperature.min.endTimestamp,
                            bean!!.timezone, true,
                            TemperatureUnitUtils.CToF_StrD(bean!!.floorTemperature.now.value).toDouble()
                        )
                    } else {
                        setMin_Max_Now(
                            0.0, 0.0, 0.0, false, "StatisticRoomActivity TYPE_FLOOR_TEMP",
                            0L, 0L, 0L, 0L, bean!!.timezone, true, null
                        )
                    }
                }
            }
        }

        // Loads the chart from the raw reply string using the key chosen above, for example
        // "humidity" when the index is 2.
        chart = loadChart(acMsgStr, chartName)

        isHaveSensor = bean!!.isSensorAttached

        ILog.p("reqRoomSuccess isHaveSensor=$isHaveSensor")

        // Re-evaluates which optional types the room offers on every reply, so an entry can appear
        // or disappear as the time range changes.
        showHideDropDowns(bean!!)

        // The selected type index is passed in two argument positions and the chart name once
        // more, so all three must stay in step with chartName.
        initStatisticsViews(
            iSelSelectStatisticTypeTab,
            bean!!.timezone,
            chartName,
            iSelSelectStatisticTypeTab,
            null
        )

        setName(bean!!.roomName)

        // Reads deviceList from the raw JSON instead of from bean. A missing array yields null,
        // which leaves an empty device list.
        loadStatisticsDeviceList(JsonUtils.parseStrToObj(acMsgStr).optJSONArray("deviceList"))
    }

    /**
     * Shows each optional type entry, together with its divider, only when the reply holds that
     * section with at least one nonzero value. For example, humidity items that are all 0.0 hide
     * itemHumidity and divider2. Power and temperature entries are never hidden here.
     */
    private fun showHideDropDowns(bean: StatisticRoomNewCloud) {
        with(binding.totalCard) {
            if(bean.humidity != null && !checkIfAllValuesIsNull(bean.humidity)){
                itemHumidity.root.visibility = View.VISIBLE
                divider2.visibility = View.VISIBLE
            }else{
                itemHumidity.root.visibility = View.GONE
                divider2.visibility = View.GONE
            }

            if(bean.eco2 != null && !checkIfAllValuesIsNull(bean.eco2)){
                itemECO2.root.visibility = View.VISIBLE
                divider3.visibility = View.VISIBLE
            }else{
                itemECO2.root.visibility = View.GONE
                divider3.visibility = View.GONE
            }

            if(bean.tvoc != null && !checkIfAllValuesIsNull(bean.tvoc)){
                itemTvoc.root.visibility = View.VISIBLE
                divider4.visibility = View.VISIBLE
            }else{
                itemTvoc.root.visibility = View.GONE
                divider4.visibility = View.GONE
            }

            if(bean.floorTemperature != null && !checkIfAllValuesIsNull(bean.floorTemperature)){
                itemFloorTemp.root.visibility = View.VISIBLE
                divider5.visibility = View.VISIBLE
            }else{
                itemFloorTemp.root.visibility = View.GONE
                divider5.visibility = View.GONE
            }
        }
    }

    // True when every item's value is zero
    private fun checkIfAllValuesIsNull(statistics: StatisticRoomItems): Boolean {
        // An empty items list leaves this true, so a section with no items is hidden just like one
        // with only zeros.
        var isNull = true

        statistics.items.forEach {
            // Uses an exact comparison, so a tiny value such as 0.001 counts as data and keeps the
            // entry visible.
            if(it.value != 0.0){
                isNull = false
            }
        }

        return isNull
    }

    /**
     * Replaces the list contents, not appends, so repeated replies don't duplicate devices. It
     * then builds a fresh adapter that fetches device types again.
     */
    private fun loadStatisticsDeviceList(list: JSONArray?) {
        listDevices.clear()
        if (list != null && list.length() > 0) {
            for (i in 0 until list.length()) {
                listDevices.add(list.optJSONObject(i))
            }
        }
        initDeviceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Sets up the UI and picks the first statistic type from the optional chartType extra. The
     * order matters: the views and listeners must exist before a type is selected, because
     * selecting one highlights a dropdown entry and may start a request.
     */
    private fun init() {

        isMainActivity = false
        // Lets the user dismiss the loading dialog by tapping outside or pressing back, while a
        // request keeps running.
        progressDialog.setCanceledOnTouchOutside(true)
        progressDialog.setCancelable(true)

        initCardBaseUi()
        initTabs()
        initListeners()

        val chartType = intent.getStringExtra("chartType")

        // All dropdown entries are cleared before one is highlighted, so only the chosen type
        // appears selected.
        unselectAllDropdown()

        if (chartType != null) {
            // Maps "wattage", "temp", "humidity" and "floorTemp" to indexes 0, 1, 2 and 15. Any
            // other non-null value matches nothing, so no type is selected and reqRoom sends no
            // request.
            when (chartType) {
                "wattage" -> {
                    selectStatisticTypeTab(0, true)
                    selectDropdown(binding.totalCard.itemPowerConsumption)
                    binding.totalCard.tvTitleRoom.text =
                        getString(R.string.power_consumption)
                    SegmentHelper.changeStatistic("Power Consumption")
                }
                "temp" -> {
                    selectStatisticTypeTab(1, true)
                    selectDropdown(binding.totalCard.itemTemperature)
                    binding.totalCard.tvTitleRoom.text =
                        getString(R.string.registration_temperature)
                    SegmentHelper.changeStatistic("temp")
                }
                "humidity" -> {
                    selectStatisticTypeTab(2, true)
                    selectDropdown(binding.totalCard.itemHumidity)
                    binding.totalCard.tvTitleRoom.text =
                        getString(R.string.sensor_humidity)
                    SegmentHelper.changeStatistic("humidity")
                }
                "floorTemp" -> {
                    selectStatisticTypeTab(15, true)
                    selectDropdown(binding.totalCard.itemFloorTemp)
                    binding.totalCard.tvTitleRoom.text =
                        getString(R.string.floor_temperature)
                    SegmentHelper.changeStatistic("floorTemp")
                }
            }
        } else {
            // Without chartType, power consumption is selected, and unlike the extra-driven
            // branches no changeStatistic analytics call is made.
            selectStatisticTypeTab(0, true)
            selectDropdown(binding.totalCard.itemPowerConsumption)
            binding.totalCard.tvTitleRoom.text =
                getString(R.string.power_consumption)
        }
        binding.rvDevices.visibility = View.VISIBLE

        binding.rvRooms.visibility = View.GONE

        // The title comes from the ROOM_NAME extra and is empty if that extra is absent. After the
        // first successful reply, setName receives the room name from the reply.
        val roomName = intent.getStringExtra(ROOM_NAME)

        binding.commonUp.tvCommonTitle.text = roomName

        binding.commonUp.createHouseLine.visibility = View.GONE
    }

    /**
     * Relabels the shared summary card for room use: total, min and max captions, with the total
     * subtitle and the max divider hidden.
     */
    private fun initCardBaseUi() {
        with(binding.totalCard) {
            totalValue.tvTitleValue.text = getString(R.string.Statistics_total)
            totalValue.tvSubtitleValue.visibility = View.GONE
            minValue.tvTitleValue.text = getString(R.string.air_purifier_min)
            maxValue.tvTitleValue.text = getString(R.string.air_purifier_max)
            maxValue.divider.visibility = View.GONE
        }
    }

    /**
     * Hides the room and device tabs and the main total card, and shows the per-room card and the
     * devices header instead.
     */
    private fun initTabs() {
        with(binding) {
            tabRooms.visibility = View.GONE
            tabDevices.visibility = View.GONE
            tvDevices.visibility = View.VISIBLE
            rlUp.visibility = View.VISIBLE
            clTopBar.visibility = View.GONE
            commonUp.tvCommonBack.text = getString(R.string.air_purifier_back)
            totalCard.clTotalMain.visibility = View.GONE
            totalCard.clTotalRoom.visibility = View.VISIBLE
        }
    }

    /**
     * Each dropdown entry calls onTypeSelected, highlights itself, sets the card title and selects
     * its type index. Tapping the current type sends no new request because selectStatisticTypeTab
     * returns early, but the analytics call still fires.
     */
    private fun initListeners() {
        with(binding) {
            commonUp.clCommonBack.setOnClickListener {
                finish()
            }

            initTypeDropdownListener()

            totalCard.itemPowerConsumption.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemPowerConsumption)
                totalCard.tvTitleRoom.text =
                    getString(R.string.power_consumption)
                selectStatisticTypeTab(0, true)

                SegmentHelper.changeStatistic("Power Consumption")
            }
            totalCard.itemTemperature.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemTemperature)
                totalCard.tvTitleRoom.text =
                    getString(R.string.registration_temperature)
                selectStatisticTypeTab(1, true)

                SegmentHelper.changeStatistic("Temperature")
            }
            totalCard.itemHumidity.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemHumidity)
                totalCard.tvTitleRoom.text =
                    getString(R.string.sensor_humidity)
                selectStatisticTypeTab(2, true)
                SegmentHelper.changeStatistic("Humidity")
            }
            totalCard.itemECO2.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemECO2)
                totalCard.tvTitleRoom.text =
                    getString(R.string.eco2)
                selectStatisticTypeTab(3, true)
                // Only the eCO2 entry also hides the dropdown itself after selection.
                totalCard.dropdown.visibility = View.GONE
                SegmentHelper.changeStatistic("eCO2")
            }
            totalCard.itemTvoc.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemTvoc)
                totalCard.tvTitleRoom.text =
                    getString(R.string.tip_tvoc_compair)
                selectStatisticTypeTab(4, true)
                SegmentHelper.changeStatistic("TVOC")
            }

            totalCard.itemFloorTemp.root.setOnClickListener {
                onTypeSelected()
                selectDropdown(totalCard.itemFloorTemp)
                totalCard.tvTitleRoom.text =
                    getString(R.string.floor_temperature)
                selectStatisticTypeTab(15, true)
                SegmentHelper.changeStatistic("floorTemp")
            }
        }
    }

    /**
     * Base-class hook that builds an empty device adapter before any reply arrives.
     * loadStatisticsDeviceList builds it again once data is present.
     */
    override fun initViews() {
        initDeviceAdapter()
    }

    /**
     * Creates a new adapter and a new DeviceImpl on every call. The adapter's callback reads
     * bean's timezone and the current date string when asked, not when created, so it picks up
     * later replies.
     */
    private fun initDeviceAdapter() {
        deviceAdapter =
            StatisticItemAdapter(AppConstant.TYPE_DEVICE, object : StatisticItemAdapter.Companion.Callback{
                override fun getTimeZone(): String? {
                    return bean?.timezone
                }

                override fun gainDateStr(): String? {
                    return getReqDateStr()
                }
            })

        deviceImpl = DeviceImpl()
        // Device data is given to the adapter only after device types load asynchronously. If that
        // call fails, only a log line is written and the list stays empty.
        deviceImpl.getDevicesTypes(object : DeviceImpl.CommonCallback {
            override fun onSuccess(data: String?, tag: String) {
                val deviceBeans = JsonUtils.fromJsonToO(data, ItemsResponseDeviceTypes::class.java)
                // listDevices is read when the types arrive, not when the request starts. An empty
                // list makes the devices header INVISIBLE, which keeps its space in the layout,
                // not GONE.
                if (listDevices.isNotEmpty()) {
                    deviceAdapter!!.updateData(listDevices, iSelSelectTabTime, deviceBeans)
                    binding.tvDevices.visibility = View.VISIBLE
                } else {
                    binding.tvDevices.visibility = View.INVISIBLE
                }
            }

            override fun onFailure(message: String?, tag: String) {
                Timber.e("Failed to get device types $message")
            }

        })

        // Disables vertical scrolling on the device list's layout manager.
        binding.rvDevices.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvDevices.adapter = deviceAdapter

        // Opens StatisticDeviceActivity only when the entry's deviceInfo has a non-empty deviceId,
        // and passes it as statisticsId together with deviceName. An entry without deviceInfo, or
        // with an empty id, shows an error toast instead.
        deviceAdapter!!.onItemClick = { data: JSONObject ->
            if (!TextUtils.isEmpty(data.optJSONObject("deviceInfo")
                    ?.optString("deviceId")) && data.optJSONObject("deviceInfo")
                    ?.optString("deviceId") != null
            ) {
                startActivity(Intent().setClass(
                    this,
                    StatisticDeviceActivity::class.java
                ).also {
                    it.putExtra("statisticsId", data.optJSONObject("deviceInfo")?.optString("deviceId"))
                    it.putExtra("deviceName", data.optJSONObject("deviceInfo")?.optString("deviceName"))
                })
            } else {
                ILog.p("tipError error 0 == listDevices.get(position).optLong(\"deviceId\")")
                ToastHelper.showTipError()
            }
        }
    }

    companion object {
        /**
         * Intent extra key that init reads for the screen title.
         */
        const val ROOM_NAME = "roomName"
    }
}
