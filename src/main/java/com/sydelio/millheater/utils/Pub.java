/*
 * Static helpers that turn operating-mode keys, epoch timestamps, numbers and hex text into values
 * for the UI, and that check location permissions and the current Wi‑Fi network. The mode helpers
 * share the six key constants and a 0–5 numbering, which gainCurrentModeInt produces and
 * getDrawableIDByMode(int) reads. The time helpers take epoch values as text. Some take seconds
 * (timeStamp2Date, gainOverTime, timeStamp) and others take milliseconds (date2TimeStamp and the
 * Calendar field getters), and most format in the device's default zone. Localized text comes from
 * MyApplication's application context, so those methods need it to be available. SSID lookup falls
 * back from getSSID to getSsidOld to getSsidOld2, and no method changes any state held by the
 * class.
 */
package com.sydelio.millheater.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Pub {

    /**
     * Parses str with the SimpleDateFormat pattern in mode, in the default time zone, and returns
     * epoch milliseconds. A parse failure prints the stack trace and yields 0, so 0 means both
     * "unparsable" and the epoch itself.
     */
    public static long gainTs(String str, String mode) {

        SimpleDateFormat format = new SimpleDateFormat(mode);
        Date date = null;

        try {
            date = format.parse(str);
        } catch ( ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {

            return date.getTime();
        } else {

            return 0;
        }
    }


    /**
     * Mode keys shared by isOverrideMode, gainCurrentModeInt and the icon, background and label
     * lookups. Comparisons are exact and case-sensitive, so any other spelling falls through to
     * the -1 or default branches.
     */
    public static final String modeWeeklyProgram = "weekly_program";
    public static final String modeComfort = "comfort";
    public static final String modesleep = "sleep";
    public static final String modeAway = "away";
    public static final String modeVacation = "vacation";
    public static final String modeOff = "off";

    public static final String OverrideModeContinuous = "continuous";
    public static final String OverrideModeNotContinuous = "not_continuous";


    /**
     * Returns true for any non-blank mode other than off and weekly program, unknown strings
     * included, and the literal text "null" counts as blank. Vacation counts only when status is
     * not 1: ("vacation", 1) gives false, ("vacation", 0) gives true, and ("comfort", any) gives
     * true.
     */
    public static boolean isOverrideMode(String override, int status){
        if ((override != null) && !(override.equals(""))
             &&  !(override.equals("null")) &&
                    !override.equals(modeOff)  &&
                    !override.equals(modeWeeklyProgram) &&
                    !(override.equals(modeVacation)&& status == 1)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Parses through double, so fractional text is accepted and truncated toward zero, e.g.
     * "1500.9" gives 1500. Null gives 0, and non-numeric text throws NumberFormatException.
     */
    public static long parseToLong(String time){
        long result = 0;

        if (time != null){
            ILog.p("parseToLong "+time);
            result = (long)Double.parseDouble(time);
        }
        return result;
    }

    /**
     * Treats the text as epoch seconds and returns {hours, minutes} left until then, both
     * truncated toward zero. Example: an end 5400 s ahead gives diff 5,400,000 ms, so hour 1 and
     * minute (5,400,000 − 3,600,000)/60,000 = 30. A past end gives negative values, and null uses
     * 0, a large negative span.
     */
    public static int[] gainOverTime(String overRideEndDate){

        long overRideEndTime = 0;
        if (overRideEndDate != null){
            ILog.p("overRideEndDate "+overRideEndDate);
            overRideEndTime = (long)Double.parseDouble(overRideEndDate);
        }

        int[] result =new int[2];

        // Multiplying by 1000 puts the seconds on the millisecond scale of currentTimeMillis
        // before subtracting.
        long diff = overRideEndTime*1000-System.currentTimeMillis();
        int hour = (int) (diff/3600000);
        int minute = (int)((diff - hour*3600000L)/60000);
        result[0] = hour;
        result[1] = minute;

        return result;


    }

    /**
     * Numbers the modes 0–5 in the order getDrawableIDByMode(int) decodes. Unknown keys give -1,
     * and a null key throws NullPointerException because a switch on a String dereferences it.
     */
    public static int gainCurrentModeInt(String currentMode){

        switch (currentMode){

            case modeWeeklyProgram:
                return  0;
            case modeComfort:
                return  1;
            case modesleep:
                return  2;
            case modeAway:
                return  3;
            case modeVacation:
                return  4;
            case modeOff:
                return  5;
            default:
                return  -1;
        }
    }

    /**
     * Maps each mode key to its icon resource. Null and unknown keys give -1, so callers need to
     * test for -1 before resolving the id.
     */
    public static int getDrawableIDByMode(String mode) {
        if (mode == null) {
            return -1;
        } else if (mode.equals(modeWeeklyProgram)) {
            return R.drawable.icon_calendar_gray;
        } else if (mode.equals(modeComfort)) {
            return R.drawable.mode_sun;
        } else if (mode.equals(modesleep)) {
            return R.drawable.mode_moon;
        } else if (mode.equals(modeAway)) {
            return R.drawable.mode_out;
        } else if (mode.equals(modeVacation)) {
            return R.drawable.mode_vacation;
        } else if (mode.equals(modeOff)) {
            return R.drawable.off_icon;
        } else {
            return -1;
        }
    }

    /**
     * Weekly program has no background and returns -1 like null and unknown keys. Vacation reuses
     * the away background, so two modes share bg_mode_away.
     */
    public static int getBackgroundIDByMode(String mode) {
        if (mode == null) {
            return -1;
        } else if (mode.equals(modeWeeklyProgram)) {
            return -1;
        } else if (mode.equals(modeComfort)) {
            return R.drawable.bg_mode_comfort;
        } else if (mode.equals(modesleep)) {
            return R.drawable.bg_mode_sleep;
        } else if (mode.equals(modeAway)) {
            return R.drawable.bg_mode_away;
        } else if (mode.equals(modeVacation)) {
            return R.drawable.bg_mode_away;
        } else if (mode.equals(modeOff)) {
            return R.drawable.bg_mode_off;
        } else {
            return -1;
        }
    }

    /**
     * Weekly program has no label and returns -1 like null and unknown keys. The off label comes
     * from the program-page strings, not the override-button strings.
     */
    public static int getTextIDByMode(String modeKey) {
        if (modeKey == null) {
            return -1;
        } else if (modeKey.equals(modeWeeklyProgram)) {
            return -1;
        } else if (modeKey.equals(modeComfort)) {
            return R.string.roompage_override_comfort_button;
        } else if (modeKey.equals(modesleep)) {
            return R.string.roompage_override_sleep_button;
        } else if (modeKey.equals(modeAway)) {
            return R.string.roompage_override_away_button;
        } else if (modeKey.equals(modeVacation)) {
            return R.string.roompage_override_vacation_button;
        } else if (modeKey.equals(modeOff)) {
            return R.string.programpage_program_mode_off_button;
        } else {
            return -1;
        }
    }

    /**
     * Blocks overriding only for vacation with vacationStatus 1, the same case isOverrideMode
     * excludes. Every other case, null included, allows it.
     */
    public static boolean enableOverride(String mode, int vacationStatus) {
        if (mode == null) {
            return true;
        } else if (mode.equals(modeVacation)&& vacationStatus==1) {
            return false;
        } else {
            return true;
        }


    }


    /**
     * Takes epoch seconds as text and appends "000" to get milliseconds, e.g. "1500000000" becomes
     * 1500000000000 ms. It formats that in the default zone with a 24-hour pattern, and null,
     * empty or "null" give "". Characters 11–16 of the result hold HH:mm, the layout date24To12
     * reads.
     */
    public static String timeStamp2Date(String timestamp, Context context) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null"))
            return "";
        String formart = "yyyy/MM/dd HH:mm";
        AccountData.getHourSystem(context);
        SimpleDateFormat sdf = new SimpleDateFormat(formart);
        Date date = new Date(Long.valueOf(timestamp + "000"));
        return sdf.format(date);
    }

    /**
     * When getHourSystem returns 1, the "HH:mm" text passes through unchanged. Otherwise the first
     * two characters are read as the hour and an AM or PM string is appended. Trace: "00:30" gives
     * "12:30"+AM, "09:00" gives "09:00"+AM with its leading zero kept, "12:15" gives "12:15"+PM,
     * and "13:05" gives "1:05"+PM.
     */
    public static String time24To12(String time){

        int hour = AccountData.getHourSystem(MyApplication.Companion.getContext());
        int symbolCode;
        String result;
        if (hour == 1){
            return time;
        }else {
            // The input must start with two digits; for "9:00", substring(0,2) is "9:" and
            // parseInt throws.
            int hour_time =  Integer.parseInt(time.substring(0,2));
            if (hour_time < 12){
                symbolCode = 1;
                result = hour_time == 0 ? "12" + time.substring(2,time.length()) : time.substring(0,time.length());
            }else {
                symbolCode = 0;
                result = (hour_time == 12 ? 12 : hour_time - 12)+time.substring(2,time.length());
            }
        }

        // symbolCode 1 selects the AM string and 0 the PM string; the suffix is appended with no
        // space.
        return result + MyApplication.Companion.getContext().getString(symbolCode==1?R.string.programpage_am_c:R.string.programpage_pm_c);
    }
    /**
     * Expects HH:mm at characters 11–16, as in timeStamp2Date's "yyyy/MM/dd HH:mm". In 24-hour
     * mode it returns the whole text or just that HH:mm. Otherwise it converts the hour as
     * time24To12 does and either splices it back into the date or returns it alone, with the AM/PM
     * suffix at the very end. Example: "…/dd 13:05" with enableHourMintue false gives "1:05"+PM.
     */
    public static String date24To12(String ttt ,boolean enableHourMintue){

        int hour = AccountData.getHourSystem(MyApplication.Companion.getContext());
        int symbolCode;
        String result_hour;
        if (hour == 1){

            if (enableHourMintue)
                return ttt;
            else
                return ttt.substring(11,16);

        }else {
            String time = ttt.substring(11,16);
            int hour_time =  Integer.parseInt(time.substring(0,2));


            if (hour_time < 12){
                symbolCode = 1;
                result_hour = hour_time == 0 ? "12" + time.substring(2,time.length()) : time.substring(0,time.length());
            }else {
                symbolCode = 0;
                result_hour = (hour_time == 12 ? 12 : hour_time - 12)+time.substring(2,time.length());
            }

            if (enableHourMintue){

                // substring(0,11) keeps the date and its trailing space, and substring(16) keeps
                // anything after the minutes (empty for timeStamp2Date's format), so the suffix
                // lands last.
                return  ttt.substring(0,11)+ result_hour+ ttt.substring(16, ttt.length())+ MyApplication.Companion.getContext().getString(symbolCode==1?R.string.programpage_am_c:R.string.programpage_pm_c);
            }else{

                return result_hour + MyApplication.Companion.getContext().getString(symbolCode==1?R.string.programpage_am_c:R.string.programpage_pm_c);
            }
        }

    }

    /**
     * Formats rather than parses. The text is epoch milliseconds, rounded down to a whole second
     * by the /1000 then ×1000 step ("1500000000999" becomes 1500000000000), then formatted with
     * format in the default zone. Empty or null give "", and non-numeric text throws
     * NumberFormatException.
     */
    public static String date2TimeStamp(String date_str, String format) {
        if (TextUtils.isEmpty(date_str)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        long tempL = Long.valueOf(date_str)/1000;
        Date date = new Date(tempL * 1000);
        return sdf.format(date);

    }


    /**
     * Same formatting, but in zone_id. Replacing "\/" with "/" turns a JSON-escaped id such as
     * "Europe\/Oslo" into "Europe/Oslo", and an id TimeZone does not recognise falls back to GMT.
     * zone_id is dereferenced before the empty check, so it must be non-null even when date_str is
     * empty.
     */
    public static String date2TimeStamp(String date_str, String format,String zone_id) {

        String gainTimeStampUnit = zone_id;

        gainTimeStampUnit = gainTimeStampUnit.replace("\\/","/");
        ILog.p("date2TimeStamp "+date_str);

        if (TextUtils.isEmpty(date_str)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone(gainTimeStampUnit));
        long tempL = Long.valueOf(date_str) / 1000;
        Date date = new Date(tempL * 1000);
        String date_string = sdf.format(date);
        ILog.p("date2TimeStamp date_string "+date_string+" date_temp "+tempL*1000);
        return date_string;
    }

    /**
     * time is epoch milliseconds. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting
     * 1 indexes week_value, which starts at Sunday; a Wednesday gives 4 − 1 = 3, the Wednesday
     * string.
     */
    public static String getWeekOfDate(String time){
        Timestamp timestamp = new Timestamp(Long.parseLong(time));

        int[] week_value = new int[]{
                R.string.independentdevice_add_timer_repeat_sun ,
                R.string.independentdevice_add_timer_repeat_mon ,
                R.string.independentdevice_add_timer_repeat_tue ,
                R.string.independentdevice_add_timer_repeat_wed ,
                R.string.independentdevice_add_timer_repeat_thu ,
                R.string.independentdevice_add_timer_repeat_fri ,
                R.string.independentdevice_add_timer_repeat_sat };
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0){
            index = 0;
        }

        return MyApplication.Companion.getContext().getString(week_value[index]);
    }

    /**
     * 返回当前日期在一年中的第几周
     */
    public static int getWeekOfYear(String time){
        // time is epoch milliseconds in the default zone. Week numbers follow the default locale's
        // first day of week and minimal days in the first week, so one instant can give different
        // numbers under different locales. Calendar fields are never negative, so the clamp leaves
        // the value as is.
        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int weekNum = cal.get(Calendar.WEEK_OF_YEAR);
        if (weekNum < 0){
            weekNum = 0;
        }
        return weekNum;
    }
    /**
     * 返回当前日期在一月中的第几周
     */
    public static int getWeekOfMonth(String time){
        // Can return 0 for days that fall before the month's first week under the locale's rules;
        // the clamp does not change that.
        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int weekDay = cal.get(Calendar.WEEK_OF_MONTH);
        if (weekDay < 0){
            weekDay = 0;
        }
        return weekDay;
    }
    /**
     * 返回当前日期在一月中的第几天
     */
    public static int getDayOfMonth(String time){
        // Day of month, 1–31, in the default zone for an epoch-millisecond value.
        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int monthDay = cal.get(Calendar.DAY_OF_MONTH);
        if (monthDay < 0){
            monthDay = 0;
        }
        return monthDay;
    }


    /**
     * Hour of day, 0–23, in the default zone.
     */
    public static int getHour(String time){

        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour < 0) {
            hour = 0;
        }
        return hour;
    }

    /**
     * Minute of the hour, 0–59, in the default zone.
     */
    public static int getMinute(String time){
        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int minute = cal.get(Calendar.MINUTE);
        if (minute < 0) {
            minute = 0;
        }
      return  minute;
    }

    /**
     * Twelve full month names indexed 0–11, matching Calendar.MONTH's January = 0; MONTH_IDS holds
     * the abbreviations in the same order.
     */
    public static final int[] MONTH_IDS_COMPLETE = new int[]{
            R.string.mill_january , R.string.mill_february , R.string.mill_march , R.string.mill_april , R.string.mill_may1 , R.string.mill_june , R.string.mill_july ,
            R.string.mill_august , R.string.mill_september , R.string.mill_october , R.string.mill_november , R.string.mill_december
    };
    public static final int[] MONTH_IDS = new int[]{
            R.string.mill_jan , R.string.mill_feb , R.string.mill_mar , R.string.mill_apr , R.string.mill_may , R.string.mill_jun , R.string.mill_jul ,
            R.string.mill_aug , R.string.mill_sep , R.string.mill_oct , R.string.mill_nov , R.string.mill_dec
    };

    /**
     * Abbreviated month name of an epoch-millisecond instant in the default zone.
     */
    public static String getMonthOfYear(String time){

        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int month = cal.get(Calendar.MONTH);

        if (month < 0){
            month = 0;
        }
        return MyApplication.Companion.getContext().getString(MONTH_IDS[month]);

    }

    //"2018-06-16" -> June
    public static String getMonthOfYear_HistroyDayTab(String timestamp){

        // Characters 5–7 of "yyyy-MM…" text are the month, e.g. "06" gives 6 − 1 = 5, June's full
        // name. A month outside 01–12 indexes past the array and throws.
        String month = timestamp.substring(5,7);
        int monthInt = Integer.parseInt(month)-1;

        return MyApplication.Companion.getContext().getString(MONTH_IDS_COMPLETE[monthInt]);

    }

    //"2018-06" -> Jun
    public static String getMonthOfYear_HistroyMonthTab(String timestamp){

        // Same month extraction for "yyyy-MM" text, but it returns the abbreviation, e.g. "06"
        // gives index 5, Jun.
        String month = timestamp.substring(5,7);
        int monthInt = Integer.parseInt(month)-1;

        return MyApplication.Companion.getContext().getString(MONTH_IDS[monthInt]);

    }

    /**
     * Drops exactly one leading zero: "05" gives "5", "007" gives "07" and "0" gives "".
     */
    private static String toNumber(String str){
        if (str.startsWith("0")){
            return str.substring(1);
        }else {
            return  str;
        }
    }

    //2018-05-01 gain 2018
    public static String gainYear(String str){

        // Splits on "-" and returns the first field, so text without "-" comes back whole.
        // gainMonth and gainDay read fields 1 and 2 and throw ArrayIndexOutOfBoundsException when
        // those are missing.
        return   toNumber(str.split("-")[0]);

    }

    //2018-05-01 gain 5
    public static String gainMonth(String str){

        return toNumber(str.split("-")[1]);

    }
    //2018-05-01  gain 1
    public static String gainDay(String str){
        return toNumber(str.split("-")[2]);
    }

    /**
     * Zero-based month (0–11) in the default zone, unlike gainMonth, which returns the one-based
     * text field.
     */
    public static int getMonth(String time){
        Timestamp timestamp = new Timestamp(Long.parseLong(time));
        Calendar cal = Calendar.getInstance();
        cal.setTime(timestamp);
        int month = cal.get(Calendar.MONTH);

        if (month < 0){
            month = 0;
        }
        return month;
    }

    /**
     * Builds the given "yyyy-MM-dd" day in the default zone and sets HOUR_OF_DAY to 24, which the
     * lenient Calendar rolls into 00:00 of the next day. The result is the exclusive end of the
     * day in epoch milliseconds: 24 h after gainToday0Time's value, or 23 or 25 h on a
     * daylight-saving change day.
     */
    public static long gainToday24Time(String day){
        Calendar calendar1 = Calendar.getInstance(Locale.getDefault());
        // set(year, month, day) keeps the current clock fields, which is why hour, minute, second
        // and millisecond are all reset afterwards.
        calendar1.set(Integer.parseInt(gainYear(day)), Integer.parseInt(gainMonth(day))-1,  Integer.parseInt(gainDay(day)));
        calendar1.set(Calendar.HOUR_OF_DAY, 24);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND,0);
        ILog.p("24:00  is "+calendar1.getTimeInMillis());
        return  calendar1.getTimeInMillis() ;
    }
    /**
     * Local midnight at the start of the day, the inclusive lower bound that pairs with
     * gainToday24Time.
     */
    public static long gainToday0Time(String day){
        Calendar calendar1 = Calendar.getInstance(Locale.getDefault());
        calendar1.set(Integer.parseInt(gainYear(day)), Integer.parseInt(gainMonth(day))-1,  Integer.parseInt(gainDay(day)));
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND,0);
        ILog.p("0:00  is "+calendar1.getTimeInMillis());
        return  calendar1.getTimeInMillis() ;
    }

    /**
     * Returns the default zone's raw offset minus the given zone's, in milliseconds. ZONE_OFFSET
     * excludes daylight saving, and dividing by 60 keeps whole hours only. Example: given zone +60
     * min and device +120 min gives (120 − 60)/60 = 1, so 3,600,000 ms, while a 330-minute gap
     * yields 5 hours.
     */
    public static long gainTimeZoneDiff(String gainTimeStampUnit){
        TimeZone tz = TimeZone.getTimeZone(gainTimeStampUnit);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(tz);
        int gainTZoffset = calendar.get(Calendar.ZONE_OFFSET)/60000;
        int newTZoffest = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.ZONE_OFFSET)/60000;
        int diff = (newTZoffest-gainTZoffset)/60;
        ILog.p("gainTimeZoneDiff "+gainTZoffset+ " ,  nowOffset "+newTZoffest+" diff "+diff);
        return diff*60*60*1000L;
    }

    /**
     * Reads the month through getMonth and, for February only, the year through date2TimeStamp
     * with "yyyy", both in the default zone, so time is epoch milliseconds. February gets 29 days
     * whenever the year divides by 4. Month is always 1–12, so the default 0 is not reached.
     */
    public static int getTotalDaysInMonth(String time) {
        // The Months in Java start with 0
        int month = getMonth(time) + 1;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;

            case 2:

                int year = Integer.parseInt(Pub.date2TimeStamp(time+"","yyyy"));
                return year % 4 == 0 ? 29 : 28;

            case 4:
            case 6:
            case 9:
            case 11:
                return 30;

            default:
                return 0;
        }
    }

    /**
     * 获取当前系统时间戳
     */
    public static String timeStamp() {
        // Current time in whole epoch seconds as text, the unit timeStamp2Date and gainOverTime
        // read.
        long time = System.currentTimeMillis() / 1000;
        return String.valueOf(time);
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size through a zero-saturation
     * color matrix. The input bitmap is not modified.
     */
    public static final Bitmap grey(Bitmap bitmap) {
        int width, height;
        height = bitmap.getHeight();
        width = bitmap.getWidth();

        Bitmap grayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(grayBitmap);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bitmap, 0, 0, paint);

        return grayBitmap;
    }

    /**
     * One Locale per ISO 3166 country code, with an empty language so only the country is set.
     */
    public static List<Locale> getAllLocale()
    {
        String[] counties = Locale.getISOCountries();
        List<Locale> list = new ArrayList<>();
        for (String country : counties) {
            Locale locale = new Locale("", country);
            list.add(locale);
        }
        return list;
    }

    /**
     * Types 1–4 select temperature unit, percent, ppb or ppm; any other type leaves the TextView's
     * text unchanged.
     */
    public static void setSensorUnit(TextView value, int type) {
        switch (type) {
            case 1:
                value.setText(TemperatureUnitUtils.getTemperatureUnit());
                break;
            case 2:
                value.setText("%");
                break;
            case 3:
                value.setText(MyApplication.Companion.getContext().getString(R.string.ppb));
                break;
            case 4:
                value.setText(MyApplication.Companion.getContext().getString(R.string.ppm));
                break;
        }
    }

    /**
     * The 4×5 matrix zeroes every input color channel and adds r, g and b as constants, while
     * output alpha is source alpha times a/255. Each pixel becomes the flat color (r, g, b) and
     * the shape survives through alpha; a = 191 scales alpha by about 0.75. Any argument of -1
     * clears the filter instead.
     */
    public static void setIconColor( ImageView imageview,int r,int g, int b,int a){

        if (

                (r ==-1 ||   g  ==-1 || b== -1 || a== -1)
        ){
            imageview.setColorFilter(null);}
        else {
            float[] mMatrix = new float[] {
                    0,0,0,0,r,
                    0,0,0,0,g,
                    0,0,0,0,b,
                    0,0,0,a/255f,0
            };
            ColorMatrix colorMatrix = new ColorMatrix(mMatrix);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
            imageview.setColorFilter(filter);
        }

    }

    /**
     * Passes fixed channel values to setIconColor with full alpha 255.
     */
    public static void setIconGray( ImageView imageview){


        setIconColor(imageview, 167,
                164,164,255);
    }
    /**
     * Same flat fill with alpha 191, so the icon draws at about three quarters of its source
     * opacity.
     */
    public static void setIconGrayAlpha( ImageView imageview){
        //半透明度
        setIconColor(imageview, 207, 219,
                232,  191);

    }

    /**
     * Clearing the filter restores the drawable's own colors, the same effect as setIconColor with
     * any -1 argument.
     */
    public static void setIconOriginal( ImageView imageview){
        imageview.setColorFilter(null);

    }


    /**
     * The "#.00" pattern always prints two decimals but no digit before the point for magnitudes
     * below 1: 0.5 gives ".50" and −0.5 gives "-.50". The checks below add the missing zero,
     * giving "0.50" and "-0.50". The separator is forced to '.', and the final replace removes any
     * comma that remains.
     */
    public static String formatDouble(double d) {
        DecimalFormat df_two = new DecimalFormat("#.00");
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        df_two.setDecimalFormatSymbols(decimalFormatSymbols);
        String value = df_two.format(d);
        if (value.substring(0, 1).equals(".")) {
            value = "0" + value;
        } else if (value.substring(0, 1).equals(",")) {
            value = "0" + value;
        } else if (value.startsWith("-.") || value.startsWith("-,")) {
            value = "-0" + value.substring(1);
        }
        value = value.replace(",", ".");
        return value;
    }

    /**
     * Delegates unchanged, so temperatures get the same two-decimal text.
     */
    public static String formatDoubleTemp(double d) {
        return formatDouble(d);
    }

    /**
     * True only when havePermission0 returns true and getSSID finds a non-empty SSID. enable is
     * passed as showUnknown, so with it set a mobile connection can yield the unknown-SSID text,
     * which counts as non-empty.
     */
    public static boolean havePermission(Activity mactivity, boolean enable) {

        if (havePermission0(mactivity)) {

            String ssid = Pub.getSSID(mactivity, enable);
            if (StringUtils.isEmpty(ssid)) {
                return false;
            } else {
                return true;
            }

        } else {
            return false;
        }


    }
    /**
     * The three permissions havePermission0 requests together under request code 123; the result
     * for that code is delivered to the activity's permission callback.
     */
    static String[] mPermissionList_6 = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * If any of the three permissions is missing, it requests all of them and returns at once.
     * requestPermissions is asynchronous, so true here means only that no rationale is flagged for
     * fine location, not that access was granted. It returns false when
     * shouldShowRequestPermissionRationale is true, i.e. the user denied before without choosing
     * not to be asked again.
     */
    public static boolean havePermission0(Activity mactivity) {

        if (ContextCompat.checkSelfPermission(mactivity,

                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mactivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mactivity,
                Manifest.permission.CHANGE_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mactivity, mPermissionList_6,
                    123);
            boolean show = ActivityCompat
                    .shouldShowRequestPermissionRationale(mactivity,
                            Manifest.permission.ACCESS_FINE_LOCATION);
            if (show)// 被禁止
                return false;
            else
                return true;
        }else {
            return true;
        }
    }

    /**
     * Returns true only if every listed permission is already granted, and true for an empty list.
     * When one is missing and requset is set, the whole list, granted entries included, goes to
     * PermissionsUtils with requestId and the callback. The return value still reflects the state
     * before that request.
     */
    public static  boolean hasPermissionCommon(Activity mactivity,boolean requset,int requestId,List<String> permissionList, PermissionsUtils.IPermissionsResult iPermissionsResult){

        boolean result = true;
        for (int index = 0; index< permissionList.size();index++){

            if (ContextCompat.checkSelfPermission(mactivity,permissionList.get(index)) != PackageManager.PERMISSION_GRANTED){
                result = false;
                break;
            }
        }

        if (!result && requset){
            PermissionsUtils.getInstance().chekPermissions(mactivity,
                    permissionList.toArray(new String[permissionList.size()]), requestId, iPermissionsResult);
        }
        return result;
    }



    /**
     * Tries WifiInfo first. When that reports the unknown-SSID text, it falls back to the active
     * network's extra info, and if showUnknown is set and that network is mobile data it returns
     * the unknown-SSID text directly. An empty or null result then goes through getSsidOld, and a
     * value wrapped in double quotes, as Android reports SSIDs, is unquoted.
     */
    public static String getSSID(Context context, boolean showUnknown) {
        String ssid = "";

        WifiManager wifiMgr = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);

        @SuppressLint("MissingPermission")
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        ssid = wifiInfo == null ? "" : wifiInfo.getSSID();
        // The comparison ignores case and uses the raw, possibly quoted value, so it matches only
        // when the system reports exactly the resource's text.
        if (context.getString(R.string.unknown_ssid)
                .equalsIgnoreCase(ssid)) {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                ssid = networkInfo.getExtraInfo();
                if (showUnknown
                        && ConnectivityManager.TYPE_MOBILE == networkInfo
                        .getType()) {// 如果是流量
                    return context
                            .getString(R.string.unknown_ssid);
                }
            }
        }

        if (ssid == null || ssid.equals("")) {
            ssid = getSsidOld(context);
        }
        // length > 2 ensures at least one character remains between the quotes; a bare pair of
        // quotes is returned as is.
        if (ssid.length() > 2 && ssid.charAt(0) == '"'
                && ssid.charAt(ssid.length() - 1) == '"') {
            ILog.p("getSSID "+ssid.substring(1, ssid.length() - 1));
            return ssid.substring(1, ssid.length() - 1);
        }
        ILog.p("getSSID : "+ssid);
        return ssid;

    }

    /**
     * Reads the Wi‑Fi NetworkInfo's extra info and unquotes it. When there is no Wi‑Fi NetworkInfo
     * or no extra info it defers to getSsidOld2, and a missing ConnectivityManager yields "".
     */
    public static String getSsidOld(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null == conn) {
            return "";
        }

        NetworkInfo netinfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (null == netinfo) {
            return getSsidOld2(context);
        }

        String extrainfo = netinfo.getExtraInfo();
        if (null != extrainfo) {
            if (extrainfo.length() > 2 && extrainfo.charAt(0) == '"'
                    && extrainfo.charAt(extrainfo.length() - 1) == '"') {
                return extrainfo.substring(1, extrainfo.length() - 1);
            }
            return extrainfo;
        } else {
            return getSsidOld2(context);
        }
    }

    /**
     * Last fallback: WifiInfo's SSID, unquoted the same way; a missing WifiManager gives "".
     */
    private static String getSsidOld2(Context context) {
        WifiManager wifimgr = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        if (wifimgr != null) {
            WifiInfo info = wifimgr.getConnectionInfo();
            ssid = info.getSSID();
            if (ssid.length() > 2 && ssid.charAt(0) == '"'
                    && ssid.charAt(ssid.length() - 1) == '"') {
                return ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } else {
            return "";
        }
    }


    /**
     * Reports only whether the GPS provider is enabled; network-based location is not consulted.
     * The lookup goes through the application context rather than the passed component.
     */
    public static boolean isOPenGps(Context context)
    {
        boolean locationEnabled = false;

        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
        {
            locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        return locationEnabled;
    }

    /**
     * Maps exact, case-sensitive English day names to full localized names. Anything else gives
     * "", and null throws NullPointerException.
     */
    public static String gainInternationDay(String  localization){


        switch (localization){
            case "Monday":

                return MyApplication.Companion.getContext().getString(R.string.programpage_program_monday);

            case "Tuesday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_tuesday);

            case "Wednesday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_wedesday);

            case "Thursday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_thursday);

            case "Friday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_friday);

            case "Saturday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_saturday);

            case "Sunday":
                return MyApplication.Companion.getContext().getString(R.string.programpage_program_sunday);


        }
        return "";
    }


    /**
     * Appends short localized names in list order, joined by ", ", but holds Sunday back to the
     * end: ["Sunday", "Monday", "Friday"] gives Mon, Fri, Sun. Unknown entries are skipped, a
     * repeated weekday appears twice while Sunday appears at most once, and an empty list gives
     * "".
     */
    public static String getTimerRepeat(ArrayList<String> arrayList){
        StringBuffer buffer = new StringBuffer();
        boolean isSunday = false;
        for (int i=0;i<arrayList.size();i++){

            switch (arrayList.get(i)){
                case "Sunday":

                    isSunday= true;
                    break;

                case "Monday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_mon));
                    buffer.append(", ");
                    break;

                case "Tuesday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_tue));
                    buffer.append(", ");
                    break;


                case "Wednesday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_wed));
                    buffer.append(", ");
                    break;


                case "Thursday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_thu));
                    buffer.append(", ");
                    break;

                case "Friday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_fri));
                    buffer.append(", ");
                    break;

                case "Saturday":
                    buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_sat));
                    buffer.append(", ");
                    break;


            }
        }

        if (isSunday){
            buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_sun));
            buffer.append(", ");
        }

        // Trims the trailing ", ", two characters; the guard keeps an empty buffer from getting a
        // negative length.
        if (buffer.length()>0){
            buffer.setLength(buffer.length() - 2);
        }


        return buffer.toString();
    }


    /**
     * "once" and "Never" map to the never-repeat string. Any other value keeps characters 5 to
     * length−2, which must be integers 0–6 separated by bare commas, and 0 (Sunday) is moved last:
     * a middle of "1,3,0" gives Mon,Wed,Sun with no space after commas. Spaces make parseInt
     * throw. At least one value 0–6 must be present, otherwise setLength receives −1 and throws.
     */
    public static String getTimerRepeat(String data){


        StringBuffer buffer = new StringBuffer();
        if (data.equals("once") || data.equals("Never")){

            buffer.append(MyApplication.Companion.getContext().getString(R.string.independentdevice_add_timer_repeat_never));

        }else {
            data = data.substring(5, data.length()-1);


            String[] dataList = data.split(",");

            boolean isSunday = false;

            for (int i=0;i<dataList.length;i++){
                int value = Integer.parseInt(dataList[i]);


                switch (value){
                    case 0:

                        isSunday= true;
                        break;

                    case 1:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_mon));
                        buffer.append(",");
                        break;

                    case 2:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_tue));
                        buffer.append(",");
                        break;


                    case 3:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_wed));
                        buffer.append(",");
                        break;


                    case 4:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_thu));
                        buffer.append(",");
                        break;

                    case 5:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_fri));
                        buffer.append(",");
                        break;

                    case 6:
                        buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_sat));
                        buffer.append(",");
                        break;


                }
            }

            if (isSunday){
                buffer.append(MyApplication.Companion.getContext().getString(R.string.programpage_program_sun));
                buffer.append(",");
            }

            buffer.setLength(buffer.length() - 1);
        }


        return buffer.toString();


    }

    /**
     * Converts "H:mm" text to minutes since midnight, e.g. "02:30" gives 2·60 + 30 = 150. Text
     * without a colon throws ArrayIndexOutOfBoundsException.
     */
    public static int transTimeToMinutes(String time){
        String[] time_temp = time.split(":");

        int hour = Integer.parseInt(time_temp[0]);
        int min = Integer.parseInt(time_temp[1]);

        return hour*60 +min;

    }

    /**
     * Returns only the hour field. The minute field is still parsed, so malformed minutes throw
     * here too.
     */
    public static int transTimeToHours(String time){
        String[] time_temp = time.split(":");

        int hour = Integer.parseInt(time_temp[0]);
        int min = Integer.parseInt(time_temp[1]);

        return hour ;
    }

    /**
     * Builds a "/N unit" suffix from the larger nonzero unit. "02:30" gives "/2 " plus the hours
     * string, dropping the 30 minutes; "00:45" gives "/45 " plus the minutes string.
     */
    public static String getTransCoundDownMax(String time){

        String data = "";

        String[] time_temp = time.split(":");

        int hour = Integer.parseInt(time_temp[0]);
        int min = Integer.parseInt(time_temp[1]);
        if (hour > 0){

            data = "/"+hour+" "+ MyApplication.Companion.getContext().getString(R.string.mill_hours);
        }else {

            data = "/"+min+" "+MyApplication.Companion.getContext().getString(R.string.mill_minutes);
        }


        return data;

    }

    /**
     * Picks the unit label by the same hour > 0 rule; bigForHour and bigForMinute choose between
     * the two resource variants of that unit.
     */
    public static String getTransCoundDownUnit(String time,boolean bigForHour,boolean bigForMinute){

        String data = "";

        String[] time_temp = time.split(":");

        int hour = Integer.parseInt(time_temp[0]);
        int min = Integer.parseInt(time_temp[1]);
        if (hour > 0){

            data = MyApplication.Companion.getContext().getString(bigForHour?R.string.mill_hour:R.string.mill_hour_c);
        }else {

            data = MyApplication.Companion.getContext().getString(bigForMinute?R.string.mill_minute:R.string.mill_minutes_c);
        }


        return data;

    }

    /**
     * Same hour > 0 rule as getTransCoundDownMax, returning only the unit string.
     */
    public static String getTransCoundDownUnit_SmallRound(String time){

        String data = "";

        String[] time_temp = time.split(":");

        int hour = Integer.parseInt(time_temp[0]);
        int min = Integer.parseInt(time_temp[1]);
        if (hour > 0){

            data = MyApplication.Companion.getContext().getString(R.string.mill_hours);
        }else {

            data = MyApplication.Companion.getContext().getString(R.string.mill_minutes);
        }


        return data;

    }

    /**
     * The label shows the float as string concatenation prints it, e.g. 45.0 gives "45.0%". The
     * icon index is 0 below 20 and number/10 − 1 otherwise, capped at 9: 19 gives 0, 45 gives 3
     * and 100 gives 9. Adding the index to icon_battery_small_0 requires the battery drawables to
     * have consecutive resource ids in that order.
     */
    public static void setChargedNumber(Context context, ImageView battery, TextView value, float number){

        value.setText(number+"%");
        int  index = ((int)number)<20?0: ((int)number)/10 -1;
        int id = index>9?9:index;
        battery.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_battery_small_0+id));
    }
    public static void setCharging(Context context, ImageView battery, TextView value){

        value.setText(context.getString(R.string.sensor_charging));
        battery.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_small_charging));

    }


    /**
     * Optional minus, at least one digit, then an optional fraction with at least one digit.
     * "-3.5" matches; "+3", ".5", "3." and "3,5" do not.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    public static boolean isNumeric2(String str){
        if(str == null){
            return false;
        }
        return NUMBER_PATTERN.matcher(str).matches();
    }

    /**
     * Replaces "Z" with " UTC" so the pattern letter Z, which also accepts general zone names when
     * parsing, can read an ISO-style instant with milliseconds. The result is printed in the
     * default zone as "yyyy-MM-dd HH:mm:ss" and nothing is returned. A parse failure prints a
     * stack trace.
     */
    public static void pase(String x){

        x = x.replace("Z", " UTC");//注意是空格+UTC

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        final SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date;
        try {
            date = format.parse(x);
            if (date != null) {
                String y = outputFormat.format(date);
                System.out.println(y);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public interface ListenerDialog {
        void onDialogOk();
    }

    /**
     * Commas become dots, so "3,5" gives 3.5. Text with both separators, such as "1,234.5",
     * becomes "1.234.5" and throws NumberFormatException. Null or empty gives 0.0.
     */
    public static double parseDouble(String str){
        if (!TextUtils.isEmpty(str)){

            String data = str.replaceAll(",",".");
            return Double.parseDouble(data);
        }
        else{
            return Double.parseDouble("0.0");
        }
    }

    /**
     * Same rules as parseDouble, at float precision.
     */
    public static float parseFloat(String str){
        if (!TextUtils.isEmpty(str)){
            return Float.parseFloat(str.replaceAll(",","."));
        }
        else{
            return Float.parseFloat("0.0");
        }
    }

    /**
     * No comma handling. Null or empty gives 0, other non-integer text throws, and the result is
     * boxed.
     */
    public static Long parseLong(String str){
        if (!TextUtils.isEmpty(str)){
            return Long.parseLong(str);
        }
        else{
            return 0L;
        }
    }

    /**
     * Null or empty gives 0; anything that is not a plain integer throws NumberFormatException.
     */
    public static int parseInt(String str){
        if (!TextUtils.isEmpty(str)){
            return Integer.parseInt(str);
        }
        else{
            return 0;
        }
    }



    /**
     * Appends each UTF-16 char's hex code with no padding, so widths vary: 'A' gives "41" and a
     * newline gives "a". Text round-trips through hexStrToStr only when every char lies between
     * 0x10 and 0xFF.
     */
    public static String strToHexStr(String strTmp){

        String strResult = "";

        for (int i=0;i<strTmp.length();i++){
            strResult += Integer.toHexString(strTmp.charAt(i));
        }

        return  strResult;
    }

    /**
     * Reads two hex digits per char, so each result char is 0–255; an odd-length input throws at
     * substring.
     */
    public static String hexStrToStr(String hexStrTmp){

        String strResult = "";
        int index = 0;
        while (index < hexStrTmp.length()){
            strResult = strResult+(char)Integer.parseInt(hexStrTmp.substring(index,index+2),16) ;
            index+=2;
        }
        return strResult;
    }

    /**
     * ClickableSpan that forwards clicks to the supplied interface and paints its text in
     * setColor. updateDrawState does not call the superclass, so the default link color and
     * underline are not applied.
     */
    public static class TextClick extends ClickableSpan {

        public TextClick(int setColor, TextClickInterface textClickInterface){
            this.setColor  = setColor;
            this.textClickInterface = textClickInterface;
        }

        TextClickInterface textClickInterface;

        int setColor;
        @Override
        public void onClick(View widget){

            textClickInterface.onClick(widget);

        }


        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(setColor);//设置颜色

        }

    }

    /**
     * Callback that TextClick forwards each span click to, with the clicked view.
     */
    public interface TextClickInterface{

        void onClick(View widget);

    }

    /**
     * Masking with 0xFF makes negative bytes print as two digits (−1 gives "ff"), and single
     * digits get a leading '0' (10 gives "0a"). The result is lowercase text twice the input
     * length. Null or empty input gives null, not "".
     */
    public static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Each pair of hex digits becomes one byte, e.g. "ff" gives −1, reversing bytesToHexString.
     * Empty input gives null, an odd length throws at the last substring, and null throws on
     * length().
     */
    public static byte[] hexTobytes(String s){
        int len = s.length();
        if (len < 1){
            return null;
        }
        byte[] baKeyord = new byte[s.length()/2];
        int i=0;
        int j=0;
        while (i < len){
            baKeyord[j] = (byte) Integer.parseInt(s.substring(i,i+2),16);
            i+=2;
            j++;

        }
        return baKeyord;
    }

    /**
     * getFrequency is in MHz; the current connection counts as 2.4 GHz when it lies in 2400–2500
     * inclusive.
     */
    public static boolean is2_4Wifi(){
        WifiManager wifiManager= (WifiManager) MyApplication.Companion.getContext().getSystemService(Context.WIFI_SERVICE);

        int frequency= wifiManager.getConnectionInfo().getFrequency();
        if(frequency>=2400&&frequency<= 2500){
            ILog.p("is2_4Wifi");
            return true;
        }else{
            return false;
        }

    }

    /**
     * Disallows temperature changes only when currentMode is 4 and vacationUntilDisabled is 0; in
     * gainCurrentModeInt's numbering, 4 is vacation.
     */
    public static boolean enableChangeTemp(int currentMode, int vacationUntilDisabled){

        if (currentMode==4 && vacationUntilDisabled==0){

            return false;
        }

        return true;


    }

    /**
     * Returns outSideTemp only when currentMode is 1 and outSideTempEnableAway is nonzero;
     * otherwise it returns the stored away setting.
     */
    public static int getAwayTemp(int currentMode,int outSideTempEnableAway,int settingseAwayTemp,int  outSideTemp ){


        if (currentMode==1 && outSideTempEnableAway!=0) {

            return outSideTemp;
        }

        return settingseAwayTemp;
    }

    /**
     * Decodes gainCurrentModeInt's 0–5 numbering to the same icons as the String overload, so
     * getDrawableIDByMode(gainCurrentModeInt(k)) equals getDrawableIDByMode(k) for every known key
     * k. Other values give -1.
     */
    public static int getDrawableIDByMode(int currentMode){
        if (currentMode==0){

            return R.drawable.icon_calendar_gray;

        }
        if (currentMode==1){
            return R.drawable.mode_sun;
        }

        if (currentMode==2){

            return R.drawable.mode_moon;
        }

        if (currentMode==3){

            return R.drawable.mode_out;
        }

        if (currentMode==4){

            return R.drawable.mode_vacation;


        }
        if (currentMode==5){

            return R.drawable.off_icon;
        }

        return  -1;
    }

}
