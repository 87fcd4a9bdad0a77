/*
 * Draws a horizontal slider as three stacked rounded bars with a bitmap thumb, and turns
 * horizontal drags on the thumb into an integer progress from 0 to a maximum. Sizes are set in
 * onMeasure: height 49 dp, thumb radius 20 dp, bar insets 5 and 4 dp. onDraw and the touch code
 * both map progress to x through the same thumb-travel formula, so the thumb follows the finger. A
 * press that starts off the thumb is swallowed in dispatchTouchEvent. A press on the thumb reaches
 * onTouchEvent, which reports the start, each changed value and the stop to the listener; progress
 * set from code is drawn but not reported.
 */
package com.sydelio.millheater.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SeekBarInterface;

public class RoomSeekBar extends View implements SeekBarInterface {
    /**
     * Thumb radius in px. The thumb bitmap is a 2 * thumbR square, and its center travels from
     * thumbR to width - thumbR.
     */
    private int thumbR =20;
    private int height;
    /**
     * Insets of the inner and middle bars from every edge, set from 5 dp and 4 dp in onMeasure.
     * The outer background bar has no inset.
     */
    private int rect_offset = 0;
    private int rect_offset_mid = 0;
    private int rect_in_total_width = 0;
    private int rect_out_total_width = 0;
    private int rect_mid_total_width = 0;
    private int rect_in_startX = 0;
    private int rect_out_startX = 0;
    private int rect_mid_startX = 0;
    private Paint paintIn;
    private Paint paintMid;

    private Paint paintOut;
    private Paint paintThumb;
    private Drawable mThumbDrawable;

    /**
     * Set when the current gesture began on the thumb; move and release events are ignored unless
     * it is set.
     */
    private boolean isInnerClick;
    private int progress = 0;

    private int currentInColor;
    private int currentOutColor;
    private int currentMidColor;

    private int maxProgress = 100;

    private SlideChangeListener listener;
    private boolean enableTouch = true;

    /**
     * Distance the thumb center can travel: measured width minus the thumb diameter. Drawing and
     * touch both use it, so their positions agree.
     */
    private int thumbTotalWidth;

    /**
     * Stores the value without clamping it to 0..max and without calling the listener, then
     * redraws.
     */
    @Override
    public void mSetProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public int getProgress(){
        return progress;
    }


