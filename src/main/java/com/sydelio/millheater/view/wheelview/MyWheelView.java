/*
 * Draws the adapter's items as a vertical wheel around initPosition, shifted by totalScrollY,
 * which drag, fling and settling all change. A drag goes through the clamping setter. A fling
 * starts a repeating task on a background single-thread executor, and this view's main-thread
 * handler turns that task's messages into redraws or a settle. Item height comes from the centre
 * text size, so text size drives measuring, drawing and rounding alike.
 */
package com.sydelio.millheater.view.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical picker wheel. The offset from the item set with setCurrentItem is totalScrollY (px);
 * a fling runs InertiaTimerTask every 5 ms, which moves totalScrollY and posts 1000 (redraw) and,
 * when it stops, 2000 (settle on the nearest item) to this view's handler.
 */
public class MyWheelView extends View {
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created lazily on the first fling and shut down on detach; a fling after reattaching builds
     * a new one.
     */
    private ScheduledExecutorService executor;
    /**
     * Bound to the main looper, so redraws and settling requested from the executor thread run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };
    private final GestureDetector gestureDetector;
    /**
     * Non-null while a fling task is scheduled; onTouchEvent checks it on release.
     */
    private ScheduledFuture<?> future;
    private ValueAnimator settleAnimator;

    private WheelAdapter<?> adapter;
    /**
     * Pixel offset from initPosition; positive values move toward later items, one item per
     * getItemHeight pixels.
     */
    private float totalScrollY;
    private int initPosition;
    private int itemsVisibleCount = 5;
    private boolean isLoop;
    private boolean alphaGradient;
    private float textSizeCenter;
    private float textSizeOut;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font scale; at 3.0 the centre text is 60 px.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textSizeCenter = 20 * sp;
        textSizeOut = 16 * sp;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF231F20);
        paintOut.setTextAlign(Paint.Align.CENTER);
        paintOut.setColor(0xFFA7A4A4);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so moving the finger up gives a
                // positive value and brings later items to the centre.
                setTotalScrollY(totalScrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor();
                }
                // Starts at once and runs again 5 ms after each run ends; the task receives the
                // fling's y velocity.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(MyWheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The item under the centre line. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With 108 px items, initPosition 3 and totalScrollY 250, 2.31 rounds to 2 and the index
        // is 5; with 4 items a looping wheel maps that to 1 and a fixed one clamps it to 3.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Text sizes in sp of the centre item and of the others. */
    public void setTextSize(float centerSize, float outSize) {
        // Sizes come in as sp; requestLayout is needed because the item height, and with it the
        // measured height, follows the centre size.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textSizeCenter = centerSize * sp;
        textSizeOut = outSize * sp;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /** Items fade out towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorCenter(int color, Typeface typeface) {
        paintCenter.setColor(color);
        paintCenter.setTypeface(typeface);
        invalidate();
    }

    public void setTextColorOut(int color, Typeface typeface) {
        paintOut.setColor(color);
        paintOut.setTypeface(typeface);
        invalidate();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * Clamps only a non-looping wheel, to the first and last items: initPosition 3, 10 items and
     * 108 px give -324 to 648. Both bounds are whole multiples of the item height, so a settle
     * stays in range.
     */
    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
        if (!isLoop) {
            float top = -initPosition * getItemHeight();
            float bottom = (getItemsCount() - 1 - initPosition) * getItemHeight();
            this.totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
        }
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        // Row pitch is 1.8 times the centre text size, e.g. 108 px for 60 px text.
        return textSizeCenter * 1.8f;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    public Handler getHandler() {
        // Returns this view's own handler even before the view is attached.
        return handler;
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts a run in progress; clearing the field lets the next
            // release settle at once.
            future.cancel(true);
            future = null;
        }
    }

    private void settle() {
        float itemHeight = getItemHeight();
        // Rounds to the nearest item boundary: 250 px with 108 px items targets 216, which the
        // animation reaches in 150 ms.
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            totalScrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Stopping the fling and the settle animation hands the wheel to the finger where it
            // stands; the parent is then kept from taking the vertical drag.
            cancelFuture();
            if (settleAnimator != null) {
                settleAnimator.cancel();
            }
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // The detector has to run first because onFling fires during ACTION_UP; if a fling
        // started, settling waits for the task's settle message.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && future == null) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Item height times the visible count, e.g. 108 × 5 = 540 px, limited by resolveSize to
        // what the parent allows.
        int height = (int) (getItemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (count == 0) {
            return;
        }
        float offset = totalScrollY / itemHeight;
        // Splits the offset into whole rows and a fraction: 2.31 gives base 2 and frac 0.31. floor
        // keeps the fraction positive, so -0.5 gives base -1 and frac 0.5.
        int base = (int) Math.floor(offset);
        float frac = offset - base;
        // With 5 visible items half is 3, so seven rows are drawn, one extra at each edge for rows
        // partly scrolled into view.
        int half = itemsVisibleCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + base + k;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float distance = Math.abs(k - frac);
            float y = centerY + (k - frac) * itemHeight;
            Paint paint = distance < 0.5f ? paintCenter : paintOut;
            // Within one row of the centre the size blends linearly: 60 px centre, 48 px outer and
            // distance 0.31 give about 56.3 px.
            paint.setTextSize(distance < 1 ? textSizeCenter + (textSizeOut - textSizeCenter) * distance : textSizeOut);
            // Fades linearly to nothing at half rows out: with half 3, distance 1.5 gives alpha
            // 127.
            int alpha = alphaGradient ? (int) (255 * Math.max(0f, 1f - distance / half)) : 255;
            paint.setAlpha(alpha);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
        paintCenter.setAlpha(255);
        paintOut.setAlpha(255);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any fling and ends the executor thread when the view leaves the window.
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
