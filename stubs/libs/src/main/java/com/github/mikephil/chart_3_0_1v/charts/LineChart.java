// Stand-in for the chart library's LineChart (com.github.mikephil.chart_3_0_1v): draws the line sets, and
// the selected point in the point colour with its set's highlight line.
package com.github.mikephil.chart_3_0_1v.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;

/**
 * Draws each line set with no x padding. For a selection it draws that set's highlight line, then
 * a 4 dp dot in the point colour at the entry's mapped position.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private int mPointColor = 0xFF8CEAFF;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Colour of the dot drawn on the selected point. */
    public void setPointColor(int color) { mPointColor = color; }

    @Override
    protected float xPadding() { return 0f; }

    @Override
    protected void drawData(Canvas c, RectF content) {
        for (ILineDataSet set : mData.getDataSets()) {
            ((LineDataSet) set).draw(c, mMatrix, content, mDp, mData.getValueTextSize() * mDp);
        }
    }

    @Override
    protected void drawHighlight(Canvas c, RectF content, Entry e, float px) {
        ((LineDataSet) mData.getDataSetByIndex(mHighlight.getDataSetIndex())).drawHighlight(c, px, content, mDp);
        float[] pt = {e.getX(), e.getY()};
        mMatrix.mapPoints(pt);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(mPointColor);
        c.drawCircle(pt[0], pt[1], 4 * mDp, p);
    }
}
