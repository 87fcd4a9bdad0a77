/*
 * Shared constants for the statistics charts. They cover sentinel strings for a missing
 * temperature sensor, the numeric statistic type codes, icon tables, period codes and a color
 * palette, plus a check for particle types.
 */
package com.sydelio.millheater.mpchart.view;

import com.sydelio.millheater.R;

public class C {
    /**
     * Two spellings of the no-sensor value. As strings, "-100.0" and "-100.00" are not equal, so
     * each form needs its own constant.
     */
    public static final String TEMPERATURE_NO_SENSOR = "-100.0";
    public static final String TEMPERATURE_NO_SENSOR_TWO_ZERO = "-100.00";

    public static final int TYPE_GRADE = 0;//分级
    public static final int TYPE_TEMP = 1;//温度
    public static final int TYPE_HUMIDITY = 2;//湿度
    public static final int TYPE_ECO2 = 3;
    public static final int TYPE_TVOC = 4;

    /**
     * Six icons. Index 5 is the power icon, matching TYPE_POWER_PRICE = 5.
     */
    public static final int[] drawables = new int[]{R.drawable.chart_grade, R.drawable.chart_temp, R.drawable.chart_humidity, R.drawable.chart_eco2, R.drawable.chart_tvoc, R.drawable.chart_power_static};
    public static final int[] drawable_insight = new int[]{R.drawable.chart_insight};

    public static final int PERIOD_DAY = 0;
    public static final int PERIOD_MONTH = 1;
    public static final int PERIOD_YEAR = 2;
    /**
     * WEEK is 3, after YEAR, so the codes are not ordered by period length.
     */
    public static final int PERIOD_WEEK = 3;

    /**
     * Colors are hex strings, not int values, so they must be parsed before use.
     */
    public static final String[] callDurationColors = new String[]{"#eda63c", "#e36950", "#adbdc2", "#18a0fb", "#58B58D", "#23B8CC"};


    /**
     * 根据type判断是否属于空气颗粒物
     */
    public static boolean isAirParticle(int type) {
        // True only for codes 10, 11, 12 and 13.
        if (type == C.TYPE_AIR_PARTICLES_1 ||
                type == C.TYPE_AIR_PARTICLES_2_5 ||
                type == C.TYPE_AIR_PARTICLES_10
                || type == C.TYPE_AIR_PARTICLES_ALL
        )
            return true;
        else
            return false;
    }


    public static final int TYPE_AIR_HUMIDITY = 6;

    public static final int TYPE_AIR_TEMPERATURE = 7;

    public static final int TYPE_AIR_TVOC = 8;

    public static final int TYPE_AIR_CO2_BIO_EFFLUENTS = 9;

    public static final int TYPE_AIR_PARTICLES_2_5 = 10;

    public static final int TYPE_AIR_PARTICLES_1 = 11;

    public static final int TYPE_AIR_PARTICLES_10 = 12;

    public static final int TYPE_AIR_PARTICLES_ALL = 13;

    //能耗Insight
    public static final int TYPE_INSIGHT_ENERGY = 14;
    //中间层温度
    public static final int TYPE_FLOOR_TEMPERATURE = 15;

    public static final int TYPE_POWER_PRICE = 5;//能耗

    /**
     * 统计数据类型
     *  0.综合评分
     *  1.温度
     *  2.湿度
     *  3.eco2
     *  4.TVOC
     *
     *  5.能耗
     *
     *  6.air湿度
     *  7.air温度
     *  8.airTVOC
     *  9.air Co2Eff
     *  10.Pm2.5
     *  11.Pm1.0
     *  12.Pm10
     *  13.PM All
     *
     *  14.能耗Insight
     *  15.中间层温度
     */


}
