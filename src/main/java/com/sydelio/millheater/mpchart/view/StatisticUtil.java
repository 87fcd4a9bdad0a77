/*
 * Prepares data and display pieces for statistics charts: axis label text, marker popups for a
 * tapped point, and padding plus rounding of the JSON item list behind a chart. replenishList
 * parses the "items" array, appends placeholder items until the period is full (24 hours, the days
 * of the current month, 12 months or 7 days) and passes every value through gainSearchValue.
 * formatX and formatY turn axis positions and values into label text. getMarkerView picks a marker
 * class from the chart type and gives it a callback that maps the tapped entry's x back to an
 * index in the same item list, then fills in time, value and unit.
 */
package com.sydelio.millheater.mpchart.view;

import android.content.Context;
import android.text.TextUtils;

import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticPresenter;
import com.sydelio.millheater.activity.device.data.AirState;
import com.sydelio.millheater.app_eventbus.EventBusUtils;
import com.sydelio.millheater.app_eventbus.EventCode;
import com.sydelio.millheater.app_eventbus.EventMessage;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AppConstant;
import com.sydelio.millheater.mpchart.entity.BaseItemEntity;
import com.sydelio.millheater.mpchart.entity.MultiValueEntity;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.TemperatureUnitUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图表工具类，包含图表的 label，marker等
 */
public class StatisticUtil {
    public static final int ANIM_TIME = 0;
    public static final String START_TIME_STAMP_KEY = "startTimestamp";
    /**
     * Key of the item array that getRealListSize and replenishList read; it is also the only key
     * in the JSON that replenishList returns.
     */
    public static final String CHART_LIST_KEY = "items";
    /**
     * Optional boolean on an item; when true, gainSearchValue turns the item's value into the
     * -1.0E-7 placeholder for every key except energyUsage.
     */
    public static final String KEY_LOST_STATISTIC_DATA = "lostStatisticData";
    /**
     * Item time in milliseconds: replenishList reads the last item's value and adds hour or day
     * steps in milliseconds to date the padding items.
     */
    public static final String ITEM_TIME = "date";
    public static final String VALUE_KEY = "value";
    /**
     * gainSearchValue exempts this key from the lost-data placeholder and scales its positive
     * values through AppUtils.gainKwh instead of plain two-decimal rounding.
     */
    public static final String IN_SIGHT_KEY = "energyUsage";
    /**
     * gainSearchValue rounds values under the three particle keys to whole numbers and skips the
     * non-positive shortcut for them.
     */
    public static final String PARTICLE_ALL_KEY = "numberPm_100";
    public static final String PARTICLE_2_5_KEY = "numberPm_25";
    public static final String PARTICLE_1_KEY = "numberPm_10";
    static DecimalFormat valueFormat = new DecimalFormat("#,###.##");

    /**
     * X label of the point at value: bars start at x 1 (firstIndexIsZero), lines at x 0. Day
     * charts show the hour, year charts the month, week charts the weekday, the rest the day.
     */
    public static String formatX(List<BaseItemEntity> yoyList, float value, int type, boolean firstIndexIsZero) {
        // Example: value 2.6 with firstIndexIsZero true gives round 3 minus 1, so index 2, the
        // third item. With false it gives index 3. An index outside the list, a null list or an
        // item with an empty time yields an empty label.
        int index = Math.round(value) - (firstIndexIsZero ? 1 : 0);
        if (yoyList == null || index < 0 || index >= yoyList.size() || TextUtils.isEmpty(yoyList.get(index).getTime())) {
            return "";
        }
        String time = yoyList.get(index).getTime();
        // Any type other than 0, 2 and 3, type 1 included, falls to the day-of-month pattern.
        switch (type) {
            case 0:
                return Pub.date2TimeStamp(time, "HH");
            case 2:
                return Pub.getMonthOfYear(time);
            case 3:
                return Pub.date2TimeStamp(time, "EEE");
            default:
                return Pub.date2TimeStamp(time, "d");
        }
    }

