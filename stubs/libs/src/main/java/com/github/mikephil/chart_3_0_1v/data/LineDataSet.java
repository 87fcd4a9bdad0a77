// Stand-in for the chart library's LineDataSet (com.github.mikephil.chart_3_0_1v): the line's style, and
// drawing it (line, fill, circles, values) onto a chart's canvas through the value-to-pixel matrix.
package com.github.mikephil.chart_3_0_1v.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    /**
     * The library defaults to 2.5 dp lines and 8 dp circles, not 1 and 4.
     */
    private float mLineWidth = 1f, mCircleRadius = 4f;
    private int mCircleColor = 0xFF8CEAFF, mFillColor = 0xFF8CEAFF, mFillAlpha = 85;
    private Drawable mFillDrawable;
    private boolean mDrawFilled, mDrawCircles = true, mDrawCircleHole = true, mSinglePoint;
    private DashPathEffect mDash, mHighlightDash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { mMode = mode; }

    public void setLineWidth(float dp) { mLineWidth = dp; }

    public void setCircleRadius(float dp) { mCircleRadius = dp; }

    public void setCircleColor(int color) { mCircleColor = color; }

    public void setDrawCircles(boolean draw) { mDrawCircles = draw; }

    public void setDrawCircleHole(boolean draw) { mDrawCircleHole = draw; }

    /** A set holding a single entry still shows it as a circle, even with circles off. */
    public void setIsSinglePoint(boolean singlePoint) { mSinglePoint = singlePoint; }

    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() { mDash = null; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void draw(Canvas c, Matrix toPx, RectF content, float dp, float valueTextPx) {
        int n = mValues.size();
        if (n == 0) return;
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[2 * i] = mValues.get(i).getX();
            pts[2 * i + 1] = mValues.get(i).getY();
        }
        toPx.mapPoints(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            float px = pts[2 * i - 2], py = pts[2 * i - 1], x = pts[2 * i], y = pts[2 * i + 1];
            if (mMode == Mode.HORIZONTAL_BEZIER) {
                float mx = (px + x) / 2;
                path.cubicTo(mx, py, mx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mDrawFilled && n > 1) {
            Path fill = new Path(path);
            // The fill always reaches the bottom of the content area here. The library's default
            // fill ends at zero when the data spans it, and otherwise at the axis edge nearer the
            // data.
            fill.lineTo(pts[2 * n - 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            if (mFillDrawable != null) {
                int save = c.save();
                c.clipPath(fill);
                mFillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                mFillDrawable.draw(c);
                c.restoreToCount(save);
            } else {
                p.setColor(mFillColor);
                p.setAlpha(mFillAlpha);
                c.drawPath(fill, p);
            }
        }
        p.setStyle(Paint.Style.STROKE);
        p.setColor(getColor(0));
        p.setStrokeWidth(mLineWidth * dp);
        p.setPathEffect(mDash);
        c.drawPath(path, p);
        p.setPathEffect(null);
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(valueTextPx);
        for (int i = 0; i < n; i++) {
            float x = pts[2 * i], y = pts[2 * i + 1];
            if (mDrawCircles || (mSinglePoint && n == 1)) {
                p.setColor(mCircleColor);
                c.drawCircle(x, y, mCircleRadius * dp, p);
                if (mDrawCircleHole) {
                    p.setColor(Color.WHITE);
                    c.drawCircle(x, y, mCircleRadius * dp / 2, p);
                }
            }
            if (mDrawValues) {
                p.setColor(mValueTextColor);
                c.drawText(formatValue(mValues.get(i).getY()), x, y - mCircleRadius * dp - 3 * dp, p);
            }
        }
    }

    /** The vertical line through a highlighted point. */
    public void drawHighlight(Canvas c, float x, RectF content, float dp) {
        if (!mDrawHighlightIndicators) return;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        // The line is always light grey at 1 dp here; the library's highlight line defaults to
        // orange at 0.5 dp, and both can be set.
        p.setColor(0xFFBBBBBB);
        p.setStrokeWidth(dp);
        p.setPathEffect(mHighlightDash);
        Path line = new Path();
        line.moveTo(x, content.top);
        line.lineTo(x, content.bottom);
        c.drawPath(line, p);
    }
}
