/*
 * Draws a circular progress ring: a full base ring, a round-capped arc covering
 * currentCount/maxCount of 360 degrees, and a dot at the arc's leading end. The constructor reads
 * colours, offset, start angle and style flags from XML attributes, creates the four paints and
 * then configures them in initPaint. onMeasure makes the view a square and derives rectBlackBg,
 * which onDraw needs, so measuring must happen before drawing. Callers set maxCount first and then
 * currentCount, because currentCount is clamped against whatever maximum is set at that moment.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.sydelio.millheater.R;

public class ProgressView extends View {
    private Paint defaultCirclePaint;
    private Paint mPointPaint;
    private Paint mLinePaint;
    private Paint mBaseLinePaint;
    /**
     * Denominator of every angle in onDraw; the division is in float, so a zero here gives
     * Infinity or NaN rather than an exception.
     */
    private float maxCount = 100;
    private float currentCount = 0;
    private boolean drawCircle = true;
    /**
     * Degrees the canvas is rotated before drawing, so an arc sweep of 0 starts at this angle (90
     * by default).
     */
    private int startAngle = 90;
    private boolean normalProgress = false;
    private boolean isSmall = false;
    SweepGradient mSweepGradient;

    float lineW = 4;
    float lineW_Small = 2;

    private int mWidth;
    private int mHeight;
    private RectF rectBlackBg; //最外层的颜色背景
    private int value;//需要展示的值
    /**
     * Pixel gap kept around the ring: the ring's stroke centre is inset by offset/2 on each side,
     * and in normalProgress mode the stroke width is derived from it.
     */
    private float offset;//间距
    //底色
    private int mBgCicleColor;
    //滑块的颜色
    private int sliderColor;
    private int baseLineColor;
    private static final int[] SECTION_COLORS = {0xFF8C607C, 0xFFEDA63C, 0xFFE36950};

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Loan_ColorProgressView);

        mBgCicleColor = a.getColor(R.styleable.Loan_ColorProgressView_ring_bgcircle_color, SECTION_COLORS[0]);
        sliderColor = a.getColor(R.styleable.Loan_ColorProgressView_logo_src_color, SECTION_COLORS[1]);
        baseLineColor = a.getColor(R.styleable.Loan_ColorProgressView_baseLine_color, 0xFFCFDBE8);
        drawCircle = a.getBoolean(R.styleable.Loan_ColorProgressView_drawCircle, true);
        startAngle = a.getInteger(R.styleable.Loan_ColorProgressView_startAngle, 90);
        // Default is 12 dp in pixels, e.g. 36 px at density 3.
        offset = a.getDimension(R.styleable.Loan_ColorProgressView_offset, dip2px(getContext(), 12));
        normalProgress = a.getBoolean(R.styleable.Loan_ColorProgressView_normalProgress, false);

        a.recycle();

        // init must run before initPaint, because initPaint calls setters on the paint objects
        // that init creates.
        init(context);
        initPaint();

        // Only in a layout preview: fills in 20 of 100 so the arc is visible.
        if (isInEditMode()) {
            setMaxCount(100);
            setCurrentCount(20);
        }
    }

    private void init(Context context) {

        defaultCirclePaint = new Paint();
        mPointPaint = new Paint();
        mLinePaint = new Paint();

        //新增一个基准线条
        mBaseLinePaint = new Paint();
    }

    /**
     * Re-runs initPaint to pick the thin stroke and dot sizes; it does not call invalidate, so the
     * change shows at the next draw.
     */
    public void setIsSmall(boolean isSmall) {
        this.isSmall = isSmall;
        initPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pivot uses mWidth for both coordinates, which is the centre because onMeasure has
        // made width and height equal.
        canvas.rotate(startAngle, mWidth / 2, mWidth / 2);
        canvas.drawArc(rectBlackBg, 0, 360, false, mBaseLinePaint);
        // Sweep angle is 360 * currentCount / maxCount, e.g. 20 of 100 gives a 72 degree arc.
        canvas.drawArc(rectBlackBg, 0, (360 * currentCount / maxCount), false, mLinePaint);

        // 定义坐标
        float endX;
        float endY;
        // Distance from the centre to the middle of the stroke: for a 300 px view with a 36 px
        // offset this is 132.
        float radius = (mWidth - offset) / 2; // 半径
        endX = (float) (radius * Math.cos(360 * currentCount / maxCount * Math.PI / 180));
        // endX and endY are relative to the centre; adding radius + offset/2 (that is, half the
        // width) below turns them into canvas coordinates. At 72 degrees with radius 132 this
        // gives about (40.8, 125.5), or (190.8, 275.5) on the canvas.
        endY = (float) (radius * Math.sin(360 * currentCount / maxCount * Math.PI / 180));
        if (drawCircle) {
            // Stroked dot whose radius is 3 dp, or 1.5 dp when small, drawn with mPointPaint's 6
            // dp (or 3 dp) stroke.
            canvas.drawCircle(endX + radius + offset / 2, endY + radius + offset / 2, dip2px(getContext(), isSmall ? 1.5f : 3), mPointPaint);
        } else {
            // Otherwise a filled dot in the slider colour whose radius is a third of the offset.
            canvas.drawCircle(endX + radius + offset / 2, endY + radius + offset / 2, offset / 3, defaultCirclePaint);
        }

        canvas.save();
        canvas.restore();
    }

    //设置画笔颜色间距
    private void initPaint() {
        //滑块的圆点或者箭头
        defaultCirclePaint.setAntiAlias(true);
        defaultCirclePaint.setColor(sliderColor);
        defaultCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mLinePaint.setAntiAlias(true);
        if (normalProgress) {
            // In normalProgress mode the stroke is two thirds of the offset, e.g. 24 px for a 36
            // px offset; otherwise it is 4 dp, or 2 dp when small.
            mLinePaint.setStrokeWidth(offset * 2 / 3);
        } else {
            mLinePaint.setStrokeWidth(dip2px(getContext(), isSmall ? lineW_Small : lineW));
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        //底色
        mLinePaint.setColor(mBgCicleColor);
        /**
         * 用来让对线帽的改变 Paint.Cap.ROUND 或 Paint.Cap.SQUARE
         * Cap.ROUND(圆形线帽)
         * Cap.SQUARE(方形线帽)
         */
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);

        mBaseLinePaint.setAntiAlias(true);
        if (normalProgress) {
            // Same width rule as the progress arc, so the arc exactly covers the base ring.
            mBaseLinePaint.setStrokeWidth(offset * 2 / 3);
        } else {
            mBaseLinePaint.setStrokeWidth(dip2px(getContext(), isSmall ? lineW_Small : lineW));
        }
        mBaseLinePaint.setStyle(Paint.Style.STROKE);
        mBaseLinePaint.setColor(baseLineColor);
        /**
         * 用来让对线帽的改变 Paint.Cap.ROUND 或 Paint.Cap.SQUARE
         * Cap.ROUND(圆形线帽)
         * Cap.SQUARE(方形线帽)
         */
        mBaseLinePaint.setStrokeCap(Paint.Cap.ROUND);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStrokeWidth(dip2px(getContext(), isSmall ? 3 : 6));
        mPointPaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setColor(sliderColor);
    }


    /**
     * Rounds half away from zero: 15 dp at density 2.75 gives 41.25 + 0.5, truncated to 41.
     */
    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dip >= 0 ? 1 : -1) * 0.5f + dip * density);
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        // The clamp applies only above maxCount; negative values pass through. Calling setMaxCount
        // afterwards neither re-clamps nor redraws.
        this.currentCount = currentCount > this.maxCount ? this.maxCount : currentCount;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);    // 指定原始宽高的绘制模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);    // 获取非原始宽高的数值大小
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        /**
         * 解决布局文件中指定wrap_content属性的尺寸问题
         * 固定宽高？精确的模式(100dp或者match_parent)     至少的模式（wrap_parent)
         **/
        if (widthModel == MeasureSpec.EXACTLY || widthModel == MeasureSpec.AT_MOST) {
            //宽度使用父布局给出的值
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }

        //高度为精确值时使用该值，否则使用默认高度
        if (heightModel != MeasureSpec.AT_MOST && heightModel != MeasureSpec.UNSPECIFIED) {
            mHeight = heightSize;
        } else {
            mHeight = dipToPx(15);
        }
        // The smaller side wins, so a 300 px width with a wrapped height becomes a 45 px square.
        setMeasuredDimension(Math.min(mWidth, mHeight), Math.min(mWidth, mHeight));
        mWidth = mHeight = Math.min(mWidth, mHeight);
        // Stroke rectangle inset by offset/2; with a 300 px square and a 36 px offset it spans 18
        // to 282.
        rectBlackBg = new RectF(offset / 2, offset / 2, mWidth - offset / 2, mHeight - offset / 2);
    }

    public int dip2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel for non-negative dp, e.g. 1.5
        // dp at density 3 gives 5.
        return (int) (dp * scale + 0.5f);
    }
}