    /**
     * 查找前面相同月份的数量
     */
    private static int countSameMonth(int index, List<BaseItemEntity> yoyList) {
        // Walks backward from index, counting index itself, while each item's month text equals
        // the month at index, and stops at the first item with a different month. Example: months
        // Jan, Feb, Feb with index 2 give 2.
        int sameMonthCount = 0;
        String string = Pub.getMonthOfYear("" + yoyList.get(index).getTime());
        while (index >= 0) {
            if (Pub.getMonthOfYear("" + yoyList.get(index).getTime()).equals(string)) {
                sameMonthCount++;
                index--;
            } else {
                return sameMonthCount;
            }
        }
        return sameMonthCount;
    }

    public static String formatY(float value, int datatype, YAxis yAxis) {
        float newVlaue = value;
        // Datatypes 1, 7 and 15 are temperature series, so the raw value is passed through
        // TemperatureUnitUtils.CToF before it is formatted.
        if (datatype == 1 || datatype == 7 || datatype == 15) {
            newVlaue = (float) TemperatureUnitUtils.CToF(newVlaue);
        }
        // A whole value prints with no decimals, for example 20.0 becomes "20". Any other value
        // uses the axis's mDecimals digits, for example 20.25 with two decimals becomes "20.25".
        // Locale.US keeps the decimal point as a dot.
        if (newVlaue == Math.round(newVlaue)) {
            return String.format(Locale.US, "%.0f", newVlaue);
        } else {
            return String.format(Locale.US, "%." + yAxis.mDecimals + "f", newVlaue);
        }
    }

    public static void setXLableCount(XAxis xAxis, int type, List<BaseItemEntity> inSightList) {
        // Types 0, 1 and 2 force exactly one label per list item. Any other type leaves the axis
        // label count unchanged, and a null list throws for the three handled types.
        switch (type) {
            case 0:
                xAxis.setLabelCount(inSightList.size(), true);
                break;
            case 1:
                xAxis.setLabelCount(inSightList.size(), true);
                break;
            case 2:
                xAxis.setLabelCount(inSightList.size(), true);
                break;
        }
    }

    public static void setYLableCount(YAxis yAxis) {
        // Six labels on the value axis, a count the library treats as a target rather than forcing
        // it.
        yAxis.setLabelCount(6);

    }

    /**
     * 根据时间戳生成当日时段显示  11:00-12:00
     *
     * @param nextTimestamp 时间戳
     */
    public static String gainDayMarkTimeStr(String nextTimestamp) {
        // nextTimestamp is a millisecond count as a string: one hour is added to give the end of
        // the slot, so "11:00" gives "11:00-12:00". Text that is not a number makes Long.parseLong
        // throw.
        String prevTime = Pub.date2TimeStamp(nextTimestamp, "HH:mm");
        String currentTime = "" + (Long.parseLong(nextTimestamp) + AppConstant.ONE_HOUR);
        String nextTime = Pub.date2TimeStamp(currentTime, "HH:mm");
        // The last slot of the day ends at midnight, which formats as "00:00"; it is shown as
        // "24:00" so the range reads "23:00-24:00".
        if (nextTime.equals("00:00")) {
            nextTime = "24:00";
        }
        return prevTime + "-" + nextTime;
    }

    /**
     * 获得日期
     */
    public static String getDayStr(String time) {
        return Pub.date2TimeStamp(time, "dd");
    }

    /**
     * 获得月份
     */
    public static String getMonthStr(String time) {
        return Pub.getMonthOfYear(time);

    }

    /**
     * 获得年份
     */
    private static String getYearStr(String time) {
        String month = Pub.getMonthOfYear(time);
        return Pub.date2TimeStamp(time, "yyyy");
    }


