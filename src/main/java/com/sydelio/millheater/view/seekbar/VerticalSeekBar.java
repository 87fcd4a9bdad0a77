/*
 * Draws a vertical slider with one tick and one label per step from 0 to maxProgress, a two-color
 * track and a bitmap thumb, and turns vertical drags on the thumb into an integer step. The track
 * and the thumb sit 10 dp right of the horizontal center, leaving a 20 dp label column on the
 * left. onDraw recomputes the thumb's y (locationY) from progress on every pass. A drag therefore
 * sets progress from the finger, and the redraw snaps the thumb to that step's position.
 * Orientation 0 fills from the bottom up; orientation 1 counts from the top down.
 */
package com.sydelio.millheater.view.seekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

public class VerticalSeekBar extends View {

    //最大刻度
    private int maxProgress = 8;
    //默认进度
    private int progress = 2;
    //进度条的厚度
    private int mInnerProgressWidth = 5;
    //未选中颜色
    private int unSelectColor = 0xCC888888;
    //选中颜色
    private int selectColor = 0xAA0980ED;
    //宽高
    private int width;
    private int height;
    private int locationX;
    private Paint paint;

    private Context context;
    /**
     * Track thickness in px as drawn; mInnerProgressWidth holds the dp value it came from.
     */
    private int mInnerProgressWidthPx;
    protected Bitmap mThumb;
    /**
     * Resource id kept so that onAttachedToWindow can decode the thumb again after detaching
     * recycled it.
     */
    private int mThumbRes = R.mipmap.color_seekbar_thum;

    protected Bitmap mAuto;
    /**
     * Thumb draw box at the origin, intrinsicWidth by intrinsicHeight; onDraw translates the
     * canvas to place it.
     */
    private RectF mDestRect;
    /**
     * Box for the image label on the last row, 20 dp square.
     */
    private RectF mAutoRect;
    private int mThumbSize;
    private int mAutoSize;
    private boolean isInnerClick;
    public interface SlideChangeListener{
        public void onStart(VerticalSeekBar seekBar,int progress);
        public void onProgress(VerticalSeekBar seekBar,int progress);
        public void onStop(VerticalSeekBar seekBar,int progress);
    }

    //0 默认 进度从下往上,1 progress顺序
    private int orientation;

    /**
     * The color setters do not redraw; a change shows on the next draw.
     */
    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setmInnerProgressWidthPx(int mInnerProgressWidthPx) {
        this.mInnerProgressWidthPx = mInnerProgressWidthPx;
    }

    /**
     * Takes dp and converts it. setmInnerProgressWidthPx takes px directly and does not redraw.
     */
    public void setmInnerProgressWidth(int width) {
        this.mInnerProgressWidth = width;
        this.mInnerProgressWidthPx = AppUtils.dip2px(context,width);
        invalidate();
    }

    /**
     * Uses the bitmap's own pixel size as the thumb draw size, replacing any size from
     * setThumbSize, and remembers the id for reattaching.
     */
    public void setThumb(int drawable){
        mThumb = BitmapFactory.decodeResource(getResources(), drawable);
        mThumbRes = drawable;
        intrinsicHeight = mThumb.getHeight();
        intrinsicWidth = mThumb.getWidth();
        mDestRect.set(0, 0, intrinsicWidth, intrinsicHeight);
        invalidate();
    }

    public void setThumbSize(int w,int h){
        setThumbSizePx(AppUtils.dip2px(context,w),AppUtils.dip2px(context,h));
    }

    /**
     * Sets only the drawn size. The hit test and the step spacing both use intrinsicHeight, so
     * changing it moves every tick and label.
     */
    public void setThumbSizePx(int w, int h) {
        intrinsicHeight = h;
        intrinsicWidth = w;
        mDestRect.set(0, 0, intrinsicWidth, intrinsicHeight);
        invalidate();
    }