    @Override
    public void setMax(int max) {
        this.maxProgress = max;
        invalidate();
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onTouchEvent: onStart on a press on the thumb, onProgress only when a drag
     * changes the integer value, and onStop on release or cancel.
     */
    public interface SlideChangeListener {
        void onStart(RoomSeekBar seekBar, int progress);

        void onProgress(RoomSeekBar seekBar, int progress);

        void onStop(RoomSeekBar seekBar, int progress);
    }

    public RoomSeekBar(Context context) {
        this(context, null);
    }

    public RoomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed at 49 dp whatever the parent asks. Every size derived below is
        // recomputed on each measure pass.
        setMeasuredDimension(widthMeasureSpec, height = AppUtils.dip2px(getContext(),49));
        thumbR = AppUtils.dip2px(getContext(),20);
        rect_offset = AppUtils.dip2px(getContext(),5);
        rect_offset_mid = AppUtils.dip2px(getContext(),4);
        rect_out_total_width = getMeasuredWidth();
        rect_in_total_width =  getMeasuredWidth()-rect_offset*2;
        rect_mid_total_width = getMeasuredWidth()-rect_offset_mid*2;
        rect_in_startX = rect_offset;
        rect_out_startX = 0;
        rect_mid_startX = rect_offset_mid;

        thumbTotalWidth =  getMeasuredWidth() - thumbR*2;

        // The paints are created here, so drawing relies on a measure pass having run first; each
        // pass replaces the previous set.
        paintIn = new Paint();
        paintIn.setAntiAlias(true);
        paintMid = new Paint();
        paintMid.setAntiAlias(true);
        paintOut = new Paint();
        paintOut.setAntiAlias(true);
        paintThumb = new Paint();
        paintThumb.setAntiAlias(true);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoomSeekBar);
        // Reads the thumb drawable and colors by index from the RoomSeekBar styleable, falling
        // back to the given defaults. If no drawable is given, drawThumb draws no thumb, and the
        // starting progress defaults to 0.
        mThumbDrawable = array.getDrawable(3);
        currentInColor = array.getColor(0, Color.parseColor("#A7A4A4"));
        currentMidColor = array.getColor(0, Color.parseColor("#9C9C9C"));
        currentOutColor = array.getColor(1, Color.parseColor("#DEDEDD"));
        progress = array.getInt(2, 0);
        array.recycle();
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When disabled, fixed grey colors and a separate thumb resource replace the configured
        // ones, but the bars keep the same geometry.
        if (isEnabled()) {
            drawBg(canvas, currentOutColor);
            drawProgress(canvas, currentInColor,currentMidColor);
            drawThumb(canvas);
        } else {
            drawUnable(canvas);
        }
    }


    private void drawTestBg(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#00FF00"));
        RectF rectF = new RectF(0,0,getMeasuredWidth(),getMeasuredHeight());
        canvas.drawRect(rectF, mPaint);
    }

    private void drawUnable(Canvas canvas) {
        drawBg(canvas, Color.parseColor("#DEDEDD"));
        drawProgress(canvas, Color.parseColor("#A7A4A4"),Color.parseColor("#9C9C9C"));
        Bitmap bitmap = getDrawBitmap(getResources().getDrawable(R.drawable.room_thumb_unable));
        canvas.drawBitmap(bitmap,
                getThumbCenterXByProgress(progress) - bitmap.getWidth() / 2,
                getMeasuredHeight() / 2 - bitmap.getHeight() / 2,
                paintThumb);
    }

    private void drawThumb(Canvas canvas) {
        if(mThumbDrawable!=null){
            Bitmap bitmap =getDrawBitmap(mThumbDrawable);
            canvas.drawBitmap(bitmap,
                    getThumbCenterXByProgress(progress) - bitmap.getWidth() / 2,
                    getMeasuredHeight() / 2 - bitmap.getHeight() / 2,
                    paintThumb);
        }
    }

    //根据progress获取滑块的中心x坐标
    private int getThumbCenterXByProgress(int progress) {

        // With thumbR 40 and width 300 (travel 220), progress 50 of 100 gives 40 + 0.5 * 220 =
        // 150. Progress 0 puts the thumb flush with the left edge.
        float progressOverMax = progress * 1.0f / maxProgress;
        return (int) (thumbR + progressOverMax * (thumbTotalWidth));
    }

    private Bitmap getDrawBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A new bitmap the size of the thumb diameter is built on each call, and the drawable is
        // stretched to fill it, so the drawable's own size does not matter.
        Bitmap bitmap = Bitmap.createBitmap(thumbR*2, thumbR*2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void drawProgress(Canvas canvas, int inColor, int midColor) {
        paintIn.setColor(inColor);
        paintMid.setColor(midColor);
        ILog.p("move drawProgress "+progress+ " maxProgress "+maxProgress + " rect_in_total_width " + rect_in_total_width + " rect_mid_total_width " + rect_mid_total_width +  " rect_mid_startX "+ rect_mid_startX+ " rect_in_startX "+rect_in_startX+" right_in"+(rect_in_startX + progress *1.0f / maxProgress * rect_in_total_width) + " right_mid"+ (rect_mid_startX + progress *1.0f / maxProgress * rect_mid_total_width)+" value "+ progress *1.0f / maxProgress * rect_in_total_width);
        // The middle bar is drawn first and the inner bar over it; both grow from their left inset
        // by the same fraction. With width 300, a 10 px inset and progress 50 of 100, the inner
        // bar spans x 10 to 10 + 0.5 * 280 = 150. Corner radius is a fixed 15 px.
        canvas.drawRoundRect(
                new RectF(rect_mid_startX, rect_offset_mid,
                        rect_mid_startX + progress *1.0f / maxProgress * rect_mid_total_width,
                        getMeasuredHeight() - rect_offset_mid), 15F, 15F, paintMid);

        canvas.drawRoundRect(
                new RectF(rect_in_startX, rect_offset,
                        rect_in_startX + progress *1.0f / maxProgress * rect_in_total_width,
                        getMeasuredHeight() - rect_offset), 15F, 15F, paintIn);
    }

    private void drawBg(Canvas canvas, int color) {
        paintOut.setColor(color);
        // The background spans the whole view width and height whatever the progress.
        canvas.drawRoundRect(
                new RectF(rect_out_startX, 0,
                        rect_out_startX + rect_out_total_width,
                        getMeasuredHeight()), 15F, 15F, paintOut);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so that onDraw switches between the enabled and the disabled look.
        enableTouch = enabled;
        invalidate();
    }

    public void setThumbAndColor(Drawable mThumbDrawable, int currentInColor, int currentOutColor,int currentMidColor) {
        this.mThumbDrawable = mThumbDrawable;
        this.currentInColor = currentInColor;
        this.currentOutColor = currentOutColor;
        this.currentMidColor = currentMidColor;
        invalidate();
    }


    private boolean isTouchInThumb(MotionEvent event) {
        boolean isTouchInThumb = false;
        // The hit area is the thumb's horizontal extent at its current progress, across the full
        // view height, so a press above or below the bitmap still counts.
        if (event.getX() >= getThumbCenterXByProgress(progress) - thumbR
                && event.getX() <= getThumbCenterXByProgress(progress) + thumbR
                && event.getY() >= 0
                && event.getY() <= getMeasuredHeight()) {
            isTouchInThumb = true;
        }
        ILog.p("isTouchInThumb "+isTouchInThumb);
        return isTouchInThumb;
    }

    /**
     * Last value passed to the listener, used to skip onProgress when a move lands on the same
     * integer.
     */
    private int progressBefore = -1;
    private float touchDownX = 0;

    //由摇杆的坐标得到修正后的坐标
    private float fixLocationX(float touchX) {
        // rect_out_startX is 0, so this keeps x within 0 and the measured width; the progress
        // formula in onTouchEvent clamps further.
        if (touchX <= rect_out_startX) {
            return rect_out_startX;
        } else if (touchX >= getMeasuredWidth() - rect_out_startX) {
            return getMeasuredWidth() - rect_out_startX;
        } else {
            return touchX;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is filtered. A press off the thumb returns true without reaching
        // onTouchEvent, so later events of that gesture still come to this view. Because
        // isInnerClick stays false, they change nothing, and the parent is never asked to stop
        // intercepting.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            isInnerClick = isTouchInThumb(event);
            if(!isInnerClick){
                return true;
            }else{
                return super.dispatchTouchEvent(event);
            }
        }else{
            return super.dispatchTouchEvent(event);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ILog.p("RoomSeekBar onTouchEvent "+event.getAction() + "isInnerClick "+ isInnerClick);
        if (!isEnabled()){
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag once the press lands on the
                // thumb.
                getParent().requestDisallowInterceptTouchEvent(true);
                isInnerClick = isTouchInThumb(event);
                if (isInnerClick) {
                    // 由摇杆的坐标得到修正后的坐标
                    float locationX = fixLocationX(event.getX());
                    touchDownX = locationX;
                    if (listener != null) {
                        progressBefore = progress;
                        listener.onStart(this, progressBefore);
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isInnerClick) {
                    // 由摇杆的坐标得到修正后的坐标
                    float locationX = fixLocationX(event.getX());
                    // Progress is measured along the thumb travel and kept within 0 to max. With
                    // thumbR 40 and travel 220, x 150 gives 100 * 110 / 220 = 50. The int cast
                    // truncates toward zero.
                    progress = Math.max(0, Math.min(maxProgress, (int) (maxProgress * 1.0f * (locationX - thumbR) / thumbTotalWidth)));
                    ILog.p("move "+progress);
                    // Reports only real changes: dragging within one integer step fires nothing,
                    // but the view still redraws.
                    if (listener != null && progressBefore != progress) {
                        progressBefore = progress;
                        listener.onProgress(this, progress);
                    }
                    invalidate();
                }
                break;
            // A cancelled drag ends the same way as a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // onStop gets the final progress even when the drag never changed it.
                if (isInnerClick) {
                    if (listener != null) {
                        listener.onStop(this, progress);
                    }
                }
                break;
        }
        return true;
    }
}
