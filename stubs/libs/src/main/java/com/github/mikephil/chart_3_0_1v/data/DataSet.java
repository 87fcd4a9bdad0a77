// Stand-in for the chart library's data set base (com.github.mikephil.chart_3_0_1v): entries, label,
// colours and value-text settings shared by line and bar sets.
package com.github.mikephil.chart_3_0_1v.data;

import android.graphics.Color;

import com.github.mikephil.chart_3_0_1v.components.YAxis;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    protected final String mLabel;
    protected final List<Integer> mColors = new ArrayList<>();
    protected int mValueTextColor = Color.BLACK;
    protected boolean mDrawValues = true;
    protected boolean mDrawHighlightIndicators = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public String getLabel() { return mLabel; }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) mColors.add(c);
    }

    /** Colours repeat when there are fewer than entries (or stack segments). */
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public void setDrawValues(boolean draw) { mDrawValues = draw; }

    public void setDrawHighlightIndicators(boolean draw) { mDrawHighlightIndicators = draw; }

    public boolean isDrawHighlightIndicators() { return mDrawHighlightIndicators; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    protected static String formatValue(float v) {
        // Values always get one decimal here; the library's default value formatter works out its
        // decimal count from the data.
        return String.format(Locale.US, "%.1f", v);
    }
}
