/*
 * Draws a two-thumb range slider over a symmetric integer scale from -maxProgress to +maxProgress,
 * with labelled ticks above a rounded bar and limit captions below. Colours, drawables and scale
 * size come from styled attributes or setParams. onMeasure then computes all pixel geometry and
 * creates the paints, so it must run before onDraw. Both thumbs share progressLeft and progress,
 * which are signed offsets from the middle tick that drawing and hit-testing turn into x
 * positions. Dragging a thumb moves its value fractionally and clamps it against the edges and the
 * other thumb. It reports through SlideChangeListener and snaps both values to whole ticks on
 * release.
 */
package com.sydelio.millheater.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;

public class InsightSeekBar extends View {
    /**
     * Layout sizes, all assigned in onMeasure from fixed values passed through AppUtils.dip2px;
     * they stay zero until the first measure pass.
     */
    private int downDistance, thumbHeight, upDownDistance, fontSize, fontSizeBottom, fontBgHeight, gradientHeight, inHeight, bottomFontBgHeight;
    /**
     * Number of ticks, maxProgress * 2 + 1: maxProgress ticks below zero, zero itself, and
     * maxProgress above; for maxProgress 3 that is 7.
     */
    private int totalScaleNum;
    private Paint paintFont, paintFontBottom;
    //刻度框的偏移值
    private int fangkuangOffset;//两个框之间的偏移
    private int offset;//两端的偏移
    private int inColor, outColor;
    private int textUnableSelectColor, textAbleSelectColor;//刻度文字的颜色值
    private int textUnableUnSelectColor, textAbleUnSelectColor;//刻度文字的颜色值
    private int gradientEndColorRed, gradientEndColorGreen, gradientEndColorBlue;
    private int gradientStartColorRed, gradientStartColorGreen, gradientStartColorBlue;
    private int gradientUnableStartColor, gradientUnableEndColor;
    private int inUnableColor, outUnableColor;
    /**
     * Hit-test results from the last ACTION_DOWN. Left and right can both be true when the thumbs
     * overlap, and then the right thumb wins in onTouchEvent.
     */
    private boolean isInnerClick, isInnerClickLeft, isInnerClickRight;
    /**
     * Tick geometry from onMeasure: centre x of the first and last tick box, and the width of each
     * box.
     */
    private int firstScalePosition, lastScalePosition, fangkuangWidth;
    /**
     * Thumb values as signed tick offsets from the middle tick, which is 0; progress is the right
     * thumb and progressLeft the left one. They can be fractional while dragging and are rounded
     * on release.
     */
    private float progressLeft = 0, progress = 0;
    /**
     * Ticks on each side of zero; initAttrs overwrites this, with a default of 3.
     */
    private int maxProgress = 6;
    private int fontBottomY = 0;
    private int bottomOutHeight;//bottom,out的高度，也影响到了进度条的高度！！！
    /**
     * Left x of the inner area; onTouchEvent uses it as the origin when turning a touch x back
     * into a value.
     */
    private int rect_in_startX = 0;
    private int rect_out_startX = 0;
    private int rect_mid_startX = 0;
    /**
     * Top and bottom of three nested bands: out is the full bar, mid is inset by offset, and in is
     * inset by one more dip2px unit; all are set in onMeasure.
     */
    private int outProgressTop = 0;
    private int outProgressBottom = 0;
    private int midProgressTop = 0;
    private int midProgressBottom = 0;
    private int inProgressTop = 0;
    private int inProgressBottom = 0;
    private Drawable mThumbDrawableStart;
    private Drawable mThumbUnableDrawableStart;
    private Drawable mThumbDrawableEnd, mThumbUnableDrawableEnd;
    /**
     * Widths derived from the measured width. gradientTotalWidth drops offset on both sides,
     * inTotalWidth drops another 2 dip2px units, and thumbTotalWidth drops one thumb so thumb
     * centres stay half a thumb from each edge.
     */
    private int inTotalWidth, outTotalWidth, gradientTotalWidth, thumbTotalWidth;
    private int height;
    /**
     * Last value reported to the listener for each thumb, so onProgress fires only when the
     * dragged value actually changes.
     */
    private float progressBeforeRight = 1;
    private float progressBeforeLeft = -1;
    private float touchDownX = 0;

