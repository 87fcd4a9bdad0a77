/*
 * Shows the history statistics for one reading of a device: a bar chart, the current value with
 * its state, and the period's highest and lowest values with their times. Settings arrive as
 * intent extras and setValue copies them into fields. Those fields drive the Day, Month and Year
 * tabs, the date arrows and the particle buttons. Each of these paths ends in judgeLeftRrightShow,
 * which asks StatisticDevicePresenter for the selected date; reqDeviceSuccess then recolours the
 * bars, draws the chart and fills the current and max/min views. The inInitData and
 * firstTimeSetdata flags decide whether onShow or a date-list callback from AirStatisticPresenter
 * sends the first request.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.github.mikephil.chart_3_0_1v.data.BarEntry
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.airpurifier.AirPurifierPresenter
import com.sydelio.millheater.activity.device.data.AirState
import com.sydelio.millheater.activity.device.data.AirStatisticTipBean
import com.sydelio.millheater.activity.device.fragment.sensor.MillSenseViewModel
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter
import com.sydelio.millheater.activity.statistic.bean.AirStatisticBean
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.base.BaseActivity
import com.sydelio.millheater.databinding.ActivityAirStatisticsNewBinding
import com.sydelio.millheater.mpchart.entity.BarItemEntity
import com.sydelio.millheater.mpchart.entity.BaseItemEntity
import com.sydelio.millheater.mpchart.view.BarChartStatistics
import com.sydelio.millheater.mpchart.view.StatisticUtil
import com.sydelio.millheater.utils.AppUtils
import com.sydelio.millheater.utils.FontUtils
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils
import com.sydelio.millheater.utils.ToastHelper
import org.koin.java.KoinJavaComponent
import java.math.BigDecimal

/**
 * Implements the three date-list callbacks of AirStatisticPresenter, which report that selectable
 * dates are loaded. It also implements the StatisticDevicePresenter callback, which delivers
 * either the statistics JSON for a requested date or an error message.
 */
