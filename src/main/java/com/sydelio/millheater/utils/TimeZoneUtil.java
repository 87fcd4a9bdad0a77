/*
 * Builds signed hour-minute offset strings and computes calendar values from the device clock and
 * default time zone. The offset strings come from two paths: getCurrentTimeZone reads the minute
 * offset from Date and hands it to getRealTimeZone, while createGmtOffsetString takes a
 * millisecond offset. Both paths pad the numbers through appendNumber. The remaining methods read
 * fields of the current or a given instant, or take differences between instants.
 */
package com.sydelio.millheater.utils;

import com.sydelio.millheater.data.AppConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneUtil {
    /**
     * 获取本机时区
     */
    public static String getCurrentTimeZone() {
        long time = System.currentTimeMillis();
        final Date d = new Date(time);
        int min =  d.getTimezoneOffset();                            //这个获取到当前时区与utc时间相差的分钟数
        TimeZone tz= TimeZone.getDefault();
        // getTimezoneOffset counts minutes from local time to UTC, so UTC+8 gives -480 and the
        // result is "+08:00".
        return getRealTimeZone(min);
    }

    /**
     * 获取本机时区
     */
    public static String getCurrentTimeZoneForStatistics() {
        long time = System.currentTimeMillis();
        final Date d = new Date(time);
        int min =  d.getTimezoneOffset();                            //这个获取到当前时区与utc时间相差的分钟数
        TimeZone tz= TimeZone.getDefault();
        return "GMT"+getRealTimeZone(min);
    }

    public static String getRealTimeZone(int minutes) {
        boolean negative = false;
        int padding = 0;
        // Negated to turn the Date offset into an east-positive one: 210 becomes -210, written as
        // "-03:30".
        int time = -(minutes);
        if (time < 0) {
            time = -time;
            negative = true;
        }

        StringBuilder sb = new StringBuilder(9);
        sb.append(negative ? '-' : '+');
        appendNumber(sb, padding + 2, time / 60);
        sb.append(':');
        appendNumber(sb, padding + 2, time % 60);
        return sb.toString();
    }

    private static void appendNumber(StringBuilder sb, int desiredLength, int n) {
        String numberString = Integer.toString(n);
        // Left-pads with zeros to desiredLength and never truncates: 5 gives "05" and 123 gives
        // "123".
        for (int i = 0; i < desiredLength - numberString.length(); i++) {
            sb.append('0');
        }
        sb.append(numberString);
    }


    public static String createGmtOffsetString(boolean includeGmtPrefix, boolean includeMinuteSeparator, int offsetMillis) {
        // The offset is in east-positive milliseconds, and partial minutes are dropped. 19,800,000
        // ms is 330 minutes, giving "GMT+05:30", or "+0530" with both flags false.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmtPrefix) {
            builder.append("GMT");
        }
        builder.append(sign);

        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * 根据小时计算当前日期的时间戳
     * @param hour
     * @return
     */
    public static long getTimerSecond(int hour, int minute){
        Calendar ctime = Calendar.getInstance();
        int y = ctime.get(Calendar.YEAR);
        int m = ctime.get(Calendar.MONTH)+1;
        int d = ctime.get(Calendar.DAY_OF_MONTH);

        StringBuilder sb = new StringBuilder();
        // Month and day are unpadded, but SimpleDateFormat parsing ignores the pattern letter
        // counts here. Being lenient, it rolls hour 24 into the next day. The text is read in the
        // default time zone and the result is epoch milliseconds.
        sb.append(y).append("-").append(m).append("-").append(d).append(" ")
                .append(hour<10?"0"+hour:""+hour).append(":")
                .append(minute<10?"0"+minute:""+minute).append(":00");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(sb.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, date stays null and this line throws NullPointerException.
        return date.getTime();
    }

    public static int getCurrentYear(){
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        return currentTime.get(Calendar.YEAR);
    }
    public static int getCurrentMonth(){
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        // Calendar months start at 0, so adding 1 gives January as 1.
        return currentTime.get(Calendar.MONTH) + 1;
    }
    public static int getCurrentDay(){
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        return currentTime.get(Calendar.DAY_OF_MONTH);
    }
    public static int getCurrentHour(){
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        return currentTime.get(Calendar.HOUR_OF_DAY);
    }

    public static int getDay(long milliSecond) {
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        currentTime.setTimeInMillis(milliSecond);
        return currentTime.get(Calendar.DAY_OF_MONTH);
    }
    public static int getHour(long milliSecond){
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        currentTime.setTimeInMillis(milliSecond);
        return currentTime.get(Calendar.HOUR_OF_DAY);
    }


    public static int getHourDiff(long lastTime, long currentTime){
        long diffM = lastTime-currentTime;
        // Positive when lastTime is later; integer division truncates toward zero for either sign.
        int diffHour = (int)(diffM/AppConstant.ONE_HOUR);
        ILog.print("getHourDiff "+diffHour);
        return diffHour;
    }

    /**
     * 获取UTC标准时间
     * @return
     */
    public static Calendar getUTCCalendar(){
        Calendar cal = Calendar.getInstance();//获取当前时间
        // Shifts the instant by the zone and daylight offsets so the local fields read UTC wall
        // time. In UTC+8 it moves back eight hours, so the returned time in millis is no longer
        // the current instant.
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        return cal;
    }

    public static long getTimeDiffer(long curTime, long lastTime) {
        return curTime - lastTime;
    }

}
