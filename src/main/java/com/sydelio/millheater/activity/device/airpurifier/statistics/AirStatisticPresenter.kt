/*
 * Drives the air purifier statistics screen. It builds the selectable year, month and day periods
 * and moves a selection index through them. It also turns JSON text and numeric readings into
 * display values, chart data, colours, labels and icons. The period lists live in the companion
 * object, so every presenter instance shares them and they last until whenDestroy clears them;
 * index and tempType belong to each instance. initDateHistory must run for a period type first: it
 * fills the lists once, points index at the newest entry and passes the labels to a callback, and
 * the arrow, navigation and parameter methods then read that same index.
 */
package com.sydelio.millheater.activity.device.airpurifier.statistics

import android.graphics.Color
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.device.data.AirState
import com.sydelio.millheater.activity.device.data.AirStatisticTipBean
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.JsonUtils
import com.sydelio.millheater.utils.Pub
import com.sydelio.millheater.utils.TemperatureUnitUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AirStatisticPresenter {
    /**
     * 当前选中时间的位置
     */
    private var index = 0

    /**
     * 当前的时间维度，年、月、日纬度
     */
    private var tempType: DateType? = null

    /**
     * 年维度展示时间
     */
    private val upperYear = 3

    /**
     * 月维度展示时间
     */
    private val upperMonth = 6

    /**
     * 天维度展示时间
     */
    private val upperDay = 180

    /**
     * 判断是否展示右箭头
     */
    fun judgeShowRight(): Boolean {
        // The right arrow shows while index has not reached the last entry of the active list, and
        // a null tempType falls to the day list. For example, the year list holds 4 entries, so
        // indexes 0 to 2 show the arrow and index 3, the newest year, hides it.
        var isShow = false
        when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                if (index < yearYearList.size - 1) {
                    isShow = true
                }
            }
            AirStatisticPresenter.DateType.MONTH -> {
                if (index < monthMonthList.size - 1) {
                    isShow = true
                }
            }
            else -> {
                if (index < dayDateList.size - 1) {
                    isShow = true
                }
            }
        }
        return isShow
    }

    /**
     * 判断是否展示左箭头
     */
    fun judgeShowLeft(): Boolean {
        // The left arrow shows for any index above 0 whatever the type, because every list is
        // ordered oldest first.
        var isShow = false
        if (index > 0) isShow = true
        return isShow
    }

    /**
     * 点击左箭头查看上一个数据
     */
    fun toBeforeData() {
        // Stops at 0, so repeated taps on the oldest entry leave index unchanged.
        if (index > 0) {
            index--
        }
    }

    /**
     * 点击右箭头查看下一个数据
     */
    fun toNextData() {
        // Uses the same bounds as judgeShowRight. The day branch checks dayMonthList, which is
        // filled in the same loop as dayDateList and so has the same length.
        when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                if (index < yearYearList.size - 1) {
                    index++
                }
            }
            AirStatisticPresenter.DateType.MONTH -> {
                if (index < monthMonthList.size - 1) {
                    index++
                }
            }
            else -> {
                if (index < dayMonthList.size - 1) {
                    index++
                }
            }
        }
    }

    /**
     * 获取是年维度还是月维度
     */
    fun gainPeriod(): Int {
        // Returns 2 for YEAR, 1 for MONTH and 0 for DAY or an unset type; one of the branches
        // always replaces the starting 2.
        var period = 2
        when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                period = 2
            }
            AirStatisticPresenter.DateType.MONTH -> {
                period = 1
            }
            else -> {
                period = 0
            }
        }
        return period
    }

    /**
     * 获取当前时间维度
     */
    fun getStatisticParamType(): Int {
        // These codes differ from gainPeriod: YEAR gives 3, MONTH gives 2, and DAY or an unset
        // type gives 0.
        var type = 0
        when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                type = 3
            }

            AirStatisticPresenter.DateType.MONTH -> {
                type = 2
            }

            else -> {
                type = 0
            }
        }
        return type
    }

    /**
     * 获取当前时间字符串
     */
    fun getStatisticParamDate(): String {
        // Returns the full date string kept in the tab list of the active type at the current
        // index, not the short display label.
        var time = ""
        val startList = when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                yearTabList
            }

            AirStatisticPresenter.DateType.MONTH -> {
                monthTabList
            }

            else -> {
                dayTabList
            }
        }
        // An index past the end, for example before initDateHistory has filled the list, yields an
        // empty string instead of throwing.
        if (index < startList.size) {
            time = startList[index]
        }
        return time
    }

    /**
     * 年月日展示list
     */
    companion object {
        /**
         * For each type, the label lists and the tab list are appended in the same loop, so entry
         * i in each one describes the same period, ordered oldest to newest.
         */
        val dayMonthList = mutableListOf<String>()

        val dayDateList = mutableListOf<String>()

        val monthMonthList = mutableListOf<String>()

        val monthYearList = mutableListOf<String>()

        val yearYearList = mutableListOf<String>()

        /**
         * Tab lists keep the whole strings returned by Pub.date2TimeStamp, which
         * getStatisticParamDate hands out as the date parameter; the other lists keep label pieces
         * cut from those strings.
         */
        val yearTabList: MutableList<String> = ArrayList()

        val dayTabList: MutableList<String> = ArrayList()

        val monthTabList: MutableList<String> = ArrayList()

        /**
         * 获取湿度状态图标
         */
        @JvmStatic
        fun gainHumidityIcon(humidityLevel: Int): Int {
            // Levels 1 and 5, the two extremes, are red; 2 and 4 are orange; 3 and any other value
            // are green.
            val imgId = when (humidityLevel) {
                1, 5 -> {
                    R.drawable.air_marker_red
                }
                2, 4 -> {
                    R.drawable.air_marker_orange
                }
                3 -> {
                    R.drawable.air_marker_green
                }
                else -> {
                    R.drawable.air_marker_green
                }
            }
            return imgId
        }

        /**
         * 获取温度状态图标
         */
        @JvmStatic
        fun gainTemperatureIcon(temperatureLevel: Int): Int {
            // Only level 1 is red and level 2 green; 3, 4 and any other value share the light
            // green marker.
            val imgId = when (temperatureLevel) {
                1 -> {
                    R.drawable.air_marker_red
                }
                2 -> {
                    R.drawable.air_marker_green
                }
                3 -> {
                    R.drawable.air_marker_green_light
                }
                4 -> {
                    R.drawable.air_marker_green_light
                }
                else -> {
                    R.drawable.air_marker_green_light
                }
            }
            return imgId
        }

        /**
         * 获取TVOC状态图标
         */
        @JvmStatic
        fun gainTvocIcon(tvocLevel: Int?): Int? {
            // A null level falls to the else branch and shows red like level 4. The return type is
            // nullable, but every branch produces a drawable id.
            val imgId = when (tvocLevel) {
                1 -> {
                    R.drawable.air_marker_green
                }
                2 -> {
                    R.drawable.air_marker_green_light
                }
                3 -> {
                    R.drawable.air_marker_orange
                }
                4 -> {
                    R.drawable.air_marker_red
                }
                else -> {
                    R.drawable.air_marker_red
                }
            }
            return imgId
        }

        /**
         * 获取CO2状态图标
         */
        @JvmStatic
        fun gainCo2MarderIcon(co2Level: Int): Int {
            // 1 is green, 2 is orange, and anything else, including 0, is red.
            val imgId = when (co2Level) {
                1 -> {
                    R.drawable.air_marker_green
                }
                2 -> {
                    R.drawable.air_marker_orange
                }
                3 -> {
                    R.drawable.air_marker_red
                }
                else -> {
                    R.drawable.air_marker_red
                }
            }
            return imgId
        }

        /**
         * 获取颗粒状态图标
         */
        @JvmStatic
        fun gainParticleMarkIcon(particleLevel: Int): Int? {
            // Same mapping as gainTvocIcon: 1 green, 2 light green, 3 orange, anything else red.
            val imgId = when (particleLevel) {
                1 -> {
                    R.drawable.air_marker_green
                }
                2 -> {
                    R.drawable.air_marker_green_light
                }
                3 -> {
                    R.drawable.air_marker_orange
                }
                4 -> {
                    R.drawable.air_marker_red
                }
                else -> {
                    R.drawable.air_marker_red
                }
            }
            return imgId
        }
    }

    /**
     * 初始化年月日数据
     */
    fun initDateHistory(
        type: AirStatisticPresenter.DateType,
        yearCallback: AirStatisticPresenter.YearListCallback,
        monthCallback: AirStatisticPresenter.MonthListCallback,
        dayListCallback: AirStatisticPresenter.DayListCallback
    ) {
        // tempType is set before the branch so the arrow and parameter methods follow the new
        // type. This call also resets index, which all types share. For example, at day index 180,
        // switching to MONTH without this call would leave index at 180 against a 7-entry month
        // list.
        tempType = type
        when (type) {
            AirStatisticPresenter.DateType.YEAR -> {
                initHistoryYear(yearCallback)
            }
            AirStatisticPresenter.DateType.MONTH -> {
                initHistoryMonth(monthCallback)
            }
            else -> {
                initHistoryDay(dayListCallback)
            }
        }
    }

    /**
     * 年维度
     */
    private fun initHistoryYear(
        yearListCallback: AirStatisticPresenter.YearListCallback,
    ) {
        // The lists are built only when empty; otherwise the cached labels are reused and only
        // index and the callback run. The dates therefore stay those of the first build until
        // whenDestroy clears the lists.
        if (yearYearList.isEmpty()) {
            // runBlocking blocks the caller until the launched block finishes, so the lists, index
            // and callback are all done before initDateHistory returns.
            runBlocking {
                launch {
                    val list: MutableList<String> = ArrayList()
                    //先添加当前日期的数据
                    val year = Pub.date2TimeStamp(System.currentTimeMillis().toString(), "yyyy-MM-dd")
                    list.add(year)
                    //获取前面年的数据
                    val calendar = Calendar.getInstance()
                    (0 until upperYear).forEach { _ ->
                        calendar.add(Calendar.YEAR, -1)
                        // Each pass moves the calendar one more year back, adding upperYear
                        // earlier entries after the current one, four entries in all.
                        list.add(Pub.date2TimeStamp(calendar.timeInMillis.toString(), "yyyy-MM-dd"))
                    }
                    // Walks the newest-first list backwards so the shared lists end up oldest
                    // first. With 4 entries, list position 3 (three years ago) lands at position
                    // 0.
                    for (i in list.size - 1 downTo 0) {
                        yearTabList.add(list[i])
                        yearYearList.add(list[i].substring(0, 4))
                    }
                    // Selects the newest year, index 3 for four entries.
                    index = yearYearList.size - 1
                    yearListCallback.getYearDate(yearYearList)
                }
            }
        } else {
            index = yearYearList.size - 1
            yearListCallback.getYearDate(yearYearList)
        }
    }

    interface YearListCallback {
        fun getYearDate(yearList: List<String>)
    }

    /**
     * 月维度
     */
    private fun initHistoryMonth(
        monthListCallback: AirStatisticPresenter.MonthListCallback,
    ) {
        // Uses the same build-once rule as the year lists: a non-empty monthMonthList is reused as
        // it stands.
        if (monthMonthList.isEmpty()) {
            val listMonth: MutableList<String> = ArrayList()
            // The current date goes in first; gainYearMonthList then appends the earlier months
            // after it.
            val currentYearMonth = Pub.date2TimeStamp(System.currentTimeMillis().toString(), "yyyy-MM-dd")
            listMonth.add(currentYearMonth)
            runBlocking {
                launch {
                    gainYearMonthList(listMonth, monthListCallback)
                }
            }
        } else {
            index = monthMonthList.size - 1
            monthListCallback.getMonthDate(monthYearList, monthMonthList)
        }
    }

    /**
     * Runs on Dispatchers.IO, so the lists are filled and the callback is invoked on an IO worker
     * thread while runBlocking holds the caller. Any view work done inside the callback therefore
     * runs off the main thread.
     */
    private suspend fun gainYearMonthList(
        listMonth: MutableList<String>,
        monthListCallback: AirStatisticPresenter.MonthListCallback
    ) {
        withContext(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            (0 until upperMonth).forEach {
                // Each step goes one month further back from now, adding upperMonth months after
                // the current one, seven entries in all.
                calendar.add(Calendar.MONTH, -1)
                val mouthStr = Pub.date2TimeStamp(calendar.timeInMillis.toString(), "yyyy-MM-dd")
                listMonth.add(mouthStr)
            }
            // The reversed walk gives oldest first. The month label comes from
            // Pub.getMonthOfYear_HistroyMonthTab and the year label from the first four
            // characters, kept at matching positions in monthMonthList and monthYearList.
            for (i in listMonth.size - 1 downTo 0) {
                monthTabList.add(listMonth[i])
                val monthStr = Pub.getMonthOfYear_HistroyMonthTab(listMonth[i])
                val yearStr = listMonth[i].substring(0, 4)
                monthMonthList.add(monthStr)
                monthYearList.add(yearStr)
            }
            // Selects the newest month; with 7 entries index becomes 6.
            index = monthMonthList.size - 1
            monthListCallback.getMonthDate(monthYearList, monthMonthList)
        }
    }

    interface MonthListCallback {
        fun getMonthDate(yearList: List<String>, monthList: List<String>)
    }

    /**
     * 日维度
     */
    private fun initHistoryDay(
        dayListCallback: AirStatisticPresenter.DayListCallback
    ) {
        // Uses the same build-once rule: an existing dayDateList is reused and only index and the
        // callback are refreshed.
        if (dayDateList.isEmpty()) {
            val listDatesDay: MutableList<String> = ArrayList()
            val currentYearMonth = Pub.date2TimeStamp(System.currentTimeMillis().toString(), "yyyy-MM-dd")
            listDatesDay.add(currentYearMonth)
            runBlocking {
                launch {
                    getMonthDateList(listDatesDay, dayListCallback)
                }
            }
        } else {
            index = dayDateList.size - 1
            dayListCallback.getDayDate(dayMonthList, dayDateList)
        }
    }

    private suspend fun getMonthDateList(
        listDatesDay: MutableList<String>,
        dayListCallback: AirStatisticPresenter.DayListCallback
    ) {
        // The calendar starts at the current time; each loop step below moves it one day back.
        val calendar = Calendar.getInstance()
        withContext(Dispatchers.IO) {
            (0 until upperDay).forEach {
                // upperDay steps add 180 earlier days after today, 181 entries in all.
                calendar.add(Calendar.DATE, -1)
                val timeTitleStr = Pub.date2TimeStamp(calendar.timeInMillis.toString(), "yyyy-MM-dd")
                listDatesDay.add(timeTitleStr)
            }
            // Reverses in place to oldest first, so the loop below appends in display order
            // without walking backwards.
            listDatesDay.reverse()
            for (time in listDatesDay) {
                val monthStr = Pub.getMonthOfYear_HistroyDayTab(time)
                // The day label is everything from the ninth character on, which is the part after
                // "yyyy-MM-" when the string follows that pattern.
                val dayStr = time.substring(8, time.length)
                dayTabList.add(time)
                dayMonthList.add(monthStr)
                dayDateList.add(dayStr)
            }
            // Selects today, index 180 for 181 entries.
            index = dayDateList.size - 1
            dayListCallback.getDayDate(dayMonthList, dayDateList)
        }
    }


    interface DayListCallback {
        fun getDayDate(month: List<String>, date: List<String>)
    }

    /**
     * data type
     */
    enum class DateType {
        YEAR, MONTH, DAY
    }

    fun getTempType(): DateType? {
        return tempType
    }

    /**
     * Changes the type without touching index, so pair it with initDateHistory to keep index
     * inside the new list.
     */
    fun setTempType(tempType: DateType?) {
        this.tempType = tempType
    }

    /**
     * 获取statistic实时数据数据
     */
    fun getStatisticNowString(
        acMsgFromNet: String,
        cAirType: Int,
        particleKeys: ArrayList<String>
    ): HashMap<String, String> {
        // Maps the air type to the top-level JSON key; types 10 to 13 and any unlisted code fall
        // to "pm".
        val key = when (cAirType) {
            0 -> {
                "energyUsage"
            }
            15 -> {
                "floorTemperature"
            }
            6 -> {
                "humidity"
            }
            7 -> {
                "temperature"
            }
            8 -> {
                "tvoc"
            }
            9 -> {
                "eco2"
            }
            else -> {
                "pm"
            }
        }
        var valueMap = HashMap<String, String>()
        // Both a null parse result and a missing key leave nowTypeJson null, which leads to the
        // "0" default below for non-particle keys.
        val jsonObject = JsonUtils.parseStrToObj(acMsgFromNet)
        val nowTypeJson = jsonObject?.optJSONObject(key)
        if (key == "pm") {
            // For particles, each requested key is read from the "pm" object and truncated toward
            // zero, so "23.8" becomes 23. The result map is keyed by the particle names instead of
            // "valueNow".
            for (item in particleKeys) {
                val particleValue = nowTypeJson?.optString(item)?.toDoubleOrNull()?.toInt()
                valueMap[item] = particleValue.toString()
            }
        } else {
            val value = nowTypeJson?.optString("valueNow")
            // "0" is used when the whole type object is absent, or when it has no "valueNow" and
            // optString yields an empty string.
            val nowValue = value?.takeIf { it.isNotEmpty() } ?: "0"
            when {
                key == "temperature" -> {
                    // Only the "temperature" key goes through TemperatureUnitUtils.CToF_Str; floor
                    // temperature (type 15) takes the plain truncation path below.
                    valueMap["valueNow"] = TemperatureUnitUtils.CToF_Str(nowValue)
                }
                else -> {
                    // Parsing through Double and then Int drops the fraction, so "45.9" becomes
                    // "45".
                    val humiValue = nowValue.toDouble().toInt().toString()
                    valueMap["valueNow"] = humiValue
                }
            }
        }
        return valueMap
    }

    /**
     * 获取statistic实时图表数据
     */
    fun getStatisticChartString(acMsgFromNet: String, cAirType: Int): String {
        // Chart keys add the particle count series for types 10, 11 and 12. Type 13 is handled
        // separately below before the key is ever used.
        val key = when (cAirType) {
            0 -> {
                "energyUsage"
            }
            15 -> {
                "floorTemperature"
            }
            6 -> {
                "humidity"
            }
            7 -> {
                "temperature"
            }
            8 -> {
                "tvoc"
            }
            9 -> {
                "eco2"
            }
            10 -> {
                "numberPm_25"
            }
            11 -> {
                "numberPm_10"
            }
            12 -> {
                "numberPm_100"
            }
            else -> {
                "pm"
            }
        }
        var chartArrayObj: JSONArray? = null
        // Type 13 merges the three particle count series into one row per position in the
        // numberPm_10 items. For example, three items give three rows, each carrying numberPm_10,
        // numberPm_25, numberPm_100 and date.
        if (cAirType == 13) {
            val array = JSONArray()
            // Unparseable input becomes an empty object, and the result is then {"items":[]}.
            val jsonObject = try { JSONObject(acMsgFromNet) } catch (e: JSONException) { JSONObject() }
            val numberPm10 = jsonObject.optJSONObject("numberPm_10")?.optJSONArray("items")
            val numberPm25 = jsonObject.optJSONObject("numberPm_25")?.optJSONArray("items")
            val numberPm100 = jsonObject.optJSONObject("numberPm_100")?.optJSONArray("items")
            val waterPutJson = JSONObject()
            // If any of the three series is missing, no rows are built and an empty items array is
            // returned.
            if (numberPm10 != null &&
                numberPm25 != null &&
                numberPm100 != null
            ) {
                val numberPm10Size = numberPm10.length()
                (0 until numberPm10Size).forEach {
                    val waterChartJson = JSONObject()
                        .put(
                            "numberPm_10",
                            numberPm10.optJSONObject(it)?.optString("value")
                        )
                    // A shorter numberPm_25 or numberPm_100 series gives null here. org.json's put
                    // with a null value removes the key, so that row simply lacks the field.
                    val dataPm25 = numberPm25.optJSONObject(it)?.optString("value")
                    val dataPm100 = numberPm100.optJSONObject(it)?.optString("value")
                    waterChartJson.put("numberPm_25", dataPm25)
                    waterChartJson.put("numberPm_100", dataPm100)
                    // The merged row's date is the numberPm_10 item's startTimestamp, read as a
                    // string.
                    waterChartJson.put(
                        "date",
                        numberPm10.optJSONObject(it)?.optString("startTimestamp")
                    )
                    array.put(waterChartJson)
                }
            }
            waterPutJson.put("items", array)
            return waterPutJson.toString()
        } else {
            try {
                ILog.p("chartStr here it $key acMsgFromNet $acMsgFromNet")
                // Other types return the key's own items array, with "date" copied from each
                // item's startTimestamp as a long so every series exposes the same field.
                val jsonObject = JSONObject(acMsgFromNet)
                ILog.p("chartStr here jsonObject $jsonObject")
                val chartObj = jsonObject.optJSONObject(key)
                ILog.p("chartStr here chartArrayObj $chartObj")
                chartArrayObj = chartObj?.optJSONArray("items")
                if (chartArrayObj != null) {
                    val chartLength = chartArrayObj!!.length()
                    for (i in 0 until chartLength) {
                        try {
                            // optLong gives 0 when startTimestamp is absent or not numeric.
                            val time = chartArrayObj.optJSONObject(i).optLong("startTimestamp")
                            chartArrayObj.optJSONObject(i).put("date", time)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure is logged and leaves chartArrayObj null, so the wrapper below
                // returns an empty items array.
                ILog.p("e $e")
            }
        }

        // The result is always an object holding a single "items" array.
        val waterPutJson = JSONObject().put("items", chartArrayObj ?: JSONArray())
        ILog.p("chartStr here $waterPutJson")
        return waterPutJson.toString()
    }

    /**
     * 根据数值获取空气状态
     */
    fun getState(airType: Int, value: Double): AirState {
        // Starts from the red very-bad state. Unlisted air types, and a NaN value (for which every
        // comparison is false), therefore come back red; for unlisted types the label text is
        // empty.
        var airSate = gainVeryBadAirState(airType, value)
        when (airType) {
            // 18 to 25 inclusive counts as comfortable; below that reads cold in blue, and above
            // it reads hot in red.
            7, 15 -> {
                if (value < 18.0) {
                    airSate = gainOkBlueAirState(airType)
                } else if (value >= 18.0 && value <= 25.0) {
                    airSate = gainVeryGoodAirState(airType)
                } else if (value > 25.0) {
                    airSate = gainVeryBadAirState(airType, value)
                }
            }
            6 -> {
                // Humidity has two bands: 30 to 60 is very good, 25 to under 30 and over 60 up to
                // 70 are ok, and everything else is very bad. The value is passed on so the text
                // reads dry or humid: 27 gives an ok state labelled dry, and 80 a red one labelled
                // very humid.
                if (value < 25.0 || value > 70.0) {
                    airSate = gainVeryBadAirState(airType, value)
                } else if ((value >= 25.0 && value < 30.0) ||
                    (value > 60.0 && value <= 70.0)
                ) {
                    airSate = gainOkAirState(airType, value)
                } else if (value >= 30.0 && value <= 60.0) {
                    airSate = gainVeryGoodAirState(airType)
                }
            }
            8 -> {
                // TVOC has four steps with boundaries at 50, 100 and 150; 150 itself still counts
                // as ok.
                if (value < 50.0) {
                    airSate = gainVeryGoodAirState(airType)
                } else if (value >= 50.0 && value < 100.0) {
                    airSate = gainGoodAirState(airType)
                } else if (value >= 100.0 && value <= 150.0) {
                    airSate = gainOkAirState(airType, value)
                } else if (value > 150.0) {
                    airSate = gainVeryBadAirState(airType, value)
                }
            }
            9 -> {
                // The CO2 ok band runs from 800 to 1000 inclusive.
                if (value < 800.0) {
                    airSate = gainVeryGoodAirState(airType)
                } else if (value >= 800.0 && value <= 1000.0) {
                    airSate = gainOkAirState(airType, value)
                } else if (value > 1000.0) {
                    airSate = gainVeryBadAirState(airType, value)
                }
            }
            10, 11, 12, 13 -> {
                // Particle bands are below 12, 12 to under 35.5, 35.5 to 55.5 inclusive, and above
                // 55.5. Only this group uses the bad state.
                if (value < 12.0) {
                    airSate = gainVeryGoodAirState(airType)
                } else if (value >= 12.0 && value < 35.5) {
                    airSate = gainOkAirState(airType, value)
                } else if (value >= 35.5 && value <= 55.5) {
                    airSate = gainBadAirState(airType)
                } else if (value > 55.5) {
                    airSate = gainVeryBadAirState(airType, value)
                }
            }
        }
        return airSate
    }

    /**
     * Air state from the level the cloud reports, for the older statistics page; status 1 means
     * the device is offline. Levels run as the marker icons above: humidity 1 to 5 from very dry
     * to very humid, TVOC and particles 1 to 4 and CO2 1 to 3 from best to worst, temperature 1
     * hot and 2 comfortable.
     */
    fun gainAirState(level: Int, status: Int, airType: Int): AirState = when (airType) {
        6 -> gainHumidityState(level, status, airType)
        7, 15 -> gainTemperatureState(level, status, airType)
        8 -> gainTvocState(level, status, airType)
        9 -> gainCo2State(level, status, airType)
        else -> gainParticleState(level, status, airType)
    }

    fun gainHumidityState(level: Int, status: Int, airType: Int): AirState {
        // Offline takes precedence over any level.
        if (status == 1) return gainOfflineState()
        // The value only picks the wording: levels below 3 read dry, those above read humid.
        val value = if (level < 3) 0.0 else 100.0
        // Worked through: level 1 or 0 gives red very dry, 2 gives ok dry, 4 gives ok humid, and 5
        // or any higher level gives red very humid.
        return when (level) {
            3 -> gainVeryGoodAirState(airType)
            2, 4 -> gainOkAirState(airType, value)
            else -> gainVeryBadAirState(airType, value)
        }
    }

    fun gainTemperatureState(level: Int, status: Int, airType: Int): AirState {
        if (status == 1) return gainOfflineState()
        // The 0.0 does not change the temperature wording, which always reads hot; level 3, 4 or
        // any other value reads cold in blue.
        return when (level) {
            1 -> gainVeryBadAirState(airType, 0.0)
            2 -> gainVeryGoodAirState(airType)
            else -> gainOkBlueAirState(airType)
        }
    }

    fun gainTvocState(level: Int, status: Int, airType: Int): AirState {
        if (status == 1) return gainOfflineState()
        // The 0.0 passed along affects nothing, because only humidity wording reads the value.
        return when (level) {
            1 -> gainVeryGoodAirState(airType)
            2 -> gainGoodAirState(airType)
            3 -> gainOkAirState(airType, 0.0)
            else -> gainVeryBadAirState(airType, 0.0)
        }
    }

    fun gainCo2State(level: Int, status: Int, airType: Int): AirState {
        if (status == 1) return gainOfflineState()
        // 1 is very good, 2 is ok, and any other level, including 0, is very bad.
        return when (level) {
            1 -> gainVeryGoodAirState(airType)
            2 -> gainOkAirState(airType, 0.0)
            else -> gainVeryBadAirState(airType, 0.0)
        }
    }

    fun gainParticleState(level: Int, status: Int, airType: Int): AirState {
        if (status == 1) return gainOfflineState()
        // Unlike getState, which picks particle states from thresholds, this takes the band
        // straight from the level: 1 very good, 2 ok, 3 bad, anything else very bad.
        return when (level) {
            1 -> gainVeryGoodAirState(airType)
            2 -> gainOkAirState(airType, 0.0)
            3 -> gainBadAirState(airType)
            else -> gainVeryBadAirState(airType, 0.0)
        }
    }

    /**
     * 获取非常好的绿色图例
     */
    private fun gainVeryGoodAirState(airType: Int): AirState {
        // The colour is a resolved ARGB int from Color.parseColor, while the other two fields are
        // drawable ids.
        val color = Color.parseColor("#63973A")
        val airStr = gainVeryGoodStr(airType)
        return AirState(
            airStr, color, R.drawable.air_circle_green,
            R.drawable.air_state_very_good
        )
    }

    private fun gainGoodAirState(airType: Int): AirState {
        val color = Color.parseColor("#81B558")
        val airStr = gainGoodStr(airType)
        return AirState(
            airStr, color, R.drawable.air_circle_green_light,
            R.drawable.air_state_good
        )
    }

    /**
     * 获取温度偏冷的蓝色图标
     */
    private fun gainOkBlueAirState(airType: Int): AirState {
        val color = Color.parseColor("#0C7FD6")
        val airStr = gainBlueStr(airType)
        return AirState(
            airStr, color, R.drawable.air_circle_blue,
            R.drawable.air_state_ok_blue
        )
    }

    /**
     * 获取还可以的橙色图标
     */
    private fun gainOkAirState(airType: Int, value: Double): AirState {
        // Particle types get a lighter orange colour and circle than other types in the same ok
        // band.
        val color = if (isParticle(airType)) {
            Color.parseColor("#edc78d")
        } else {
            Color.parseColor("#EDA63C")
        }

        val airStr = gainOkStateStr(airType, value)
        val circleResult = if (isParticle(airType)) {
            R.drawable.air_circle_orange_light
        } else {
            R.drawable.air_circle_orange
        }
        return AirState(airStr, color, circleResult, R.drawable.air_state_ok)
    }

    /**
     * 获取离线状态的图标
     */
    private fun gainOfflineState(): AirState {
        val color = Color.parseColor("#C04040")
        // Needs MyApplication.context to be set; the !! throws NullPointerException otherwise, as
        // in every label lookup in this class.
        val airStr = MyApplication.context!!.getString(R.string.air_purifier_offline)
        return AirState(airStr, color, R.drawable.air_circle_offline, R.drawable.no_connection)
    }

    /**
     * 获取颗粒物不好的橙色图标
     */
    private fun gainBadAirState(airType: Int): AirState {
        // Uses the same colour and circle as the non-particle ok state; only the status drawable
        // and the text differ.
        val color = Color.parseColor("#EDA63C")
        val airStr = gainBadStateStr(airType)
        return AirState(
            airStr, color, R.drawable.air_circle_orange,
            R.drawable.air_state_bad
        )
    }

    /**
     * 获取非常不好的红色图标
     */
    private fun gainVeryBadAirState(airType: Int, value: Double): AirState {
        val color = Color.parseColor("#F11641")
        val airStr = gainVeryBadStateStr(airType, value)
        return AirState(airStr, color, R.drawable.air_circle_red, R.drawable.air_state_very_bad)
    }

    /**
     * 获取优质空气状态文字
     */
    private fun gainVeryGoodStr(airType: Int): String {
        // Temperature and humidity keep the normal label, while TVOC, CO2 and particles read
        // healthy.
        var airStr = MyApplication.context!!.getString(R.string.air_purifier_normal)
        when (airType) {
            10, 11, 12, 13 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_healthy)
            }
            8 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_healthy)
            }
            9 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_healthy)
            }
        }
        return airStr
    }

    /**
     * Only types 4, 8 and 9 get a label. Any other type returns an empty string.
     */
    private fun gainGoodStr(airType: Int): String {
        var airStr = ""
        when (airType) {
            4, 8 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_moderate)
            }
            9 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_moderate)
            }
        }
        return airStr
    }

    private fun gainBlueStr(airType: Int): String {
        // Only the temperature types get the cold text; any other type gets an empty string.
        var airStr = ""
        when (airType) {
            7, 15 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_cold)
            }
        }
        return airStr
    }

    /**
     * 获取一般空气状态的文字
     */
    private fun gainOkStateStr(airType: Int, value: Double): String {
        // For humidity the split is at 30, so within getState's ok bands, 25 to under 30 reads dry
        // and over 60 up to 70 reads humid.
        var airStr = ""
        when {
            airType == 4 || airType == 8 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_unhealthy)
            }
            airType == 6 -> {
                airStr = if (value < 30) {
                    MyApplication.context!!.getString(R.string.air_purifier_dry)
                } else {
                    MyApplication.context!!.getString(R.string.air_purifier_humid)
                }
            }
            airType == 10 || airType == 11 || airType == 12 || airType == 13 -> airStr =
                MyApplication.context!!.getString(R.string.air_purifier_moderate)
            airType == 9 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_unhealthy)
            }
        }
        return airStr
    }

    private fun gainBadStateStr(airType: Int): String {
        // Only particle types get a label here.
        var airStr = ""
        when (airType) {
            10, 11, 12, 13 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_unhealthy)
            }
            else -> {}
        }
        return airStr
    }

    private fun gainVeryBadStateStr(airType: Int, value: Double): String {
        var airStr = ""
        when (airType) {
            10, 11, 12, 13 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_very_unhealthy)
            }
            6 -> {
                // For humidity the split is at 25, so getState's readings below 25 read very dry
                // and those above 70 read very humid.
                airStr = if (value < 25) {
                    MyApplication.context!!.getString(R.string.air_purifier_very_dry)
                } else {
                    MyApplication.context!!.getString(R.string.air_purifier_very_humid)
                }
            }
            7, 15 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_hot)

            }
            8 -> airStr =
                MyApplication.context!!.getString(R.string.air_purifier_very_unhealthy)
            9 -> {
                airStr = MyApplication.context!!.getString(R.string.air_purifier_very_unhealthy)
            }
        }
        return airStr
    }

    /**
     * 获取当前的时间参数
     */
    fun gainCurrentDayStr(): String {
        // Reads the shared lists at index without a bounds check, so initDateHistory must have
        // filled the active type's lists. YEAR shows the year, MONTH shows "month year" and DAY
        // shows "month day".
        return when (tempType) {
            AirStatisticPresenter.DateType.YEAR -> {
                yearYearList[index]
            }
            AirStatisticPresenter.DateType.MONTH -> {
                "${monthMonthList[index]} ${monthYearList[index]}"
            }
            else -> {
                "${dayMonthList[index]} ${dayDateList[index]}"

            }
        }
    }

    /**
     * 获取当前月的时间戳
     */
    fun getSelectedMonthDate(): Long {
        // Joins the month label and year with nothing between them and parses the result with the
        // pattern "MMM.yyyy". It reads the month lists whatever tempType is, so index only matches
        // them in the MONTH view.
        return Pub.gainTs(
            "${monthMonthList[index]}${monthYearList[index]}",
            "MMM.yyyy"
        )
    }

    /**
     * 获取当前页面展示的是否时当天的数据
     */
    fun isShowTodayTop(): Boolean {
        // True only for DAY; an unset tempType returns false here, although the other methods
        // treat it as the day view.
        return tempType == AirStatisticPresenter.DateType.DAY
    }

    private fun gainAirStatisticTipBean(
        toptip1: String,
        bottomtip1: String,
        tip_compair: String,
        tip: String,
        toptip2: String? = null,
        bottomtip2: String? = null

    ): AirStatisticTipBean {
        // Maps the named arguments onto the constructor order toptip1, toptip2, bottomtip1,
        // bottomtip2, tip_compair, tip; the second tips default to null.
        return AirStatisticTipBean(
            toptip1, toptip2, bottomtip1,
            bottomtip2, tip_compair, tip
        )
    }

    /**
     * 获取空气类型描述
     */
    fun gainAirTip(cAirType: Int): AirStatisticTipBean {
        when (cAirType) {
            // Only humidity supplies the second top and bottom tips; the other types leave them
            // null.
            6 -> {
                return gainAirStatisticTipBean(
                    toptip1 = MyApplication.context!!.getString(R.string.air_purifier_humidity_text1),
                    toptip2 = MyApplication.context!!.getString(R.string.air_purifier_humidity_text2),
                    bottomtip1 = MyApplication.context!!.getString(R.string.air_purifier_humidity_text3),
                    bottomtip2 = MyApplication.context!!.getString(R.string.air_purifier_humidity_text4),
                    tip_compair = MyApplication.context!!.getString(R.string.air_purifier_indoor_humidity),
                    tip = MyApplication.context!!.getString(R.string.tip_hum)
                )
            }
            7, 15 -> {
                return gainAirStatisticTipBean(
                    toptip1 = MyApplication.context!!.getString(R.string.air_purifier_temperature_text1),
                    bottomtip1 = MyApplication.context!!.getString(R.string.air_purifier_temperature_text2),
                    tip_compair = MyApplication.context!!.getString(R.string.air_purifier_temperature),
                    tip = MyApplication.context!!.getString(R.string.tip_temperature)
                )
            }
            8 -> {
                return gainAirStatisticTipBean(
                    toptip1 = MyApplication.context!!.getString(R.string.air_purifier_tvoc_text1),
                    bottomtip1 = MyApplication.context!!.getString(R.string.air_purifier_tvoc_text2),
                    tip_compair = MyApplication.context!!.getString(R.string.tip_tvoc_compair),
                    tip = MyApplication.context!!.getString(R.string.tip_tvoc)
                )
            }
            9 -> {
                return gainAirStatisticTipBean(
                    toptip1 = MyApplication.context!!.getString(R.string.air_purifier_co2_text1),
                    bottomtip1 = MyApplication.context!!.getString(R.string.air_purifier_co2_text2),
                    tip_compair = MyApplication.context!!.getString(R.string.tip_co2_compair),
                    tip = MyApplication.context!!.getString(R.string.tip_co2)
                )
            }
            else -> {
                // Types 10 to 13 and any other code share the particle texts.
                return gainAirStatisticTipBean(
                    toptip1 = MyApplication.context!!.getString(R.string.air_purifier_particles_text1),
                    bottomtip1 = MyApplication.context!!.getString(R.string.air_purifier_particles_text2),
                    tip_compair = MyApplication.context!!.getString(R.string.air_purifier_particulate_matter),
                    tip = MyApplication.context!!.getString(R.string.tip_particles)
                )
            }
        }
    }

    fun whenDestroy() {
        // Clearing the static lists makes the next initDateHistory rebuild them from the current
        // date; without this, a later screen would reuse the old periods.
        dayMonthList.clear()
        dayDateList.clear()
        monthMonthList.clear()
        monthYearList.clear()
        yearYearList.clear()
        yearTabList.clear()
        dayTabList.clear()
        monthTabList.clear()
    }

    /**
     * 获取空气状态图片
     */
    fun gainAirSateImg(cAirType: Int): Int {
        // Uses the same type grouping as gainAirTip, with unknown codes falling back to the
        // particle image.
        val imgResult = when (cAirType) {
            10, 11, 12, 13 -> {
                R.drawable.air_particle_state
            }
            6 -> {
                R.drawable.air_hum_state
            }
            7, 15 -> {
                R.drawable.air_temp_state
            }
            8 -> {
                R.drawable.air_tvoc_state
            }
            9 -> {
                R.drawable.air_co2_state
            }
            else -> {
                R.drawable.air_particle_state
            }
        }
        return imgResult
    }

    /**
     * 获取柱状图的颜色，isTouch 为点击状态
     */
    fun getBarColor(cAirType: Int, value: Double, isTouch: Boolean): Int {
        // Returns R.color resource ids, not resolved colours, in the same bands as getState;
        // isTouch picks the first id of each pair. It stays -1 when the type is not listed or the
        // value is NaN.
        var color = -1
        when (cAirType) {
            7, 15 -> {
                if (value < 18.0) {
                    color =
                        if (isTouch) R.color.endeavour else R.color.pattens_blue

                } else if (value >= 18.0 && value <= 25.0) {
                    color = if (isTouch) R.color.limeade else R.color.ottoman

                } else if (value > 25.0) {
                    color = if (isTouch) R.color.cerise else R.color.illusion
                }
            }
            6 -> {
                if (value < 25.0 || value > 70.0) {
                    color = if (isTouch) R.color.cerise else R.color.illusion

                } else if ((value >= 25.0 && value < 30.0) ||
                    (value > 60.0 && value <= 70.0)
                ) {
                    // This pair is shared by the humidity ok band, TVOC 100 to 150, CO2 800 to
                    // 1000 and particles 35.5 to 55.5.
                    color =
                        if (isTouch) R.color.color_insight_comfort_text_slect else R.color.chardonnay

                } else if (value >= 30.0 && value <= 60.0) {
                    color =
                        if (isTouch) R.color.limeade else R.color.ottoman

                }
            }
            8 -> {
                if (value < 50.0) {
                    color = if (isTouch) R.color.limeade else R.color.ottoman

                } else if (value >= 50.0 && value < 100.0) {
                    color = if (isTouch) R.color.olivine else R.color.reef

                } else if (value >= 100.0 && value <= 150.0) {
                    color =
                        if (isTouch) R.color.color_insight_comfort_text_slect else R.color.chardonnay

                } else if (value > 150.0) {
                    color = if (isTouch) R.color.cerise else R.color.illusion

                }
            }
            9 -> {
                if (value < 800.0) {
                    color = if (isTouch) R.color.limeade else R.color.ottoman

                } else if (value >= 800.0 && value <= 1000.0) {
                    color =
                        if (isTouch) R.color.color_insight_comfort_text_slect else R.color.chardonnay

                } else if (value > 1000.0) {
                    color = if (isTouch) R.color.cerise else R.color.illusion

                }
            }
            10, 11, 12, 13 -> {
                if (value < 12.0) {
                    color = if (isTouch) R.color.limeade else R.color.ottoman

                } else if (value >= 12.0 && value < 35.5) {
                    // Particles from 12 to under 35.5 get a pair of their own that no other type
                    // uses.
                    color = if (isTouch) R.color.barley_corn else R.color.new_orleans

                } else if (value >= 35.5 && value <= 55.5) {
                    color =
                        if (isTouch) R.color.color_insight_comfort_text_slect else R.color.chardonnay

                } else if (value > 55.5) {
                    color = if (isTouch) R.color.cerise else R.color.illusion
                }
            }
        }
        return color
    }

    /**
     * These checks report whether initDateHistory will build the lists or reuse cached ones.
     */
    fun isDayEmpty(): Boolean {
        return dayDateList.isEmpty()
    }

    fun isMonthEmpty(): Boolean {
        return monthMonthList.isEmpty()
    }

    fun isYearEmpty(): Boolean {
        return yearYearList.isEmpty()
    }

    private fun isParticle(cAirType: Int): Boolean {
        // Covers the same group as the particle branches elsewhere: codes 10 to 13.
        return cAirType == 11 ||
                cAirType == 10 ||
                cAirType == 12 ||
                cAirType == 13
    }
}
