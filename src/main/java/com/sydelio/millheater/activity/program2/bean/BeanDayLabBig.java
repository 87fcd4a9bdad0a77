/*
 * Models a weekday label in a day picker, with a full name, a short name and a checked flag.
 * initDayLabList builds seven labels from Monday to Sunday and checks only Monday. The name arrays
 * are resolved from the application context when the class first loads. So that context must exist
 * by then, and the text stays in the language that was active at that moment.
 */
package com.sydelio.millheater.activity.program2.bean;

import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BeanDayLabBig {
    /**
     * daysAbb and days are paired by index in initDayLabList, so both must keep the same length
     * and the Monday-first order.
     */
    private static final String[] daysAbb  =
            {  MyApplication.Companion.getContext().getString(R.string.programpage_program_mon),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_tue),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_wed),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_thu),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_fri),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_sat),
                MyApplication.Companion.getContext().getString(R.string.programpage_program_sun)
            };
    private static final String[] days  =
            {   MyApplication.Companion.getContext().getString(R.string.programpage_program_monday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_tuesday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_wedesday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_thursday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_friday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_saturday),
                    MyApplication.Companion.getContext().getString(R.string.programpage_program_sunday)};


    String name ;
    String nameAbb;
    /**
     * Because the boolean field is named isChecked, Lombok generates setChecked and isChecked as
     * its accessors.
     */
    boolean isChecked;

    /**
     * Each call returns a new list, so checking a day in one list does not affect any other list.
     */
    public static ArrayList<BeanDayLabBig> initDayLabList(){
        ArrayList<BeanDayLabBig> lists = new ArrayList<>();

        // The loop length comes from days, so daysAbb must be at least that long or indexing
        // fails.
        for (int i = 0; i < days.length; i++) {
            BeanDayLabBig dayLab = new BeanDayLabBig();
            dayLab.name = days[i];
            dayLab.nameAbb = daysAbb[i];
            lists.add(dayLab);
        }
        // Index 0 is Monday, which starts as the only checked day.
        lists.get(0).setChecked(true);
        return lists;
    }
}
