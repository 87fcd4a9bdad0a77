/*
 * Draws a circular progress ring with an emoji marker that rides the end of the filled arc.
 * onMeasure forces a square size and builds the ring rectangle from offset. initPaint, run at
 * construction and from setSizeType, picks the scale, stroke width and offset for the size type.
 * setEmoJiType swaps the marker bitmap and the arc color. setCurrentCount stores the progress and
 * triggers onDraw, which turns the canvas so the arc starts at the bottom and sweeps clockwise.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.data.AppConstant;

public class ColorProgressView extends View {
    /**
     * 当前大小
     */
    private int mWidth;

    /**
     * onMeasure sets mWidth and mHeight to the same square side, and onDraw uses only mWidth for
     * both the rotation pivot and the ring radius.
     */
    private int mHeight;

    // 颜色数组
    private static final int[] SECTION_COLORS = {0xFF8C607C, 0xFFEDA63C,
            0xFFE36950};
    /**
     * 背景圆圈的颜色
     */
    private int mBgCicleColor;
    /**
     * views 实际画布大小
     */
    private RectF rectBlackBg;

    private Paint mPointPaint;
    private Paint mLinePaint;
    private Paint mBaseLinePaint;
    private Paint mCanvasPaint;

    private Bitmap bitmapEmjo;

    /**
     * Progress is drawn as currentCount/maxCount of a full turn; setCurrentCount caps currentCount
     * at maxCount but not below zero.
     */
    private float maxCount = 100;
    private float currentCount = 0;
    private Matrix matrix;
    /**
     * -1 matches no emoji type, so the first setEmoJiType call for types 1 to 4 always loads a
     * bitmap.
     */
    private int currentEmojiType = -1;
    private int sizeType = 1;

    /**
     * Stroke widths in dp for size types 1, 2 and 3; initPaint converts them to pixels.
     */
    float lineW = 4;
    float lineW_Small = 2;
    float lineW_Home = 1.5f;



    public ColorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //预定义自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Loan_ColorProgressView);
        // 圆圈颜色
        mBgCicleColor = ta.getColor(5,
                SECTION_COLORS[0]);
        ta.recycle();
        matrix = new Matrix();
        init(context);
        initPaint();
    }

    public ColorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressView(Context context) {
        this(context, null);
    }



    private void init(Context context) {
        mPointPaint = new Paint();
        mLinePaint = new Paint();
        mBaseLinePaint = new Paint();
        mCanvasPaint = new Paint();

        // Provisional offset; initPaint, called right after, replaces it with the size type's
        // value.
        offset = dip2px(getContext(), 12);

    }


    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
        // Paints and offset are recomputed, but rectBlackBg is built only in onMeasure, so a new
        // offset reaches the ring rectangle on the next measure pass.
        initPaint();

    }

    private float scale;
    private float offset;


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is rebuilt each frame: scale first, then -90° so the bitmap cancels the
        // canvas's +90° turn and stays upright.
        matrix.setScale(scale, scale);
        matrix.postRotate(-90);
        // Rotating 90° clockwise about the center moves the arc's 0° start from the right edge to
        // the bottom.
        canvas.rotate(90, mWidth / 2, mWidth / 2);
        // Draw background circle
        canvas.drawArc(rectBlackBg, 0, 360, false, mBaseLinePaint);
        // Sweep is currentCount*360/maxCount; 25 of 100 gives 90°, a quarter ring from the bottom
        // round to the left.
        canvas.drawArc(rectBlackBg, 0, currentCount * 360 / maxCount, false, mLinePaint);

        // Distance from the view center to the stroke center: a 200px view with a 24px offset
        // gives (200-24)/2 = 88px.
        float circleRadius = (mWidth - offset) / 2;
        float x, y;
        // End point of the arc relative to the center, in the rotated canvas's coordinates, using
        // the sweep angle converted to radians.
        x = (float) (Math.cos((currentCount * 360 / maxCount * Math.PI / 180)) * circleRadius);
        y = (float) (circleRadius * Math.sin((currentCount * 360 / maxCount * Math.PI / 180)));
        if (bitmapEmjo != null) {
            // After the -90° turn the bitmap extends upward from its origin, so shifting it left
            // by half its scaled width and down by half its scaled height centers a square bitmap
            // on the arc end; the bitmap sizes are halved with integer division before scaling.
            matrix.postTranslate(x + circleRadius + offset / 2 - bitmapEmjo.getWidth() / 2 * scale,
                    y + circleRadius + offset / 2 + bitmapEmjo.getHeight() / 2 * scale);
            canvas.drawBitmap(bitmapEmjo, matrix, null);
            RectF rectF = new RectF(x + circleRadius + offset / 2 - bitmapEmjo.getWidth() / 2 * scale,
                    y + circleRadius + offset / 2 - bitmapEmjo.getHeight() / 2 * scale,
                    x + circleRadius + offset / 2 + bitmapEmjo.getWidth() / 2 * scale,
                    y + circleRadius + offset / 2 + bitmapEmjo.getHeight() / 2 * scale);
            // The outline uses the arc's paint, so it takes the emoji type's color.
            canvas.drawRoundRect(rectF, 4, 4, mLinePaint);

        }
        canvas.save();
        canvas.restore();
        matrix.reset();

    }


    /**
     * 初始化画笔
     */
    private void initPaint() {
        float lineW = 0;
        float pointRadius = 0;
        // Size types other than 1, 2 and 3 keep the previous scale and offset and set the stroke
        // widths to zero, which Android draws as a hairline.
        switch (sizeType) {
            case 1:
                scale = 1f;
                lineW = this.lineW;
                pointRadius = 6;
                // At density 2, 24dp gives a 48px offset, so the ring is inset 24px from each
                // edge.
                offset = dip2px(getContext(), 24);
                break;
            case 2:
                scale = 0.5f;
                lineW = this.lineW_Small;
                pointRadius = 3;
                offset = dip2px(getContext(), 12);
                break;
            case 3:
                scale = 0.6f;
                lineW = this.lineW_Home;
                pointRadius = 3;
                offset = dip2px(getContext(), 14);
                break;
        }

        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(dip2px(getContext(), lineW));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mBaseLinePaint.setAntiAlias(true);
        mBaseLinePaint.setStrokeWidth(dip2px(getContext(), lineW));
        mBaseLinePaint.setStyle(Paint.Style.STROKE);
        // Color of the unfilled track; the filled arc's color comes from setEmoJiType.
        mBaseLinePaint.setColor(0xFFCFDBE8);
        mCanvasPaint.setAntiAlias(true);
        mCanvasPaint.setStrokeWidth(dip2px(getContext(), lineW));
        mCanvasPaint.setStyle(Paint.Style.STROKE);
        mCanvasPaint.setColor(Color.GREEN);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStrokeWidth(dip2px(getContext(), pointRadius));
        mPointPaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setColor(SECTION_COLORS[SECTION_COLORS.length - 1]);
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 15dp at density 1.5 is 22.5, and adding 0.5 gives 23px; a
        // negative dip subtracts 0.5 instead.
        return (int) (dip * density + 0.5f * (dip >= 0 ? 1 : -1));
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setMaxCount(float maxCount) {
        // Nothing is redrawn here; the new maximum shows on the next invalidate, such as the one
        // in setCurrentCount.
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount, Integer emojiType) {
        // A null emojiType keeps the current emoji and arc color.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        if (emojiType != null) {
            setEmoJiType(emojiType);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        int measuredWidth;
        int specWidthSize;


        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // match_parent, a fixed width and wrap_content all take the parent's width; UNSPECIFIED
        // gives zero width.
        if (specWidthMode == MeasureSpec.EXACTLY || specWidthMode == MeasureSpec.AT_MOST) {//match_parent , accurate
            measuredWidth = mWidth = specWidthSize;
        } else {
            measuredWidth = mWidth = 0;
        }

        if (specHeightMode == MeasureSpec.AT_MOST || specHeightMode == MeasureSpec.UNSPECIFIED) {//wrap_content
            // 50 / 10 * 3 is integer arithmetic giving 15dp, so a wrap_content height is 30px at
            // density 2.
            measuredHeight = mHeight = dipToPx(50 / 10 * 3);
        } else {
            measuredHeight = mHeight = specHeightSize;
        }
        // Both sides take the smaller value, so the view is square: a width of 300 with an exact
        // height of 200 measures 200 by 200.
        setMeasuredDimension(Math.min(measuredWidth, measuredHeight), Math.min(measuredWidth, measuredHeight));
        measuredWidth = Math.min(measuredWidth, measuredHeight);
        measuredHeight = Math.min(measuredWidth, measuredHeight);

        mWidth = measuredWidth;
        mHeight = measuredHeight;
        // The ring rectangle is inset by offset/2 on every side, so the centered stroke stays
        // inside the view.
        rectBlackBg = new RectF(offset / 2, offset / 2, mWidth - offset / 2, mHeight - offset / 2);

    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest for non-negative values: 1.5dp at density 2 is 3px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setEmoJiType(int emojiType) {

        // The same type again skips decoding. Types other than 1 to 4 are recorded but keep the
        // previous bitmap and color. No redraw happens here; setCurrentCount invalidates after
        // calling this.
        if (currentEmojiType != emojiType) {
            currentEmojiType = emojiType;
            switch (emojiType) {
                case 1: {
                    bitmapEmjo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.emoji_red);
                    mLinePaint.setColor(AppConstant.EMJO_COLO_RED);
                }
                break;
                case 2: {
                    bitmapEmjo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.emoji_orange);
                    mLinePaint.setColor(AppConstant.EMJO_COLO_ORANGE);
                }
                break;
                case 3: {
                    bitmapEmjo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.emoji_green);
                    mLinePaint.setColor(AppConstant.EMJO_COLO_GREEN);
                }
                break;
                case 4: {
                    bitmapEmjo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.emoji_blue);
                    mLinePaint.setColor(AppConstant.EMJO_COLO_BLUE);
                }
                break;
            }
        }


    }
}
