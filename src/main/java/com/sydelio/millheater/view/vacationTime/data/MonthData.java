/*
 * Holds a month number, 1 to 12 as LinkDataUtils sets it, and one DayData per day of that month,
 * with accessors written out beside Lombok's @Data.
 */
package com.sydelio.millheater.view.vacationTime.data;

import java.util.List;

import lombok.Data;

@Data
public class MonthData {
    private int month;
    private List<DayData> dayList;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<DayData> getDayList() {
        return dayList;
    }

    public void setDayList(List<DayData> dayList) {
        this.dayList = dayList;
    }
}
