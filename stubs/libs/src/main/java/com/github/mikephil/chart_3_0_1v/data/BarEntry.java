// Stand-in for the chart library's BarEntry (com.github.mikephil.chart_3_0_1v): a bar, plain or stacked;
// a stacked bar's y is the sum of its segments.
package com.github.mikephil.chart_3_0_1v.data;

import java.util.Arrays;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    /** The stacked segments, or null for a plain bar. */
    public float[] getYVals() { return yVals; }

    @Override
    public String toString() {
        return yVals == null ? super.toString() : super.toString() + " stack: " + Arrays.toString(yVals);
    }
}
