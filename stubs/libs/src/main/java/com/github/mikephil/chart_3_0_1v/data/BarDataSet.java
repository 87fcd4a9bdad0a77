// Stand-in for the chart library's BarDataSet (com.github.mikephil.chart_3_0_1v): bars, plain or stacked,
// drawn onto a chart's canvas through the value-to-pixel matrix.
package com.github.mikephil.chart_3_0_1v.data;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int mHighLightColor = 0xFF000000;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    /** A plain bar takes the colour of its index; a stacked bar's segments take the colours in order. */
    public void draw(Canvas c, Matrix toPx, float barWidth, boolean valueAboveBar, float valueTextPx, float dp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(valueTextPx);
        for (int i = 0; i < mValues.size(); i++) {
            BarEntry e = mValues.get(i);
            float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
            float base = 0;
            RectF r = new RectF();
            for (int k = 0; k < vals.length; k++) {
                r.set(e.getX() - barWidth / 2, base + vals[k], e.getX() + barWidth / 2, base);
                toPx.mapRect(r);
                p.setColor(e.getYVals() != null ? getColor(k) : getColor(i));
                c.drawRect(r, p);
                base += vals[k];
            }
            if (mDrawValues) {
                float[] top = {e.getX(), e.getY()};
                toPx.mapPoints(top);
                p.setColor(mValueTextColor);
                c.drawText(formatValue(e.getY()), top[0], valueAboveBar ? top[1] - 3 * dp : top[1] + valueTextPx + 2 * dp, p);
            }
        }
    }

    /** Shades a selected bar with the highlight colour at low alpha. */
    public void drawHighlight(Canvas c, Matrix toPx, BarEntry e, float barWidth) {
        RectF r = new RectF(e.getX() - barWidth / 2, e.getY(), e.getX() + barWidth / 2, 0);
        toPx.mapRect(r);
        Paint p = new Paint();
        p.setColor(mHighLightColor);
        p.setAlpha(60);
        c.drawRect(r, p);
    }
}
