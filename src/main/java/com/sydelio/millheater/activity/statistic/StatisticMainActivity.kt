/*
 * Shows energy statistics for the selected house, plus a power-price chart that appears only when
 * the app language is Norwegian. onCreate builds the tabs, cards, popups and room and device
 * adapters. Each onResume asks presenterMain for the house list and, for Norwegian, loads the
 * house's price region and then the prices for today or tomorrow. House statistics come back
 * through reqHouseSuccess, which fills the chart, the min/max/total card and both lists. The
 * selected house lives in AppConstant and AccountData and is shared with other screens.
 * getPriceData does nothing until queryPriceOptionData has set insightBean.
 */
package com.sydelio.millheater.activity.statistic

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.addDevice.matter.SelectDeviceMatterActivity
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity
import com.sydelio.millheater.activity.bean.insight.InsightBean
import com.sydelio.millheater.activity.device.common.house.CreateHouseActivity
import com.sydelio.millheater.activity.home.AddDownView
import com.sydelio.millheater.activity.home.HomeContract
import com.sydelio.millheater.activity.home.HomeCreateRoomActivity
import com.sydelio.millheater.activity.home.HomePresenter
import com.sydelio.millheater.activity.home.HouseDownView
import com.sydelio.millheater.activity.home.adapter.StatisticItemAdapter
import com.sydelio.millheater.activity.home.managehouse.ActivityManageHouses
import com.sydelio.millheater.activity.insight.InsightPresenter
import com.sydelio.millheater.activity.insight.InsightSelectPowerRegionActivity
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew
import com.sydelio.millheater.activity.statistic.bean.PriceData
import com.sydelio.millheater.activity.statistic.bean.StatisticHouseNewCloud
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.databinding.ItemStatisticValueBinding
import com.sydelio.millheater.http.impl.HouseImpl
import com.sydelio.millheater.http.impl.NewsImpl
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Permissions
import com.sydelio.millheater.utils.StringUtils
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.utils.ToastHelper
import com.sydelio.millheater.view.FullScreenPopUpWindow
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own house-statistics callback, popup callback, house-list view and house listener.
 * The room and device presenter callbacks are returned as null, so only house-level statistics are
 * requested from this screen.
 */
