/*
 * Holds one day-of-month value; LinkDataUtils sets only day, not dayList.
 */
package com.sydelio.millheater.view.vacationTime.data;

import java.util.List;

import lombok.Data;

@Data
public class DayData {
    List<Integer> dayList;
    int day;
}
