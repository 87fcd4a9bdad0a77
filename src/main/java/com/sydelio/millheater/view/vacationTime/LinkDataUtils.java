/*
 * Builds the option data for a linked year, month and day picker that covers the current year and
 * the next nineteen. It first builds a YearData → MonthData → DayData tree in which each month
 * holds its real day count. It then flattens that tree into three nested integer lists whose
 * indices line up: list1[i] is a year, list2[i][j] a month of that year and list3[i][j][k] a day
 * of that month. The three lists are returned together in an Object array, in that order, which
 * the caller casts back by position.
 */
package com.sydelio.millheater.view.vacationTime;

import com.sydelio.millheater.view.vacationTime.data.DayData;
import com.sydelio.millheater.view.vacationTime.data.MonthData;
import com.sydelio.millheater.view.vacationTime.data.YearData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LinkDataUtils {

    public static Object[] setData(){
        List<YearData> yearList = new ArrayList<>();
        List<MonthData> monthList;
        List<DayData> dayList;
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Only the year comes from today; months and days always start at 1, so the first option
        // is January 1 of the current year.
        int year = cal.get(Calendar.YEAR);

        /**
         * 添加展示的数据
         */
        for (int i = year; i < (year + 20); i++) {
            //开始年
            YearData yearData = new YearData();
            yearData.setYear(i);
            // A new month list per year, so no two years share a list.
            monthList = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                //月
                MonthData monthData = new MonthData();
                monthData.setMonth(j);
                Calendar calendar = Calendar.getInstance();
                // Day is set to 1 before year and month because the lenient Calendar keeps today's
                // day; with day 31 kept, setting February would roll into March and
                // getActualMaximum would return 31.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.YEAR, i);
                // Calendar.MONTH is zero-based, so month numbers 1 to 12 map to 0 to 11.
                calendar.set(Calendar.MONTH, j - 1);
                dayList = new ArrayList<>();
                //获取当月的天数
                for (int k = 1; k <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); k++) {
                    // getActualMaximum gives the real length, e.g. February yields 28 or 29
                    // depending on the year, so k runs 1..28 or 1..29.
                    DayData dayData = new DayData();
                    dayData.setDay(k);
                    dayList.add(dayData);
                }
                monthData.setDayList(dayList);
                monthList.add(monthData);
            }
            yearData.setMonthList(monthList);
            yearList.add(yearData);
        }


        /**
         *
         * 对应实现关联效果
         * list1 = yearList.getYear = Y,Y+1,Y+2...（Y 为当前年）
         *
         *  list2 = [
         *         list = 1,2,3,4,5,6,7...
         *         list = 1,2,3,4,5,6...
         *         ......
         *         ]
         *
         *  list3 = [
         *          list = [1,2,3,4,5,6,7...]
         *          list = [1,2,3,4,5,6,7...]
         *          ......
         *          ]
         *
         *  每条数据对应的关系
         *    list1 = Y
         *    list2 = 1
         *    list3 = 1
         *
         *    list1 = Y
         *    list2 = 1
         *    list3 = 2
         *
         *   ......
         *
         *    list1 = Y
         *    list2 = 12
         *    list3 = 31
         *
         *    list1 = Y+1
         *    list2 = 1
         *    list3 = 1
         */
        List<Integer> list1 = new ArrayList<>();
        List<List<Integer>> list2 = new ArrayList<>();
        List<List<List<Integer>>> list3 = new ArrayList<>();

        // Walks the tree by index and adds each year's month list and day lists at the same
        // position i as the year, keeping the three outputs aligned; e.g. list1.get(0) is the
        // current year, list2.get(0).get(1) is 2 and list3.get(0).get(1) holds that February's
        // days.
        for (int i = 0; i < yearList.size(); i++) {
            list1.add(yearList.get(i).getYear());
            List<Integer> list = new ArrayList<>();
            List<List<Integer>> list_ = new ArrayList<>();
            for (int j = 0; j < yearList.get(i).getMonthList().size(); j++) {
                list.add(yearList.get(i).getMonthList().get(j).getMonth());
                List<Integer> list__ = new ArrayList<>();
                for (int k = 0; k < yearList.get(i).getMonthList().get(j).getDayList().size(); k++) {
                    list__.add(yearList.get(i).getMonthList().get(j).getDayList().get(k).getDay());
                }
                list_.add(list__);
            }
            list2.add(list);
            list3.add(list_);
        }

        // The caller reads index 0 as years, 1 as months and 2 as days, so this order must not
        // change.
        Object[] data = new Object[3];
        data[0] = list1;
        data[1] = list2;
        data[2] = list3;
        return data;
    }
}