class StatisticMainActivity :
    BaseStatisticNewActivity(),
    StatisticHousePresenter.CallBack,
    AddDownView.CallBack,
    HouseDownView.Callback,
    HomeContract.HomeContractView, BaseStatisticNewActivity.HouseListener {
    /**
     * Replaced with a new instance on every room or device list load rather than updated in place.
     */
    var roomAdapter: StatisticItemAdapter? = null
    var deviceAdapter: StatisticItemAdapter? = null
    private var addDownView: AddDownView? = null
    private var houseDownView: HouseDownView? = null
    /**
     * Raw JSON entries from the "roomList" and "deviceList" arrays of the house response; each
     * list is cleared and refilled on every successful load.
     */
    var listRooms: MutableList<JSONObject> = mutableListOf()
    var listDevices: MutableList<JSONObject> = mutableListOf()

    /**
     * Popups keyed by the tags "add_device" and "choice_house". Each showPop call overwrites the
     * entry for its tag, and the dismiss calls in the popup callbacks look the popup up here.
     */
    var map: HashMap<String, FullScreenPopUpWindow> = HashMap()

    /**
     * Created in onResume, so queryPriceOptionData and getPriceData must not run before the first
     * onResume.
     */
    private lateinit var houseImpl: HouseImpl
    var presenterMain: HomeContract.Presenter? = null
    var newsImpl: NewsImpl? = null
    private var homePresenter: HomePresenter? = null
    /**
     * Reset to -1 whenever refresh runs.
     */
    private var iselSubTab = -1
    /**
     * Latest parsed house statistics; its timezone feeds both adapter callbacks and is null until
     * the first successful response.
     */
    private var bean: StatisticHouseNewCloud? = null
    private var insightPresenter: InsightPresenter? = null
    /**
     * Raw JSON of the last price-option response, forwarded unchanged to the region selection
     * page.
     */
    private var dataStr: String? = null
    /**
     * Chooses whether getPriceData asks for the start of today or of tomorrow.
     */
    private var isTomorrowPrices = false
    private val REQUEST_CODE_SELECT_POSTAL = 10002

    override fun getLayoutId(): Int {
        return R.layout.activity_statistic_main_new
    }

    override fun initViews() {}
    /**
     * Both return null because this screen registers only the house presenter callback.
     */
    override fun gainStaticRoomPresenterCallBack(): StatisticRoomPresenter.CallBack? {
        return null
    }
    override fun gainStaticDevicePresenterCallBack(): StatisticDevicePresenter.CallBack? {
        return null
    }

    override fun gainStaticHousePresenterCallBack(): StatisticHousePresenter.CallBack {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The order matters: checkRoomsCountAndAddPadding dereferences roomAdapter, so it must come
     * after initRoomAdapter. AddDownView and HouseDownView must exist before initListeners wires
     * the popups that show them.
     */
    private fun init() {
        isMainActivity = true
        newsImpl = NewsImpl()
        homePresenter = HomePresenter(this, this)
        // Lets the user close the loading dialog with back or an outside tap while a request is
        // still running.
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(true)
        addDownView = AddDownView(this)
        addDownView!!.setCallBack(this@StatisticMainActivity)
        houseDownView = HouseDownView(this)
        houseDownView!!.setCallback(this)
        initTabs()
        initListeners()
        initCardBaseUi()
        initRoomAdapter()
        initDeviceAdapter()
        checkRoomsCountAndAddPadding()
        // The same language check gates queryPriceOptionData in onResume, so the price card is
        // only configured where it is later filled.
        if (AppUtils.isNorWayLanguage()) {
            initEnergyPricesChart()
        }
        // The screen analytics event is sent only when a house is already selected at startup.
        if (AppConstant.homeBean != null) {
            SegmentHelper.analyticsScreenMainStatistics(AppConstant.homeBean.name, AppConstant.homeBean.id)
        }
    }
    /**
     * Today starts selected, which matches the initial isTomorrowPrices value of false.
     */
    private fun initEnergyPricesChart() {
        binding.powerStatistic.apply {
            unselectDropdown(itemTomorrow)
            selectDropdown(itemToday)
            // The average card hides its subtitle. The min and max cards keep theirs to show the
            // hour range of the cheapest and dearest slot.
            initEnergyDetailsItem(averageValue, false, R.string.average_price)
            initEnergyDetailsItem(minValue, true, R.string.min_price)
            initEnergyDetailsItem(maxValue, true, R.string.max_price)

            itemToday.icPowerConsumption.visibility = View.GONE
            itemTomorrow.icPowerConsumption.visibility = View.GONE

            itemToday.tvPowerConsumption.text =
                getString(R.string.tibber_price_choose_date_today)
            itemTomorrow.tvPowerConsumption.text =
                getString(R.string.tomorrow)

            averageValue.tvValueInvisible.text = ENERGY_PRICE_PATTERN
            minValue.tvValueInvisible.text = ENERGY_PRICE_PATTERN
            maxValue.tvValueInvisible.text = ENERGY_PRICE_PATTERN
        }
    }
    private fun initEnergyDetailsItem(
        item: ItemStatisticValueBinding,
        isShowPrice: Boolean,
        @StringRes titleId: Int
    ) {
        // This only hides the subtitle and never shows it, so the subtitle stays visible when
        // isShowPrice is true because the layout leaves it that way.
        if (!isShowPrice) item.tvSubtitleValue.visibility = View.GONE
        item.tvTitleValue.text = getString(titleId)
        item.ivCurrentValue.setImageResource(R.drawable.ic_power_price)
        item.tvUnitCurrentValue.text = getString(R.string.tibber_price_unit)
    }
    private fun initCardBaseUi() {
        binding.totalCard.apply {
            // The total value has no subtitle, unlike min and max.
            totalValue.tvTitleValue.text = getString(R.string.Statistics_total)
            totalValue.tvSubtitleValue.visibility = View.GONE

            minValue.tvTitleValue.text = getString(R.string.air_purifier_min)
            maxValue.tvTitleValue.text = getString(R.string.air_purifier_max)

            maxValue.divider.visibility = View.GONE
        }
    }
    /**
     * Rooms is the active tab at startup, and the rooms analytics event fires once here before any
     * tab is tapped.
     */
    private fun initTabs() {
        binding.apply {
            tabRooms.setText(getString(R.string.frontpage_rooms_title))
            tabDevices.setText(getString(R.string.statisticpage_devices_label))
            tabRooms.setEnabled()
            tabDevices.setDisabled()
            SegmentHelper.statisticsRooms()
        }
    }
    private fun initListeners() {
        binding.apply {
            // Switching tabs swaps which RecyclerView is visible and recalculates the bottom
            // padding for the list that is now shown.
            tabRooms.onBtnClick = {
                tabDevices.setDisabled()
                tabRooms.setEnabled()
                rvRooms.visibility = View.VISIBLE
                rvDevices.visibility = View.GONE
                SegmentHelper.statisticsRooms()
                checkRoomsCountAndAddPadding()
            }

            tabDevices.onBtnClick = {
                tabRooms.setDisabled()
                tabDevices.setEnabled()
                rvRooms.visibility = View.GONE
                rvDevices.visibility = View.VISIBLE
                SegmentHelper.statisticsDevices()
                checkDevicesCountAndAddPadding()
            }

            // Opens the add menu anchored to addView; toAddNewDevice and toCreateRoom later
            // dismiss it through the "add_device" tag.
            addView.setOnClickListener {
                SegmentHelper.addNew()
                showPop("add_device", addDownView!!, addView, 5, 15)
            }
            // Opens the house chooser. choiceHouse, toCreateNewHouse and toManageHouses dismiss it
            // through the "choice_house" tag.
            lnClickHouse.setOnClickListener {
                showPop("choice_house", houseDownView!!, lnClickHouse, 5, 0)
            }
            powerStatistic.apply {
                btnAddRegion.setOnClickListener {
                    jumpToSelectRegionPage()
                }
                ivEdit.setOnClickListener {
                    jumpToSelectRegionPage()
                }
                ivArrow.setOnClickListener {
                    onDayClick()
                }
                tvDay.setOnClickListener {
                    onDayClick()
                }

                // Resets the chart to zeros before the request so values from the other day are
                // not shown while today's prices load.
                itemToday.root.setOnClickListener {
                    tomorrowEmpty.visibility = View.GONE
                    containerMain.visibility = View.VISIBLE
                    invalidatePricesChart()

                    selectDropdown(itemToday)
                    unselectDropdown(itemTomorrow)
                    isTomorrowPrices = false
                    getPriceData()

                    dropdown.visibility = View.GONE
                    tvDay.text = getString(R.string.tibber_price_choose_date_today)
                }

                // Tomorrow's prices are fetched only when TimeUtils reports the time is after 1
                // PM; before that an empty state replaces the chart. isTomorrowPrices is set in
                // both branches, so a later getPriceData call from queryPriceOptionData requests
                // tomorrow's start of day.
                itemTomorrow.root.setOnClickListener {
                    selectDropdown(itemTomorrow)
                    unselectDropdown(itemToday)
                    dropdown.visibility = View.GONE
                    tvDay.text = getString(R.string.tomorrow)

                    isTomorrowPrices = true
                    if (TimeUtils.isCurrentTimeAfter1PM()) {
                        tomorrowEmpty.visibility = View.GONE
                        containerMain.visibility = View.VISIBLE

                        invalidatePricesChart()
                        getPriceData()
                    } else {
                        tomorrowEmpty.visibility = View.VISIBLE
                        containerMain.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * Clears the bar chart, sets the three price values to "0" and empties the min and max
     * hour-range subtitles.
     */
    private fun invalidatePricesChart() {
        binding.powerStatistic.apply {
            barChart.clear()
            barChart.invalidate()
            maxValue.tvValue.text = "0"
            averageValue.tvValue.text = "0"
            minValue.tvValue.text = "0"
            maxValue.tvSubtitleValue.text = ""
            minValue.tvSubtitleValue.text = ""
        }
    }
    /**
     * Toggles the Today/Tomorrow dropdown; the arrow and the day label share this handler.
     */
    private fun onDayClick() {
        if (binding.powerStatistic.dropdown.visibility == View.VISIBLE) {
            binding.powerStatistic.dropdown.visibility = View.GONE
        } else {
            binding.powerStatistic.dropdown.visibility = View.VISIBLE
        }
    }
    /**
     * Wraps a reused content view in a new full-screen popup and stores the popup under the given
     * tag.
     */
    private fun showPop(
        tag: String,
        content: View,
        archerView: View,
        topOffset: Int,
        offsetSE: Int
    ) {
        val contentView = layoutInflater.inflate(R.layout.full_screen_popup_layout, null)
        val fullScreenPopUpWindow = FullScreenPopUpWindow()
        val popLayout = contentView.findViewById<LinearLayout>(R.id.pop_view_out)

        // AddDownView and HouseDownView are reused across popups, and an Android View can have
        // only one parent. Clearing the previous popup's container detaches the view; otherwise
        // addView would throw IllegalStateException.
        if (content.parent != null) {
            val pv = content.parent as ViewGroup
            pv.removeAllViews()
        }

        popLayout.addView(content)

        fullScreenPopUpWindow.show(
            contentView,
            archerView,
            topOffset,
            offsetSE
        )
        map[tag] = fullScreenPopUpWindow
    }

    /**
     * houseImpl and insightPresenter are recreated on every resume. presenterMain must already
     * have been set through setPresenter, or the non-null assertion throws.
     */
    override fun onResume() {
        super.onResume()
        houseImpl = HouseImpl()
        insightPresenter = InsightPresenter()

        // The house list is requested twice, first with the second argument true and then false;
        // results arrive in selectHomeList2020Success.
        presenterMain!!.selectHomeList2020("Home onResume", true, false)
        presenterMain!!.selectHomeList2020("Home onResume", false, false)

        // Refreshed from stored preferences before queryPriceOptionData reads it as the house id.
        AppConstant.selectHomeId = AccountData.getSelectHome(this)
        if (AppUtils.isNorWayLanguage()) {
            queryPriceOptionData()
        }
    }
    /**
     * The region page gets the raw option JSON and the selected house id.
     */
    private fun jumpToSelectRegionPage() {
        val intent = Intent(this, InsightSelectPowerRegionActivity::class.java)
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_OPTION_STR, dataStr)
        intent.putExtra(AppConstant.KEY_INSIGHT_SELECT_HOUSE_ID, AppConstant.selectHomeId)
        startActivity(intent)
    }
    /**
     * Fetches the house's price options. On success it stores the raw JSON, parses insightBean,
     * requests prices and shows the region name. On failure it shows the placeholder section and
     * makes the card visible.
     */
    private fun queryPriceOptionData() {
        if (progressDialog.isShowing.not()) progressDialog.show()
        val houseId = AppConstant.selectHomeId
        houseImpl.getPriceOption(
            houseId,
            object : HouseImpl.CommonCallback {
                override fun onSuccess(data: String?, TAG: String) {
                    progressDialog.dismiss()
                    // An empty response only dismisses the dialog; insightBean and the card's
                    // visibility stay as they were.
                    if (data.isNullOrEmpty()) return
                    dataStr = data
                    try {
                        val powerOptionObj = JSONObject(data)
                            .optJSONObject("energyPriceOptimisation")
                            .optJSONObject("settings")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // This assignment unlocks getPriceData, which checks whether insightBean is
                    // initialized.
                    insightBean = JsonUtils.fromJsonToO(data, InsightBean::class.java)
                    getPriceData()

                    binding.powerStatistic.apply {
                        clMain.visibility = View.VISIBLE
                        clPlaceholder.visibility = View.GONE
                        tvYourRegion.text =
                            getString(
                                R.string.your_region,
                                InsightPresenter.getRegionNameWithoutCode(
                                    insightBean
                                        .energyPriceOptimisation.powerRegion
                                )
                            )
                    }
                }

                override fun onFailure(message: String?, TAG: String) {
                    progressDialog.dismiss()
                    binding.powerStatistic.apply {
                        clMain.visibility = View.GONE
                        clPlaceholder.visibility = View.VISIBLE
                        root.visibility = View.VISIBLE
                    }
                }
            })
    }
    /**
     * Requests prices for the stored power region from the start of today or tomorrow, as computed
     * by TimeUtils in Norwegian time and sent as ISO 8601. Results are converted by dividePrices
     * and drive the chart and the three price cards.
     */
    private fun getPriceData() {
        if (::insightBean.isInitialized) {
            houseImpl.getPriceData(
                insightBean.energyPriceOptimisation.powerRegion,
                TimeUtils.convertDateToISO8601Norway(TimeUtils.getStartOfDayNorway(Date(),isTomorrowPrices)),
                object : HouseImpl.CommonCallback {
                    override fun onSuccess(data: String?, TAG: String) {
                        // An empty response or an empty parsed list leaves the chart and card as
                        // they were.
                        if (!StringUtils.isEmpty(data)) {
                            val list = JsonUtils.parseArray(data, PriceData::class.java)
                            if (list.isNotEmpty()) {
                                try {
                                    val divideData = dividePrices(list)
                                    // Draws the chart from the converted prices using the "price"
                                    // key and the Oslo time zone.
                                    initStatisticsViews(5, "Europe/Oslo", "price", 5, divideData)
                                    binding.powerStatistic.barChart.axisLeft.setLabelCount(5)
                                    // map keeps the order of divideData, so an index into
                                    // minMaxList also points at the matching slot's start and end
                                    // times.
                                    val minMaxList = divideData.map { it.price.toFloat() }
                                    // Both throws land in the catch below. dividePrices can drop
                                    // every entry, and minOrNull then returns null.
                                    val minValue = minMaxList.minOrNull() ?: throw IllegalStateException("Unexpected error: min value is null")
                                    val maxValue = minMaxList.maxOrNull() ?: throw IllegalStateException("Unexpected error: max value is null")
                                    // The average is taken over the float prices and rounded
                                    // HALF_UP to two decimals. For example, 0.50, 0.32 and 1.10
                                    // average about 0.64 and show as "0.64".
                                    val avgValue = BigDecimal(minMaxList.average().toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP).toString()

                                    // indexOf returns the first match, so when two slots share the
                                    // minimum, such as 0.32 at indices 1 and 2, the hour range of
                                    // slot 1 is shown.
                                    val indexMin = minMaxList.indexOf(minValue)
                                    val indexMax = minMaxList.indexOf(maxValue)

                                    binding.powerStatistic.averageValue.tvValue.text = avgValue
                                    binding.powerStatistic.minValue.tvValue.text = BigDecimal(minValue.toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
                                    binding.powerStatistic.minValue.tvSubtitleValue.text = "${TimeUtils.extractTimeOslo(divideData[indexMin].startAt)}-${TimeUtils.extractTimeOslo(divideData[indexMin].endAt)}"
                                    binding.powerStatistic.maxValue.tvValue.text = BigDecimal(maxValue.toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
                                    binding.powerStatistic.maxValue.tvSubtitleValue.text = "${TimeUtils.extractTimeOslo(divideData[indexMax].startAt)}-${TimeUtils.extractTimeOslo(divideData[indexMax].endAt)}"
                                } catch (e: Exception) {
                                }
                                // Runs even when the block above threw, so the card becomes
                                // visible with whatever values it had before.
                                binding.powerStatistic.root.visibility = View.VISIBLE
                            }
                        }
                    }

                    // A failed request leaves the chart as it was, which after
                    // invalidatePricesChart means zeros.
                    override fun onFailure(message: String?, TAG: String) {}
                }
            )
        }
    }

    /**
     * Divides each price by 1000 and formats it with two decimals in Locale.US, so the decimal
     * separator is always a point that toFloat can parse later. Times are converted from UTC to
     * Oslo time. For example, "1234.5" becomes "1.23".
     */
    private fun dividePrices(priceDataList: List<PriceData>): List<PriceData> {
        val updatedList = mutableListOf<PriceData>()
        priceDataList.forEach { priceData ->
            try {
                val dividedPrice = (priceData.price.toDouble() / 1000).let {
                    String.format(Locale.US, "%.2f", it).let {
                        // Small negative prices round to negative zero. For example, "-3.2"
                        // divided by 1000 is -0.0032, which formats as "-0.00" and is shown as
                        // "0.00".
                        if (it == "-0.00" || it == "-0.0") {
                            "0.00"
                        } else {
                            it
                        }
                    }
                }
                updatedList.add(
                    PriceData(
                        powerRegion = priceData.powerRegion,
                        price = dividedPrice,
                        currency = priceData.currency,
                        startAt = TimeUtils.convertUTCToOsloTime(priceData.startAt),
                        endAt = TimeUtils.convertUTCToOsloTime(priceData.endAt),
                        createdAt = priceData.createdAt,
                    )
                )
            } catch (e: Exception) {
            }
        }
        return updatedList
    }
    /**
     * The base refresh runs first, then the selected sub-tab is reset to -1.
     */
    override fun refresh(_statisticsId: String?) {
        super.refresh(_statisticsId)
        iselSubTab = -1
    }

    /**
     * Registers this activity as the base class's house listener.
     */
    override fun setHouseListener() {
        houseListener = this
    }

    /**
     * Builds a fresh room adapter over listRooms. Its callback reads the request date from
     * getReqDateStr and the time zone from the latest bean, which is null before the first
     * successful load.
     */
    private fun initRoomAdapter() {
        val callback: StatisticItemAdapter.Companion.Callback =
            object : StatisticItemAdapter.Companion.Callback {
                override fun gainDateStr(): String {
                    return getReqDateStr()
                }
                override fun getTimeZone(): String? {
                    if (bean != null) return bean!!.timezone else return null
                }
            }
        roomAdapter = StatisticItemAdapter(AppConstant.TYPE_ROOM, callback)
        roomAdapter!!.updateData(listRooms, iSelSelectTabTime, null)

        // Padding is recalculated only when the rooms tab is active, so rebuilding the hidden list
        // does not change the padding of the visible one.
        if (binding.tabRooms.isEnabled()) {
            checkRoomsCountAndAddPadding()
        }
        // Vertical scrolling is turned off in the list's own layout manager, so any scrolling has
        // to come from its container.
        binding.rvRooms.setLayoutManager(
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        )
        binding.rvRooms.setAdapter(roomAdapter)
        // Opens room statistics, passing the entry's "roomId" as statisticsId.
        roomAdapter!!.onItemClick = { data: JSONObject ->
            val intent =
                Intent().setClass(
                    this@StatisticMainActivity,
                    StatisticRoomActivity::class.java
                )
            intent.putExtra("statisticsId", data.optString("roomId"))
            intent.putExtra("roomName", data.optString("roomName"))
            startActivity(intent)
        }
    }
    private fun initDeviceAdapter() {
        val callback: StatisticItemAdapter.Companion.Callback =
            object : StatisticItemAdapter.Companion.Callback {
                override fun gainDateStr(): String {
                    return getReqDateStr()
                }
                override fun getTimeZone(): String? {
                    if (bean != null) return bean!!.timezone else return null
                }
            }
        deviceAdapter = StatisticItemAdapter(AppConstant.TYPE_DEVICE, callback)
        deviceAdapter!!.updateData(listDevices, iSelSelectTabTime, null)
        if (binding.tabDevices.isEnabled()) {
            checkDevicesCountAndAddPadding()
        }
        binding.rvDevices.setLayoutManager(
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        )
        binding.rvDevices.setAdapter(deviceAdapter)
        // TextUtils.isEmpty treats null as empty, so this rejects entries with no "deviceInfo"
        // object as well as entries with an empty "deviceId". The user gets an error toast instead
        // of an empty statistics page.
        deviceAdapter!!.onItemClick = setOnItemClick@{ data: JSONObject ->
            if (TextUtils.isEmpty(
                    data.optJSONObject("deviceInfo")?.optString("deviceId")
                ) ||
                data.optJSONObject("deviceInfo")?.optString("deviceId") == null
            ) {
                ILog.p("tipError deviceInfo devcieId is empty")
                ToastHelper.showTipError()
                return@setOnItemClick
            }
            val intent =
                Intent().setClass(
                    this@StatisticMainActivity,
                    StatisticDeviceActivity::class.java
                )
            intent.putExtra(
                "statisticsId",
                data.optJSONObject("deviceInfo").optString("deviceId")
            )
            intent.putExtra("deviceName", data.optJSONObject("deviceInfo")?.optString("deviceName"))
            startActivity(intent)
        }
    }

    /**
     * An empty list gets a bottom padding of dp_100 under the tab bar, and a non-empty list
     * removes it. This requires roomAdapter to exist, and checkDevicesCountAndAddPadding likewise
     * requires deviceAdapter.
     */
    internal fun checkRoomsCountAndAddPadding() {
        if (roomAdapter!!.getItemCount() > 0) {
            removePaddingTabBar()
        } else {
            setPaddingTabBar()
        }
    }
    internal fun checkDevicesCountAndAddPadding() {
        if (deviceAdapter!!.getItemCount() > 0) {
            removePaddingTabBar()
        } else {
            setPaddingTabBar()
        }
    }
    private fun setPaddingTabBar() {
        val paddingTabBar =
            resources.getDimensionPixelSize(R.dimen.dp_100)
        binding.containerTabBarRoomsDevices.setPadding(0, 0, 0, paddingTabBar)
    }
    private fun removePaddingTabBar() {
        binding.containerTabBarRoomsDevices.setPadding(0, 0, 0, 0)
    }
    override fun getUiType(): Int = UI_TYPE_HOUSE


    fun getIselSubTab(): Int = iselSubTab
    fun setIselSubTab(iselSubTab: Int) {
        this.iselSubTab = iselSubTab
    }

    /**
     * Stops with an error toast when no house is stored. The request date comes from
     * getReqDateStr, statisticsId identifies the house, and chart is cleared so the old chart is
     * not reused while the new data loads.
     */
    override fun reqHouse(_reqDateStr: String?) {
        val houseId = AccountData.getSelectHome(this)
        if (houseId.length == 0) {
            ToastHelper.showTipError(R.string.popup_delete_house_failed)
            return
        }
        progressDialog.show()
        chart = null
        if (statisticHousePresenter != null) {
            statisticHousePresenter!!.reqHouse(getReqDateStr(), getDateType(), statisticsId)
        }
    }

    override fun reqHouseFailure(acMsg: String?, _requestDateStr: String?) {
        progressDialog.dismiss()
        ToastHelper.showTipError(acMsg)
    }

    override fun reqHouseNoDevice() {
        progressDialog.dismiss()
    }

    fun getBean(): StatisticHouseNewCloud? {
        return bean
    }
    fun setBean(bean: StatisticHouseNewCloud?) {
        this.bean = bean
    }
    /**
     * Runs checkTab even for an empty response. It then parses the result into bean and a raw
     * JSONObject, draws the "energyUsage" chart in the house time zone, fills the min, max and
     * total values and rebuilds both lists. Any exception, including a null bean, shows its
     * message as an error toast and leaves the lists from the previous load.
     */
    override fun reqHouseSuccess(acMsgStr: String, _requestDateStr: String?) {
        checkTab()
        progressDialog.dismiss()
        if (StringUtils.isEmpty(acMsgStr)) {
            ILog.p("reqHouseSuccess exception result==null!!!!!!!!!!!!!!!!!")
            return
        }
        bean = JsonUtils.fromJsonToO(acMsgStr, StatisticHouseNewCloud::class.java)
        val jo = JsonUtils.parseStrToObj(acMsgStr)
        ILog.p("reqHouseSuccess result = $acMsgStr")
        try {
            chart = loadChart(acMsgStr, "energyUsage")
            initStatisticsViews(0, bean!!.timezone, "energyUsage", 0, null)
            setName(bean!!.houseName)
            // When usage, its min or its max is missing, the second branch shows zeros with
            // timestamps of 0.
            if (bean?.energyUsage != null && bean?.energyUsage?.max != null && bean?.energyUsage?.min != null) {
                setMin_Max_Now(
                    bean!!.energyUsage!!.min!!.value,
                    bean!!.energyUsage!!.max!!.value,
                    bean!!.valueTotal,
                    true,
                    "StatisticMainActivity reqHouseSuccess",
                    bean!!.energyUsage!!.max!!.startTimestamp,
                    bean!!.energyUsage!!.max!!.endTimestamp,
                    bean!!.energyUsage!!.min!!.startTimestamp,
                    bean!!.energyUsage!!.min!!.endTimestamp,
                    bean!!.timezone,
                    false,
                    null
                )
            } else {
                setMin_Max_Now(
                    0.0,
                    0.0,
                    0.0,
                    true,
                    "StatisticMainActivity reqHouseSuccess",
                    0,
                    0,
                    0,
                    0,
                    bean!!.timezone,
                    false,
                    null
                )
            }

            loadStatisticsRoomList(jo.optJSONArray("roomList"))
            loadStatisticsDeviceList(jo.optJSONArray("deviceList"))
        } catch (e: Exception) {
            ILog.p("tipError " + e.message)
            ToastHelper.showTipError(e.message)
        }
    }

    /**
     * A null or empty array leaves the list empty. The adapter is still rebuilt, so the tab
     * padding is recalculated for the empty case.
     */
    private fun loadStatisticsRoomList(roomArray: JSONArray?) {
        listRooms.clear()
        if (roomArray != null && roomArray.length() > 0) {
            for (i in 0 until roomArray.length()) {
                listRooms.add(roomArray.optJSONObject(i))
            }
        }
        initRoomAdapter()
    }

    private fun loadStatisticsDeviceList(deviceArray: JSONArray?) {
        listDevices.clear()
        if (deviceArray != null && deviceArray.length() > 0) {
            for (i in 0 until deviceArray.length()) {
                listDevices.add(deviceArray.optJSONObject(i))
            }
        }
        initDeviceAdapter()
    }

    /**
     * Dismisses the add popup first, so a missing device permission still closes the menu before
     * returning.
     */
    override fun toAddNewDevice() {
        map["add_device"]!!.dismiss()
        if (!Permissions.canAddDevice(this)) {
            return
        }
        SegmentHelper.addNewDevice()
        SelectDeviceTypeActivity.launch(this)
    }

    override fun toCreateRoom() {
        // Unlike toAddNewDevice, this checks the map before dismissing, so it also works when the
        // add popup was never shown.
        if (map.containsKey("add_device") && map["add_device"] != null) {
            map["add_device"]!!.dismiss()
        }
        // Creating a room needs a selected house; without one the user gets the same error text as
        // reqHouse.
        if (AppConstant.isNoHouse()) {
            ToastHelper.showTipError(R.string.popup_delete_house_failed)
            return
        }
        if (!Permissions.canCreatRoom(this)) {
            return
        }
        SegmentHelper.addNewRoom()
        startActivity(Intent(this, HomeCreateRoomActivity::class.java))
    }

    override fun toActivateMatter() {
        SegmentHelper.enableMatter("home")
        startActivity(Intent(this, SelectDeviceMatterActivity::class.java))
    }

    override fun toCreateNewHouse() {
        map["choice_house"]!!.dismiss()
        startActivity(Intent(this, CreateHouseActivity::class.java))
    }

    override fun toManageHouses() {
        map["choice_house"]!!.dismiss()
        startActivity(Intent(this, ActivityManageHouses::class.java))
    }

    /**
     * Order matters here. The analytics call reads the old house from AccountData before
     * setSelectHome overwrites it, and reqHouse reads AccountData again, so the new id must be
     * stored before it runs.
     */
    override fun choiceHouse(houseBean: ChangeHouseDataNew?) {
        map["choice_house"]!!.dismiss()
        statisticsId = houseBean!!.id
        progressDialog.show()
        SegmentHelper.changeHouse(AccountData.getSelectHome(this), houseBean.id)
        AccountData.setSelectHome(this, houseBean.id, "HomeActivity selectHouseByIndex ")
        AppConstant.homeBean = houseBean
        AppConstant.selectHomeId = houseBean.id
        binding.currentHouseName.text = houseBean.name
        reqHouse("_ UI_TYPE_HOUSE")
    }

    /**
     * Stores the presenter that onResume, deleteHouseSuccess and the list callbacks use.
     */
    override fun setPresenter(presenter: HomeContract.Presenter?) {
        presenterMain = presenter
    }

    /**
     * Reconciles the stored selection with the fresh house list. An empty stored id picks the
     * first house. A stored id found in the list keeps that house, and an id that is not found
     * falls back to the first house. Share permissions, independent devices and rooms are fetched
     * only when needQuery stays true; otherwise loading is hidden. The dropdown is updated in
     * every case.
     */
    override fun selectHomeList2020Success(acMsg: String?, loadDB: Boolean, hasDeleteHouse: Boolean) {
        if (!loadDB) ILog.p("selectHomeList2020Success $acMsg")
        homePresenter!!.updateHouseData(hasDeleteHouse, acMsg, "HomeActivityNew")
        if (AppConstant.homeHouseList.size == 0) { // force clear the selected house
            AppConstant.selectHomeId = ""
            AccountData.setSelectHome(
                this,
                AppConstant.selectHomeId,
                "HomeActivity houeList.size() == 0"
            )
            AppConstant.homeBean = null
            AppConstant.homeCRoomList.clear()
        }
        var needQuery = true // 是否一定要先获取一次性权限
        if (TextUtils.isEmpty(AppConstant.selectHomeId)) {
            if (AppConstant.homeHouseList.isNotEmpty()) {
                AppConstant.homeBean = AppConstant.homeHouseList[0]
                AppConstant.selectHomeId = AppConstant.homeHouseList[0].id
                AccountData.setSelectHome(
                    this,
                    AppConstant.selectHomeId,
                    "HomeActivity !houeList.isEmpty()"
                )
            } else {
                needQuery = false
            }
        } else {
            // With a stored id of "B" and houses [A, B], the match clears needSelectFirst and the
            // else branch sets needQuery to false. With "Z" and [A, B], A is selected and
            // needQuery stays true.
            var needSelectFirst = true // 没有房屋相同ID的话就选第一个
            for (indexNow in AppConstant.homeHouseList.indices) {
                if (AppConstant.homeHouseList[indexNow].id == AppConstant.selectHomeId) {
                    AppConstant.homeBean = AppConstant.homeHouseList[indexNow]
                    AppConstant.selectHomeId = AppConstant.homeBean.id
                    needSelectFirst = false
                    AccountData.setSelectHome(
                        this,
                        AppConstant.selectHomeId,
                        "HomeActivity !TextUtils.isEmpty(selectHomeId)"
                    )
                    break
                }
            }
            if (needSelectFirst && AppConstant.homeHouseList.isNotEmpty()) {
                AppConstant.homeBean = AppConstant.homeHouseList[0]
                AppConstant.selectHomeId = AppConstant.homeHouseList[0].id
                AccountData.setSelectHome(
                    this,
                    AppConstant.selectHomeId,
                    "HomeActivity !houeList.isEmpty()"
                )
            } else {
                needQuery = false
            }
        }
        // After a deletion the selection is written again even when it did not change.
        if (hasDeleteHouse) {
            AccountData.setSelectHome(this, AppConstant.selectHomeId, "HomeActivity hasDeleteHouse")
        }
        if (needQuery) {
            homePresenter!!.reqGetSharePermissions(
                AppConstant.selectHomeId
            ) {
                // Devices and rooms are requested only after the share-permission request
                // completes, and both use the id chosen above.
                presenterMain!!.getIndependentDevices2020(
                    "queryDepend " + AppConstant.selectHomeId,
                    false,
                    AppConstant.selectHomeId
                )
                presenterMain!!.selectRoombyHome2020(
                    false,
                    AppConstant.selectHomeId
                )
            }
        } else {
            hideLoading()
        }
        houseDownView!!.updateHouseList(AppConstant.homeHouseList, AppConstant.homeBean)
    }

    /**
     * A house mode change reloads the rooms of the selected house.
     */
    override fun changeHomeModeSuccess() {
        presenterMain!!.selectRoombyHome2020(
            false,
            AppConstant.selectHomeId
        )
    }

    /**
     * House device and room list results are accepted but not used on this screen.
     */
    override fun getIndependentDevices2020Success(acMsg: String?, loadDB: Boolean) {}

    override fun getIndependentDevices2020Failure(acMsg: String?) {}

    override fun selectRoomByHome2020Success(
        result: String?,
        roomBeens: List<Room>?,
        independentDevices: List<String>?,
        loadDB: Boolean
    ) {
    }

    /**
     * After a deletion the house list is reloaded with the last flag set to true.
     */
    override fun deleteHouseSuccess() {
        ToastHelper.showTipSuccess(R.string.mill_success)
        presenterMain!!.selectHomeList2020("HomeActivity deleteHouseSuccess", false, true)
    }

    override fun deleteHouseFailure(msg: String?) {
        ILog.p("tipError $msg")
        ToastHelper.showTipError(msg)
    }

    override fun selectRoomByHome2020Failure(acMsg: String?) {}

    override fun showLoading() {
        progressDialog.show()
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    override fun selectHomeList2020Failure(msg: String?) {}
    override fun setDeviceListener() {}

    override fun setRoomListener() {}

    /**
     * ENERGY_PRICE_PATTERN fills the hidden value text of each price card.
     */
    companion object {
        private const val KWH_IN_MWH = 1000
        private const val ENERGY_PRICE_PATTERN = "00.00"
    }
    /**
     * Assigned only in queryPriceOptionData. getPriceData checks isInitialized before reading it,
     * and the region label is set only after the assignment.
     */
    lateinit var insightBean: InsightBean
}