    /**
     * Builds the time line of the air and particle markers. Type 0 gives the hour slot, type 1
     * gives "month day" and type 2 gives "month year". Any other type returns an empty string.
     */
    public static String getTimeByTimestamp(int type, int index, String timestamp) {
        String str = "";
        switch (type) {
            case 0:
                str = gainDayMarkTimeStr(timestamp);
                break;
            case 1:
                String month = getMonthStr(timestamp);
                // Month text can end with an abbreviation dot, for example "Jan.", which is
                // dropped before the day is appended, giving "Jan 5".
                if (month.endsWith(".")) {
                    month = month.substring(0, month.length() - 1);
                }
                String day = getDayStr(timestamp);
                str = month.concat(" ").concat(day);
                break;
            case 2:
                // An index one past the last month resource is moved back onto the last month, and
                // the timestamp is moved back one millisecond, so a point that sits exactly on the
                // next year's start still formats with the year it closes.
                if (index == Pub.MONTH_IDS.length) {
                    index = Pub.MONTH_IDS.length - 1;
                    timestamp = "" + (Long.parseLong(timestamp) - 1);
                }
                ILog.p("!!!PERIOD_YEAR timestamp=" + timestamp);
                // After the clamp above, an index larger than the month table skips the block and
                // returns "". The month name here comes from the index and not from the timestamp,
                // and a negative index would throw.
                if (index <= Pub.MONTH_IDS.length) {
                    Context c = MyApplication.Companion.getContext();
                    String month2 = c.getString(Pub.MONTH_IDS[index]);
                    if (month2.endsWith(".")) {
                        month2 = month2.substring(0, month2.length() - 1);
                    }
                    String year = Pub.date2TimeStamp(timestamp, "yyyy");
                    ILog.p("PERIOD_YEAR index=" + index + ",Pub.MONTH_IDS.length=" + Pub.MONTH_IDS.length + ",month=" + month2 + ",year=" + year);
                    str = month2.concat(" ").concat(year);
                }
                break;

        }
        return str;
    }