    public VerticalSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * initAttrs runs first because it sets mThumbSize, which the thumb size below reads. The thumb
     * defaults to a 32 dp square drawn from the bundled mipmap.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        initAttrs(context, attrs);
        this.context = context;
        paint = new Paint();
        mThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.color_seekbar_thum);
        intrinsicHeight = AppUtils.dip2px(context, mThumbSize);
        intrinsicWidth = AppUtils.dip2px(context, mThumbSize);
        mDestRect = new RectF(0, 0, intrinsicWidth, intrinsicHeight);
        mInnerProgressWidthPx = AppUtils.dip2px(context, mInnerProgressWidth);
        mAutoSize = AppUtils.dip2px(getContext(),20);
        mAutoRect = new RectF(0, 0, mAutoSize, mAutoSize);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Obtains and releases the styled attributes without reading any, and fixes the thumb size
        // at 32 dp.
        context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBarNew).recycle();
        mThumbSize = 32;
    }

    @Override
    protected void onSizeChanged(final int newWidth, final int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        this.height = getMeasuredHeight();
        width =getMeasuredWidth();
        // locationY starts at -1, so only the first size change seeds the thumb at the vertical
        // center; onDraw then replaces it from progress.
        if (locationY == -1) {
            locationX = width/2;
            locationY = height/2;
            Log.i("VerticalSeekBar",locationY+":"+height);
        }
    }


    private int locationY = -1;
    private float downX, downY;
    private int progressBefore = -1;
    private int mTickWidth = 10;
    private int mTickWidthPx = 3;
    private int mTickHeight = 10;
    private int mTickHeightPx = 0;
    private int mTickColor =  0xCC888888;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()){
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // A press off the thumb still consumes the gesture (true below) but leaves
                // isInnerClick false, so moves and the release do nothing.
                isInnerClick = isInnerMthum(ev);
                if (isInnerClick && listener != null) {
                    progressBefore = progress;
                    listener.onStart(this,progressBefore);
                }
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInnerClick) {
                    locationY = (int) ev.getY();
                    //修正坐标
                    fixLocationY();
                    // Maps the clamped finger y to a step. With height 300, an 84 px thumb and max
                    // 8, y 150 gives 8 - (108 / 216) * 8 = 4. y 100 gives 8 - 2.15 = 5.85, which
                    // the cast truncates to 5.
                    progress = (int) (maxProgress - (locationY - (0.5 *intrinsicHeight))/(height - intrinsicHeight) * maxProgress);
                    if(orientation == 1){
                        // For top-down orientation the same result is flipped, so y 100 becomes 3.
                        progress = maxProgress - progress;
                    }
                    downY = ev.getY();
                    downX = ev.getX();
                    if (listener != null && progressBefore != progress) {
                        progressBefore = progress;
                        listener.onProgress(this,progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isInnerClick && listener != null) {
                    listener.onStop(this,progress);
                }
                break;
        }
        return true;
    }

    private void fixLocationY() {
        // Keeps the thumb center at least half a thumb from each end, which keeps the fraction in
        // the step formula between 0 and 1.
        if (locationY <= intrinsicHeight/2) {
            locationY = intrinsicHeight/2;
        } else if (locationY >= height - intrinsicHeight/2) {
            locationY = height - intrinsicHeight/2;
        }
    }

    private int intrinsicHeight, intrinsicWidth;

    private boolean isInnerMthum(MotionEvent ev) {

        // The hit box is the thumb rectangle at its current drawn position, shifted right by half
        // the label column like the thumb itself.
        float centerX = width / 2 + gainTextWidth() / 2f;
        return ev.getX() >= centerX - intrinsicWidth / 2 && ev.getX() <= centerX + intrinsicWidth / 2
                && ev.getY() >= locationY - intrinsicHeight / 2 && ev.getY() <= locationY + intrinsicHeight / 2;
    }


    /**
     * Fixed 20 dp label column width; the overload taking a String measures real text instead.
     */
    private float gainTextWidth() {
        return AppUtils.dip2px(getContext(),20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(AppUtils.dip2px(getContext(),5));
        //底部 未选颜色
        if(orientation == 0){
            //从下往上，矩形被选中的部分
            locationY = (int) (intrinsicHeight *0.5f +  (maxProgress- progress) * (height - intrinsicHeight )  / maxProgress);
        }else{
            //从上往下，矩形被选中的部分
            locationY = (int) (intrinsicHeight *0.5f +  progress * (height- intrinsicHeight )  / maxProgress);
        }

        // The track above and below locationY gets swapped colors by orientation. With max 8,
        // progress 2, height 300 and an 84 px thumb, orientation 0 gives locationY 42 + 6 * 216 /
        // 8 = 204, with the integer division done before the float add.
        paint.setColor(orientation == 0 ?unSelectColor:selectColor);
        // The track runs from half the thumb height to height minus half of it, the same span the
        // thumb center can reach.
        canvas.drawRect(width / 2 - mInnerProgressWidthPx / 2 + gainTextWidth()/2f,mDestRect.height()/2f, width / 2 + mInnerProgressWidthPx / 2 + gainTextWidth()/2f,locationY,  paint);
        //顶部 选择颜色
        paint.setColor(orientation == 0 ?selectColor:unSelectColor);
        canvas.drawRect(width / 2 - mInnerProgressWidthPx / 2+ gainTextWidth()/2f, locationY,width / 2 + mInnerProgressWidthPx / 2 + gainTextWidth()/2f , height - mDestRect.height()/2f,  paint);
        drawTicks(canvas);
        drawText(canvas);
        // mHideThumb also suppresses the labels in drawText; the ticks are still drawn.
        if(!mHideThumb){
            canvas.save();
            canvas.translate(width/2 - mDestRect.width()/2f+gainTextWidth()/2f, locationY - mDestRect.height()/2f);
            canvas.drawBitmap(mThumb, null, mDestRect, new Paint());
            canvas.restore();
        }

        super.onDraw(canvas);
    }

    /**
     * Not clamped and not reported to the listener. Falls back to the measured height when no size
     * change has been recorded yet.
     */
    public void setProgress(int progress ){
        if(height == 0){
            height = getMeasuredHeight();
        }
        this.progress = progress;
        invalidate();
    }

    public int getProgress(){
        return progress;
    }

    /**
     * Bitmaps recycled here are decoded again when the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mThumb == null || mThumb.isRecycled()) {
            mThumb = BitmapFactory.decodeResource(getResources(), mThumbRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mThumb != null) mThumb.recycle();
        if (mAuto != null) mAuto.recycle();

        super.onDetachedFromWindow();
    }

    /**
     * Does not redraw. On the next draw it also sets the number of ticks and labels, which is
     * maxProgress + 1.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress(){
        return maxProgress;
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    private SlideChangeListener listener;


    public void setTickWidth(int tickWidth) {
        this.mTickWidth = tickWidth;
        this.mTickWidthPx = AppUtils.dip2px(context,mTickWidth);
    }

    public void setTickHeight(int height) {
        this.mTickHeight = height;
        this.mTickHeightPx =  AppUtils.dip2px(context,mTickHeight);
    }

    public void setTickColor(int tickColor) {
        this.mTickColor = tickColor;
    }


    private float gainTextWidth(String text){
        return paint.measureText(text);
    }

    private void drawText(Canvas canvas){
        if(!mHideThumb){
            paint.setStrokeWidth(AppUtils.dip2px(getContext(),2));

            // One label per step, maxProgress + 1 rows spaced like the ticks. The top row is the
            // Off string and the bottom row an image, whatever the orientation.
            int count = maxProgress;
            float baseX = 0;
            float everyY = (float)(height - intrinsicHeight)/count;
            float baseY = 0;
            paint.setColor(selectColor);

            paint.setTextSize(AppUtils.dip2px(getContext(),12));

            // Starts half a thumb down, like the ticks, plus half the text size so each label is
            // roughly centered on its tick.
            baseY = getPaddingTop()+getPaddingBottom()+intrinsicHeight/2+paint.getTextSize()/2;

            for (int i = 0; i <= count; i++) {
                paint.setAntiAlias(true);
                // Centers each number in the 20 dp label column by halving the leftover width.
                baseX = (int) ((gainTextWidth()-gainTextWidth(String.valueOf(i)))/2f) ;
                if(i == 0){
                    baseX = (int) ((gainTextWidth()-gainTextWidth(getContext().getString(R.string.Off)))/2f) +AppUtils.dip2px(getContext(),2);
                    canvas.drawText(getContext().getString(R.string.Off), baseX, baseY, paint);
                }else if(i == count){
                    canvas.save();
                    canvas.translate((int) ((gainTextWidth()-mAutoRect.width())/2f) , baseY-mAutoRect.height() + AppUtils.dip2px(getContext(),5));
                    Bitmap aaa = BitmapFactory.decodeResource(getResources(), R.drawable.a);
                    canvas.drawBitmap(aaa, null, mAutoRect, new Paint());
                    canvas.restore();
                }else{
                    canvas.drawText(String.valueOf(i), baseX, baseY, paint);
                }

                baseY += everyY;
            }
        }

    }

    /**
     * 画刻度
     * @param canvas
     */
    private void drawTicks(Canvas canvas){
        paint.setStrokeWidth(mTickWidthPx);

        int count = maxProgress ;
        float everyY = (float)(height - intrinsicHeight)/count;

        // The first tick sits half a thumb down, level with the thumb center at the top of its
        // travel. Each next tick is everyY lower, so without padding the last one lands at height
        // minus half a thumb.
        float baseY = getPaddingTop()+getPaddingBottom()+intrinsicHeight/2;


        int tickHeight = AppUtils.dip2px(getContext(),5);

        // Ticks start 5 dp right of the label column and are 5 dp long.
        int  baseLeft = (int) gainTextWidth()+AppUtils.dip2px(getContext(),5);
        //画刻度
        for (int i = 0; i<count+1 ; i++) {
            // Maps row i to its step value: the top row is max for orientation 0 and 0 for
            // orientation 1. With max 8, progress 2 and orientation 0, rows 6 to 8, the bottom
            // three, take the selected color.
            if((orientation == 0 ? count - i : i) <= progress){
                paint.setColor(selectColor);
            }else{
                paint.setColor(unSelectColor);
            }
            canvas.drawLine(baseLeft, baseY, baseLeft + tickHeight, baseY, paint);
            baseY +=everyY;
        }

    }
    private boolean mHideThumb;

    public void hideThumb(boolean hide) {
        mHideThumb = hide;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so alpha is set only on a real change.
        // Disabled, the view draws at 30% opacity and onTouchEvent ignores input.
        if(enabled == this.isEnabled()){
            return;
        }
        super.setEnabled(enabled);
        if(this.isEnabled()){
            setAlpha(1.0f);
        }else{
            setAlpha(0.3f);
        }
    }
}
