/*
 * Runs a statistics screen with day, month and year tabs, a list of selectable dates per tab, min,
 * max and total value boxes, and a bar chart whose colours depend on a chart type. Subclasses
 * supply the UI type, the presenter callbacks and the house, room and device listeners. onCreate
 * wires the views, reads statisticsId from the intent, lets the subclass set its listeners and
 * then simulates a day-tab click, which builds that tab's date list and sends the first request to
 * the listener matching getUiType. The tab handlers, the arrow handlers and getReqDateStr all
 * share iSelSelectTabTime, the three date lists, their selected positions and the historyDate
 * fields. Arrow click handlers for a tab are installed only when checkTab runs after that tab was
 * opened.
 */
package com.sydelio.millheater.activity.statistic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.statistic.bean.PriceData
import com.sydelio.millheater.activity.statistic.bean.StatisticDate
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.data.localBean.AccountData
import com.sydelio.millheater.data.pref.PrefManager
import com.sydelio.millheater.databinding.ActivityStatisticMainNewBinding
import com.sydelio.millheater.databinding.ItemStatisticDropdownBinding
import com.sydelio.millheater.mpchart.entity.BarItemEntity
import com.sydelio.millheater.mpchart.view.BarChartStatistics
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.BottomNavUtil
import com.sydelio.millheater.utils.DropdownUtils
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.LanguageUtil
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TimeUtils
import com.sydelio.millheater.view.SingleButtonNewDialog
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