    /**
     * Builds the marker for air charts, types 6 to 13. One presenter instance serves every
     * callback of the returned marker. The callbacks run later, when a point is highlighted, and
     * read yoyList at that time.
     */
    private static MarkerView gainMarkerView(Context context, int type, BarChartStatistics.BarSetting mSetting, List<BaseItemEntity> yoyList, boolean firstIndexIsZero, int datatype) {
        AirStatisticPresenter airStatisticPresenter = new AirStatisticPresenter();
        // Particle charts, types 10 to 13, show item values directly; types 6 to 9 show one
        // formatted amount with an emoji that reflects the reading.
        if (type == 10 || type == 11 || type == 12 || type == 13) {
            // With no setting, or with more than one bar key, the marker lists all particle sizes;
            // with exactly one key it shows only the current air type.
            if (mSetting == null || mSetting.getBarKeys().length != 1) {
                ParticleMarkerView markerView = new ParticleMarkerView(context, com.sydelio.millheater.R.layout.marker_view_prticle);
                markerView.setCallBack(entry -> {
                    int index;

                    // With firstIndexIsZero the entry x is used as the list index as it stands;
                    // otherwise x minus one is used, so x 1 maps to the first item. Out-of-range
                    // entries leave the marker unchanged.
                    if (firstIndexIsZero) {
                        index = (int) entry.getX() - 0;
                    } else {
                        index = (int) entry.getX() - 1;
                    }

                    if (index < 0 || index >= yoyList.size()) {
                        return;
                    }
                    // For particle types each item must be a MultiValueEntity, or the cast throws
                    // when the marker is shown.
                    MultiValueEntity baseItemEntity = (MultiValueEntity) yoyList.get(index);
                    String timestamp = baseItemEntity.getTime();
                    String str = getTimeByTimestamp(datatype, index, timestamp);
                    markerView.setTimeValue(str);
                    // Values are read by position: 0 total, 1 PM1, 2 PM2.5, 3 PM10, so each item
                    // needs at least four values. Each is rounded to a whole number.
                    markerView.setTotalValue(Math.round(baseItemEntity.getValues()[0]));
                    markerView.setPm1Value(Math.round(baseItemEntity.getValues()[1]));
                    markerView.setPm2_5_value(Math.round(baseItemEntity.getValues()[2]));
                    markerView.setPm10Value(Math.round(baseItemEntity.getValues()[3]));
                });
                return markerView;
            } else {
                ParticleMarkerSingleView markerView = new ParticleMarkerSingleView(context, com.sydelio.millheater.R.layout.marker_view_prticle_single);
                markerView.setCallBack(new BaseMarkView.CallBack() {
                    @Override
                    public void onCallBack(Entry entry) {
                        int index;

                        if (firstIndexIsZero) {
                            index = (int) entry.getX() - 0;
                        } else {
                            index = (int) entry.getX() - 1;
                        }
                        if (index < 0 || index >= yoyList.size()) {
                            return;
                        }
                        MultiValueEntity baseItemEntity = (MultiValueEntity) yoyList.get(index);
                        String timestamp = baseItemEntity.getTime();
                        String str = getTimeByTimestamp(datatype, index, timestamp);
                        markerView.setTimeValue(str);
                        // The single view takes the air type from the setting and the item's
                        // single value, rounded to a whole number.
                        markerView.setPmValue(mSetting.getCurrentAirType(), Math.round(baseItemEntity.getValue()));
                    }
                });
                return markerView;
            }
        } else {
            AirMarkView markerView = new AirMarkView(context, com.sydelio.millheater.R.layout.marker_view_air);
            markerView.setCallBack(new BaseMarkView.CallBack() {
                @Override
                public void onCallBack(Entry entry) {
                    AirState airState;
                    int index = 0;

                    if (firstIndexIsZero) {
                        index = (int) entry.getX() - 0;
                    } else {
                        index = (int) entry.getX() - 1;
                    }
                    if (index < 0 || index >= yoyList.size()) {
                        return;
                    }
                    BaseItemEntity baseItemEntity = yoyList.get(index);
                    String timestamp = baseItemEntity.getTime();

                    // The amount string is converted to the display temperature unit for types 7
                    // and 15, then rounded half-up to two decimals, for example "21.456" becomes
                    // 21.46. An amount that is not a number makes BigDecimal throw.
                    String valueStr = Pub.formatDouble((new BigDecimal(type == 7 || type == 15 ? TemperatureUnitUtils.CToF_Str(baseItemEntity.getAmount()) : baseItemEntity.getAmount()).setScale(2, RoundingMode.HALF_UP)).doubleValue());
                    switch (type) {
                        case 7:
                        case 15:
                            // The state, and with it the emoji, is looked up from the raw amount,
                            // not from the converted or rounded text.
                            airState = airStatisticPresenter.getState(type, Double.valueOf(baseItemEntity.getAmount()));
                            markerView.setBottomInfo(airState.getEmojiIcon(), valueStr + TemperatureUnitUtils.getTemperatureUnitAir(), valueStr);
                            break;
                        case 6:
                            airState = airStatisticPresenter.getState(type, Double.valueOf(baseItemEntity.getAmount()));
                            markerView.setBottomInfo(airState.getEmojiIcon(), valueStr + " %", valueStr);
                            break;
                        case 8:
                            airState = airStatisticPresenter.getState(type, Double.valueOf(baseItemEntity.getAmount()));
                            markerView.setBottomInfo(airState.getEmojiIcon(), valueStr + " ppb", valueStr);
                            break;
                        case 9:
                            airState = airStatisticPresenter.getState(type, Double.valueOf(baseItemEntity.getAmount()));
                            markerView.setBottomInfo(airState.getEmojiIcon(), valueStr + " ppm", valueStr);
                            break;
                    }
                    // The time line uses datatype, not type, so the same air chart can show an
                    // hour slot, a day or a month.
                    String str = getTimeByTimestamp(datatype, index, timestamp);
                    markerView.setTopInfo(R.drawable.air_marker_clock, str);

                }
            });
            return markerView;

        }
    }

