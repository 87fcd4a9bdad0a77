/*
 * Shows a stock seek bar as a vertical one. The canvas is turned a quarter turn before the base
 * class draws, and the base class is always given the view's size with width and height swapped,
 * so its track runs along the view's height. Touches set progress from the finger's y, with 0 at
 * the top. After every progress change the swapped size step runs again. The listener is kept in a
 * field as well as in the base class, so the touch handler can call it directly and detach it for
 * a while.
 */
package com.sydelio.millheater.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekbarNew extends AppCompatSeekBar {
    //端点拖动监听
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    public VerticalSeekbarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalSeekbarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekbarNew(Context context) {
        super(context);
    }

    /**
     * The quarter turn sends the bar's left-to-right axis downward. Shifting by the view width
     * brings the rotated strip back into the visible area, so progress 0 is drawn at the top.
     */
    @Override
    protected void onDraw(Canvas c) {
        c.rotate(90);
        c.translate(0, -getWidth());
        super.onDraw(c);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar does not take the touch, so the touch goes on to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setProgress(event);
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The listener is detached from the base class while progress is set. The base
                // class therefore does not send its own change event, and the single call below
                // reports the move with fromUser true.
                super.setOnSeekBarChangeListener(null);
                int progress = setProgress(event);
                super.setOnSeekBarChangeListener(onSeekBarChangeListener);
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(this, progress, true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }

    private int setProgress(MotionEvent event) {
        float y = event.getY();
        float height = getHeight();
        int max = getMax();
        // Maps the finger's y onto 0..max from the top. For example, y 100 in a 400 px view with
        // max 100 gives 25. Outside the view the result runs past 0..max; the bar clamps it and
        // the clamped progress is returned.
        int progress = Math.round((max * y) / height);
        setProgress(progress);
        // The size step is run again with swapped dimensions after the change, so the base class
        // lays itself out against the vertical track.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        return getProgress();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height, old and new, are swapped here. Every caller in this class passes the
        // view's real size, and the bar receives it turned.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener inListener) {
        // The listener is kept in the field as well, because onTouchEvent calls it directly and
        // detaches the base-class copy during moves.
        onSeekBarChangeListener = inListener;
        super.setOnSeekBarChangeListener(inListener);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabledLayout(enabled);
    }

    private void setEnabledLayout(boolean enabled) {
        // Saturation 0 turns the thumb and track grey while the bar is disabled. Enabling it again
        // removes the filter.
        if (!enabled) {
            //灰度值为0，灰色
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);//设置颜色过滤器
            getThumb().setColorFilter(filter);
            getProgressDrawable().setColorFilter(filter);
        } else {
            getThumb().clearColorFilter();
            getProgressDrawable().clearColorFilter();
        }
        setThumbOffset(0);
    }
}
