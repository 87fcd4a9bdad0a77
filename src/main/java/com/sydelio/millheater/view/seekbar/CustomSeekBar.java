/*
 * A custom View that draws a slider: a rounded bar, a circular thumb and labelled tick marks, laid
 * out horizontally when mOrientation is 0 and vertically otherwise. Settings come from XML
 * attributes or setters, and each setter calls invalidate to redraw. onDraw places the thumb from
 * mProgressValue and stores its position in mThumbX/mThumbY. onTouchEvent hit-tests against those
 * stored positions, so the thumb can be grabbed only after a draw has run. Dragging maps the
 * clamped touch position back to a value and redraws. One Paint is shared and recoloured for the
 * bar, thumb and text on every draw.
 */
package com.sydelio.millheater.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sydelio.millheater.R;

public class CustomSeekBar extends View {
    private int mMinValue = 0; // 最小值
    private int mMaxValue = 100; // 最大值
    private int mProgressValue = 0; // 当前进度值
    private int mStepSize = 10; // 刻度步长
    private int mBarWidth = 10; // 进度条宽度
    private int mBarHeight = 200; // 进度条高度
    private int mThumbRadius = 20; // 拖动块半径
    private int mThumbColor = 0xff0000ff; // 拖动块颜色
    private int mBarColor = 0xff888888; // 进度条颜色
    private int mTextColor = 0xff000000; // 刻度文本颜色
    private int mTextSize = 30; // 刻度文本大小
    private int mOrientation = 0; // 方向 0表示水平 其他表示竖直
    /**
     * Set by ACTION_DOWN on a thumb hit and cleared on up or cancel. Only while it is set does
     * ACTION_MOVE change the value.
     */
    private boolean mIsThumbSelected; // 是否选中拖动块
    private Paint mPaint; // 画笔
    private Rect mRect; // 矩形
    private RectF mRectF; // 圆角矩形
    private Path mPath; // 路径
    /**
     * Written both by onDraw, from the value, and by drags, from the touch; onTouchEvent reads it
     * for hit-testing.
     */
    private float mThumbX = 0; // 拖动块X坐标
    private float mThumbY = 0; // 拖动块Y坐标
    /**
     * Half of descent plus ascent. Ascent is negative, so with ascent -28 and descent 7 this is
     * -10.5, and subtracting it from a y lowers the baseline so the text centres on that y.
     */
    private float mTextOffset = 0; // 刻度文本偏移量

    public CustomSeekBar(Context context) {
        super(context);
        init();
    }