    /**
     * Returns the marker for a chart. Type 14 only forwards the tapped item, types 6 to 13 go to
     * gainMarkerView, and every other type gets NewMarkerView with time, icon, value and unit.
     * mCurrentTimeZoneLanguage is used only for the time text of NewMarkerView.
     */
    public static MarkerView getMarkerView(List<BaseItemEntity> yoyList, Context context, int type, BarChartStatistics.BarSetting mSetting, int datatype, boolean firstIndexIsZero, String mCurrentTimeZoneLanguage) {
        try {
            if (type == 14) {
                InSightMarkerView markerView = new InSightMarkerView(context, R.layout.custom_marker_view_layout);
                markerView.setCallBack(new InSightMarkerView.CallBack() {
                    @Override
                    public void onCallBack(Entry entry) {
                        int index;

                        if (firstIndexIsZero) {
                            index = (int) entry.getX() - 0;
                        } else {
                            index = (int) entry.getX() - 1;
                        }
                        if (index < 0 || index >= yoyList.size()) {
                            return;
                        }
                        BaseItemEntity baseItemEntity = yoyList.get(index);
                        // Type 14 fills nothing in here: the tapped item is posted on the event
                        // bus as EVENT_POWER_SET, and whatever subscribes to that code decides
                        // what to show.
                        EventBusUtils.post(new EventMessage<BaseItemEntity>(EventCode.EVENT_POWER_SET, baseItemEntity));
                    }
                });
                return markerView;

            } else if (type >= 6 && type <= 13) {
                return gainMarkerView(context, type, mSetting, yoyList, firstIndexIsZero, datatype);

            } else {
                NewMarkerView markerView = new NewMarkerView(context, R.layout.custom_marker_view_layout);
                markerView.setCallBack(new NewMarkerView.CallBack() {
                    @Override
                    public void onCallBack(Entry entry) {
                        int index = 0;

                        if (firstIndexIsZero) {
                            index = (int) entry.getX() - 0;
                        } else {
                            index = (int) entry.getX() - 1;
                        }
                        if (index < 0 || index >= yoyList.size()) {
                            return;
                        }
                        BaseItemEntity baseItemEntity = yoyList.get(index);
                        // The general marker also posts the tapped item before it builds its own
                        // text.
                        EventBusUtils.post(new EventMessage<BaseItemEntity>(EventCode.EVENT_POWER_SET, baseItemEntity));

                        String value = baseItemEntity.getAmount();
                        String unit = null;
                        int tempId = -1;
                        // Picks the unit text and the value icon by chart type. Types outside 0 to
                        // 5 and 15 leave unit null and tempId -1.
                        switch (type) {
                            case 0:
                                unit = "kWh";
                                tempId = R.drawable.kwh;
                                break;
                            case 1:
                                unit = TemperatureUnitUtils.getTemperatureUnit();
                                tempId = R.drawable.ic_temperature_violet;
                                break;
                            case 2:
                                unit = "%";
                                tempId = R.drawable.ic_water;
                                break;
                            case 3:
                                unit = "ppm";
                                tempId = R.drawable.ic_eco2_green;
                                break;
                            case 4:
                                unit = "ppb";
                                tempId = R.drawable.air_tvoc;
                                break;
                            case 5:
                                unit = context.getString(R.string.tibber_price_unit);
                                tempId = R.drawable.power_icon;
                                break;
                            case 15:
                                unit = TemperatureUnitUtils.getTemperatureUnit();
                                tempId = R.drawable.ic_floor_sensor_red;
                                break;
                        }

                        String timestamp = yoyList.get(index).getTime();
                        String timeStr = "";
                        String dateStr = "";
                        int timeIcon = R.drawable.timer2;

                        // Datatype 0 gives an hour slot with the timer icon; 1 gives the day with
                        // "month year" below it; 2 gives the month name with the year below it.
                        // Other datatypes leave both texts empty.
                        switch (datatype) {
                            case 0:
                                ILog.p("showtime timestamp=" + timestamp + ",Pub.date2TimeStamp(timestamp, \"HH:mm\")=" + Pub.date2TimeStamp(timestamp, "HH:mm") + ",index=" + index + " timeZoneLanguage " + mCurrentTimeZoneLanguage + " after time zone " + Pub.date2TimeStamp(timestamp, "HH:mm", mCurrentTimeZoneLanguage));
                                String prevTime = Pub.date2TimeStamp(timestamp, "HH:mm", mCurrentTimeZoneLanguage);
                                String currentTime = "" + (Long.parseLong(timestamp) + AppConstant.ONE_HOUR);
                                String nextTime = Pub.date2TimeStamp(currentTime, "HH:mm", mCurrentTimeZoneLanguage);
                                // Midnight as the slot end reads "24:00", as in
                                // gainDayMarkTimeStr, but here both ends are formatted with the
                                // given time zone language.
                                if (nextTime.equals("00:00")) {
                                    nextTime = "24:00";
                                }
                                timeStr = prevTime + "-" + nextTime;
                                timeIcon = R.drawable.timer;
                                break;
                            case 1:
                                timeStr = Pub.date2TimeStamp(timestamp, "dd", mCurrentTimeZoneLanguage);
                                String str = Pub.getMonthOfYear(timestamp);
                                String yearTime = Pub.date2TimeStamp(timestamp, "yyyy", mCurrentTimeZoneLanguage);
                                dateStr = str + " " + yearTime;
                                break;
                            case 2:
                                // Same clamp as in getTimeByTimestamp: one millisecond back moves
                                // a point that sits on the year boundary into the year it ends.
                                if (index == Pub.MONTH_IDS.length) {
                                    index = Pub.MONTH_IDS.length - 1;
                                    timestamp = "" + (Long.parseLong(timestamp) - 1);
                                }
                                ILog.p("!!!PERIOD_YEAR timestamp=" + timestamp);
                                // Unlike getTimeByTimestamp, the month is read from the timestamp.
                                // Example: "03" becomes "3", pos 2, the third entry of MONTH_IDS.
                                String month = Pub.date2TimeStamp(timestamp, "MM", mCurrentTimeZoneLanguage);
                                month = month.startsWith("0") ? month.substring(1) : month;
                                int pos = Integer.parseInt(month) - 1;
                                ILog.p("PERIOD_YEAR monthIndex " + pos);
                                timeStr = context.getString(Pub.MONTH_IDS[pos]);
                                dateStr = "" + Pub.date2TimeStamp(timestamp, "yyyy", mCurrentTimeZoneLanguage);
                                ILog.p("PERIOD_YEAR monthIndex=" + pos + ",Pub.MONTH_IDS.length=" + Pub.MONTH_IDS.length + ",month=" + timeStr + ",year=" + dateStr);
                                break;
                        }

                        String valueStr = "";
                        // Energy, type 0, is shown with the "0.00" pattern. Other types are
                        // converted to the display temperature unit for 1 and 15 and rounded
                        // half-up to two decimals. A null amount leaves the value text empty.
                        if (type == 0) {//用电量
                            if (value != null) {
                                valueStr = AppUtils.format("0.00", Double.parseDouble(value));
                            }
                        } else {
                            if (value != null)
                                valueStr = Pub.formatDouble((new BigDecimal(type == 1 || type == 15 ? TemperatureUnitUtils.CToF_Str(value) : String.valueOf(value)).setScale(2, RoundingMode.HALF_UP)).doubleValue());
                        }
                        markerView.setContent(timeIcon, tempId, timeStr, dateStr, valueStr, unit);
                    }
                });
                return markerView;
            }
        } catch (Exception e) {
        }
        // Reached only when building a marker above throws. The try does not cover the callbacks,
        // which run later, so their exceptions are not caught here.
        return new MarkerView(context, R.layout.custom_marker_view_layout);
    }


