/*
 * Keeps a gradient, a maximum and a current value, and redraws after each change. onDraw fits a
 * square ring to the smaller side of the view, draws the grey track, then draws the gradient arc
 * for the filled share.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing how much of a countdown is left: a grey track and an arc of currentCount/maxCount
 * painted with the given colours, starting at the top.
 */
public class ColorProgressTimeView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors = {0xFF8C607C, 0xFFEDA63C, 0xFFE36950};
    private float maxCount = 100;
    private float currentCount = 0;
    private boolean isSmall;

    public ColorProgressTimeView(Context context) {
        this(context, null);
    }

    public ColorProgressTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        // Clamped to 0..maxCount using the maximum at the time of the call, and setMaxCount does
        // not clamp again, so set the maximum first. Example: with max 100, 150 becomes 100.
        this.currentCount = Math.max(0, Math.min(currentCount, maxCount));
        invalidate();
    }

    /** Small rings (in lists) get a thinner line. */
    public void setIsSmall(boolean isSmall) {
        this.isSmall = isSmall;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 2 dp for small rings and 4 dp otherwise; at density 3 that is 6 or 12 px.
        float stroke = getResources().getDisplayMetrics().density * (isSmall ? 2 : 4);
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        // The square is centred and inset by half the stroke, so the line stays inside the view.
        // Example: 300 by 200 with a 12 px stroke gives 56,6 to 244,194.
        rect.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(rect, 0, 360, false, trackPaint);
        // Only the track is drawn when nothing is left or the maximum is not positive, which also
        // avoids dividing by zero below.
        if (maxCount <= 0 || currentCount <= 0) {
            return;
        }
        arcPaint.setShader(new SweepGradient(rect.centerX(), rect.centerY(), colors, null));
        canvas.save();
        // The gradient and the arc both start at 0 degrees (3 o'clock); turning the canvas -90
        // moves that start to the top. Example: 30 of 120 sweeps 90 degrees.
        canvas.rotate(-90, rect.centerX(), rect.centerY());
        canvas.drawArc(rect, 0, 360 * currentCount / maxCount, false, arcPaint);
        canvas.restore();
    }
}