    /**
     * Optional; every callback site checks it for null.
     */
    private SlideChangeListener listener;

    public InsightSeekBar(Context context) {
        this(context, null);
    }

    public InsightSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. Only attributes are read, because the geometry depends on the
     * measured width and is computed in onMeasure.
     */
    public InsightSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super fills in the measured width from the spec; the height it picks is replaced below
        // by a fixed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Context mContext = getContext();
        // These sizes and colorGray75 must be set before initFontPaint, which reads fontSize,
        // fontSizeBottom and colorGray75.
        fontSize = AppUtils.dip2px(mContext, 14);
        fontBgHeight = AppUtils.dip2px(mContext, 26);
        upDownDistance = AppUtils.dip2px(mContext, 8);
        bottomOutHeight = AppUtils.dip2px(mContext, 48);
        downDistance = AppUtils.dip2px(mContext, 12);
        fontSizeBottom = AppUtils.dip2px(mContext, 12);
        colorGray75 = Color.parseColor("#757575");
        thumbHeight = AppUtils.dip2px(mContext, 32);
        gradientHeight = AppUtils.dip2px(mContext, 40);
        offset = AppUtils.dip2px(mContext, 4);
        bottomFontBgHeight = AppUtils.dip2px(mContext, 16);
        inHeight = gradientHeight - AppUtils.dip2px(mContext, 2);

        // Stacks the layout top to bottom: a label strip of fontBgHeight, a gap of upDownDistance,
        // then the bar of bottomOutHeight. The mid band is inset by offset inside the bar, and the
        // in band by one more unit.
        outProgressTop = fontBgHeight + upDownDistance;
        outProgressBottom = fontBgHeight + upDownDistance + bottomOutHeight;
        midProgressTop = outProgressTop + offset;
        midProgressBottom = outProgressBottom - offset;
        inProgressTop = midProgressTop + AppUtils.dip2px(mContext, 1);
        inProgressBottom = midProgressBottom - AppUtils.dip2px(mContext, 1);
        // Bar plus the downDistance gap and the caption strip; before dip2px the parts are 26 + 8
        // + 48 + 12 + 16 = 110, whatever height the parent offered.
        height = fontBgHeight + upDownDistance + bottomOutHeight + downDistance + bottomFontBgHeight;

        initFontPaint();