    /**
     * 获得将要补的数据量
     */
    public static int getCountReplenish(int countReal, int datatype) {
        // Number of padding items needed for a full period: expected slots minus countReal.
        // Example: 20 hourly items give 24 - 20 = 4. More items than slots give a negative count,
        // and unknown datatypes give 0.
        int count = 0;
        switch (datatype) {
            case 0:
                count = 24 - countReal;
                break;
            case 1:
                // The month length comes from the device clock, so a month series is padded to the
                // current month's length whatever month its items are in.
                int totalDaysInMonth = Pub.getTotalDaysInMonth("" + System.currentTimeMillis());
                count = totalDaysInMonth - countReal;
                break;
            case 2:
                count = 12 - countReal;
                break;
            case 3:
                count = 7 - countReal;
                break;
        }
        return count;
    }

    /**
     * 获得实real际真实的数据量
     */
    public static int getRealListSize(String string) {
        // Counts items whose value is above zero. Items without the key, and zero or negative
        // values such as the -1.0E-7 placeholder, are not counted.
        int countReal = 0;
        try {
            JSONObject json = new JSONObject(string);
            JSONArray mJsonItems = json.getJSONArray(CHART_LIST_KEY);
            if (mJsonItems == null || mJsonItems.length() <= 0) {
                return countReal;
            }
            for (int i = 0; i < mJsonItems.length(); i++) {
                JSONObject jsonItem = new JSONObject(mJsonItems.get(i).toString());
                if (jsonItem.has(VALUE_KEY)) {
                    double kwh = jsonItem.getDouble(VALUE_KEY);
                    if (kwh > 0) {
                        countReal++;
                    }
                }
            }
        } catch (Exception e) {
            // Unparsable input, or a missing items array, is logged and the count reached so far,
            // often 0, is returned.
            e.printStackTrace();
        }
        return countReal;
    }

