// Stand-in for the chart library's BarChart (com.github.mikephil.chart_3_0_1v): draws the bar sets and
// shades the selected bar.
package com.github.mikephil.chart_3_0_1v.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.chart_3_0_1v.data.BarData;
import com.github.mikephil.chart_3_0_1v.data.BarDataSet;
import com.github.mikephil.chart_3_0_1v.data.BarEntry;
import com.github.mikephil.chart_3_0_1v.data.Entry;

/**
 * Draws each bar set through the chart's value-to-pixel matrix, adds half a bar width as x
 * padding, and shades a selected bar only when its set draws highlight indicators.
 */
public class BarChart extends BarLineChartBase<BarData> {
    /** Set by subclasses for air-quality data; this stand-in draws such bars like any other. */
    protected boolean isAirData;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean above) { mDrawValueAboveBar = above; }

    @Override
    protected float xPadding() { return mData.getBarWidth() / 2; }

    @Override
    protected void drawData(Canvas c, RectF content) {
        for (BarDataSet set : mData.getDataSets()) {
            set.draw(c, mMatrix, mData.getBarWidth(), mDrawValueAboveBar, mData.getValueTextSize() * mDp, mDp);
        }
    }

    @Override
    protected void drawHighlight(Canvas c, RectF content, Entry e, float px) {
        BarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set.isDrawHighlightIndicators()) set.drawHighlight(c, mMatrix, (BarEntry) e, mData.getBarWidth());
    }
}
