/*
 * Holds one year and its twelve MonthData entries as LinkDataUtils builds them, with accessors
 * written out beside Lombok's @Data.
 */
package com.sydelio.millheater.view.vacationTime.data;

import java.util.List;

import lombok.Data;

@Data
public class YearData {
    private int year;
    private List<MonthData> monthList;

    public int getYear() {
        return year;
    }

    public List<MonthData> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MonthData> monthList) {
        this.monthList = monthList;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