    /**
     * 补充数据
     *
     * @param currentList 需要处理的数据源
     * @param datatype    统计类型标识
     */
    public static String replenishList(String currentList, int datatype, boolean isSinglePMView, String[] preKey, String suffixKey) {
        // The returned JSON holds only the items array. Padding counts every existing item, not
        // just positive ones, and every value is written back as a string.
        JSONArray arr = null;
        try {
            JSONObject json = new JSONObject(currentList);
            arr = json.optJSONArray(StatisticUtil.CHART_LIST_KEY);
            if (arr == null) {
                // no item list: the result holds no items either
                return new JSONObject().toString();
            }
            //计算需要将要补充的数量
            int countReplenish = StatisticUtil.getCountReplenish(arr.length(), datatype);
            if (isSinglePMView) {
                // The single-PM view always gets exactly one padding item, whatever the datatype.
                countReplenish = 1;
            }
            // Padding times continue from the last item's date; an empty list starts from 0.
            long lastDate = arr.length() == 0 ? 0 : ((JSONObject) arr.opt(arr.length() - 1)).optLong(StatisticUtil.ITEM_TIME);
            ILog.p("countReplenish " + countReplenish);
            for (int i = 0; i < countReplenish; i++) {
                JSONObject jsonObject = new JSONObject();
                // With more than one preKey every key gets the placeholder; otherwise only value
                // does. -1.0E-7 is below zero, so getRealListSize never counts it.
                if (preKey != null && preKey.length > 1) {
                    for (int j = 0; j < preKey.length; j++) {
                        jsonObject.put(preKey[j], "-1.0E-7");
                    }
                } else {
                    jsonObject.put(StatisticUtil.VALUE_KEY, "-1.0E-7");//补充的没有用电量的
                }
                long dateTime = 0;
                // Steps after lastDate: hourly for datatype 0, daily for 1 and 3, and 30 days for
                // 2. Example: datatype 0 with i = 1 gives lastDate + 2 hours. Other datatypes get
                // time 0.
                switch (datatype) {
                    case 0:
                        dateTime = lastDate+ (1 + i) * 60 * 60 * 1000;//补充数据，时间往后延时
                        break;
                    case 1:
                        dateTime =lastDate+ (1 + i) * 24L * 60 * 60 * 1000;
                        break;
                    case 2:
                        long time = (1 + i) * 30L * 24 * 60 * 60 * 1000;
                        dateTime =lastDate+ time;
                        break;
                    case 3:
                        dateTime =lastDate+(1 + i) * 24 * 60 * 60 * 1000;
                        break;
                }
                jsonObject.put(ITEM_TIME, dateTime);//补充的加上时间
                arr.put(jsonObject);
            }
            // The single-PM view rewrites values only when the largest normalized value is below
            // 2. Larger series keep their raw values.
            if (isSinglePMView) {
                double valueSumMax = 0;
                for (int i = 0; i < arr.length(); i++) {
                    double value = arr.optJSONObject(i).optDouble(VALUE_KEY);
                    boolean isLostStatisticData = arr.optJSONObject(i).optBoolean(KEY_LOST_STATISTIC_DATA, false);
                    double tempValue = gainSearchValue(value, suffixKey, isLostStatisticData);
                    if (tempValue > valueSumMax) {
                        valueSumMax = tempValue;
                    }
                }

                if (valueSumMax < 2) {
                    for (int i = 0; i < arr.length(); i++) {
                        double value = arr.optJSONObject(i).optDouble(VALUE_KEY);
                        boolean isLostStatisticData = arr.optJSONObject(i).optBoolean(KEY_LOST_STATISTIC_DATA, false);
                        double tempValue = gainSearchValue(value, suffixKey, isLostStatisticData);
                        // Negative results, such as the placeholder, are skipped, so those items
                        // keep the value they already had.
                        if (tempValue >= 0) {
                            arr.optJSONObject(i).put(VALUE_KEY, "" + tempValue);
                        }
                    }
                }
            } else {
                // Each preKey is normalized under its own key; a single value is normalized under
                // suffixKey, which must then be non-null.
                for (int i = 0; i < arr.length(); i++) {
                    if (preKey != null && preKey.length > 1) {
                        for (int j = 0; j < preKey.length; j++) {
                            String key = preKey[j];
                            double value = arr.optJSONObject(i).optDouble(key);
                            boolean isLostStatisticData = arr.optJSONObject(i).optBoolean(KEY_LOST_STATISTIC_DATA, false);
                            arr.optJSONObject(i).put(key, "" + gainSearchValue(value, key, isLostStatisticData));
                        }
                    } else {
                        double value = arr.optJSONObject(i).optDouble(VALUE_KEY);
                        boolean isLostStatisticData = arr.optJSONObject(i).optBoolean(KEY_LOST_STATISTIC_DATA, false);
                        arr.optJSONObject(i).put(VALUE_KEY, "" + gainSearchValue(value, suffixKey, isLostStatisticData));
                    }
                }
            }
        } catch (JSONException ex) {
            ILog.p("e " + ex.toString());
        }
        // A parse failure of the input leaves arr null; org.json removes a key put with a null
        // value, so the result is then "{}". A failure part way through still returns the items
        // processed so far.
        JSONObject js = new JSONObject();
        try {
            js.put(CHART_LIST_KEY, arr);
        } catch (JSONException ex) {
            ILog.p("e " + ex.toString());
        }
        return js.toString();
    }

