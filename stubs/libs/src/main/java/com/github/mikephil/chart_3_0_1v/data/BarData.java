// Stand-in for the chart library's BarData (com.github.mikephil.chart_3_0_1v): bar sets and the bar width
// in x-axis units.
package com.github.mikephil.chart_3_0_1v.data;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    public void setBarWidth(float width) { mBarWidth = width; }

    public float getBarWidth() { return mBarWidth; }
}
