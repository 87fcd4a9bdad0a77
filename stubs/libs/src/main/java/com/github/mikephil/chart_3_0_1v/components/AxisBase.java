// Stand-in for the chart library's axis base (com.github.mikephil.chart_3_0_1v): label count, text style,
// grid and axis-line settings, the value formatter, and the label positions (which set mDecimals).
package com.github.mikephil.chart_3_0_1v.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.chart_3_0_1v.formatter.IAxisValueFormatter;

import java.util.Locale;

public abstract class AxisBase {
    /** Decimals the last computed label interval needs; formatters read it. */
    public int mDecimals;
    protected boolean mEnabled = true, mDrawGridLines = true, mDrawAxisLine = true, mForceLabels;
    protected int mLabelCount = 6, mTextColor = Color.BLACK, mGridColor = 0xFFA0A0A0;
    protected float mTextSize = 10f, mGridLineWidth = 1f;
    protected Typeface mTypeface;
    protected DashPathEffect mGridDash;
    protected IAxisValueFormatter mFormatter;
    protected Float mAxisMinimum;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public void setTextSize(float dp) { mTextSize = dp; }

    public void setTextColor(int color) { mTextColor = color; }

    public void setTypeface(Typeface typeface) { mTypeface = typeface; }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    /** With force, exactly count labels are spread evenly over the data range. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean draw) { mDrawGridLines = draw; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridLineWidth(float dp) { mGridLineWidth = dp; }

    public void setGridColor(int color) { mGridColor = color; }

    public void setDrawAxisLine(boolean draw) { mDrawAxisLine = draw; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public void setValueFormatter(IAxisValueFormatter formatter) { mFormatter = formatter; }

    /** Label values over [min, max]: forced ones evenly, otherwise on a round interval (1, 2 or 5 x 10^k). */
    protected float[] computeLabels(float min, float max) {
        int n = mLabelCount;
        double interval;
        float[] out;
        if (mForceLabels || max <= min) {
            interval = (max - min) / (n - 1);
            out = new float[n];
            for (int i = 0; i < n; i++) out[i] = (float) (min + i * interval);
        } else {
            double raw = (max - min) / (n - 1), mag = Math.pow(10, Math.floor(Math.log10(raw))), r = raw / mag;
            // Intervals snap only to 1, 2, 5 or 10 times a power of ten here. The library rounds
            // the raw interval to one significant digit and moves only digits above 5 up to the
            // next power, so its labels can fall on other values.
            interval = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * mag;
            double first = Math.ceil(min / interval) * interval;
            int count = (int) Math.floor((max - first) / interval + 1e-6) + 1;
            out = new float[Math.max(count, 0)];
            for (int i = 0; i < out.length; i++) out[i] = (float) (first + i * interval);
        }
        mDecimals = interval <= 0 || interval >= 1 ? 0 : (int) Math.ceil(-Math.log10(interval));
        return out;
    }

    protected String label(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this)
                : String.format(Locale.US, "%." + mDecimals + "f", value);
    }

    protected Paint textPaint(float dp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(mTextColor);
        p.setTextSize(mTextSize * dp);
        if (mTypeface != null) p.setTypeface(mTypeface);
        return p;
    }

    protected Paint gridPaint(float dp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(mGridColor);
        p.setStrokeWidth(mGridLineWidth * dp);
        p.setPathEffect(mGridDash);
        return p;
    }
}
