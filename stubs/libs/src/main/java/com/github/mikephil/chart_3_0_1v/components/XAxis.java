// Stand-in for the chart library's XAxis (com.github.mikephil.chart_3_0_1v): labels from the formatter
// along the top or bottom of the content area, with vertical grid lines.
package com.github.mikephil.chart_3_0_1v.components;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) { mPosition = position; }

    public XAxisPosition getPosition() { return mPosition; }

    /** Height the labels take outside the content area, in px. */
    public float getRequiredHeight(float dp) {
        return mEnabled ? mTextSize * dp + 6 * dp : 0;
    }

    /** Labels over the data range [min, max]; the matrix maps values to pixels. */
    public void draw(Canvas c, Matrix toPx, RectF content, float min, float max, float dp) {
        if (!mEnabled) return;
        Paint text = textPaint(dp), grid = gridPaint(dp);
        text.setTextAlign(Paint.Align.CENTER);
        boolean bottom = mPosition == XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom + mTextSize * dp + 2 * dp : content.top - 4 * dp;
        for (float v : computeLabels(min, max)) {
            float[] pt = {v, 0};
            toPx.mapPoints(pt);
            if (mDrawGridLines) c.drawLine(pt[0], content.top, pt[0], content.bottom, grid);
            c.drawText(label(v), pt[0], y, text);
        }
        if (mDrawAxisLine) {
            grid.setPathEffect(null);
            float ly = bottom ? content.bottom : content.top;
            c.drawLine(content.left, ly, content.right, ly, grid);
        }
    }
}
