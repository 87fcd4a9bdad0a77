/*
 * Seek bar that forwards changes to a MyOnSeekBarChangeListener and, when a drag ends, reports
 * whether the progress ended where the drag started. init installs a single internal platform
 * listener, which keeps the last seen progress in oldsign and the drag start value in preProgress.
 * mSetProgress sets both values, so a programmatic update becomes the new baseline. Disabling the
 * bar also greys out the thumb and track.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {
    private Context context;
    private MyOnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * oldsign is the last progress seen; preProgress is the value when the current drag began.
     */
    private int oldsign,preProgress;

    public void setListener(MyOnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public MySeekBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void mSetProgress(int progress) {
        oldsign = progress;
        preProgress=progress;
        setProgress(progress);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setEnabledLayout(enabled);
    }

    /**
     * Saturation 0 turns both drawables greyscale while disabled; enabling clears the filters, and
     * the thumb offset is reset to 0 either way.
     */
    private void setEnabledLayout(boolean enabled) {
        if (!enabled) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            getThumb().setColorFilter(filter);
            getProgressDrawable().setColorFilter(filter);
        } else {
            getThumb().clearColorFilter();
            getProgressDrawable().clearColorFilter();
        }
        setThumbOffset(0);
    }


    private void init() {
        // Calling setOnSeekBarChangeListener from outside would replace this listener and stop all
        // forwarding; setListener is the hook for callers.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            /** 在进度改变的时候会触发这个方法，progress为当前的进度 */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                oldsign = progress;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            /** 在开始拖动的时候会触发这个事件 */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Restores the last recorded progress and stores it as the drag's start value.
                seekBar.setProgress(oldsign);
                preProgress=seekBar.getProgress();
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            /** 在停止拖动的时候会触发这个事件 */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    // waitRest is true when the drag left the value unchanged, e.g. it started at
                    // 40 and was released at 40, and false for 40 to 60.
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar,seekBar.getProgress()==preProgress);
                }
            }
        });
    }

    public interface MyOnSeekBarChangeListener {

        void onProgressChanged(SeekBar seekBar, int progress,
                               boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar,boolean waitRest);
    }

}