abstract class BaseStatisticNewActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; every other member reads it, so nothing here may run
     * before onCreate inflates it.
     */
    protected lateinit var binding: ActivityStatisticMainNewBinding
    /**
     * The runtime subclass's simple name, put at the front of the log tags passed to the request
     * listeners.
     */
    private val TAG = javaClass.simpleName
    /**
     * When false, taps on the total card do nothing: onTotalCardClick neither toggles the dropdown
     * nor re-arms its listener.
     */
    protected var isMainActivity = true

    /**
     * Set from getUiType in onCreate and saved and restored with the instance state; the tab and
     * arrow handlers call getUiType again instead of reading this field.
     */
    var UIType: Int = 0
    /**
     * The three UI_TYPE values decide which listener receives a data request; a getUiType result
     * matching none of them sends no request at all.
     */
    val UI_TYPE_HOUSE = 1
    val UI_TYPE_ROOM = 2
    val UI_TYPE_DEVICE = 3

    /**
     * 1000 * 60 * 60 = 3,600,000 milliseconds, worked out in Int and then widened; it fits easily
     * within Int range.
     */
    val ONE_HOUR = (1000 * 60 * 60).toLong()
    /**
     * Starts as "-1" and is overwritten in onCreate from the intent extras; it is the value passed
     * to refresh.
     */
    var statisticsId: String? = "-1"
    protected var statisticHousePresenter: StatisticHousePresenter? = null
    protected var statisticDevicePresenter: StatisticDevicePresenter? = null
    protected var statisticRoomPresenter: StatisticRoomPresenter? = null
    lateinit var preferenceManager: PrefManager
    /**
     * Filled from AccountData in onCreate and kept across recreation through the saved state
     * bundle.
     */
    private var currentUid: String? = ""
    /**
     * The date string picked with the arrows on each tab, in the form the date lists hold; each
     * stays null until the user moves on that tab, and getReqDateStr then falls back to today.
     */
    var historyDateDay: String? = null
    var historyDateMonth: String? = null
    var historyDateYear: String? = null

    /**
     * Values held by iSelSelectTabTime; the current one is also handed to the bar chart in
     * initStatisticsViews.
     */
    val TIME_DAY = 0
    val TIME_MONTH = 1
    val TIME_YEAR = 2

    /**
     * -1 until the first tab click; onCreate's simulated day click sets it to TIME_DAY before any
     * request goes out.
     */
    var iSelSelectTabTime = -1

    private val CHOOSE_TYPE_HOUSE = 1
    private val CHOOSE_TYPE_ROOM = 2
    private val CHOOSE_TYPE_DEVICE = 3
    private val CHOOSE_TYPE_NONE = -1

    /**
     * Passed as is as the first argument of updateBarhart; nothing in this class assigns it.
     */
    var chart: String? = null

    /**
     * Assigned by the subclass in its setHouseListener, setRoomListener and setDeviceListener; the
     * calls use ?., so while a listener is null its requests are skipped without error.
     */
    var houseListener: HouseListener? = null
    var roomListener: RoomListener? = null
    var deviceListener: DeviceListener? = null

    /**
     * The order matters: the binding exists before setContentView, tab handlers are attached
     * before the day tab is clicked, and the listeners are set before that click so the first
     * request has a receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticMainNewBinding.inflate(layoutInflater)
        preferenceManager = PrefManager(this)

        setContentView(binding.root)

        initTabs()
        initListeners()

        UIType = getUiType()
        // Each presenter gets the callback from the subclass's abstract getter, which may return
        // null.
        statisticHousePresenter = StatisticHousePresenter(gainStaticHousePresenterCallBack())
        statisticDevicePresenter =
            StatisticDevicePresenter(gainStaticDevicePresenterCallBack())
        statisticRoomPresenter = StatisticRoomPresenter(gainStaticRoomPresenterCallBack())

        initViews()

        val bundle = intent.extras
        // bundle!! throws when the intent carries no extras; when the key is absent,
        // getSerializable gives null and Kotlin's toString on null yields the text "null".
        statisticsId = bundle!!.getSerializable("statisticsId").toString()
        currentUid = AccountData.getUserId()

        setHouseListener()
        setRoomListener()
        setDeviceListener()

        // The base refresh only stores the id; subclasses may override it to load data.
        refresh(statisticsId)
        showBetaDialog()
        initDropdown()

        // Invoking the day tab's click lambda directly builds the 181-entry day list, selects
        // today and sends the first request through the listener that matches getUiType.
        binding.totalCard.tabDay.onBtnClick()
        // The insight entry of the bottom navigation is hidden on this screen.
        binding.bottomNav.lnInsight.visibility = View.GONE
        BottomNavUtil.setBottomSelected(4, binding.bottomNav, this)

    }

    /**
     * Gives each of the six dropdown rows its icon and label; which row is highlighted is handled
     * by selectDropdown and unselectAllDropdown.
     */
    private fun initDropdown() {
        binding.totalCard.itemPowerConsumption.apply{
            setupDropdownItem(this, R.drawable.ic_power_consumption, R.string.power_consumption)
        }

        binding.totalCard.itemTemperature.apply {
            setupDropdownItem(this, R.drawable.air_temperature, R.string.sensor_temperature)
        }

        binding.totalCard.itemHumidity.apply {
            setupDropdownItem(this, R.drawable.ic_humidity, R.string.sensor_humidity)
        }

        binding.totalCard.itemECO2.apply {
            setupDropdownItem(this, R.drawable.sensor_eco2, R.string.eco2)
        }

        binding.totalCard.itemTvoc.apply {
            setupDropdownItem(this, R.drawable.air_tvoc, R.string.tip_tvoc_compair)
        }

        binding.totalCard.itemFloorTemp.apply {
            setupDropdownItem(this, R.drawable.ic_floor_sensor, R.string.floor_temperature)
        }
    }

    /**
     * Every row uses the same item layout, so the view ids named after power consumption hold
     * whichever icon and label that row gets.
     */
    private fun setupDropdownItem(item: ItemStatisticDropdownBinding, icon: Int, text: Int) {
        item.icPowerConsumption.setImageResource(icon)
        item.tvPowerConsumption.text = getString(text)
    }

    /**
     * Sets the tab labels, then leaves only the day tab enabled, before any click happens.
     */
    private fun initTabs() {
        binding.totalCard.apply {
            tabDay.setText(getString(R.string.statisticpage_day_label))
            tabMonth.setText(getString(R.string.statisticpage_month_label))
            tabYear.setText(getString(R.string.statisticpage_year))

            unselectAllDateTabs()
            tabDay.setEnabled()
        }
    }

    /**
     * Disables all three tabs and hides all three x-axis label rows; each tab handler then
     * re-enables its own tab and shows only its own label row, so one row is visible at a time.
     */
    protected fun unselectAllDateTabs() {
        binding.totalCard.apply {
            tabDay.setDisabled()
            tabMonth.setDisabled()
            tabYear.setDisabled()

            chartLabelXYear.root.visibility = View.GONE
            chartLabelXDay.root.visibility = View.GONE
            chartLabelXMonth.root.visibility = View.GONE
        }
    }

    /**
     * Restored 300 ms after each total-card click by onTotalCardClick, which detaches it in the
     * meantime.
     */
    private fun initDropdownListener() {
        binding.totalCard.containerTotal.setOnClickListener {
            onTotalCardClick()
        }
    }

    protected fun initTypeDropdownListener() {
        binding.totalCard.containerType.setOnClickListener {
            onOpenDropdownClick()
        }
    }

    protected fun onOpenDropdownClick() {
        // Detaching the listener for 300 ms makes taps arriving during the arrow rotation do
        // nothing; the delayed post attaches it again.
        binding.totalCard.containerType.setOnClickListener(null)
        DropdownUtils.rotateArrow(binding.totalCard.icArrowRoom)
        Handler(Looper.getMainLooper()).postDelayed({
            initTypeDropdownListener()
        }, 300)

        // Unlike the total card, this list is shown or hidden at once, with no expand or collapse
        // animation.
        if (binding.totalCard.dropdown.visibility == View.VISIBLE) {
            binding.totalCard.dropdown.visibility = View.GONE
        } else {
            binding.totalCard.dropdown.visibility = View.VISIBLE
        }
    }

    private fun onTotalCardClick() {
        if (isMainActivity) {
            // Same 300 ms tap guard as in onOpenDropdownClick, so one tap gives one expand or
            // collapse while the animation runs.
            binding.totalCard.containerTotal.setOnClickListener(null)
            Handler(Looper.getMainLooper()).postDelayed({
                initDropdownListener()
            }, 300)

            // The arrow rotates in both branches, so its direction follows the open or closed
            // state only while every toggle goes through this method.
            if (binding.totalCard.containerDropdown.visibility == View.VISIBLE) {
                DropdownUtils.collapseView(binding.totalCard.containerDropdown)
                DropdownUtils.rotateArrow(binding.totalCard.icArrow)
            } else {
                DropdownUtils.expandView(binding.totalCard.containerDropdown)
                DropdownUtils.rotateArrow(binding.totalCard.icArrow)
            }
        }
    }

    protected fun onTypeSelected() {
        // onOpenDropdownClick toggles the list and rotates the arrow; the explicit GONE below
        // makes sure the list ends hidden even if that toggle had just shown it.
        onOpenDropdownClick()
        // Clears the highlight from all six rows, leaving none marked until selectDropdown is
        // called for one.
        unselectAllDropdown()
        binding.totalCard.dropdown.visibility = View.GONE
    }

    /**
     * dropDownRes goes to the header icon, and totalIconRes to the total, min and max boxes. unit goes
     * to all four unit labels.
     */
    fun setDrawableAndIconByType(
        dropDownRes: Int, totalIconRes: Int, unit: String?
    ) {
        binding.totalCard.apply {
            ivTotalRoomIcon.setImageDrawable(ContextCompat.getDrawable(this@BaseStatisticNewActivity, dropDownRes))

            totalValue.ivCurrentValue.setImageDrawable(
                ContextCompat.getDrawable(
                    this@BaseStatisticNewActivity,
                    totalIconRes
                )
            )
            minValue.ivCurrentValue.setImageDrawable(
                ContextCompat.getDrawable(
                    this@BaseStatisticNewActivity,
                    totalIconRes
                )
            )
            maxValue.ivCurrentValue.setImageDrawable(
                ContextCompat.getDrawable(
                    this@BaseStatisticNewActivity,
                    totalIconRes
                )
            )

            // tvUnitRoom is shown or hidden separately, by setMin_Max_Now when isRoom is true.
            tvUnitRoom.text = unit
            totalValue.tvUnitCurrentValue.text = unit
            minValue.tvUnitCurrentValue.text = unit
            maxValue.tvUnitCurrentValue.text = unit
        }
    }
    /**
     * Every tab handler follows the same order: recolour the arrows from the stored position,
     * record the tab in iSelSelectTabTime, reset all tabs, enable its own tab and label row, build
     * or restore its date list, then request data. The tab is recorded before the request so
     * getReqDateStr and getDateType already answer for the new tab.
     */
    private fun initListeners() {
        initDropdownListener()
        binding.totalCard.apply {
            // On the first click daysList is still empty and selectedDayPos is 0, so checkArrows
            // greys both arrows; initHistoryTabDay recolours them once the list is built.
            tabDay.onBtnClick = {
                checkArrows(daysList, selectedDayPos)
                iSelSelectTabTime = TIME_DAY
                unselectAllDateTabs()
                tabDay.setEnabled()
                chartLabelXDay.root.visibility = View.VISIBLE
                initHistoryTabDay()
                val uiType = getUiType()
                if (uiType == UI_TYPE_HOUSE) {
                    houseListener?.reqHouse(TAG + "_ UI_TYPE_HOUSE")
                } else if (uiType == UI_TYPE_ROOM) {
                    roomListener?.reqRoom(true, TAG + "_ setSelectedTab0 UI_TYPE_ROOM")
                } else if (uiType == UI_TYPE_DEVICE) {
                    deviceListener?.reqDevice(true, TAG + "_ setSelectedTab0 UI_TYPE_DEVICE")
                }
            }

            // initHistoryTabMonth also resets the month x-axis end label to the day count of the
            // selected month.
            tabMonth.onBtnClick = {
                checkArrows(monthList, selectedMonthPos)
                iSelSelectTabTime = TIME_MONTH
                unselectAllDateTabs()
                tabMonth.setEnabled()
                chartLabelXMonth.root.visibility = View.VISIBLE
                initHistoryTabMonth()
                val uiType = getUiType()
                if (uiType == UI_TYPE_HOUSE) {
                    houseListener?.reqHouse(TAG + " UI_TYPE_HOUSE")
                } else if (uiType == UI_TYPE_ROOM) {
                    roomListener?.reqRoom(true, TAG + " UI_TYPE_ROOM")
                } else if (uiType == UI_TYPE_DEVICE) {
                    deviceListener?.reqDevice(true, TAG + " UI_TYPE_DEVICE")
                }
            }
            // Before the year list is built, changeStatisticsShow is called with the current time,
            // which sets the month label row's end value even though that row stays hidden on this
            // tab.
            tabYear.onBtnClick = {
                checkArrows(yearList, selectedYearPos)
                iSelSelectTabTime = TIME_YEAR
                unselectAllDateTabs()
                tabYear.setEnabled()
                chartLabelXYear.root.visibility = View.VISIBLE
                changeStatisticsShow(System.currentTimeMillis().toString() + "")
                initHistoryTabYear()
                val uiType = getUiType()
                if (uiType == UI_TYPE_HOUSE) {
                    houseListener?.reqHouse(TAG + " setSelectedTab2 UI_TYPE_HOUSE")
                } else if (uiType == UI_TYPE_ROOM) {
                    roomListener?.reqRoom(true, TAG + " setSelectedTab2 UI_TYPE_ROOM")
                } else if (uiType == UI_TYPE_DEVICE) {
                    deviceListener?.reqDevice(true, TAG + " setSelectedTab2 UI_TYPE_DEVICE")
                }
            }
        }

    }

    /**
     * Puts a transparent background on every row; selectDropdown paints one row with the highlight
     * colour.
     */
    protected fun unselectAllDropdown() {
        binding.totalCard.apply {
            unselectDropdown(itemPowerConsumption)
            unselectDropdown(itemTemperature)
            unselectDropdown(itemHumidity)
            unselectDropdown(itemECO2)
            unselectDropdown(itemTvoc)
            unselectDropdown(itemFloorTemp)
        }
    }

    protected fun unselectDropdown(dropdown: ItemStatisticDropdownBinding) {
        dropdown.container.setBackgroundColor(getColor(R.color.transparent))
    }

    protected fun selectDropdown(dropdown: ItemStatisticDropdownBinding) {
        dropdown.container.setBackgroundColor(getColor(R.color.floral_white_2))
    }

    /**
     * Open so subclasses can load data for the new id; they should keep this assignment by calling
     * super or setting the field themselves.
     */
    open fun refresh(_statisticsId: String?) {
        statisticsId = _statisticsId
    }

    /**
     * Called once from onCreate, before initViews; a null result is passed into the presenter
     * unchanged.
     */
    protected abstract fun gainStaticHousePresenterCallBack(): StatisticHousePresenter.CallBack?

    protected abstract fun gainStaticDevicePresenterCallBack(): StatisticDevicePresenter.CallBack?

    protected abstract fun gainStaticRoomPresenterCallBack(): StatisticRoomPresenter.CallBack?

    interface HouseListener {
        // tag only labels where the request came from, built from TAG or a method name plus the UI
        // type.
        fun reqHouse(tag: String?)
    }

    interface DeviceListener {
        /**
         * Every call made from this class passes needFresh as true.
         */
        fun reqDevice(needFresh: Boolean, tag: String?)
    }

    interface RoomListener {
        fun reqRoom(needFresh: Boolean, tag: String?)
    }

    /**
     * Runs after the presenters exist but before statisticsId is read from the intent, so here
     * statisticsId still holds its default "-1".
     */
    abstract fun initViews()

    /**
     * Called after statisticsId and currentUid are set and before the simulated day click that
     * sends the first request.
     */
    abstract fun setHouseListener()

    abstract fun setRoomListener()

    abstract fun setDeviceListener()

    /**
     * Runs after onCreate, which has already opened the day tab, so only a saved month or year tab
     * needs another simulated click. Dates picked with the arrows are not in the bundle, so the
     * rebuilt lists start again at the newest entry. The restored statisticsId replaces the intent
     * value without another call to refresh.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        iSelSelectTabTime = savedInstanceState.getInt("iSelSelectTabTime")
        statisticsId = savedInstanceState.getString("statisticsId")
        currentUid = savedInstanceState.getString("currentUid")
        UIType = savedInstanceState.getInt("uiType")
        when (iSelSelectTabTime) {
            TIME_MONTH -> binding.totalCard.tabMonth.onBtnClick()
            TIME_YEAR -> binding.totalCard.tabYear.onBtnClick()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match those read in onRestoreInstanceState.
        outState.putInt("iSelSelectTabTime", iSelSelectTabTime)
        outState.putString("statisticsId", statisticsId)
        outState.putString("currentUid", currentUid)
        outState.putInt("uiType", UIType)
        super.onSaveInstanceState(outState)
    }

    protected fun showBetaDialog() {
        val context: Context = this
        // The dialog is only possible when LanguageUtil.isNor is true for this context.
        if (!LanguageUtil.isNor(context)) {
            return
        }
        // It shows only while the stored count is zero or less; the setter runs before the dialog
        // is built.
        if (AccountData.getCountViewStatisticsBeta(context) <= 0) {
            AccountData.setCountViewStatisticsBeta(context)
            val dialog = SingleButtonNewDialog()
            val content1 = getString(R.string.statisticpage_beta_message1)
            val content2 =
                getString(R.string.statisticpage_beta_message2)
            val confirmBtn = getString(R.string.popup_likeapp_question)
            val bundle = SingleButtonNewDialog.getBundle(content1, content2, confirmBtn)
            dialog.setArguments(bundle)
            // Shown with a null fragment tag, so it cannot be looked up later by tag.
            dialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Must return UI_TYPE_HOUSE, UI_TYPE_ROOM or UI_TYPE_DEVICE for tab and arrow clicks to reach
     * a listener.
     */
    protected abstract fun getUiType(): Int

    /**
     * Each list is ordered oldest first with the current period last, and each is filled once per
     * activity instance by its initHistoryTab method.
     */
    private var daysList = ArrayList<StatisticDate>()
    private var monthList = ArrayList<StatisticDate>()
    private var yearList = ArrayList<StatisticDate>()
    /**
     * Indexes into the matching list; the last index is the current day, month or year, and the
     * arrows move these by one.
     */
    private var selectedDayPos = 0
    private var selectedMonthPos = 0
    private var selectedYearPos = 0

    /**
     * Sets the month x-axis labels to "1" and to whatever Pub.getTotalDaysInMonth gives for the
     * timestamp string, so a month for which it returns 30 reads "1" to "30".
     */
    private fun changeStatisticsShow(timeMillis: String) {
        binding.totalCard.chartLabelXMonth.tvMonthFirst.text = "1"
        binding.totalCard.chartLabelXMonth.tvMonthLast.text =
            Pub.getTotalDaysInMonth(timeMillis).toString() + ""
    }

    val dataGradeDay =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601485200000\"},{\"value\":\"3458\",\"time\":\"1601488800000\"},{\"value\":\"6758\",\"time\":\"1601492400000\"},{\"value\":\"2258\",\"time\":\"1601496000000\"},{\"value\":\"5258\",\"time\":\"1601499600000\"},{\"value\":\"2258\",\"time\":\"1601503200000\"},{\"value\":\"3858\",\"time\":\"1601506800000\"},{\"value\":\"2258\",\"time\":\"1601510400000\"},{\"value\":\"958\",\"time\":\"1601514000000\"},{\"value\":\"2258\",\"time\":\"1601517600000\"},{\"value\":\"2258\",\"time\":\"1601521200000\"},{\"value\":\"2258\",\"time\":\"1601524800000\"},{\"value\":\"2258\",\"time\":\"1601528400000\"},{\"value\":\"2258\",\"time\":\"1601532000000\"},{\"value\":\"2258\",\"time\":\"1601535600000\"},{\"value\":\"2258\",\"time\":\"1601539200000\"},{\"value\":\"2258\",\"time\":\"1601542800000\"},{\"value\":\"2258\",\"time\":\"1601546400000\"},{\"value\":\"2258\",\"time\":\"1601550000000\"},{\"value\":\"2258\",\"time\":\"1601553600000\"},{\"value\":\"2258\",\"time\":\"1601557200000\"}]}";
    var dataTempDay =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601485200000\"},{\"value\":\"3458\",\"time\":\"1601488800000\"},{\"value\":\"6758\",\"time\":\"1601492400000\"},{\"value\":\"2258\",\"time\":\"1601496000000\"},{\"value\":\"5258\",\"time\":\"1601499600000\"},{\"value\":\"2258\",\"time\":\"1601503200000\"},{\"value\":\"3858\",\"time\":\"1601506800000\"},{\"value\":\"2258\",\"time\":\"1601510400000\"},{\"value\":\"958\",\"time\":\"1601514000000\"},{\"value\":\"2258\",\"time\":\"1601517600000\"},{\"value\":\"2258\",\"time\":\"1601521200000\"},{\"value\":\"2258\",\"time\":\"1601524800000\"},{\"value\":\"2258\",\"time\":\"1601528400000\"},{\"value\":\"2258\",\"time\":\"1601532000000\"},{\"value\":\"2258\",\"time\":\"1601535600000\"},{\"value\":\"2258\",\"time\":\"1601539200000\"},{\"value\":\"2258\",\"time\":\"1601542800000\"},{\"value\":\"2258\",\"time\":\"1601546400000\"},{\"value\":\"2258\",\"time\":\"1601550000000\"},{\"value\":\"2258\",\"time\":\"1601553600000\"},{\"value\":\"2258\",\"time\":\"1601557200000\"}]}";
    val dataGradeMonth =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601568000000\"},{\"value\":\"3458\",\"time\":\"1601654400000\"},{\"value\":\"6758\",\"time\":\"1601740800000\"},{\"value\":\"2258\",\"time\":\"1601827200000\"},{\"value\":\"5258\",\"time\":\"1601913600000\"},{\"value\":\"2258\",\"time\":\"1602000000000\"},{\"value\":\"3858\",\"time\":\"1602086400000\"},{\"value\":\"2258\",\"time\":\"1602172800000\"},{\"value\":\"958\",\"time\":\"1602259200000\"},{\"value\":\"2258\",\"time\":\"1602345600000\"},{\"value\":\"2258\",\"time\":\"1602432000000\"},{\"value\":\"2258\",\"time\":\"1602518400000\"},{\"value\":\"2258\",\"time\":\"1602604800000\"},{\"value\":\"2258\",\"time\":\"1602691200000\"},{\"value\":\"2258\",\"time\":\"1602777600000\"},{\"value\":\"2258\",\"time\":\"1602864000000\"},{\"value\":\"2258\",\"time\":\"1602950400000\"},{\"value\":\"2258\",\"time\":\"1603036800000\"},{\"value\":\"2258\",\"time\":\"1603123200000\"},{\"value\":\"2258\",\"time\":\"1603209600000\"},{\"value\":\"2258\",\"time\":\"1603296000000\"}]}";
    var dataTempMonth =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1601481600000\"},{\"value\":\"2258\",\"time\":\"1601568000000\"},{\"value\":\"3458\",\"time\":\"1601654400000\"},{\"value\":\"6758\",\"time\":\"1601740800000\"},{\"value\":\"2258\",\"time\":\"1601827200000\"},{\"value\":\"5258\",\"time\":\"1601913600000\"},{\"value\":\"2258\",\"time\":\"1602000000000\"},{\"value\":\"3858\",\"time\":\"1602086400000\"},{\"value\":\"2258\",\"time\":\"1602172800000\"},{\"value\":\"958\",\"time\":\"1602259200000\"},{\"value\":\"2258\",\"time\":\"1602345600000\"},{\"value\":\"2258\",\"time\":\"1602432000000\"},{\"value\":\"2258\",\"time\":\"1602518400000\"},{\"value\":\"2258\",\"time\":\"1602604800000\"},{\"value\":\"2258\",\"time\":\"1602691200000\"},{\"value\":\"2258\",\"time\":\"1602777600000\"},{\"value\":\"2258\",\"time\":\"1602864000000\"},{\"value\":\"2258\",\"time\":\"1602950400000\"},{\"value\":\"2258\",\"time\":\"1603036800000\"},{\"value\":\"2258\",\"time\":\"1603123200000\"},{\"value\":\"2258\",\"time\":\"1603209600000\"},{\"value\":\"2258\",\"time\":\"1603296000000\"}]}";

    val dataGradeYear =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1577808000000\"},{\"value\":\"2258\",\"time\":\"1578412800000\"},{\"value\":\"3458\",\"time\":\"1579017600000\"},{\"value\":\"6758\",\"time\":\"1579622400000\"},{\"value\":\"2258\",\"time\":\"1580227200000\"}]}";
    var dataTempYear =
        "{\"chartList\":[{\"value\":\"2258\",\"time\":\"1577808000000\"},{\"value\":\"2258\",\"time\":\"1578412800000\"},{\"value\":\"3458\",\"time\":\"1579017600000\"},{\"value\":\"6758\",\"time\":\"1579622400000\"},{\"value\":\"2258\",\"time\":\"1580227200000\"}]}";

    /**
     * A null data Intent ends handling; for a house result the name is shown and the id is stored
     * as the view's tag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == AppConstant.TYPE_HOUSE) {
            binding.currentHouseName.text = data.getStringExtra("name")
            binding.currentHouseName.setTag(data.getStringExtra("id"))
        } else if (requestCode == AppConstant.TYPE_ROOM) {
        } else if (requestCode == AppConstant.TYPE_DEVICE) {
        }
    }

    /**
     * Wraps everything in runOnUiThread so it can be called from a background callback. Four
     * colours start at a default palette and are swapped by chartType; unknown types keep the
     * default. The chosen colours are captured by the BarSetting object below when the chart pulls
     * them.
     */
    fun initStatisticsViews(
        type: Int,
        timeZoneLanguage: String?,
        key: String?,
        chartType: Int,
        priceDataList: List<PriceData?>?
    ) {
        runOnUiThread {
            var content1 = Color.parseColor("#CCF39A14")
            var content2 = Color.parseColor("#4DF39A14")
            var color3 = Color.parseColor("#E19118")
            var color4 = Color.parseColor("#EDA63C")

            val chartType_Pm2_5 = 2
            val chartType_Co2 = 3
            val chartType_Pm10 = 1
            val chartType_TVOC = 4
            val chartType_Power = 15
            // chartType values with no branch here, such as 0, draw with the default colours set
            // above.
            when (chartType) {
                chartType_Pm2_5 -> {
                    content1 = Color.parseColor("#96BFDE")
                    content2 = Color.parseColor("#ABD6F8")
                    color3 = Color.parseColor("#0C7FD6")
                    color4 = Color.parseColor("#0C7FD6")
                }

                chartType_Co2 -> {
                    content1 = Color.parseColor("#A1BE5D")
                    content2 = Color.parseColor("#AAD466")
                    color3 = Color.parseColor("#63973A")
                    color4 = Color.parseColor("#8BB130")
                }

                chartType_Pm10 -> {
                    content1 = Color.parseColor("#CCB1779C")
                    content2 = Color.parseColor("#CCB1779C")
                    color3 = Color.parseColor("#6D3057")
                    color4 = Color.parseColor("#B1779C")
                }

                chartType_TVOC -> {
                    content1 = Color.parseColor("#F09969")
                    content2 = Color.parseColor("#FFBC96")
                    color3 = Color.parseColor("#DA4E00")
                    color4 = Color.parseColor("#E7773A")
                }

                5 -> {
                    content1 = Color.parseColor("#96BFDE")
                    content2 = Color.parseColor("#ABD6F8")
                    color3 = Color.parseColor("#0C7FD6")
                    color4 = Color.parseColor("#0C7FD6")
                }

                chartType_Power -> {
                    content1 = Color.parseColor("#E36950")
                    content2 = Color.parseColor("#E36950")
                    color3 = Color.parseColor("#963824")
                    color4 = Color.parseColor("#963824")
                }
            }
            // Chart type 5 swaps to the power statistic card's chart; every other type draws into
            // the total card's chart.
            var barChart = binding.totalCard.barChart

            // chart type 5 is drawn in the power statistic card
            if (chartType == 5) {
                barChart = binding.powerStatistic.barChart
            }

            // iSelSelectTabTime tells the chart whether it is laying out a day, month or year, so
            // it must be set by a tab click before data arrives; at -1 the chart gets no valid
            // tab.
            barChart.updateBarhart(
                chart,
                iSelSelectTabTime,
                type,
                false,
                object : BarChartStatistics.BarSetting {
                    // content1 and content2 come back as a two-colour pair, color3 as the top
                    // colour and color4 as the only touch colour.
                    override fun getFromToColor(): IntArray? {
                        return intArrayOf(content1, content2)
                    }

                    override fun getTopColor(): Int {
                        return color3
                    }

                    override fun getTouchColors(): IntArray? {
                        return intArrayOf(color4)
                    }

                    override fun getMultiColors(): IntArray? {
                        return intArrayOf(2146281020, 535668284)
                    }

                    override fun getTextColor(): Int {
                        return getColor(R.color.text_save_grey)
                    }

                    override fun getTextFace(): Typeface {
                        return FontUtils.getTypeFaceMRegular()
                    }

                    override fun getFontSize(): Float {
                        return 9f
                    }

                    override fun getCurrentAirType(): Int {
                        return 0
                    }

                    override fun getBarKeys(): Array<String> {
                        return arrayOf("energyUsage")
                    }

                    override fun isInSight(): Boolean {
                        return false
                    }

                    override fun getBarWidth(): Float {
                        return 0.8f
                    }

                    override fun isAirData(): Boolean {
                        return false
                    }

                    override fun isSingleParticle(): Boolean {
                        return false
                    }

                    override fun isParticleAll(): Boolean {
                        return false
                    }

                    override fun getParticleAllKey(): String? {
                        return "numberPm_100"
                    }

                    override fun isMultiColor(): Boolean {
                        return false
                    }

                    override fun gainMaxAndMinValues(
                        minIndexs: IntArray,
                        maxIndexs: IntArray,
                        outEntry: BarItemEntity,
                        allMaxIndex: Int,
                        allMinIndex: Int,
                        allMaxValue: Int,
                        allMinValue: Int
                    ) {
                    }

                    override fun gainMaxAndMin(
                        maxIndex: Int,
                        minIndex: Int,
                        recordEntity: BarItemEntity
                    ) {
                    }
                },
                timeZoneLanguage,
                key,
                true, priceDataList, false
            )
        }
    }

    /**
     * Takes the JSON object stored under key and returns a new JSON string holding only its items
     * array, with each item's startTimestamp copied into a "date" field. A missing key returns
     * null. With key "k", {"k":{"items":[{"startTimestamp":5}]}} becomes
     * {"items":[{"startTimestamp":5,"date":5}]}.
     */
    fun loadChart(acMsgFromNet: String?, key: String?): String? {
        val json = JsonUtils.parseStrToObj(acMsgFromNet).optJSONObject(key) ?: return null
        val items = json.optJSONArray("items")
        // With no items array the loop is skipped, and putting a null value into a JSONObject
        // stores nothing, so the result is "{}".
        val len = items?.length() ?: 0
        for (i in 0 until len) {
            try {
                // optLong gives 0 when startTimestamp is absent, so such an item gets a date of 0.
                val time = items.optJSONObject(i).optLong("startTimestamp")
                // The item is changed in place inside the parsed array, and that array is then
                // wrapped below.
                items.optJSONObject(i).put("date", time)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("items", items)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    fun setName(name: String?) {
        binding.currentHouseName.text = name
    }

    /**
     * Fills the min, max and total boxes: energy values go through AppUtils.gainKwh, others
     * through Pub.formatDouble. The total box shows total when it is non-null; otherwise it shows
     * now when that is non-null and not 0.0, else it is hidden. So total null and now 0.0 hides
     * it, while now 1.5 shows 1.5 formatted. The TAG parameter shadows the class field of the same
     * name.
     */
    fun setMin_Max_Now(
        min: Double, max: Double, total: Double?, isEnergyUsage: Boolean, TAG: String,
        maxStartTime: Long, maxEndTime: Long, minStartTime: Long, minEndTime: Long, timezone: String,
        isRoom: Boolean, now: Double?
    ) {
        if (isEnergyUsage) {
            binding.totalCard.minValue.tvValue.text =
                AppUtils.gainKwh(min, "$TAG setMin_Max_Now min").toString() + ""
            binding.totalCard.maxValue.tvValue.text =
                AppUtils.gainKwh(max, "$TAG setMin_Max_Now max").toString() + ""

            // In the energy case the total text also fills tvCurrentNumRoom and tvTotalNum; the
            // non-energy branch below sets only the total box.
            if (total != null) {
                binding.totalCard.totalValue.root.visibility = View.VISIBLE
                val currentTxt =
                    AppUtils.gainKwh(total, "$TAG setMin_Max_Now now").toString() + ""
                binding.totalCard.totalValue.tvValue.text = currentTxt
                binding.totalCard.tvCurrentNumRoom.text = currentTxt
                binding.totalCard.tvTotalNum.text = currentTxt
            } else {
                if (now != null) {
                    if (now != 0.0) {
                        binding.totalCard.totalValue.root.visibility = View.VISIBLE
                        binding.totalCard.totalValue.tvValue.text =
                            AppUtils.gainKwh(now, "$TAG setMin_Max_Now now").toString() + ""
                    } else {
                        binding.totalCard.totalValue.root.visibility = View.GONE
                    }
                } else {
                    binding.totalCard.totalValue.root.visibility = View.GONE
                }
            }
        } else {
            binding.totalCard.minValue.tvValue.text = Pub.formatDouble(min)
            binding.totalCard.maxValue.tvValue.text = Pub.formatDouble(max)

            if (total != null) {
                binding.totalCard.totalValue.root.visibility = View.VISIBLE
                binding.totalCard.totalValue.tvValue.text = Pub.formatDouble(total)
            } else {
                if (now != null) {
                    if (now != 0.0) {
                        binding.totalCard.totalValue.root.visibility = View.VISIBLE
                        binding.totalCard.totalValue.tvValue.text = Pub.formatDouble(now)
                    } else {
                        binding.totalCard.totalValue.root.visibility = View.GONE
                    }
                } else {
                    binding.totalCard.totalValue.root.visibility = View.GONE
                }
            }
        }

        // Day subtitles use start, end and timezone; month and year use the start time only. With
        // iSelSelectTabTime still -1 none of these branches runs, so the subtitles keep their old
        // text.
        if (iSelSelectTabTime == TIME_DAY) {
            binding.totalCard.maxValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateDay(
                    maxStartTime,
                    maxEndTime,
                    timezone
                )
            binding.totalCard.minValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateDay(minStartTime, minEndTime, timezone)
        } else if (iSelSelectTabTime == TIME_MONTH) {
            binding.totalCard.maxValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateMonth(maxStartTime)
            binding.totalCard.minValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateMonth(minStartTime)
        } else if (iSelSelectTabTime == TIME_YEAR) {
            binding.totalCard.maxValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateYear(maxStartTime)
            binding.totalCard.minValue.tvSubtitleValue.text =
                TimeUtils.formatLongDateYear(minStartTime)
        }

        // For rooms the header's total, number and unit views appear only when total is non-null;
        // for other callers they are left as they are.
        if (isRoom) {
            if (total != null) {
                binding.totalCard.tvTotal.visibility = View.VISIBLE
                binding.totalCard.tvCurrentNumRoom.visibility = View.VISIBLE
                binding.totalCard.tvUnitRoom.visibility = View.VISIBLE
            } else {
                binding.totalCard.tvTotal.visibility = View.GONE
                binding.totalCard.tvCurrentNumRoom.visibility = View.GONE
                binding.totalCard.tvUnitRoom.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the date chosen on the current tab. If the user has not moved on that tab, or no tab
     * is selected yet, it falls back to today's date from Pub.date2TimeStamp with the "yyyy-MM-dd"
     * pattern, the same call that builds the date lists.
     */
    protected fun getReqDateStr(): String {
        var timeZoneCurrentTab: String? = null
        if (iSelSelectTabTime == TIME_DAY) {
            timeZoneCurrentTab = historyDateDay
        } else if (iSelSelectTabTime == TIME_MONTH) {
            timeZoneCurrentTab = historyDateMonth
        } else if (iSelSelectTabTime == TIME_YEAR) {
            timeZoneCurrentTab = historyDateYear
        }
        if (timeZoneCurrentTab == null) {
            timeZoneCurrentTab =
                Pub.date2TimeStamp(System.currentTimeMillis().toString() + "", "yyyy-MM-dd")
        }
        return timeZoneCurrentTab!!
    }

    /**
     * DAY maps to 0 and MONTH to 2, while YEAR and the unselected -1 both map to 3; no tab gives
     * 1.
     */
    protected fun getDateType(): Int {
        return if (iSelSelectTabTime == TIME_DAY) {
            0
        } else if (iSelSelectTabTime == TIME_MONTH) {
            2
        } else {
            3
        }
    }

    /**
     * Set by each initHistoryTab method and cleared by checkTab, which installs that tab's arrow
     * handlers.
     */
    private var toSetSelectedStyle_Day = false
    private var toSetSelectedStyle_Month = false
    private var toSetSelectedStyle_Year = false
    /**
     * The first call builds the list; later calls only show the stored selection again, without
     * resetting the position or historyDateDay.
     */
    private fun initHistoryTabDay() {
        toSetSelectedStyle_Day = true
        if (hasInitHistoryTabDay) {
            binding.totalCard.tvDate.text = daysList[selectedDayPos].getFormatedDate()
            return
        }
        ILog.p("initHistoryTabDay")
        hasInitHistoryTabDay = true
        // Filled newest first: today, then one entry for each earlier day.
        val listTs: MutableList<String> = ArrayList()
        listTs.add(Pub.date2TimeStamp(System.currentTimeMillis().toString() + "", "yyyy-MM-dd"))
        val now = Calendar.getInstance()
        // 180 steps of one day back, so the list ends with 181 entries and today at index 0 here.
        for (i in 0..179) {
            now.add(Calendar.DATE, -1)
            listTs.add(Pub.date2TimeStamp(now.getTimeInMillis().toString() + "", "yyyy-MM-dd"))
        }
        // Walking backwards reverses the order, so daysList runs from oldest, index 0, to today,
        // index 180.
        var i = listTs.size - 1
        while (i >= 0) {
            val monthOfYear = Pub.getMonthOfYear_HistroyDayTab(listTs[i])
            // The characters from index 8 to the end of the string are used as the day part of the
            // label.
            val day = listTs[i].substring(8, listTs[i].length)
            daysList.add(StatisticDate(listTs[i], "$day $monthOfYear"))
            i--
        }
        // Set current date
        selectedDayPos = daysList.size - 1
        // selectedDayPos is 180 here, the newest entry.
        binding.totalCard.tvDate.text = daysList[selectedDayPos].getFormatedDate()
        // Reports the shown date with offset 0, since the newest entry is selected.
        statisticsDayEvent()
        checkArrows(daysList, selectedDayPos)
    }

    /**
     * For each tab opened since the last call, posts its arrow-handler setup 500 ms later, then
     * clears all three flags. All three setups replace the same two arrow listeners, so when
     * several flags are set the posts run day, month, year and the last one wins; for example, day
     * then month leaves the month handlers.
     */
    protected fun checkTab() {
        ILog.p("checkTab toSetSelectedStyle_Day " + toSetSelectedStyle_Day + " toSetSelectedStyle_Month " + toSetSelectedStyle_Month + " toSetSelectedStyle_Year " + toSetSelectedStyle_Year)
        if (toSetSelectedStyle_Day) {
            Handler(Looper.getMainLooper()).postDelayed({ setSelectedStyle_Day() }, 500)
        }
        toSetSelectedStyle_Day = false
        if (toSetSelectedStyle_Month) {
            Handler(Looper.getMainLooper()).postDelayed({ setSelectedStyle_Month() }, 500)
        }
        toSetSelectedStyle_Month = false
        if (toSetSelectedStyle_Year) {
            Handler(Looper.getMainLooper()).postDelayed({ setSelectedStyle_Year() }, 500)
        }
        toSetSelectedStyle_Year = false
    }

    /**
     * Never reset in this class, so each list is built only once for the life of the activity.
     */
    private var hasInitHistoryTabDay = false
    private var hasInitHistoryTabMonth = false
    private var hasInitHistoryTabYear = false
    /**
     * Same pattern as the day tab with seven entries: the current month and the six before it.
     * Returning to the tab re-shows the stored month and resets the month axis end label.
     */
    private fun initHistoryTabMonth() {
        toSetSelectedStyle_Month = true
        if (hasInitHistoryTabMonth) {
            binding.totalCard.tvDate.text = monthList[selectedMonthPos].getFormatedDate()
            changeStatisticsShow(Pub.gainTs(monthList[selectedMonthPos].getDate(), "yyyy-MM-dd").toString())
            return
        }
        hasInitHistoryTabMonth = true
        val listTs: MutableList<String> = ArrayList()
        listTs.add(Pub.date2TimeStamp(System.currentTimeMillis().toString() + "", "yyyy-MM-dd"))
        val now = Calendar.getInstance()
        // Calendar.add clamps the day of month, so starting on the 31st a step back lands on the
        // last day of a shorter month, and the day carries through later steps.
        for (i in 0..5) {
            now.add(Calendar.MONTH, -1)
            listTs.add(Pub.date2TimeStamp(now.getTimeInMillis().toString() + "", "yyyy-MM-dd"))
        }
        var i = listTs.size - 1
        while (i >= 0) {
            val monthOfYear = Pub.getMonthOfYear_HistroyMonthTab(listTs[i])
            // The first four characters are used as the year in the label.
            val year = listTs[i].substring(0, 4)
            monthList.add(StatisticDate(listTs[i], "$monthOfYear $year"))
            i--
        }
        // Set present Month
        selectedMonthPos = listTs.size - 1
        // selectedMonthPos was just set to 6, the current month; this matches monthList only
        // because the list was empty before this build.
        binding.totalCard.tvDate.text = monthList[selectedMonthPos].getFormatedDate()
        statisticsMonthEvent()
        checkArrows(monthList, selectedMonthPos)
        changeStatisticsShow(
            Pub.gainTs(
                monthList[selectedMonthPos].getDate(),
                "yyyy-MM-dd"
            ).toString()
        )
    }

    /**
     * Four entries: the current year and the three before it, with the current year last.
     */
    private fun initHistoryTabYear() {
        toSetSelectedStyle_Year = true
        if (hasInitHistoryTabYear) {
            binding.totalCard.tvDate.text = yearList[selectedYearPos].getFormatedDate()
            return
        }
        hasInitHistoryTabYear = true
        val listTs: MutableList<String> = ArrayList()
        listTs.add(Pub.date2TimeStamp(System.currentTimeMillis().toString() + "", "yyyy-MM-dd"))
        val now = Calendar.getInstance()
        for (i in 0..2) {
            now.add(Calendar.YEAR, -1)
            listTs.add(Pub.date2TimeStamp(now.getTimeInMillis().toString() + "", "yyyy-MM-dd"))
        }
        var i = listTs.size - 1
        while (i >= 0) {
            // The label is only the first four characters of the date string.
            val year = listTs[i].substring(0, 4)
            yearList.add(StatisticDate(listTs[i], year))
            i--
        }
        selectedYearPos = listTs.size - 1
        binding.totalCard.tvDate.text = (yearList[selectedYearPos].getFormatedDate())
        statisticsYearEvent()
        checkArrows(yearList, selectedYearPos)
    }

    /**
     * Same dispatch as the tab handlers, with the numeric UI type appended to the log tag, so a
     * house request from the day arrows is tagged "setSelectedTab_Day 1" style, e.g.
     * "setSelectedStyle_Day 1".
     */
    private fun getByDate(logTag: String) {
        val uiType = getUiType()
        if (uiType == UI_TYPE_HOUSE) {
            houseListener?.reqHouse(logTag + " " + UI_TYPE_HOUSE)
        } else if (uiType == UI_TYPE_ROOM) {
            roomListener?.reqRoom(true, logTag + " " + UI_TYPE_ROOM)
        } else if (uiType == UI_TYPE_DEVICE) {
            deviceListener?.reqDevice(true, logTag + " " + UI_TYPE_DEVICE)
        }
    }

    // Check enable for arrows
    private fun checkArrows(list: ArrayList<StatisticDate>, selectedPos: Int) {
        // The left arrow is dark when an older entry exists and the right one when a newer entry
        // exists; otherwise each is greyed. For 181 days at position 180, left is dark and right
        // is grey; an empty list at position 0 greys both. Colour only: the click handlers do
        // their own bounds checks.
        if (selectedPos > 0) {
            binding.totalCard.icArrowLeftDate.setColorFilter(ContextCompat.getColor(this, R.color.text_black))
        } else {
            binding.totalCard.icArrowLeftDate.setColorFilter(ContextCompat.getColor(this, R.color.color_unselect))
        }

        if (selectedPos + 1 < list.size) {
            binding.totalCard.icArrowRightDate.setColorFilter(ContextCompat.getColor(this, R.color.text_black))
        } else {
            binding.totalCard.icArrowRightDate.setColorFilter(ContextCompat.getColor(this, R.color.color_unselect))
        }
    }

    /**
     * Left steps to an older day and right to a newer one. Each click is ignored when another tab
     * is current or when the step would leave the list.
     */
    private fun setSelectedStyle_Day() {

        // The explicit View.OnClickListener gives the lambda the return@OnClickListener label used
        // for the early exits below.
        binding.totalCard.icArrowLeftDate.setOnClickListener (View.OnClickListener {
            if (iSelSelectTabTime != TIME_DAY) {
                return@OnClickListener
            }
            if (selectedDayPos - 1 < 0) {
                return@OnClickListener
            }
            // Position changes first so the analytics event, label and stored date all refer to
            // the new entry.
            selectedDayPos--
            statisticsDayEvent()
            binding.totalCard.tvDate.text = daysList[selectedDayPos].getFormatedDate()
            SegmentHelper.statisticsNavigateBack(
                TimeUtils.formatDateToDayMonthYear(
                    daysList[selectedDayPos].getDate()
                )
            )
            // Set before getByDate so that getReqDateStr, if the request reads it, already returns
            // the newly chosen day.
            historyDateDay = daysList[selectedDayPos].getDate()
            getByDate("setSelectedStyle_Day")
            checkArrows(daysList, selectedDayPos)
        })

        binding.totalCard.icArrowRightDate.setOnClickListener {
            if (iSelSelectTabTime != TIME_DAY) {
                return@setOnClickListener
            }
            if (selectedDayPos + 1 >= daysList.size) {
                return@setOnClickListener
            }

            selectedDayPos++
            statisticsDayEvent()
            binding.totalCard.tvDate.text = daysList[selectedDayPos].getFormatedDate()
            // Moving to a newer day is reported through statisticsNavigateFuture; the left arrow
            // uses statisticsNavigateBack.
            SegmentHelper.statisticsNavigateFuture(
                TimeUtils.formatDateToDayMonthYear(
                    daysList[selectedDayPos].getDate()
                )
            )
            historyDateDay = daysList[selectedDayPos].getDate()
            getByDate("setSelectedStyle_Day")
            checkArrows(daysList, selectedDayPos)
        }

    }

    /**
     * Same steps as the day arrows on monthList, plus a refresh of the month x-axis end label for
     * the newly chosen month.
     */
    private fun setSelectedStyle_Month() {

        binding.totalCard.icArrowLeftDate.setOnClickListener {
            if (iSelSelectTabTime != TIME_MONTH) {
                return@setOnClickListener
            }
            if (selectedMonthPos - 1 < 0) {
                return@setOnClickListener
            }

            selectedMonthPos--
            statisticsMonthEvent()
            binding.totalCard.tvDate.text = monthList[selectedMonthPos].getFormatedDate()
            SegmentHelper.statisticsNavigateBack(
                TimeUtils.formatDateToMonthYear(
                    monthList[selectedMonthPos].getDate()
                )
            )
            historyDateMonth = monthList[selectedMonthPos].getDate()
            // The label update runs before the request so the axis matches the month being loaded.
            changeStatisticsShow(Pub.gainTs(historyDateMonth, "yyyy-MM-dd").toString())
            getByDate("setSelectedStyle_Month")
            checkArrows(monthList, selectedMonthPos)
        }

        binding.totalCard.icArrowRightDate.setOnClickListener {
            if (iSelSelectTabTime != TIME_MONTH) {
                return@setOnClickListener
            }
            if (selectedMonthPos + 1 >= monthList.size) {
                return@setOnClickListener
            }

            selectedMonthPos++
            statisticsMonthEvent()
            binding.totalCard.tvDate.text = monthList[selectedMonthPos].getFormatedDate()
            SegmentHelper.statisticsNavigateFuture(
                TimeUtils.formatDateToMonthYear(
                    monthList[selectedMonthPos].getDate()
                )
            )
            historyDateMonth = monthList[selectedMonthPos].getDate()
            changeStatisticsShow(Pub.gainTs(historyDateMonth, "yyyy-MM-dd").toString())
            getByDate("setSelectedStyle_Month")
            checkArrows(monthList, selectedMonthPos)
        }

    }

    /**
     * Same steps as the day arrows on yearList, using the year formatting for the analytics call.
     */
    private fun setSelectedStyle_Year() {

        binding.totalCard.icArrowLeftDate.setOnClickListener {
            if (iSelSelectTabTime != TIME_YEAR) {
                return@setOnClickListener
            }
            if (selectedYearPos - 1 < 0) {
                return@setOnClickListener
            }

            selectedYearPos--
            statisticsYearEvent()
            binding.totalCard.tvDate.text = yearList[selectedYearPos].getFormatedDate()
            SegmentHelper.statisticsNavigateBack(
                TimeUtils.formatDateToYear(
                    yearList[selectedYearPos].getDate()
                )
            )
            historyDateYear = yearList[selectedYearPos].getDate()
            getByDate("setSelectedStyle_Year")
            checkArrows(yearList, selectedYearPos)
        }

        binding.totalCard.icArrowRightDate.setOnClickListener {
            if (iSelSelectTabTime != TIME_YEAR) {
                return@setOnClickListener
            }
            if (selectedYearPos + 1 >= yearList.size) {
                return@setOnClickListener
            }

            selectedYearPos++
            statisticsYearEvent()
            binding.totalCard.tvDate.text = yearList[selectedYearPos].getFormatedDate()
            SegmentHelper.statisticsNavigateFuture(
                TimeUtils.formatDateToYear(
                    yearList[selectedYearPos].getDate()
                )
            )
            historyDateYear = yearList[selectedYearPos].getDate()
            getByDate("setSelectedStyle_Year")
            checkArrows(yearList, selectedYearPos)
        }

    }

    /**
     * The second argument counts steps back from the newest entry: with 181 days at position 178
     * it is 2.
     */
    private fun statisticsDayEvent() {
        SegmentHelper.statisticsDay(
            TimeUtils.formatDateToDay(daysList[selectedDayPos].getDate()),
            daysList.size - selectedDayPos - 1
        )
    }

    /**
     * With seven months at position 6 the offset is 0, the current month.
     */
    private fun statisticsMonthEvent() {
        SegmentHelper.statisticsMonth(
            TimeUtils.formatDateToMonth(monthList[selectedMonthPos].getDate()),
            monthList.size - selectedMonthPos - 1
        )
    }

    /**
     * With four years at position 0 the offset is 3, the oldest year.
     */
    private fun statisticsYearEvent() {
        SegmentHelper.statisticsYear(
            TimeUtils.formatDateToYear(yearList[selectedYearPos].getDate()),
            yearList.size - selectedYearPos - 1
        )
    }

}