    /**
     * Normalizes one item value. optDouble yields NaN for a missing or non-numeric entry, and such
     * values become the -1.0E-7 placeholder.
     */
    private static double gainSearchValue(double searchValue, String searchKey, boolean isLostStatisticData) {
        // Reject NaN and infinite values
        if (Double.isNaN(searchValue) || Double.isInfinite(searchValue)) {
            ILog.p("Invalid searchValue detected: " + searchValue);
            return -1.0E-7;
        }

        ILog.p("searchValue before " + searchValue + " key  is " + searchKey);
        // Lost data is shown as the placeholder, except for energy usage, which keeps its value.
        if (isLostStatisticData && !searchKey.equals(IN_SIGHT_KEY)) {
            ILog.p("lostStatisticData searchValue after -1.0E-7");
            return -1.0E-7;
        }
        // Particle counts become whole numbers, for example 12.5 rounds to 13.0, before the
        // non-positive check, so negative counts are rounded too.
        if (searchKey.equals(PARTICLE_ALL_KEY) || searchKey.equals(PARTICLE_2_5_KEY) || searchKey.equals(PARTICLE_1_KEY)) {
            long value = Math.round(searchValue);
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        // Zero and negative values, including the placeholder, pass through unchanged.
        if (searchValue <= 0) {
            ILog.p("searchValue after " + searchValue);
            return searchValue;
        }
        // Energy usage goes through AppUtils.gainKwh; if its text does not parse, the unscaled
        // value is kept. Other keys round half-up to two decimals, for example 3.14159 becomes
        // 3.14.
        if (searchKey.equals(IN_SIGHT_KEY)) {
            try {
                searchValue = Double.parseDouble(AppUtils.gainKwh(searchValue, "StatisticUtil gainSearchValue"));
            } catch (Exception e) {
            }
        } else {
            searchValue = new BigDecimal(searchValue).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        ILog.p("searchValue after " + searchValue);
        return searchValue;
    }
}
