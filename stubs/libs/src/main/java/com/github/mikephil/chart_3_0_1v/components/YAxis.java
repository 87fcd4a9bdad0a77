// Stand-in for the chart library's YAxis (com.github.mikephil.chart_3_0_1v): the value range (minimum,
// headroom on top), labels from the formatter inside or outside the content area, grid and zero line.
package com.github.mikephil.chart_3_0_1v.components;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mSide;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f, mZeroLineWidth = 1f;
    private boolean mDrawZeroLine;

    public YAxis(AxisDependency side) {
        mSide = side;
    }

    public void setPosition(YAxisLabelPosition position) { mPosition = position; }

    /** Headroom above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) { mSpaceTop = percent; }

    public void setDrawZeroLine(boolean draw) { mDrawZeroLine = draw; }

    public void setZeroLineWidth(float dp) { mZeroLineWidth = dp; }

    /** {min, max} shown for data in [dataMin, dataMax]: from the set minimum (or 0 or below) up with headroom. */
    public float[] computeRange(float dataMin, float dataMax) {
        float min = mAxisMinimum != null ? mAxisMinimum : Math.min(0f, dataMin);
        float max = Math.max(dataMax, min);
        if (max <= min) max = min + 1;
        return new float[]{min, max + (max - min) * mSpaceTop / 100f};
    }

    /** Width the labels take outside the content area, in px. */
    public float getRequiredWidth(float min, float max, float dp) {
        if (!mEnabled || mPosition == YAxisLabelPosition.INSIDE_CHART) return 0;
        Paint p = textPaint(dp);
        float w = 0;
        for (float v : computeLabels(min, max)) w = Math.max(w, p.measureText(label(v)));
        return w + 8 * dp;
    }

    public void draw(Canvas c, Matrix toPx, RectF content, float min, float max, float dp) {
        if (!mEnabled) return;
        Paint text = textPaint(dp), grid = gridPaint(dp);
        boolean left = mSide == AxisDependency.LEFT, inside = mPosition == YAxisLabelPosition.INSIDE_CHART;
        text.setTextAlign(left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? (inside ? content.left + 2 * dp : content.left - 4 * dp)
                : (inside ? content.right - 2 * dp : content.right + 4 * dp);
        for (float v : computeLabels(min, max)) {
            float[] pt = {0, v};
            toPx.mapPoints(pt);
            if (mDrawGridLines) c.drawLine(content.left, pt[1], content.right, pt[1], grid);
            c.drawText(label(v), x, inside ? pt[1] - 2 * dp : pt[1] + mTextSize * dp / 3, text);
        }
        grid.setPathEffect(null);
        if (mDrawZeroLine && min <= 0 && max >= 0) {
            float[] zero = {0, 0};
            toPx.mapPoints(zero);
            grid.setStrokeWidth(mZeroLineWidth * dp);
            c.drawLine(content.left, zero[1], content.right, zero[1], grid);
        }
        if (mDrawAxisLine) {
            grid.setStrokeWidth(mGridLineWidth * dp);
            float lx = left ? content.left : content.right;
            c.drawLine(lx, content.top, lx, content.bottom, grid);
        }
    }
}
