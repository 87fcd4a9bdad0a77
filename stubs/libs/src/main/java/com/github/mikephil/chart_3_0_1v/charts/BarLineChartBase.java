// Stand-in for the chart library's bar/line chart base (com.github.mikephil.chart_3_0_1v, not served by any
// registry): a View that holds the data it is given, draws axes, data, the selection and its marker on a
// Canvas, and reports a touched entry (the one nearest the touch along x) to the selection listener.
// The whole data range is always shown: there is no zoom or panning, so the scale/drag settings are kept only.
package com.github.mikephil.chart_3_0_1v.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.chart_3_0_1v.animation.Easing;
import com.github.mikephil.chart_3_0_1v.components.Legend;
import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.ChartData;
import com.github.mikephil.chart_3_0_1v.data.DataSet;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.listener.OnChartValueSelectedListener;
import com.github.mikephil.chart_3_0_1v.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft, mAxisRight;
    protected Legend mLegend;
    protected ViewPortHandler mViewPortHandler;
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    protected boolean mHighlightPerDrag = true, mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    protected final float mDp;
    /** Value-to-pixel mapping of the last layout of the data (see prepare). */
    protected final Matrix mMatrix = new Matrix();
    private float[] mCustomOffsets;
    private float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDp = getResources().getDisplayMetrics().density;
        init();
    }

    /** Fresh axes, legend and view port; the data, listener and marker stay. */
    protected void init() {
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLegend = new Legend();
        mViewPortHandler = new ViewPortHandler();
        mHighlight = null;
        mHighlightEntry = null;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() { return mData; }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = mScaleYEnabled = enabled; }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    /**
     * Ignored here. In the chart library this turns pinch zoom on both axes on or off.
     */
    public void setPinchZoom(boolean enabled) { }

    /**
     * Ignored here. The chart library would refit the y range to the visible entries while
     * scrolling.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { }

    /**
     * Ignored here, so the whole range stays in view. The chart library zooms in to at least these
     * scale factors.
     */
    public void setScaleMinima(float scaleX, float scaleY) { }

    /** Fixed offsets of the content area from the view's edges, in px (instead of room for the labels). */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) { animate(durationMillis, easing, true); }

    public void animateY(int durationMillis, Easing.EasingOption easing) { animate(durationMillis, easing, false); }

    private void animate(int durationMillis, Easing.EasingOption easing, boolean x) {
        if (durationMillis <= 0) {
            mPhaseX = mPhaseY = 1f;
            invalidate();
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.setInterpolator(easing::ease);
        a.addUpdateListener(v -> {
            if (x) mPhaseX = (float) v.getAnimatedValue();
            else mPhaseY = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    /** Extra x range on each side of the data (half a bar for bar charts). */
    protected abstract float xPadding();

    protected abstract void drawData(Canvas c, RectF content);

    protected abstract void drawHighlight(Canvas c, RectF content, Entry e, float px);

    /** Lays the data out in the view: content area and value-to-pixel matrix. False without data. */
    protected boolean prepare() {
        if (mData == null || mData.getDataSetCount() == 0 || getWidth() == 0 || getHeight() == 0) return false;
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        float[] yr = mAxisLeft.computeRange(mData.getYMin(), mData.getYMax());
        mYMin = yr[0];
        mYMax = yr[1];
        RectF content = mViewPortHandler.getContentRect();
        if (mCustomOffsets != null) {
            content.set(mCustomOffsets[0], mCustomOffsets[1], getWidth() - mCustomOffsets[2], getHeight() - mCustomOffsets[3]);
        } else {
            float xh = mXAxis.getRequiredHeight(mDp);
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            content.set(mAxisLeft.getRequiredWidth(mYMin, mYMax, mDp) + 4 * mDp, (bottom ? 0 : xh) + 8 * mDp,
                    getWidth() - mAxisRight.getRequiredWidth(mYMin, mYMax, mDp) - 4 * mDp, getHeight() - (bottom ? xh : 0) - 4 * mDp);
        }
        float pad = Math.max(xPadding(), mXMax == mXMin ? 0.5f : 0f);
        float sx = content.width() / (mXMax - mXMin + 2 * pad), sy = -content.height() / (mYMax - mYMin);
        mMatrix.setScale(sx, sy);
        mMatrix.postTranslate(content.left - (mXMin - pad) * sx, content.bottom - mYMin * sy);
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (!prepare()) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.GRAY);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(12 * mDp);
            c.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, p);
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mXAxis.draw(c, mMatrix, content, mXMin, mXMax, mDp);
        mAxisLeft.draw(c, mMatrix, content, mYMin, mYMax, mDp);
        mAxisRight.draw(c, mMatrix, content, mYMin, mYMax, mDp);
        int save = c.save();
        c.clipRect(0, 0, content.left + content.width() * mPhaseX, getHeight());
        Matrix m = new Matrix(mMatrix);
        mMatrix.preScale(1f, mPhaseY);
        drawData(c, content);
        mMatrix.set(m);
        c.restoreToCount(save);
        if (mHighlightEntry != null) {
            float[] pt = {mHighlightEntry.getX(), mHighlightEntry.getY()};
            mMatrix.mapPoints(pt);
            drawHighlight(c, content, mHighlightEntry, pt[0]);
            if (mMarker != null) mMarker.draw(c, pt[0], pt[1]);
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (Object set : mData.getDataSets()) {
            DataSet<?> s = (DataSet<?>) set;
            if (s.getLabel() != null) {
                labels.add(s.getLabel());
                colors.add(s.getColor(0));
            }
        }
        mLegend.draw(c, labels, colors, mDp);
    }

    /** A tap selects the entry nearest along x; a drag moves the selection when highlight-per-drag is on. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || !prepare()) return super.onTouchEvent(e);
        int action = e.getActionMasked();
        // Any ACTION_UP selects, even at the end of a drag, whereas the chart library selects on a
        // single tap. A tap on the entry already highlighted keeps it highlighted here, while the
        // chart library clears the highlight and reports nothing selected.
        if (action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_MOVE && mHighlightPerDrag)) {
            select(e.getX(), e.getY());
        }
        return true;
    }

    private void select(float px, float py) {
        RectF content = mViewPortHandler.getContentRect();
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        if (content.contains(px, py)) {
            List<?> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry entry : ((DataSet<?>) sets.get(i)).getValues()) {
                    float[] pt = {entry.getX(), entry.getY()};
                    mMatrix.mapPoints(pt);
                    float d = Math.abs(pt[0] - px);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = entry;
                        bestSet = i;
                    }
                }
            }
        }
        if (best == null) {
            boolean had = mHighlightEntry != null;
            mHighlight = null;
            mHighlightEntry = null;
            if (had && mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else if (best != mHighlightEntry) {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlightEntry = best;
            if (mMarker != null) mMarker.refreshContent(best, mHighlight);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
        }
        invalidate();
    }
}
