// Stand-in for com.contrarywind.view.WheelView (not served by any registry): a vertical wheel showing an
// adapter's items around the current one; dragging moves the current item one row at a time and, on
// release, reports it to the OnItemSelectedListener (setCurrentItem does not report). Cyclic wheels wrap.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private WheelAdapter<?> mAdapter;
    private int mCurrent, mVisible = 7, mColorCenter = 0xFF2A2A2A, mColorOut = 0xFFA8A8A8;
    private boolean mCyclic = true;
    private OnItemSelectedListener mListener;
    private float mOffset, mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrent = Math.max(0, Math.min(mCurrent, count() - 1));
        requestLayout();
        invalidate();
    }

    private int count() { return mAdapter == null ? 0 : mAdapter.getItemsCount(); }

    public void setCurrentItem(int index) {
        mCurrent = Math.max(0, Math.min(index, count() - 1));
        invalidate();
    }

    public int getCurrentItem() { return mCurrent; }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mColorCenter = color;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    /** Rows shown; even counts show one more so the current row stays in the middle. */
    public void setItemsVisibleCount(int count) {
        mVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    private float itemHeight() { return mPaint.getTextSize() * 2f; }

    private String text(int index) {
        Object item = mAdapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (int i = 0; i < count(); i++) w = Math.max(w, mPaint.measureText(text(i)));
        int dp16 = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize((int) w + dp16 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * mVisible) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas c) {
        int n = count();
        if (n == 0) return;
        float h = itemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        for (int k = -(mVisible / 2) - 1; k <= mVisible / 2 + 1; k++) {
            int index = mCurrent + k;
            if (mCyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + k * h + mOffset;
            mPaint.setColor(Math.abs(y - centerY) < h / 2 ? mColorCenter : mColorOut);
            c.drawText(text(index), x, y + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (!isEnabled() || n == 0) return false;
        float h = itemHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += e.getY() - mLastY;
                mLastY = e.getY();
                while (mOffset > h / 2 && (mCyclic || mCurrent > 0)) {
                    mCurrent = mCurrent == 0 ? n - 1 : mCurrent - 1;
                    mOffset -= h;
                }
                while (mOffset < -h / 2 && (mCyclic || mCurrent < n - 1)) {
                    mCurrent = mCurrent == n - 1 ? 0 : mCurrent + 1;
                    mOffset += h;
                }
                invalidate();
                return true;
            // Release snaps straight to the current row. This stub has no fling or smooth
            // settling, unlike the wheel view library, which keeps scrolling after a fast swipe.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mListener != null) mListener.onItemSelected(mCurrent);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
