/*
 * Formats epoch milliseconds as date-time text and finds a month's last day, both in the default
 * time zone.
 */
package com.sydelio.millheater.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeCalcUtils {

    /**
     * 86,400,000 ms, which fits in int arithmetic.
     */
    public final static long ONE_DAY = 1000 * 3600 * 24;

    public static String toString(long milliSecond) {
        Date date = new Date(milliSecond);
        Calendar currentTime = Calendar.getInstance(Locale.getDefault());
        currentTime.setTimeInMillis(milliSecond);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(currentTime.getTimeInMillis());
    }

    public static String getLastDayOfMonth(int year, int month)
    {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // The day is set to 1 before the month so that a current day such as 31 cannot roll the
        // date into the following month.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, month-1);
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }
}
