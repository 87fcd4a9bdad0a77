// Stand-in for the chart library's chart data base (com.github.mikephil.chart_3_0_1v): the data sets of a
// chart and their value ranges.
package com.github.mikephil.chart_3_0_1v.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T> {
    protected final List<T> mDataSets;
    protected float mValueTextSize = 10f;
    private float xMin, xMax, yMin, yMax;

    @SafeVarargs
    public ChartData(T... sets) {
        mDataSets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    public List<T> getDataSets() { return mDataSets; }

    /** Recomputes the x and y ranges from the sets' entries. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry e : ((DataSet<?>) set).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // With no entries all four bounds become 0 here; the library leaves them at the float
        // extremes.
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0;
    }

    public void setValueTextSize(float dp) { mValueTextSize = dp; }

    public float getValueTextSize() { return mValueTextSize; }

    public void setDrawValues(boolean draw) {
        for (T set : mDataSets) ((DataSet<?>) set).setDrawValues(draw);
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }
}