    /**
     * The attribute defaults match the field initialisers. init runs after the fields are loaded
     * because it sets the Paint from mTextSize, mBarWidth and mBarColor.
     */
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar);
        mMinValue = a.getInt(R.styleable.CustomSeekBar_minValue, 0);
        mMaxValue = a.getInt(R.styleable.CustomSeekBar_maxValue, 100);
        mProgressValue = a.getInt(R.styleable.CustomSeekBar_progressValue, 0);
        mStepSize = a.getInt(R.styleable.CustomSeekBar_stepSize, 10);
        mBarWidth = a.getDimensionPixelSize(R.styleable.CustomSeekBar_barWidth, 10);
        mBarHeight = a.getDimensionPixelSize(R.styleable.CustomSeekBar_barHeight, 200);
        mThumbRadius = a.getDimensionPixelSize(R.styleable.CustomSeekBar_thumbRadius, 20);
        mThumbColor = a.getColor(R.styleable.CustomSeekBar_thumbColor, 0xff0000ff);
        mBarColor = a.getColor(R.styleable.CustomSeekBar_barColor, 0xff888888);
        mTextColor = a.getColor(R.styleable.CustomSeekBar_textColor, 0xff000000);
        mTextSize = a.getDimensionPixelSize(R.styleable.CustomSeekBar_textSize, 30);
        mOrientation = a.getInt(R.styleable.CustomSeekBar_orientation, 0);
        a.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mRect = new Rect();
        mRectF = new RectF();
        mPath = new Path();
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setColor(mBarColor);
        // Computed after the text size is set, since ascent and descent depend on it.
        mTextOffset = (mPaint.descent() + mPaint.ascent()) / 2;
    }

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
        invalidate();
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    /**
     * 设置当前进度值
     *
     * @param progressValue 当前进度值
     */
    public void setProgressValue(int progressValue) {
        mProgressValue = progressValue;
        invalidate();
    }

    /**
     * 设置刻度步长
     *
     * @param stepSize 刻度步长
     */
    public void setStepSize(int stepSize) {
        mStepSize = stepSize;
        invalidate();
    }

    /**
     * 设置进度条宽度
     *
     * @param barWidth 进度条宽度
     */
    public void setBarWidth(int barWidth) {
        mBarWidth = barWidth;
        // The stroke width is kept on the Paint, so it must be updated here as well as in the
        // field.
        mPaint.setStrokeWidth(mBarWidth);
        invalidate();
    }

    /**
     * 设置进度条高度
     *
     * @param barHeight 进度条高度
     */
    public void setBarHeight(int barHeight) {
        mBarHeight = barHeight;
        invalidate();
    }

    /**
     * 设置拖动块半径
     *
     * @param thumbRadius 拖动块半径
     */
    public void setThumbRadius(int thumbRadius) {
        mThumbRadius = thumbRadius;
        invalidate();
    }

    /**
     * 设置拖动块颜色
     *
     * @param thumbColor 拖动块颜色
     */
    public void setThumbColor(int thumbColor) {
        mThumbColor = thumbColor;
        invalidate();
    }

    /**
     * 设置进度条颜色
     *
     * @param barColor 进度条颜色
     */
    public void setBarColor(int barColor) {
        mBarColor = barColor;
        // onDraw sets the colour again before each part, so the field is what counts on the next
        // draw.
        mPaint.setColor(barColor);
        invalidate();
    }

    /**
     * 设置刻度文本颜色
     *
     * @param textColor 刻度文本颜色
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        mPaint.setColor(textColor);
        invalidate();
    }

    /**
     * 设置刻度文本大小
     *
     * @param textSize 刻度文本大小
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        mPaint.setTextSize(textSize);
        // The offset depends on the text size and must be recomputed with it.
        mTextOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        invalidate();
    }

    /**
     * 设置方向
     *
     * @param orientation 0表示水平 其他表示竖直
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
        invalidate();
    }

    /**
     * The measure-spec mode is ignored. Horizontal takes the parent's width and mBarHeight;
     * vertical takes the bar width plus the thumb diameter (10 + 2*20 = 50) and the parent's
     * height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (mOrientation == 0) {
            setMeasuredDimension(widthSize, mBarHeight);
        } else {
            setMeasuredDimension(mBarWidth + mThumbRadius * 2, heightSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progressPercent = 0;
        // 绘制进度条
        mPaint.setColor(mBarColor);
        // Both orientations use the same bar rectangle: the full height and the width minus one
        // thumb radius.
        mRectF.set(0, 0, getWidth() - mThumbRadius, getHeight());
        canvas.drawRoundRect(mRectF, mBarWidth / 2, mBarWidth / 2, mPaint);
        // 绘制拖动块
        mPaint.setColor(mThumbColor);
        if (mOrientation == 0) {
            // With min 0, max 100, progress 30, width 500 and radius 20, the percent is 0.3 and
            // the thumb centre is 0.3*460 + 20 = 158.
            progressPercent = (float) (mProgressValue - mMinValue) / (mMaxValue - mMinValue);
            mThumbX = progressPercent * (getWidth() - mThumbRadius * 2) + mThumbRadius;
            canvas.drawCircle(mThumbX, getHeight() / 2, mThumbRadius, mPaint);
            // 绘制刻度文本
            mPaint.setColor(mTextColor);
            // Ticks start at the minimum and step by mStepSize, so max is reached only when the
            // range is a multiple of the step: 0..100 by 30 gives 0, 30, 60, 90. mStepSize must be
            // positive for the loop to end.
            for (int i = mMinValue; i <= mMaxValue; i += mStepSize) {
                float percent = (float) (i - mMinValue) / (mMaxValue - mMinValue);
                float x = percent * (getWidth() - mThumbRadius * 2) + mThumbRadius;
                canvas.drawLine(x, getHeight() / 2 - mBarHeight / 2, x, getHeight() / 2 + mBarHeight / 2, mPaint);
                // The label sits one thumb radius above the centre line, raised further by the
                // text offset.
                canvas.drawText(String.valueOf(i), x, getHeight() / 2 - mThumbRadius - mTextOffset, mPaint);
            }
        } else {
            progressPercent = (float) (mProgressValue - mMinValue) / (mMaxValue - mMinValue);
            // In the vertical layout the minimum is at the top (y = radius) and values grow
            // downward.
            mThumbY = progressPercent * (getHeight() - mThumbRadius * 2) + mThumbRadius;
            canvas.drawCircle(getWidth() / 2, mThumbY, mThumbRadius, mPaint);
            // 绘制刻度文本
            mPaint.setColor(mTextColor);
            for (int i = mMinValue; i <= mMaxValue; i += mStepSize) {
                float percent = (float) (i - mMinValue) / (mMaxValue - mMinValue);
                float y = percent * (getHeight() - mThumbRadius * 2) + mThumbRadius;
                canvas.drawLine(getWidth() / 2 - mBarWidth / 2, y, getWidth() / 2 + mBarWidth / 2, y, mPaint);
                canvas.drawText(String.valueOf(i), getWidth() / 2 + mThumbRadius + mTextOffset, y, mPaint);
            }
        }
    }

    /*总体流程:
    1、按下时由onTouch控制，如果滑动块被选中并拖动手势，则根据手势移动滑动块
    2、容器高度相对值 = 手势当前坐标 - 滑动块半径*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mOrientation == 0) {
                    // Only the axis coordinate is tested, so a touch anywhere across the view
                    // within the thumb's span selects it.
                    if (event.getX() >= mThumbX - mThumbRadius && event.getX() <= mThumbX + mThumbRadius) {
                        mIsThumbSelected = true;
                    }
                } else {
                    if (event.getY() >= mThumbY - mThumbRadius && event.getY() <= mThumbY + mThumbRadius) {
                        mIsThumbSelected = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsThumbSelected) {
                    if (mOrientation == 0) {
                        // Clamped to [radius, width - radius], the same span onDraw maps the range
                        // onto.
                        mThumbX = event.getX();
                        if (mThumbX < mThumbRadius) {
                            mThumbX = mThumbRadius;
                        }
                        if (mThumbX > getWidth() - mThumbRadius) {
                            mThumbX = getWidth() - mThumbRadius;
                        }//滑动块相对容器处于0到宽度-2滑动块半径的部分，尾部为宽度-容器滑动块半径
                        float percent = (mThumbX - mThumbRadius) / (getWidth() - mThumbRadius * 2);
                        // The (int) cast truncates: x = 158 gives 138/460 = 0.3, so 30, while x =
                        // 157 gives 29.78, so 29.
                        mProgressValue = (int) (mMinValue + percent * (mMaxValue - mMinValue));
                    } else {
                        mThumbY = event.getY();
                        if (mThumbY < mThumbRadius) {
                            mThumbY = mThumbRadius;
                        }
                        if (mThumbY > getHeight() - mThumbRadius) {
                            mThumbY = getHeight() - mThumbRadius;
                        }
                        float percent = (mThumbY - mThumbRadius) / (getHeight() - mThumbRadius * 2);
                        mProgressValue = (int) (mMinValue + percent * (mMaxValue - mMinValue));
                    }
                    // onDraw recomputes mThumbX from the truncated value, so the thumb snaps to
                    // the nearest lower whole value.
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsThumbSelected = false;
                break;
        }
        // Returns true for every event, so the view keeps the gesture after ACTION_DOWN even when
        // the thumb was missed.
        return true;
    }
}