        // Paints are recreated on every measure pass and exist only after the first one, so onDraw
        // depends on measuring first.
        outTotalWidth = getMeasuredWidth();
        gradientTotalWidth = outTotalWidth - offset * 2;
        inTotalWidth = gradientTotalWidth - AppUtils.dip2px(mContext, 2);
        paintIn = new Paint();
        paintIn.setAntiAlias(true);
        paintMid = new Paint();
        paintMid.setAntiAlias(true);
        paintOut = new Paint();
        paintOut.setAntiAlias(true);
        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        paintThumb = new Paint(); // 实例化画笔
        paintThumb.setAntiAlias(true);
        rect_mid_startX = offset;
        rect_in_startX = offset + (-AppUtils.dip2px(mContext, 1));
        // Example: maxProgress 3 gives 7 ticks, and since it is not 6, the wider gap of 6 is
        // passed to dip2px.
        totalScaleNum = (maxProgress * 2 + 1);
        fangkuangOffset = AppUtils.dip2px(mContext, maxProgress == 6 ? 4 : 6);
        // Boxes share the width left after the gaps, with integer division: a width of 700 with a
        // gap of 12 and 7 ticks gives (700 - 72) / 7 = 89.
        fangkuangWidth = (outTotalWidth - fangkuangOffset * (totalScaleNum - 1)) / totalScaleNum; //刻度的宽度
        // Label centres run from half a box in from the left edge to half a box in from the right
        // edge.
        firstScalePosition = fangkuangWidth / 2;
        lastScalePosition = outTotalWidth - fangkuangWidth / 2;
        // Only the height is overridden; the width stays what super measured.
        setMeasuredDimension(outTotalWidth, height);
        // Thumb centres travel over this width, shifted half a thumb in from the left; see
        // getThumbCenterXByProgress.
        thumbTotalWidth = outTotalWidth - thumbHeight;
    }

    /**
     * Builds the label paint and the caption paint with one typeface loaded from the app assets.
     * The caption paint gets the fixed gray, while drawTopScale sets the label paint's colour per
     * tick.
     */
    private void initFontPaint() {
        paintFont = new Paint();
        paintFont.setTextSize(fontSize);
        paintFont.setAntiAlias(true);
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Millsans-Regular.ttf");
        paintFont.setTypeface(face);

        paintFontBottom = new Paint();
        paintFontBottom.setTypeface(face);
        paintFontBottom.setAntiAlias(true);
        paintFontBottom.setTextSize(fontSizeBottom);
        paintFontBottom.setColor(colorGray75);
    }

    /**
     * Reads RoomSeekBar attributes by raw index into the styled array. These cover thumb drawables
     * for enabled and disabled states, tick text colours, gradient colours as separate channel
     * ints, and solid fill colours. They also cover the tick count per side and the two start
     * values. Missing attributes fall back to the given defaults, so progress starts at 1 and
     * progressLeft at -1.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoomSeekBar);
        mThumbDrawableStart = ta.getDrawable(20);
        mThumbUnableDrawableStart = ta.getDrawable(22);
        mThumbDrawableEnd = ta.getDrawable(19);
        mThumbUnableDrawableEnd = ta.getDrawable(21);

        textUnableSelectColor = ta.getColor(17, Color.parseColor("#A7A4A4"));
        textUnableUnSelectColor = ta.getColor(18, Color.parseColor("#A7A4A4"));
        textAbleSelectColor = ta.getColor(15, Color.parseColor("#A7A4A4"));
        textAbleUnSelectColor = ta.getColor(16, Color.parseColor("#A7A4A4"));

        gradientUnableStartColor = ta.getColor(7, Color.parseColor("#A7A4A4"));
        gradientUnableEndColor = ta.getColor(6, Color.parseColor("#A7A4A4"));
        gradientStartColorRed = ta.getInt(5, 0xC0);
        gradientStartColorGreen = ta.getInt(4, 0xA0);
        gradientStartColorBlue = ta.getInt(3, 0x70);
        gradientEndColorRed = ta.getInt(2, 0xFF);
        gradientEndColorGreen = ta.getInt(1, 0xEA);
        gradientEndColorBlue = ta.getInt(0, 0xCA);

        inUnableColor = ta.getColor(9, Color.parseColor("#A7A4A4"));
        outUnableColor = ta.getColor(12, Color.parseColor("#A7A4A4"));
        inColor = ta.getColor(8, Color.parseColor("#EDA63C"));
        outColor = ta.getColor(11, Color.parseColor("#F5E6D0"));

        maxProgress = ta.getColor(10, 3);
        progress = ta.getInt(14, 1);
        progressLeft = ta.getInt(13, -1);
        // The TypedArray must be recycled once, after the last read.
        ta.recycle();
    }

    /**
     * Replaces the enabled-state look. Gradient channels are stored as given, and the other
     * arguments are resource ids resolved through getResources. Disabled-state colours and
     * drawables keep their attribute values. invalidate makes the next draw use the new values.
     */
    public void setParams(int drawStart, int drawEnd, int outColorResId, int textSelectColorResId, int textUnselectColorResId,
                          int inColorResId, int gradientStartColorRed, int gradientStartColorGreen, int gradientStartColorBlue, int gradientEndColorRed, int gradientEndColorGreen, int gradientEndColorBlue) {
        this.gradientStartColorRed = gradientStartColorRed;
        this.gradientStartColorGreen = gradientStartColorGreen;
        this.gradientStartColorBlue = gradientStartColorBlue;
        this.gradientEndColorRed = gradientEndColorRed;
        this.gradientEndColorGreen = gradientEndColorGreen;
        this.gradientEndColorBlue = gradientEndColorBlue;

        inColor = getResources().getColor(inColorResId);
        mThumbDrawableStart = getResources().getDrawable(drawStart);
        mThumbDrawableEnd = getResources().getDrawable(drawEnd);
        outColor = getResources().getColor(outColorResId);
        textAbleUnSelectColor = getResources().getColor(textUnselectColorResId);
        textAbleSelectColor = getResources().getColor(textSelectColorResId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnabled()) {
            drawBg(canvas);
            drawTopScale(canvas);
            drawProgress(canvas);
            drawThumbs(canvas, mThumbDrawableStart, mThumbDrawableEnd);
            drawBottomText(canvas);
        } else {
            drawUnable(canvas);
        }
    }

    /**
     * Turns a value into a 0..1 fraction of the scale: with 7 ticks, value 1 maps to position 4,
     * and 4 / 6 ≈ 0.667.
     */
    private float gainPercentageProgress(float currProgress) {
        return gainProgressPosition(currProgress) * 1.0f / (totalScaleNum - 1);
    }

    /**
     * Scales that fraction to the band width, giving an x relative to rect_mid_startX.
     */
    private float gainPercentageProgressWidth(float currProgress) {
        return gainPercentageProgress(currProgress) * gradientTotalWidth;
    }

    private void drawUnable(Canvas canvas) {

    }

    /**
     * Caption colour, set in onMeasure before initFontPaint reads it.
     */
    private int colorGray75;

    private void drawProgress(Canvas canvas) {
        // Both colours come from the channel fields but get fixed alphas of 0x56 and 0xDD. The
        // shader runs from the left value's x at the bottom to the right value's x at the top.
        int startColor = Color.argb(0x56, gradientStartColorRed, gradientStartColorGreen, gradientStartColorBlue);
        int endColor = Color.argb(0XDD, gradientEndColorRed, gradientEndColorGreen, gradientEndColorBlue);
        float start = gainPercentageProgressWidth(progressLeft);
        float end = gainPercentageProgressWidth(progress);
        LinearGradient shaderRight = new LinearGradient(rect_mid_startX + start, midProgressBottom, rect_mid_startX + end, midProgressTop, startColor, endColor, Shader.TileMode.MIRROR);
        paintMid.setShader(shaderRight);

        // Outer band from the left value's x to the right value's x, inside the mid bounds.
        RectF rectMid = new RectF(rect_mid_startX + start,
                midProgressTop,
                rect_mid_startX + end,
                midProgressBottom);
        canvas.drawRoundRect(rectMid, 15, 15, paintMid);

        // A solid inColor fill is drawn on top, inset by one dip2px unit on every side. Where
        // inColor is opaque, the gradient shows only as a rim of that width.
        RectF rectF = new RectF(AppUtils.dip2px(getContext(), 1) + start + rect_mid_startX,
                midProgressTop + AppUtils.dip2px(getContext(), 1),
                rect_mid_startX - AppUtils.dip2px(getContext(), 1) + end,
                midProgressBottom - AppUtils.dip2px(getContext(), 1));
        paintIn.setColor(inColor);
        canvas.drawRoundRect(rectF, 15, 15, paintIn);
    }

    /**
     * Paints one thin vertical tick line between start and end inside the bar, inset 4.5 dip2px
     * units from its top and bottom. It uses a translucent three-stop gradient with the edge
     * colour at both ends and the middle colour halfway.
     */
    private void drawLineInBg(Canvas canvas, int start, int end) {
        int top = fontBgHeight + upDownDistance + AppUtils.dip2px(getContext(), 4.5f);
        int bottom = fontBgHeight + upDownDistance + bottomOutHeight - AppUtils.dip2px(getContext(), 4.5f);
        int color1 = Color.parseColor("#55EAE6DE"); //边框
        int color2 = Color.parseColor("#55B3A086");//中间过渡色

        LinearGradient shaderRight = new LinearGradient(start, top, end, bottom, new int[]
                {color1, color2, color1}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.MIRROR);
        paintLine.setShader(shaderRight);

        RectF rectF = new RectF(start, top, end, bottom);
        canvas.drawRect(rectF, paintLine);
    }

    /**
     * Full-width rounded bar behind everything, from outProgressTop to outProgressBottom;
     * rect_out_startX stays 0.
     */
    private void drawBg(Canvas canvas) {
        paintOut.setColor(outColor);
        RectF rectF = new RectF(rect_out_startX, outProgressTop, rect_out_startX + outTotalWidth, outProgressBottom);
        canvas.drawRoundRect(rectF, 15, 15, paintOut);
    }

    /**
     * Maps a signed value to a tick index by adding half the span: with 7 ticks, -3 becomes 0, 0
     * becomes 3 and 3 becomes 6. Fractional values give fractional positions.
     */
    private float gainProgressPosition(float calProgress) {
        return calProgress + (totalScaleNum - 1) / 2.0f;
    }

    //2、滚过进度值的刻度：
