// Stand-in for com.warkiz.widget.IndicatorSeekBar (not served by any registry): a horizontal seek bar over a
// float min..max; with a tick count of 2 or more the progress snaps to the ticks, and custom tick texts are
// drawn under them. Touches move the thumb and report to the OnSeekChangeListener; setProgress reports
// a change with fromUser false.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a float progress clamped to min..max and, with two or more ticks, snapped to evenly spaced
 * steps; setters, setProgress and touches all pass through update, which calls onSeeking only when
 * the snapped value changed. A touch's x maps linearly across a track inset 12 dp at each side, so
 * with 0..100 and 5 ticks a touch at 30% gives 30, snapped to 25.
 */
public class IndicatorSeekBar extends View {
    private float mMin = 0f, mMax = 100f, mProgress = 0f;
    private int mTickCount;
    private String[] mTickTexts;
    private boolean mThumbHidden;
    private Drawable mThumb;
    private OnSeekChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set reaches only View here, so a bar from a layout starts at 0..100 with no
     * ticks; the library reads its own XML attributes, such as max and tick count, from it.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDp = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * mDp);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMin(float min) {
        mMin = min;
        if (mMax < mMin) mMax = mMin;
        setProgress(mProgress);
    }

    public void setMax(float max) {
        mMax = max;
        if (mMin > mMax) mMin = mMax;
        setProgress(mProgress);
    }

    public float getMin() { return mMin; }

    public float getMax() { return mMax; }

    public void setTickCount(int tickCount) {
        mTickCount = tickCount;
        setProgress(mProgress);
    }

    public void customTickTexts(String[] texts) {
        mTickTexts = texts;
        invalidate();
    }

    public void customTickTextsTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void hideThumb(boolean hide) {
        mThumbHidden = hide;
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        mThumb = drawable;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) { mListener = listener; }

    /** The progress, rounded to a whole number. */
    public int getProgress() { return Math.round(mProgress); }

    public void setProgress(float progress) {
        update(progress, false);
    }

    private float snap(float value) {
        float v = Math.max(mMin, Math.min(mMax, value));
        if (mTickCount >= 2 && mMax > mMin) {
            float step = (mMax - mMin) / (mTickCount - 1);
            v = mMin + Math.round((v - mMin) / step) * step;
        }
        return v;
    }

    private void update(float value, boolean fromUser) {
        float v = snap(value);
        boolean changed = v != mProgress;
        mProgress = v;
        invalidate();
        if (changed && mListener != null) mListener.onSeeking(new SeekParams(getProgress(), fromUser));
    }

    private float trackLeft() { return getPaddingLeft() + 12 * mDp; }

    private float trackRight() { return getWidth() - getPaddingRight() - 12 * mDp; }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float w = trackRight() - trackLeft();
        float value = w <= 0 ? mMin : mMin + (e.getX() - trackLeft()) / w * (mMax - mMin);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                update(value, true);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (200 * mDp) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (44 * mDp) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas c) {
        float left = trackLeft(), right = trackRight(), y = getPaddingTop() + 12 * mDp;
        float x = mMax > mMin ? left + (mProgress - mMin) / (mMax - mMin) * (right - left) : left;
        mPaint.setStrokeWidth(2 * mDp);
        mPaint.setColor(Color.LTGRAY);
        c.drawLine(left, y, right, y, mPaint);
        mPaint.setColor(isEnabled() ? 0xFFFF9800 : Color.GRAY);
        c.drawLine(left, y, x, y, mPaint);
        int ticks = mTickCount >= 2 ? mTickCount : (mTickTexts != null ? mTickTexts.length : 0);
        for (int i = 0; i < ticks; i++) {
            float tx = ticks == 1 ? left : left + i * (right - left) / (ticks - 1);
            mPaint.setColor(Color.GRAY);
            c.drawCircle(tx, y, 2 * mDp, mPaint);
            if (mTickTexts != null && i < mTickTexts.length && mTickTexts[i] != null) {
                mPaint.setColor(Color.DKGRAY);
                c.drawText(mTickTexts[i], tx, y + 24 * mDp, mPaint);
            }
        }
        if (mThumbHidden) return;
        int r = (int) (9 * mDp);
        if (mThumb != null) {
            mThumb.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            mThumb.draw(c);
        } else {
            mPaint.setColor(isEnabled() ? 0xFFFF9800 : Color.GRAY);
            c.drawCircle(x, y, r, mPaint);
        }
    }
}