class AirStatisticsNewActivity :
    BaseActivity(),
    AirStatisticPresenter.DayListCallback,
    AirStatisticPresenter.MonthListCallback,
    AirStatisticPresenter.YearListCallback,
    StatisticDevicePresenter.CallBack {

    /**
     * Reading type code that selects units, icons, the JSON block and bar colours. It starts from
     * the intent. Particle button presses overwrite it through upDateAirType, so later tab
     * switches keep the chosen particle type.
     */
    private var cAirType = 0
    /**
     * When true, the current value shows "--.-" and the state image is removed, while the state
     * text still updates.
     */
    private var hideAirState = false
    private var level1 = 0
    private var levelAll = 0
    private var level2_5 = 0
    private var level10 = 0
    /**
     * Current readings from the intent, as strings. Non-particle types read index 0; particle
     * types read index 0, 1 or 2 depending on the selected button.
     */
    private var currentValues: Array<String> = arrayOf()
    private var deviceId: String? = null
    private var deviceStatus: Int = 0
    private var presenter: AirStatisticPresenter? = null
    private var airPurifierPresenter: AirPurifierPresenter? = null
    /**
     * Set by onShow so that the next date-list callback sends the data request. Cleared by
     * judgeLeftRrightShow, so later callbacks don't send a second one.
     */
    private var firstTimeSetdata = false
    /**
     * True between initDateHistory and its first date-list callback. While it is set, onShow
     * leaves the request to that callback instead of sending one itself.
     */
    private var inInitData = false
    private lateinit var binding: ActivityAirStatisticsNewBinding
    private val millSenseViewModel: MillSenseViewModel by KoinJavaComponent.inject(MillSenseViewModel::class.java)
    /**
     * Date range (day, month or year) handed to initDateHistory; when null, initView and onShow
     * skip loading dates.
     */
    private var type: AirStatisticPresenter.DateType? = null
    private var statisticDevicePresenter: StatisticDevicePresenter? = null
    /**
     * Last successful statistics JSON, reused by the current-value and max/min updates after the
     * chart is drawn.
     */
    private var tempAcMsg: String? = null
    private val colorPm10: Int = "#9ecbec".toColorInt()
    private var colorPm2_5: Int = "#9ecbec".toColorInt()
    private var colorPm1: Int = "#9ecbec".toColorInt()

    private var colorPm10Touch: Int = "#0C7FD6".toColorInt()
    private var colorPm2_5Touch: Int = "#0C7FD6".toColorInt()
    private val colorPm1Touch: Int = "#0C7FD6".toColorInt()

    /**
     * Both arrays hold one colour, copied from colorPm10 and colorPm10Touch when the instance is
     * built. gainTopColor reads multiParticleTouchColor[0] for the all-particles view.
     */
    var multiParticleColor: IntArray = intArrayOf(colorPm10)
    var multiParticleTouchColor: IntArray = intArrayOf(colorPm10Touch)


    /**
     * Normal bar colours, one per item of the selected JSON block. They are rebuilt on each
     * successful response and reach the chart through getMultiColors.
     */
    var colors = ArrayList<Int>()
    /**
     * Touched-bar colours, built in step with colors so that index i of both lists belongs to the
     * same bar.
     */
    var touchCol = ArrayList<Int>()

    /**
     * Per-series bar indexes of the highest and lowest values, plus overall index and value pairs,
     * all stored by setMaxAndMinParticleValue. Series 0, 1 and 2 follow the order used in
     * setParticleSingle.
     */
    private var maxIndexs: IntArray = intArrayOf()
    private var minIndexs: IntArray = intArrayOf()
    private var allMaxIndex = 0
    private var allMinIndex = 0
    private var allMaxValue = 0
    private var allMinValue = 0

    /* -1：没有点击；10：pm2.5；11：pm1；12：pm10；13：全部颗粒物*/
    private var changeParticleClickType: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_air_statistics_new
    }

    /**
     * Inflates the view binding and sets its root as content before init, because every later step
     * reaches its views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirStatisticsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Runs the first load in this order: copy intent extras into fields with the DAY range,
     * configure the colour-bounds widget, wire listeners and tabs, fill the header, then let
     * initView start loading dates.
     */
    private fun init() {
        setPageStatusBarColor(resources.getColor(R.color.transparent), true)
        // DAY is the starting range; initTabs below highlights the matching tab.
        setValue(
            AirStatisticPresenter.DateType.DAY,
            gainAirType(),
            this.currentValues(),
            gainDeviceId(),
            gainDeviceStatus(),
            currentStateLevel1(),
            currentStateLevel2_5(),
            currentStateLevel10(),
            currentStateLevelAll(),
            hideAirState()
        )
        // MillSense devices get bounds built from the view model's lightList; other devices get
        // the defaults for the type. One branch uses the field set by setValue just above and the
        // other re-reads the intent, and both hold the same value at this point.
        var isMillSense = getIsMillSense()
        if (isMillSense == true) {
            binding.colorBoundsWidget.setDataMillSense(
                cAirType,
                millSenseViewModel.lightList
            )
        } else {
            binding.colorBoundsWidget.setDataDefault(gainAirType())
        }
        initListeners()
        initTabs()
        binding.rlTop.tvCommonRight.visibility = View.GONE
        binding.rlTop.tvCommonBack.text = getString(R.string.air_purifier_back)
        binding.rlTop.tvCommonTitle.text = intent.getStringExtra("statistic_title")
        initView()
    }

    /**
     * Each tab handler follows the same order: clear all tabs and axis labels, enable its own tab
     * and label row, store the new range through setValue, then call initView to reload dates and
     * data.
     */
    private fun initListeners() {
        binding.rlTop.clCommonBack.setOnClickListener {
            // 返回键
            finish()
        }
        // Passes the cAirType field rather than the intent value, so a particle type chosen
        // earlier with a button stays in effect after the tab change.
        binding.tabDay.onBtnClick = {
            unselectAllDateTabs()
            binding.let {
                it.tabDay.setEnabled()
                it.chartLabelXDay.root.visibility = View.VISIBLE
            }
            setValue(
                AirStatisticPresenter.DateType.DAY,
                cAirType,
                this.currentValues(),
                gainDeviceId(),
                gainDeviceStatus(),
                currentStateLevel1(),
                currentStateLevel2_5(),
                currentStateLevel10(),
                currentStateLevelAll(),
                hideAirState()
            )
            initView()
        }
        // The month tab also resets the month axis end labels from the current time before any
        // date is browsed.
        binding.tabMonth.onBtnClick = {
            unselectAllDateTabs()
            binding.let {
                it.tabMonth.setEnabled()
                it.chartLabelXMonth.root.visibility = View.VISIBLE
            }
            setValue(
                AirStatisticPresenter.DateType.MONTH,
                cAirType,
                this.currentValues(),
                gainDeviceId(),
                gainDeviceStatus(),
                currentStateLevel1(),
                currentStateLevel2_5(),
                currentStateLevel10(),
                currentStateLevelAll(),
                hideAirState()
            )
            initView()
            changeStatisticsShow(System.currentTimeMillis().toString() + "")
        }
        // The year tab follows the same steps as the other tabs, with the YEAR range.
        binding.tabYear.onBtnClick = {
            unselectAllDateTabs()
            binding.let {
                it.tabYear.setEnabled()
                it.chartLabelXYear.root.visibility = View.VISIBLE
            }
            setValue(
                AirStatisticPresenter.DateType.YEAR,
                cAirType,
                this.currentValues(),
                gainDeviceId(),
                gainDeviceStatus(),
                currentStateLevel1(),
                currentStateLevel2_5(),
                currentStateLevel10(),
                currentStateLevelAll(),
                hideAirState()
            )
            initView()
        }

        // Particle buttons pass true, so changeParticleClickType also requests data again for the
        // new selection.
        binding.tvBtnPmAll.setOnClickListener {
            changeParticleClickType(13, true)
        }
        binding.tvBtnPm1.setOnClickListener {
            changeParticleClickType(11, true)
        }
        binding.tvBtnPm10.setOnClickListener {
            changeParticleClickType(12, true)
        }
        binding.tvBtnPm25.setOnClickListener {
            changeParticleClickType(10, true)
        }
        // Steps the presenter one period back. In the MONTH range it refreshes the month axis
        // labels for the selected month. It then updates the date title and requests data again
        // through judgeLeftRrightShow, which also works out whether each arrow is active.
        binding.imageLeft.setOnClickListener {
            presenter!!.toBeforeData()
            if (type == AirStatisticPresenter.DateType.MONTH) {
                changeStatisticsShow(presenter!!.getSelectedMonthDate().toString())
            }
            binding.airData.text = presenter!!.gainCurrentDayStr()
            judgeLeftRrightShow()
        }
        // Mirrors the left arrow, one period forward.
        binding.imageRight.setOnClickListener {
            this.presenter!!.toNextData()
            if (type == AirStatisticPresenter.DateType.MONTH) {
                changeStatisticsShow(presenter!!.getSelectedMonthDate().toString())
            }
            binding.airData.text = presenter!!.gainCurrentDayStr()
            judgeLeftRrightShow()
        }
    }


    /**
     * Replaces both presenters with new instances on every call, so the date history is loaded
     * again for the current range. The call also fills the tips for cAirType and ends in onShow.
     */
    private fun initView() {
        progressDialog.setCancelable(true)
        presenter = AirStatisticPresenter()

        airPurifierPresenter = AirPurifierPresenter()
        statisticDevicePresenter = StatisticDevicePresenter(this)
        // A local copy lets the null check smart-cast the mutable field.
        var type = this.type
        if (type != null) {
            inInitData = true
            ILog.p("AirStatisticsFragment initView")
            presenter!!.initDateHistory(type, this, this, this)
        }
        // Tip texts come from the presenter for the current type.
        val bean: AirStatisticTipBean = presenter!!.gainAirTip(cAirType)
        // Only type 6 shows the second tip pair. Other types hide it and pin bottomtip1 to the
        // parent's bottom (0 is ConstraintLayout's PARENT_ID) with a 24dp margin.
        if (cAirType == 6) {
            binding.uptip2.visibility = View.VISIBLE
            binding.bottomtip2.visibility = View.VISIBLE
            binding.uptip2.text = bean.uptip2
            binding.bottomtip2.text = bean.bottomtip2
        } else {
            binding.uptip2.visibility = View.GONE
            binding.bottomtip2.visibility = View.GONE
            val layoutParams = binding.bottomtip1.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = 0
            layoutParams.bottomMargin = AppUtils.dip2px(MyApplication.context, 24f)
        }
        // Bolds the first match of tip_compair inside uptip1, which Html.fromHtml then renders.
        // For example, uptip1 "Keep above 40" with tip_compair "40" becomes "Keep above
        // <b>40</b>". tip_compair is used as a regular-expression pattern.
        val tip1: String =
            bean.uptip1.replaceFirst(Regex(bean.tip_compair), "<b>" + bean.tip_compair + "</b>")
        bean.uptip1 = tip1
        binding.uptip1.text = Html.fromHtml(bean.uptip1)
        binding.bottomtip1.text = bean.bottomtip1
        binding.seekText.text = bean.tip
        onShow()
    }

    /**
     * Shows progress, reveals the current-value block and sets the units, then decides who sends
     * the data request.
     */
    private fun onShow() {
        progressDialog.show()
        binding.clCurrent.visibility = View.VISIBLE
        setIconUnit()
        // initDateHistory is still running: this sets firstTimeSetdata so the date-list callback
        // sends the request, and stops here.
        if (inInitData == true) {
            ILog.p("AirStatisticsFragment onShow inInitData")
            firstTimeSetdata = true
            return
        }
        // Reached when inInitData is false, either because type was null or because a date-list
        // callback has already cleared it.
        if (presenter == null) presenter = AirStatisticPresenter()
        // With no day data loaded, it asks for the date history again and lets that callback send
        // the request; otherwise it requests data straight away.
        val empty: Boolean = presenter!!.isDayEmpty()
        if (empty) {
            firstTimeSetdata = true
            var type = this.type
            if (type != null) {
                ILog.p("AirStatisticsFragment onShow query data")
                presenter!!.initDateHistory(type, this, this, this)
            }
            return
        }
        ILog.p("AirStatisticsFragment onShow judgeLeftRrightShow")
        judgeLeftRrightShow()
    }

    /**
     * 影响当前界面的状态
     */
    private fun gainAirType(): Int {
        // Each gain/current accessor below casts an intent extra read through gainIntentValue, and
        // the cast throws unless the extra holds exactly that type.
        return gainIntentValue("cAirType") as Int
    }

    private fun hideAirState(): Boolean {
        return gainIntentValue("hideAirState") as Boolean
    }

    /**
     * Uses toString instead of a cast, so the extra's value type doesn't matter here.
     */
    private fun gainDeviceId(): String {
        return gainIntentValue("deviceId").toString()
    }

    /**
     * The unchecked cast requires the extra to be an Array<String>; updateStateUi and
     * upDateCurrentValue index into it without bounds checks.
     */
    private fun currentValues(): Array<String> {
        return gainIntentValue("currentValues") as Array<String>
    }

    private fun currentStateLevel1(): Int {
        return gainIntentValue("currentStateLevel1") as Int
    }

    private fun currentStateLevel2_5(): Int {
        return gainIntentValue("currentStateLevel2_5") as Int
    }

    private fun currentStateLevel10(): Int {
        return gainIntentValue("currentStateLevel10") as Int
    }

    private fun currentStateLevelAll(): Int {
        return gainIntentValue("currentStateLevelAll") as Int
    }

    private fun gainDeviceStatus(): Int {
        return gainIntentValue("key_device_status") as Int
    }

    private fun getIsMillSense(): Boolean {
        return gainIntentValue("isMillSense") as Boolean
    }

    /**
     * Sets the tab labels and leaves only Day selected, matching the DAY range chosen in init.
     */
    private fun initTabs() {
        binding.tabDay.setText(getString(R.string.statisticpage_day_label))
        binding.tabMonth.setText(getString(R.string.statisticpage_month_label))
        binding.tabYear.setText(getString(R.string.statisticpage_year))
        unselectAllDateTabs()
        binding.tabDay.setEnabled()
    }

    /**
     * Deselects every tab and hides all three x-axis label rows; callers then enable one tab and
     * its row.
     */
    private fun unselectAllDateTabs() {
        binding.tabDay.setDisabled()
        binding.tabMonth.setDisabled()
        binding.tabYear.setDisabled()
        binding.chartLabelXYear.root.visibility = View.GONE
        binding.chartLabelXDay.root.visibility = View.GONE
        binding.chartLabelXMonth.root.visibility = View.GONE
    }

    /**
     * Sets the unit text and icons of the current, max and min rows for each type. The particle
     * row lnAirPm is hidden first and shown only for 10 to 13, whose icons are set later by
     * changeParticleClickType. Unknown types keep the previous units and icons.
     */
    private fun setIconUnit() {
        binding.lnAirPm.visibility = View.GONE
        when (this.cAirType) {
            9 -> {
                binding.tvStaticUnit.text = "ppm"
                binding.airStatisticMaxUnit.text = "ppm"
                binding.airStatisticMinUnit.text = "ppm"
                binding.airStaticIcon.setImageResource(R.drawable.sensor_eco2)
                binding.airStatisticMinIcon.setImageResource(R.drawable.sensor_eco2)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.sensor_eco2)
            }

            8 -> {
                binding.tvStaticUnit.text = "ppb"
                binding.airStatisticMaxUnit.text = "ppb"
                binding.airStatisticMinUnit.text = "ppb"
                binding.airStaticIcon.setImageResource(R.drawable.air_tvoc)
                binding.airStatisticMinIcon.setImageResource(R.drawable.air_tvoc)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.air_tvoc)
            }

            7 -> {
                // Types 7 and 15 both take their unit text from
                // TemperatureUnitUtils.getTemperatureUnitAir and differ only in the icon.
                var unit: String = TemperatureUnitUtils.getTemperatureUnitAir()
                binding.tvStaticUnit.text = unit
                binding.airStatisticMaxUnit.text = unit
                binding.airStatisticMinUnit.text = unit
                binding.airStaticIcon.setImageResource(R.drawable.air_temperature)
                binding.airStatisticMinIcon.setImageResource(R.drawable.air_temperature)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.air_temperature)
            }

            6 -> {
                binding.tvStaticUnit.text = "%"
                binding.airStatisticMaxUnit.text = "%"
                binding.airStatisticMinUnit.text = "%"
                binding.airStaticIcon.setImageResource(R.drawable.air_humidity)
                binding.airStatisticMinIcon.setImageResource(R.drawable.air_humidity)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.air_humidity)
            }
            10, 11, 12, 13 -> {
                binding.lnAirPm.visibility = View.VISIBLE
                binding.tvStaticUnit.text = "ug/m3"
                binding.airStatisticMaxUnit.text = "ug/m3"
                binding.airStatisticMinUnit.text = "ug/m3"
            }

            15 -> {
                val unit: String = TemperatureUnitUtils.getTemperatureUnitAir()
                binding.tvStaticUnit.text = unit
                binding.airStatisticMaxUnit.text = unit
                binding.airStatisticMinUnit.text = unit
                binding.airStaticIcon.setImageResource(R.drawable.ic_floor_sensor)
                binding.airStatisticMinIcon.setImageResource(R.drawable.ic_floor_sensor)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.ic_floor_sensor)
            }

            else -> {}
        }
    }

    /**
     * Picks the AirState for the current reading and shows its emoji, label, text colour and state
     * icon.
     */
    private fun updateStateUi() {
        var state: AirState?
        state = when (cAirType) {
            7, 6, 9, 8 -> {
                // All non-particle types rate the first current value.
                presenter!!.getState(this.cAirType, currentValues[0].toString().toDouble())
            }

            11, 10, 13, 12 -> {
                // Particle types rate the value for the selected button: 11 reads index 0, 10
                // index 1, 12 index 2, and 13 index 2 rounded, so "12.6" becomes 13.0. With no
                // selection (-1), 0.0 is rated.
                val parseDouble: Double =
                    if (isPm1()) currentValues[0].toDouble() else if (isPm2_5()) currentValues[1].toDouble() else if (isPm10()) currentValues[2].toDouble() else if (isParticleAll()) Math.round(
                        currentValues[2].toDouble()
                    )
                        .toDouble() else 0.0
                presenter!!.getState(this.cAirType, parseDouble)
            }

            15 -> {
                presenter!!.getState(this.cAirType, currentValues[0].toString().toDouble())
            }

            else -> {
                presenter!!.getState(this.cAirType, 0.0)
            }
        }
        // An emojiIcon of -1 means no emoji; INVISIBLE keeps its space in the layout.
        if (state!!.emojiIcon != -1) {
            binding.imageUnion.visibility = View.VISIBLE
            binding.imageUnion.setImageResource(state!!.emojiIcon)
        } else {
            binding.imageUnion.visibility = View.INVISIBLE
        }
        binding.tvAirStaticState.text = state!!.stateStr
        binding.tvAirStaticState.setTextColor(state!!.color)
        if (hideAirState == true) {
            binding.state.visibility = View.GONE
        } else {
            binding.state.visibility = View.VISIBLE
            binding.state.setImageResource(state!!.stateIcon)
        }
    }

    /**
     * Shows the state icons for the period's lowest and highest values beside the min and max
     * rows.
     */
    private fun updateLevelUi(cAirType: Int, maxValue: Double, minValue: Double) {
        presenter!!.getState(cAirType, minValue)
        val stateMin: AirState = presenter!!.getState(cAirType, minValue)
        val stateMax: AirState = presenter!!.getState(cAirType, maxValue)
        binding.airStatisticMinState.setImageResource(stateMin.stateIcon)
        binding.airStatisticMaxState.setImageResource(stateMax.stateIcon)
    }

    /**
     * Label for one day in the month range: StatisticUtil's month text without a trailing dot, a
     * space, then the day text.
     */
    private fun getMonthStr(timestamp: Long): String {
        var rs: String = StatisticUtil.getMonthStr(timestamp.toString())
        if (rs.endsWith(".")) rs = rs.substring(0, rs.length - 1)
        return rs + " " + StatisticUtil.getDayStr(timestamp.toString())
    }

    /**
     * Label for one month in the year range. The two-digit month from the timestamp, such as "03",
     * loses its leading zero and becomes index 2 into Pub.MONTH_IDS. The resource text, without
     * any trailing dot, is then followed by the four-digit year.
     */
    private fun getYearStr(timestamp: Long): String {
        var monthValue: String = Pub.date2TimeStamp(timestamp.toString(), "MM")
        if (monthValue.startsWith("0")) {
            monthValue = monthValue.substring(1)
        }
        var m: Int = monthValue.toInt() - 1
        if (m > Pub.MONTH_IDS.size) m = Pub.MONTH_IDS.size - 1
        var rs: String = MyApplication.context!!.getString(Pub.MONTH_IDS[m])
        if (rs.endsWith(".")) rs = rs.substring(0, rs.length - 1)
        return rs + " " + Pub.date2TimeStamp(timestamp.toString(), "yyyy")
    }

    /**
     * Fills the max/min time and value texts from the JSON max/min blocks chosen in updateMaxMin.
     */
    private fun updateMaxMinTimeAndValue(
        timeMaxStart: Long,
        timeMaxEnd: Long,
        timeMinStart: Long,
        timeMinEnd: Long,
        max: Double,
        min: Double
    ) {
        val timeMaxStr: String
        val timeMinStr: String
        val period: Int = presenter!!.gainPeriod()
        // Period 0 shows an HH:mm-HH:mm span such as 13:00-14:00. Periods 1 and 2 show only the
        // start timestamp, through getMonthStr or getYearStr. Any other period leaves the text
        // empty.
        timeMaxStr = when (period) {
            0 -> Pub.date2TimeStamp(
                timeMaxStart.toString(),
                "HH:mm"
            ) + "-" + Pub.date2TimeStamp(timeMaxEnd.toString(), "HH:mm")
            1 -> getMonthStr(timeMaxStart)
            2 -> getYearStr(timeMaxStart)
            else -> ""
        }
        timeMinStr = when (period) {
            0 -> Pub.date2TimeStamp(
                timeMinStart.toString(),
                "HH:mm"
            ) + "-" + Pub.date2TimeStamp(timeMinEnd.toString(), "HH:mm")
            1 -> getMonthStr(timeMinStart)
            2 -> getYearStr(timeMinStart)
            else -> ""
        }
        ILog.p("timeMaxStr $timeMaxStr timeMinStr $timeMinStr")
        binding.tvAirMaxTime.text = timeMaxStr
        binding.tvAirMinTime.text = timeMinStr
        // These types keep two decimals. The value, passed through TemperatureUnitUtils.CToF_StrD
        // for types 7 and 15, is rounded half-up (21.456 becomes 21.46), then formatted by
        // Pub.formatDouble.
        if (cAirType == 7 || cAirType == 15 || cAirType == 8 || cAirType == 6 || cAirType == 9) {
            val maxBig: BigDecimal = BigDecimal(
                if (cAirType == 7 || cAirType == 15) TemperatureUnitUtils.CToF_StrD(max) else max.toString()
            ).setScale(2, BigDecimal.ROUND_HALF_UP)
            val minBig: BigDecimal = BigDecimal(
                if (cAirType == 7 || cAirType == 15) TemperatureUnitUtils.CToF_StrD(min) else min.toString()
            ).setScale(2, BigDecimal.ROUND_HALF_UP)
            binding.airStatisticMaxValue.text = Pub.formatDouble(maxBig.toDouble())
            binding.airStatisticMinValue.text = Pub.formatDouble(minBig.toDouble())
        } else {
            // Particle types show whole numbers; Math.round rounds halves up, so 35.5 gives 36.
            binding.airStatisticMaxValue.text = Math.round(max).toString()
            binding.airStatisticMinValue.text = Math.round(min).toString()
        }
    }

    /**
     * 更新最大最小
     * @param acMsg
     */
    private fun updateMaxMin(acMsg: String?) {
        // Parses the statistics JSON and stops on a null result. Each type then fills the level
        // icons and max/min rows from its own block, doing nothing when that block is absent.
        val bean: AirStatisticBean =
            JsonUtils.fromJsonToO(acMsg, AirStatisticBean::class.java) ?: return
        when (cAirType) {
            6 -> {
                if (bean.humidity != null) {
                    updateLevelUi(cAirType, bean.humidity.max.value, bean.humidity.min.value)
                    updateMaxMinTimeAndValue(
                        bean.humidity.max.startTimestamp,
                        bean.humidity.max.endTimestamp,
                        bean.humidity.min.startTimestamp,
                        bean.humidity.min.endTimestamp,
                        bean.humidity.max.value,
                        bean.humidity.min.value
                    )
                }
            }

            7 -> {
                if (bean.temperature != null) {
                    updateLevelUi(cAirType, bean.temperature.max.value, bean.temperature.min.value)
                    updateMaxMinTimeAndValue(
                        bean.temperature.max.startTimestamp,
                        bean.temperature.max.endTimestamp,
                        bean.temperature.min.startTimestamp,
                        bean.temperature.min.endTimestamp,
                        bean.temperature.max.value,
                        bean.temperature.min.value
                    )
                }
            }

            8 -> {
                if (bean.tvoc != null) {
                    updateLevelUi(cAirType, bean.tvoc.max.value, bean.tvoc.min.value)
                    updateMaxMinTimeAndValue(
                        bean.tvoc.max.startTimestamp,
                        bean.tvoc.max.endTimestamp,
                        bean.tvoc.min.startTimestamp,
                        bean.tvoc.min.endTimestamp,
                        bean.tvoc.max.value,
                        bean.tvoc.min.value
                    )
                }
            }

            9 -> {
                if (bean.eco2 != null) {
                    updateLevelUi(cAirType, bean.eco2.max.value, bean.eco2.min.value)
                    updateMaxMinTimeAndValue(
                        bean.eco2.max.startTimestamp,
                        bean.eco2.max.endTimestamp,
                        bean.eco2.min.startTimestamp,
                        bean.eco2.min.endTimestamp,
                        bean.eco2.max.value,
                        bean.eco2.min.value
                    )
                }
            }

            // Particle types pick the block by the selected button, not by cAirType: 10 uses
            // numberPm_25, 11 numberPm_10, and 12 and 13 numberPm_100. A selection of -1 updates
            // nothing.
            10, 11, 12, 13 -> when (changeParticleClickType) {
                10 -> if (bean.numberPm_25 != null) {
                    updateLevelUi(
                        cAirType,
                        bean.numberPm_25.max.value,
                        bean.numberPm_25.min.value
                    )
                    updateMaxMinTimeAndValue(
                        bean.numberPm_25.max.startTimestamp,
                        bean.numberPm_25.max.endTimestamp,
                        bean.numberPm_25.min.startTimestamp,
                        bean.numberPm_25.min.endTimestamp,
                        bean.numberPm_25.max.value,
                        bean.numberPm_25.min.value
                    )
                }

                11 -> if (bean.numberPm_10 != null) {
                    updateLevelUi(cAirType, bean.numberPm_10.max.value, bean.numberPm_10.min.value)
                    updateMaxMinTimeAndValue(
                        bean.numberPm_10.max.startTimestamp,
                        bean.numberPm_10.max.endTimestamp,
                        bean.numberPm_10.min.startTimestamp,
                        bean.numberPm_10.min.endTimestamp,
                        bean.numberPm_10.max.value,
                        bean.numberPm_10.min.value
                    )
                }

                12 -> if (bean.numberPm_100 != null) {
                    updateLevelUi(
                        cAirType,
                        bean.numberPm_100.max.value,
                        bean.numberPm_100.min.value
                    )
                    updateMaxMinTimeAndValue(
                        bean.numberPm_100.max.startTimestamp,
                        bean.numberPm_100.max.endTimestamp,
                        bean.numberPm_100.min.startTimestamp,
                        bean.numberPm_100.min.endTimestamp,
                        bean.numberPm_100.max.value,
                        bean.numberPm_100.min.value
                    )
                }

                // The all-particles selection shares the numberPm_100 block with 12.
                13 -> if (bean.numberPm_100 != null) {
                    updateLevelUi(
                        cAirType,
                        bean.numberPm_100.max.value,
                        bean.numberPm_100.min.value
                    )
                    updateMaxMinTimeAndValue(
                        bean.numberPm_100.max.startTimestamp,
                        bean.numberPm_100.max.endTimestamp,
                        bean.numberPm_100.min.startTimestamp,
                        bean.numberPm_100.min.endTimestamp,
                        bean.numberPm_100.max.value,
                        bean.numberPm_100.min.value
                    )
                }
            }
            15 -> {
                if (bean.floorTemperature != null) {
                    updateLevelUi(
                        cAirType,
                        bean.floorTemperature.max.value,
                        bean.floorTemperature.min.value
                    )
                    updateMaxMinTimeAndValue(
                        bean.floorTemperature.max.startTimestamp,
                        bean.floorTemperature.max.endTimestamp,
                        bean.floorTemperature.min.startTimestamp,
                        bean.floorTemperature.min.endTimestamp,
                        bean.floorTemperature.max.value,
                        bean.floorTemperature.min.value
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Last bar entries and item list given to setMaxAndMinParticleValue; earlier values are kept
     * when a later call passes null.
     */
    private var tempChartList: List<BarEntry>? = null
    private var tempDataList: List<BaseItemEntity>? = null
    /**
     * 更新当前值
     * @param acMsg
     */
    private fun upDateCurrentValue(acMsg: String?) {
        // Stops when the JSON is null or empty; the text shown below comes from currentValues, not
        // from acMsg.
        if (TextUtils.isEmpty(acMsg)) return

        val list = ArrayList<String>()
        list.add("valueNowPm1")
        list.add("valueNowPm10")
        list.add("valueNowPm2_5")
        // hideAirState takes priority over every type. Particle types show the value for their
        // button (11 index 0, 10 index 1, 12 index 2, 13 index 2 rounded). Other types show index
        // 0 unless it equals "-100.00", which is shown as "--.-".
        if (hideAirState == true) {
            binding.airStaticValue.text = "--.-"
        } else when (cAirType) {
            11, 10, 12, 13 -> if (isPm1()) binding.airStaticValue.text =
                currentValues[0].toString() else if (isPm2_5()) binding.airStaticValue.text =
                currentValues[1].toString() else if (isPm10()) {
                binding.airStaticValue.text = currentValues[2].toString()
            } else if (isParticleAll()) binding.airStaticValue.text =
                Math.round(currentValues[2].toDouble()).toString()

            else -> if (currentValues[0] != "-100.00") binding.airStaticValue.text =
                currentValues[0].toString() else binding.airStaticValue.text = "--.-"
        }
        // Runs on every non-empty response so the state view matches the value just shown.
        updateStateUi()
    }

    /**
     * The month axis always starts at 1 and ends at Pub.getTotalDaysInMonth for the given
     * timestamp string.
     */
    private fun changeStatisticsShow(timestamp: String) {
        binding.chartLabelXMonth.tvMonthFirst.text = "1"
        binding.chartLabelXMonth.tvMonthLast.text = Pub.getTotalDaysInMonth(timestamp).toString()
    }

    private fun hideBottomX() {
        binding.chartLabelXDay.root.visibility = View.GONE
        binding.chartLabelXMonth.root.visibility = View.GONE
        binding.chartLabelXYear.root.visibility = View.GONE
    }

    /**
     * After hideBottomX clears all rows, shows the x-axis label row for the presenter's
     * getTempType range; no row appears if it matches none.
     */
    private fun setBottomXShow() {
        hideBottomX()
        if (presenter!!.getTempType() == AirStatisticPresenter.DateType.DAY) {
            binding.chartLabelXDay.root.visibility = View.VISIBLE
        } else if (presenter!!.getTempType() == AirStatisticPresenter.DateType.MONTH) {
            binding.chartLabelXMonth.root.visibility = View.VISIBLE
        } else if (presenter!!.getTempType() == AirStatisticPresenter.DateType.YEAR) {
            binding.chartLabelXYear.root.visibility = View.VISIBLE
        }
    }

    /**
     * Central reload step. It refreshes both arrows from the presenter, shows progress, and hides
     * the axis labels until dealChartMsg draws the chart. It then requests statistics for
     * getStatisticParamDate, after which reqDeviceSuccess or reqDeviceFailure runs.
     */
    private fun judgeLeftRrightShow() {
        // Clearing the flag here stops later date-list callbacks from sending a second request.
        firstTimeSetdata = false
        val left = presenter!!.judgeShowLeft()
        // An inactive left arrow is hidden, while an inactive right arrow stays visible and only
        // changes tint; both are also disabled so they ignore clicks.
        binding.imageLeft.visibility = if (!left) View.INVISIBLE else View.VISIBLE
        binding.imageLeft.setEnabled(left)
        val right = presenter!!.judgeShowRight()
        if (right) {
            binding.imageRight.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.text_black
                )
            )
        } else {
            binding.imageRight.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.color_unselect
                )
            )
        }
        binding.imageRight.setEnabled(right)
        // Progress shows before the request; reqDeviceSuccess and reqDeviceFailure dismiss it.
        progressDialog.show()
        hideBottomX()

        val date = presenter!!.getStatisticParamDate()
        if (!TextUtils.isEmpty(date)) {
            statisticDevicePresenter!!.reqDevice(
                date,
                presenter!!.getStatisticParamType(),
                this.deviceId,
                true
            )
        }
    }

    /**
     * Stores the range, type, readings and flags into fields without touching any view, so callers
     * run initView afterwards to load dates and data.
     */
    fun setValue(
        type: AirStatisticPresenter.DateType?,
        cAirType: Int,
        currentValues: Array<String>,
        deviceId: String?,
        deviceStatus: Int,
        level2_5: Int,
        level10: Int,
        level1: Int,
        levelAll: Int,
        hideAirState: Boolean
    ) {
        this.type = type
        this.cAirType = cAirType
        this.deviceStatus = deviceStatus
        this.currentValues = currentValues
        this.deviceId = deviceId
        this.level1 = level1
        this.level2_5 = level2_5
        this.level10 = level10
        this.levelAll = levelAll
        this.hideAirState = hideAirState
    }

    /**
     * Start and end gradient colours for the selected particle, the same colour twice; any other
     * selection gets a fixed value.
     */
    private fun gainFromToColor(): IntArray {
        if (isPm1()) {
            return intArrayOf(colorPm1, colorPm1)
        } else if (isPm2_5()) {
            return intArrayOf(colorPm2_5, colorPm2_5)
        } else if (isPm10()) {
            return intArrayOf(colorPm10, colorPm10)
        } else {
            return intArrayOf("#9ECBEC".toColorInt(), "#9ECBEC".toColorInt())
        }
    }

    /**
     * Colour of the top segment: all-particles uses multiParticleTouchColor[0], a single particle
     * uses its own touch colour, and anything else gets a fixed value.
     */
    private fun gainTopColor(): Int {
        if (isParticleAll()) {
            return multiParticleTouchColor[0]
        } else if (isPm1()) {
            return colorPm1Touch
        } else if (isPm2_5()) {
            return colorPm2_5Touch
        } else if (isPm10()) {
            return colorPm10Touch
        } else {
            return "#0C7FD6".toColorInt()
        }
    }

    /**
     * Single-element touch colour for the selection; all-particles reuses colorPm10Touch.
     */
    private fun gainTouchColors(): IntArray {
        if (isParticleAll()) {
            return intArrayOf(colorPm10Touch)
        } else if (isPm1()) {
            return intArrayOf(colorPm1Touch)
        } else if (isPm2_5()) {
            return intArrayOf(colorPm2_5Touch)
        } else if (isPm10()) {
            return intArrayOf(colorPm10Touch)
        } else {
            return intArrayOf("#0C7FD6".toColorInt())
        }
    }

    /**
     * 处理图表的数据
     * @param chartStr
     * @param timeZoneLanguage
     */
    private fun dealChartMsg(chartStr: String?, timeZoneLanguage: String?) {
        // Hands the chart string, the presenter's period and cAirType to BarChartStatistics,
        // together with a settings object that reads changeParticleClickType when the chart
        // queries it. The x-axis labels are restored afterwards.
        binding.barChartAir.updateBarhart(
            chartStr, presenter!!.gainPeriod(), cAirType, false,
            object : BarChartStatistics.BarSetting {
                override fun isAirData(): Boolean {
                    return true
                }

                override fun isInSight(): Boolean {
                    return false
                }

                override fun getFontSize(): Float {
                    return 9f
                }

                override fun getBarWidth(): Float {
                    return -1f
                }

                override fun getTextColor(): Int {
                    return Color.parseColor("#757575")
                }

                override fun getTextFace(): Typeface {
                    return FontUtils.getTypeFaceMRegular()
                }

                override fun getFromToColor(): IntArray {
                    return gainFromToColor()
                }

                override fun getTopColor(): Int {
                    return gainTopColor()
                }

                override fun getTouchColors(): IntArray {
                    // Converts the Integer lists built in reqDeviceSuccess to IntArray; an empty
                    // list gives an empty array.
                    return touchCol.stream().mapToInt { i -> i }.toArray()
                }

                override fun getMultiColors(): IntArray {
                    return colors.stream().mapToInt { i -> i }.toArray()
                }

                override fun getParticleAllKey(): String {
                    return "numberPm_100"
                }

                // Multi-colour mode and the all-particles key set both follow selection 13.
                override fun isMultiColor(): Boolean {
                    return changeParticleClickType == 13
                }

                // Selection 13 returns all particle keys. -1, which non-particle types keep,
                // returns null. Selections 10, 11 and 12 return their single JSON key, and the
                // final return covers any other code.
                override fun getBarKeys(): Array<out String?>? {
                    if (changeParticleClickType == 13) {
                        return particleBarKeys()
                    } else if (-1 == changeParticleClickType) {
                        return null
                    } else {
                        ILog.p("changeParticleClickType $changeParticleClickType")
                        when (changeParticleClickType) {
                            10 -> return arrayOf("numberPm_25")
                            11 -> return arrayOf("numberPm_10")
                            12, 13 -> return arrayOf("numberPm_100")
                        }
                        return arrayOf("numberPm_100")
                    }
                }

                override fun isSingleParticle(): Boolean {
                    return changeParticleClickType == 11 || 10 == changeParticleClickType || 12 == changeParticleClickType
                }

                override fun getCurrentAirType(): Int {
                    return changeParticleClickType
                }

                override fun isParticleAll(): Boolean {
                    return changeParticleClickType == 13
                }

                // Both max/min hooks have empty bodies, so the chart's results are not stored by
                // this activity.
                override fun gainMaxAndMin(
                    maxIndex: Int,
                    minIndex: Int,
                    outEntity: BarItemEntity
                ) {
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
            },
            timeZoneLanguage, "", false, null, false
        )
        setBottomXShow()
    }

    /**
     * Key order for the all-particles chart; numberPm_100 appears first and last.
     */
    private fun particleBarKeys(): Array<String?> {
        return arrayOf<String?>("numberPm_100", "numberPm_10", "numberPm_25", "numberPm_100")
    }

    private fun isPm1(): Boolean {
        return changeParticleClickType == 11
    }

    private fun isPm2_5(): Boolean {
        return changeParticleClickType == 10
    }

    private fun isPm10(): Boolean {
        return changeParticleClickType == 12
    }

    private fun isParticleAll(): Boolean {
        return changeParticleClickType == 13
    }

    private fun isParticle(): Boolean {
        return cAirType == 11 || cAirType == 10 || cAirType == 12 || changeParticleClickType == 13
    }

    /**
     * On a failed request, closes the progress dialog and shows the returned message.
     */
    override fun reqDeviceFailure(message: String?) {
        progressDialog.dismiss()
        ToastHelper.showTipError(message)
    }

    /**
     * Handles the statistics JSON for the requested date: stores it, rebuilds the bar colours,
     * draws the chart, then refreshes the current value and the max/min rows.
     */
    override fun reqDeviceSuccess(acMsg: String, date: String?) {
        progressDialog.dismiss()
        tempAcMsg = acMsg

        ILog.p("chartStr acMsg $acMsg")
        val bean: AirStatisticBean = JsonUtils.fromJsonToO(acMsg, AirStatisticBean::class.java)
        // Clearing first keeps both colour lists to exactly one entry per item of the new data.
        colors.clear()
        touchCol.clear()
        // Each branch walks the items of its type's block and asks the presenter for a normal and
        // a touched colour resource per value, resolved through the application context. A missing
        // block or item list gives no colours. Particle types follow cAirType, which particle
        // buttons overwrite, so 10 uses numberPm_25, 11 numberPm_10, and 12 and 13 numberPm_100.
        if (cAirType == 6) {
            for (i in 0..<(bean.humidity?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.humidity.items[i]!!.value, false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.humidity.items[i]!!.value, true
                        )
                    )
                )
            }
        } else if (cAirType == 7) {
            for (i in 0..<(bean.temperature?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.temperature.items[i]!!.value, false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.temperature.items[i]!!.value, true
                        )
                    )
                )
            }
        } else if (cAirType == 15) {
            for (i in 0..<(bean.floorTemperature?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.floorTemperature.items[i]!!.value, false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.floorTemperature.items[i]!!.value, true
                        )
                    )
                )
            }
        } else if (cAirType == 8) {
            for (i in 0..<(bean.tvoc?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.tvoc.items[i]!!.value, false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.tvoc.items[i]!!.value, true
                        )
                    )
                )
            }
        } else if (cAirType == 9) {
            for (i in 0..<(bean.eco2?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.eco2.items[i]!!.value, false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.eco2.items[i]!!.value, true
                        )
                    )
                )
            }
        } else if (cAirType == 13) {
            for (i in 0..<(bean.numberPm_100?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_100.items[i]!!.value,
                            false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_100.items[i]!!.value,
                            true
                        )
                    )
                )
            }
        } else if (cAirType == 11) {
            for (i in 0..<(bean.numberPm_10?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_10.items[i]!!.value,
                            false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_10.items[i]!!.value,
                            true
                        )
                    )
                )
            }
        } else if (cAirType == 10) {
            for (i in 0..<(bean.numberPm_25?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_25.items[i]!!.value,
                            false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_25.items[i]!!.value,
                            true
                        )
                    )
                )
            }
        } else if (cAirType == 12) {
            for (i in 0..<(bean.numberPm_100?.items?.size ?: 0)) {
                colors.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_100.items[i]!!.value,
                            false
                        )
                    )
                )
                touchCol.add(
                    MyApplication.context!!.getColor(
                        presenter!!.getBarColor(
                            cAirType,
                            bean.numberPm_100.items[i]!!.value,
                            true
                        )
                    )
                )
            }
        }
        // The presenter turns the raw JSON into the chart string for this type, and bean.timezone
        // goes along for the labels.
        val chartStr: String = presenter!!.getStatisticChartString(acMsg, cAirType)
        ILog.p("chartStr $chartStr cAirType $cAirType")

        val timezone: String? = bean.timezone
        // For particle types the button state is restored before drawing. With no click yet, the
        // intent's type becomes the selection, so cAirType 12 selects 12. Passing false avoids a
        // second request from inside this response.
        if (cAirType == 11 || cAirType == 12 || cAirType == 10 || cAirType == 13) {
            var currentClickType: Int = changeParticleClickType
            if (-1 == currentClickType) currentClickType = cAirType
            changeParticleClickType(currentClickType, false)
            dealChartMsg(chartStr, timezone)
        } else {
            dealChartMsg(chartStr, timezone)
        }
        // Both calls use tempAcMsg, which holds acMsg at this point.
        upDateCurrentValue(tempAcMsg)
        updateMaxMin(tempAcMsg)
    }

    /**
     * Stores the max/min indexes and values and the bar and item lists, keeping earlier lists when
     * null is passed. It then writes the max/min time and value texts. It stops first when
     * maxIndexs, minIndexs or listBar is null, or when nothing is selected.
     */
    private fun setMaxAndMinParticleValue(
        changeParticleClickType: Int,
        maxIndexs: IntArray?,
        minIndexs: IntArray?,
        listBar: List<BarEntry>?,
        dataList: List<BaseItemEntity>?,
        allMaxIndex: Int,
        allMinIndex: Int,
        allMax: Int,
        allMin: Int
    ) {
        this.allMaxIndex = allMaxIndex
        this.allMinIndex = allMinIndex
        this.allMaxValue = allMax
        this.allMinValue = allMin
        if (maxIndexs != null) {
            this.maxIndexs = maxIndexs
        }
        if (minIndexs != null) {
            this.minIndexs = minIndexs
        }
        if (listBar != null) {
            tempChartList = listBar
        }
        if (dataList != null) {
            tempDataList = dataList
        }
        if (maxIndexs == null) return
        if (minIndexs == null) return
        if (listBar == null) return
        if (-1 == changeParticleClickType) return

        // All particles: uses the overall indexes to look up times in dataList and shows the
        // overall values directly, without rounding.
        if (changeParticleClickType == 13) {
            val timeByTimestamp: String = StatisticUtil.getTimeByTimestamp(
                presenter!!.gainPeriod(),
                allMaxIndex,
                dataList!![allMaxIndex].time
            )
            binding.tvAirMaxTime.text = timeByTimestamp
            val timeByTimestamp1: String = StatisticUtil.getTimeByTimestamp(
                presenter!!.gainPeriod(),
                allMinIndex,
                dataList[allMinIndex].time
            )
            binding.tvAirMinTime.text = timeByTimestamp1
            binding.airStatisticMaxValue.text = allMax.toString()
            binding.airStatisticMinValue.text = allMin.toString()
            return
        } else {
            setParticleSingle(listBar, dataList)
        }
    }

    /**
     * Maps 11 to series 0, 10 to 1 and 12 to 2, the same order as currentValues. For that series
     * it labels the times of its max and min bars from dataList. The caller passes only 10, 11 or
     * 12 here.
     */
    private fun setParticleSingle(listBar: List<BarEntry>, dataList: List<BaseItemEntity>?) {
        var index = -1
        when (changeParticleClickType) {
            11 -> index = 0
            10 -> index = 1
            12 -> index = 2
            else -> {}
        }

        ILog.p(
            "max " + listBar[maxIndexs[index]].toString() + " maxIndex " + maxIndexs[index]
        )
        ILog.p(
            "min " + listBar[minIndexs[index]].toString() + "minIndex " + minIndexs[index]
        )

        val timeByTimestamp: String = StatisticUtil.getTimeByTimestamp(
            presenter!!.gainPeriod(),
            maxIndexs[index],
            dataList!![maxIndexs[index]].time
        )
        binding.tvAirMaxTime.text = timeByTimestamp

        val timeByTimestamp1: String = StatisticUtil.getTimeByTimestamp(
            presenter!!.gainPeriod(),
            minIndexs[index],
            dataList[minIndexs[index]].time
        )
        binding.tvAirMinTime.text = timeByTimestamp1
        // Shows the bar's y-value for the chosen series, rounded; a y-value of 17.5 at series 1
        // shows "18".
        binding.airStatisticMaxValue.text =
            Math.round(listBar[maxIndexs[index]].getYVals().get(index)).toString()
        binding.airStatisticMinValue.text =
            Math.round(listBar[minIndexs[index]].getYVals().get(index))
                .toString()
    }


    /**
     * Records the particle selection, which also overwrites cAirType, and reloads if a button was
     * pressed. It then restyles: every button is reset and the separators shown, then the selected
     * button is raised, the separators beside it hidden and the icons set. Codes outside 10 to 13
     * leave all buttons unselected.
     */
    private fun changeParticleClickType(clickType: Int, isClickBtn: Boolean) {
        this.changeParticleClickType = clickType

        // Must run before judgeLeftRrightShow, because the response handler reads cAirType and
        // changeParticleClickType to choose colours and chart keys.
        upDateAirType(clickType)
        if (isClickBtn) {
            judgeLeftRrightShow()
        }
        binding.v1.visibility = View.VISIBLE
        binding.v25.visibility = View.VISIBLE
        binding.vAll.visibility = View.VISIBLE
        btnNoShadow(binding.tvBtnPm1)
        btnNoShadow(binding.tvBtnPm25)
        btnNoShadow(binding.tvBtnPm10)
        btnNoShadow(binding.tvBtnPmAll)
        when (clickType) {
            10 -> {
                binding.v1.visibility = View.GONE
                binding.v25.visibility = View.GONE
                btnShadow(binding.tvBtnPm25)
                binding.airStatisticMinIcon.setImageResource(R.drawable.particles2_5_statistic_bottom)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.particles2_5_statistic_bottom)
                binding.airStaticIcon.setImageResource(R.drawable.particles_top)
            }

            11 -> {
                binding.v1.visibility = View.GONE
                btnShadow(binding.tvBtnPm1)
                binding.airStatisticMinIcon.setImageResource(R.drawable.particles_statistic_bottom)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.particles_statistic_bottom)
                binding.airStaticIcon.setImageResource(R.drawable.particles_top)
            }

            12 -> {
                binding.v25.visibility = View.GONE
                btnShadow(binding.tvBtnPm10)
                binding.airStatisticMinIcon.setImageResource(R.drawable.particles10_statistic_bottom)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.particles10_statistic_bottom)
                binding.airStaticIcon.setImageResource(R.drawable.particles_top)
            }

            13 -> {
                binding.vAll.visibility = View.GONE
                btnShadow(binding.tvBtnPmAll)
                binding.airStatisticMinIcon.setImageResource(R.drawable.particles_all)
                binding.airStatisticMaxIcon.setImageResource(R.drawable.particles_all)
                binding.airStaticIcon.setImageResource(R.drawable.particles_top)
            }
        }
    }


    /**
     * Calls whenDestroy on the presenter after the superclass; presenter is set in initView, which
     * init always reaches.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter!!.whenDestroy()
    }

    /**
     * 同时更新cAirType与当前颗粒物点击类型
     */
    fun upDateAirType(cAirType: Int) {
        this.cAirType = cAirType
        this.changeParticleClickType = cAirType
    }

    /**
     * Unselected style: grey text, no background, regular font.
     */
    private fun btnNoShadow(view: TextView) {
        view.setTextColor(Color.parseColor("#757575"))
        view.setBackgroundResource(0)
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), view)
    }

    /**
     * Selected style: light text, medium font, option background and a 7-pixel elevation. The
     * outline shadow colour setters exist only from API 28 (P), hence the version check; elevation
     * and translationZ apply on every version.
     */
    private fun btnShadow(view: TextView) {
        view.setTextColor(Color.parseColor("#FFFEFB"))
        AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), view)
        view.setBackgroundResource(R.drawable.shape_air_option_line)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"))
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"))
        }
        view.setTranslationZ(7f)
        view.setElevation(7f)
    }

    /**
     * Each date-list callback marks the date load finished and shows the presenter's date title.
     * If onShow already handed the request over, the callback sends it. The three callbacks have
     * identical bodies.
     */
    public override fun getYearDate(yearList: List<String>) {
        inInitData = false
        binding.airData.text = presenter!!.gainCurrentDayStr()
        if (firstTimeSetdata) {
            judgeLeftRrightShow()
        }
    }

    public override fun getMonthDate(yearList: List<String>, monthList: List<String>) {
        inInitData = false
        binding.airData.text = presenter!!.gainCurrentDayStr()
        if (firstTimeSetdata) {
            judgeLeftRrightShow()
        }
    }

    /**
     * Day range: the same steps as the month and year callbacks.
     */
    override fun getDayDate(month: List<String>, date: List<String>) {
        inInitData = false
        binding.airData.text = presenter!!.gainCurrentDayStr()
        if (firstTimeSetdata) {
            judgeLeftRrightShow()
        }
    }

}