//    a、未启用：A7A4A4
//    b、启用：A7A4A4
    //进度值的刻度：
//    a、未启用：A7A4A4
//    b、启用：A7A4A4
    private int gainScaleColor(int position) {
        // A tick counts as selected when its index lies between the two thumb positions,
        // inclusive. For example, with 7 ticks, progressLeft -1 and progress 1 select indices 2 to
        // 4. isEnabled picks the enabled or disabled colour variant.
        if (position < gainProgressPosition(progressLeft) || position > gainProgressPosition(progress)) {
            return isEnabled() ? textAbleUnSelectColor : textUnableUnSelectColor;//未选择时
        } else {
            return isEnabled() ? textAbleSelectColor : textUnableSelectColor;
        }
    }

    /**
     * Measures the pixel bounds of the whole string with the given paint; the result is used to
     * centre and right-align text.
     */
    private Rect gainFontSize(String string, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect;
    }

    /**
     * Paints for tick lines, the gradient band and the bar background, created in onMeasure.
     */
    private Paint paintLine, paintMid/*中间的颜色*/, paintOut;
    private Paint paintIn;

    /**
     * For each tick, draws its label, a short mark under the label and a vertical line through the
     * bar, all at the centre of that tick's box.
     */
    private void drawTopScale(Canvas canvas) {
        String string = "";
        //绘制中间滑动的刻度
        int middlePosition = (totalScaleNum - 1) / 2;

        for (int i = 0; i < totalScaleNum; i++) {
            if (i < middlePosition) {
                string = "-" + (middlePosition - i);
            } else if (i > middlePosition) {
                string = "+" + (i - middlePosition);
            } else {
                string = "0";
            }
            // The colour depends on whether the tick lies inside the selection, so labels follow
            // the thumbs.
            paintFont.setColor(gainScaleColor(i));
            Rect rect = gainFontSize(string, paintFont);
            // Centre of box i is firstScalePosition plus i steps of box width plus gap.
            int firstFangkuangPosition = firstScalePosition + (fangkuangOffset + fangkuangWidth) * i;//先算框体位置，再算文本
            // drawText takes the left edge, so half the text width is subtracted to centre the
            // label. The baseline sits 10 dip2px units above the bottom of the label strip.
            firstFangkuangPosition += -rect.width() / 2; //向左移动文字的宽度
            canvas.drawText(string, firstFangkuangPosition, fontBgHeight - AppUtils.dip2px(getContext(), 10), paintFont);

            // Undoes the centring shift and moves half a unit left, so the one-unit-wide mark and
            // bar line sit centred on the tick.
            int startX = firstFangkuangPosition + rect.width() / 2 - AppUtils.dip2px(getContext(), 0.5f);
            canvas.drawRect(startX, fontBgHeight - AppUtils.dip2px(getContext(), 5), startX + AppUtils.dip2px(getContext(), 1), fontBgHeight, paintFont);
            drawLineInBg(canvas, startX, startX + AppUtils.dip2px(getContext(), 1));
        }

    }

    /**
     * Stores the left value as given and redraws, with no clamping to the scale or to the right
     * value and no listener callback.
     */
    public void setProgressLeft(int progressLeft) {
        ILog.p("setProgressLeft " + progressLeft);
        this.progressLeft = progressLeft;
        invalidate();
    }

    /**
     * Stores the right value as given and redraws, with no clamping and no listener callback.
     */
    public void setProgressRight(int progressRight) {
        ILog.p("setProgressRight " + progressRight);
        this.progress = progressRight;
        invalidate();
    }

    /**
     * Rasterises each thumb drawable and draws it vertically centred in the bar and horizontally
     * centred on its value's x. A null drawable skips that thumb.
     */
    private void drawThumbs(Canvas canvas, Drawable mThumbDrawableStart, Drawable mThumbDrawableEnd) {
        Bitmap bitmapStart, bitmapEnd;
        if (null != mThumbDrawableStart) {
            bitmapStart = getDrawBitmap(mThumbDrawableStart);
            // Example: a bitmap of height 32 in a bar of 48 starts 8 below the bar top.
            int topHeight = fontBgHeight + upDownDistance + (bottomOutHeight - bitmapStart.getHeight()) / 2;//获取到top高度
            canvas.drawBitmap(bitmapStart, getThumbCenterXByProgress(progressLeft) - bitmapStart.getWidth() / 2, topHeight, paintThumb);
        }
        if (null != mThumbDrawableEnd) {
            bitmapEnd = getDrawBitmap(mThumbDrawableEnd);
            int topHeight = fontBgHeight + upDownDistance + (bottomOutHeight - bitmapEnd.getHeight()) / 2;//获取到top高度
            canvas.drawBitmap(bitmapEnd, getThumbCenterXByProgress(progress) - bitmapEnd.getWidth() / 2, topHeight, paintThumb);
        }
    }

    /**
     * Centre x of a thumb is half a thumb plus the value's fraction of thumbTotalWidth, truncated
     * to int. With width 700 and thumb 96, value 0 (fraction 0.5) gives 48 + 302 = 350. The
     * extremes give 48 and 652, so a thumb never leaves the view.
     */
    private int getThumbCenterXByProgress(float p) {
        float progressWidth = gainPercentageProgress(p);
        return (int) (thumbHeight / 2 + progressWidth * thumbTotalWidth);
    }

    private Paint paintThumb;

    /**
     * 得到需要绘制的Bitmap
     */
    private Bitmap getDrawBitmap(Drawable mThumbDrawable) {

        if (null == mThumbDrawable) {
            return null;
        }

        // Allocates a new square bitmap thumbHeight on each side at every call, so each frame
        // makes two. The drawable is stretched to that square whatever its own size.
        Bitmap bitmap = Bitmap.createBitmap(thumbHeight,
                thumbHeight, Bitmap.Config.ARGB_8888); // 建立对应bitmap
        Canvas canvasTemp = new Canvas(bitmap); // 建立对应bitmap的画布

        mThumbDrawable.setBounds(0, 0, canvasTemp.getWidth(),
                canvasTemp.getHeight());
        mThumbDrawable.draw(canvasTemp); // 把mDrawable内容画到画布中
        return bitmap;
    }

    private void drawBottomText(Canvas canvas) {
        //下限
        canvas.drawText(getContext().getString(R.string.insights_lower_limit), 0, height - AppUtils.dip2px(getContext(), 5), paintFontBottom);

        //上限
        String upper = getContext().getString(R.string.insights_upper_limit);
        // The upper caption is right-aligned by starting it one text width left of the measured
        // width. Both captions share a baseline 5 dip2px units above the bottom.
        Rect bound = new Rect();
        paintFontBottom.getTextBounds(upper, 0, upper.length(), bound);
        canvas.drawText(upper, getMeasuredWidth() - bound.width(), height - AppUtils.dip2px(getContext(), 5), paintFontBottom);
    }

    /**
     * Hit-tests a square of thumbHeight around each thumb, vertically centred in the bar like the
     * drawn bitmaps. Both flags are recomputed on every call, and both can be true when the thumbs
     * overlap.
     */
    private boolean isTouchInThumb(MotionEvent event) {
        isInnerClickLeft = false;
        isInnerClickRight = false;
        int topHeight = fontBgHeight + upDownDistance + (bottomOutHeight - thumbHeight) / 2;//获取到top高度
        isInnerClickLeft = event.getX() >= getThumbCenterXByProgress(progressLeft) - thumbHeight / 2 &&
                event.getX() <= getThumbCenterXByProgress(progressLeft) + thumbHeight / 2
                && event.getY() >= topHeight
                && event.getY() <= topHeight + thumbHeight;
        isInnerClickRight = event.getX() >= getThumbCenterXByProgress(progress) - thumbHeight / 2 &&
                event.getX() <= getThumbCenterXByProgress(progress) + thumbHeight / 2
                && event.getY() >= topHeight
                && event.getY() <= topHeight + thumbHeight;
        ILog.p("isTouchInThumb valueLeft " + isInnerClickLeft + ", valueRight " + isInnerClickRight);
        return isInnerClickLeft || isInnerClickRight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down outside both thumbs is consumed here and never reaches onTouchEvent. The rest of
        // that gesture still comes to this view but does nothing, because isInnerClick stays
        // false, and the parent is not asked to stop intercepting.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isInnerClick = isTouchInThumb(ev);
            if (isInnerClick) {//点在有效区域时，让其自己控制。
                return super.dispatchTouchEvent(ev);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private float fixLocationX(float eventX, boolean isRight) {
        ILog.p("progressLeft+1 " + (progressLeft + 1) + " progress-1  " + (progress - 1));
        if (isRight) {
            if (eventX >= getThumbCenterXByProgress(maxProgress) + thumbHeight / 2) { // 滑出右边界
                return getThumbCenterXByProgress(maxProgress) + thumbHeight / 2; // 靠右
            } else if (progressLeft >= 0) {
                ILog.p("progressLeft >= 0");
                if (eventX <= getThumbCenterXByProgress(progressLeft + 1) + thumbHeight / 2) {
                    return getThumbCenterXByProgress(progressLeft + 1) + thumbHeight / 2;
                } else {
                    return eventX;
                }
            } else if (progressLeft < 0) {
                ILog.p("progressLeft < 0");
                if (eventX <= getThumbCenterXByProgress(progressLeft) + thumbHeight / 2) { // 滑出中间界
                    return getThumbCenterXByProgress(progressLeft) + thumbHeight / 2; // 靠中间
                } else {
                    return eventX;
                }
            } else {
                return eventX;
            }
        } else {
            if (eventX <= getThumbCenterXByProgress(-1 * maxProgress) - thumbHeight / 2) { // 滑出左边界
                return getThumbCenterXByProgress(-1 * maxProgress) - thumbHeight / 2; // 靠左
            } else if (progress <= 0) {
                ILog.p("progress <= 0");
                if (eventX >= getThumbCenterXByProgress(progress - 1) - thumbHeight / 2) { // 滑出右边界
                    return getThumbCenterXByProgress(progress - 1) - thumbHeight / 2; // 靠右
                } else {
                    return eventX;
                }
            } else if (progress > 0) {
                ILog.p("progress > 0");
                if (eventX >= getThumbCenterXByProgress(progress) - thumbHeight / 2) { // 滑出中间界
                    return getThumbCenterXByProgress(progress) - thumbHeight / 2; // 靠中间
                } else {
                    return eventX;
                }
            } else {
                return eventX;
            }
        }
    }

    public void setListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ILog.p("RoomSeekBar onTouchEvent " + event.getAction() + " isInnerClick " + isInnerClick);
        // A disabled bar returns false, so the event is not consumed here.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting the rest of this gesture.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                // Repeats the hit test from dispatchTouchEvent; it decides which thumb this
                // gesture moves.
                isInnerClick = isTouchInThumb(event);
                if (isInnerClick) {
                    touchDownX = fixLocationX(event.getX(), isInnerClickRight);
                    if (null != listener) {
                        // The right thumb is checked first, so it wins when both were hit. onStart
                        // gets the grabbed thumb's current value, rounded.
                        if (isInnerClickRight) {
                            progressBeforeRight = progress;
                            listener.onStart(this, Math.round(progressBeforeRight), isInnerClickRight);
                        } else if (isInnerClickLeft) {
                            progressBeforeLeft = progressLeft;
                            listener.onStart(this, Math.round(progressBeforeLeft), isInnerClickRight);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInnerClick) {
                    float eventX = fixLocationX(event.getX(), isInnerClickRight);
                    if (isInnerClickRight) {
                        // Inverse of the value-to-x mapping, using the inner area. The clamped x,
                        // taken relative to rect_in_startX, becomes a fraction of inTotalWidth,
                        // scaled to the tick span and shifted so the middle is 0. With 7 ticks, x
                        // at rect_in_startX + inTotalWidth / 2 gives 6 * 0.5 - 3 = 0.
                        progress = ((totalScaleNum - 1) * 1.0f * (eventX - rect_in_startX)) / inTotalWidth - (totalScaleNum - 1) / 2.0f;
                    } else if (isInnerClickLeft) {
                        progressLeft = ((totalScaleNum - 1) * 1.0f * (eventX - rect_in_startX)) / inTotalWidth - (totalScaleNum - 1) / 2.0f;
                    }

                    ILog.p("move progressRight " + progress + " progressLeft " + progressLeft);

                    // onProgress fires on any change of the fractional value, so the same rounded
                    // number can be reported several times in a row.
                    if (null != listener) {
                        if (isInnerClickRight) {
                            if (progressBeforeRight != progress) {
                                progressBeforeRight = progress;
                                listener.onProgress(this, Math.round(progress), isInnerClickRight);
                            }
                        } else if (isInnerClickLeft) {
                            if (progressBeforeLeft != progressLeft) {
                                progressBeforeLeft = progressLeft;
                                listener.onProgress(this, Math.round(progressLeft), isInnerClickRight);
                            }
                        }
                    }
                    invalidate();
                }
                break;
            // A cancel is handled like a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isInnerClick) {
                    if (null != listener) {
                        // onStop receives both values rounded before they are stored. The stored
                        // values are then rounded too, so the thumbs settle on ticks.
                        listener.onStop(this, Math.round(progressLeft), Math.round(progress), isInnerClickRight);
                    }
                    progress = Math.round(progress);
                    progressLeft = Math.round(progressLeft);
                    invalidate();
                }
                break;
        }
        // Once enabled, every event is consumed, so the gesture stays with this view.
        return true;
    }

    /**
     * Drag callbacks: onStart on grabbing a thumb, onProgress as it moves, and onStop on release
     * or cancel with both rounded values. isRight is true for the right thumb.
     */
    public interface SlideChangeListener {
        void onProgress(InsightSeekBar seekBar, int progress, boolean isRight);

        void onStart(InsightSeekBar seekBar, int progress, boolean isRight);

        void onStop(InsightSeekBar seekBar, int progressLeft, int progress, boolean isRight);
    }

}
