// Stand-in for the chart library's MPPointF (com.github.mikephil.chart_3_0_1v): a float point, used for
// marker offsets.
package com.github.mikephil.chart_3_0_1v.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
