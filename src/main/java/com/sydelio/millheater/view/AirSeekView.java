/*
 * Draws a horizontal range bar with a row of icons on top, a rounded bar split into coloured
 * segments, and number labels beneath it. setSeeks supplies boundary percentages, icon resources
 * and one colour per segment, rebuilds one Paint per colour and requests a redraw. onDraw then
 * turns each boundary into an x position as a fraction of the view width. Until setSeeks is
 * called, seeks is empty and nothing is drawn.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AirSeekView extends RelativeLayout {
    private int measuredWidth;
    private int measuredHeight;
    private List<Integer> icons;
    private List<Integer> seekColors;//从颜色列表中取
    /**
     * Cumulative boundary percentages in 0..100: entry i is the right edge of segment i, and the
     * previous entry, or 0 for the first segment, is its left edge.
     */
    private List<Integer> seeks;
    private float iconWidth;//图标宽带
    private float seekHeight;//进度条高度
    private float fontSize;//字体大小
    private float space0;//图标与seek距离
    private float space1;//seek与底部文字距离
    private int radius;
    /**
     * Index-aligned with seekColors; onDraw reads entries by segment index and sometimes by the
     * next index, so it needs at least as many entries as seeks.
     */
    private List<Paint> paints = new ArrayList<>();


    public AirSeekView(Context context) {
        this(context, null);
    }

    public AirSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height ignores the spec and stacks the icon, a gap, the bar, a gap and one line of
        // text, so label baselines sit on the bottom edge.
        measuredHeight = (int) (iconWidth + space0 + seekHeight + space1 + fontSize);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.airSeekView, 0, 0);
            // Index 1 holds the icon size and index 0 the font size; without attrs both stay 0.
            iconWidth = typedArray.getDimension(1, context.getResources().getDimension(R.dimen.size_17));
            fontSize = typedArray.getDimension(0, context.getResources().getDimension(R.dimen.size_13));
            typedArray.recycle();
        }
        space0 = AppUtils.dip2px(context, 8);
        seekHeight = AppUtils.dip2px(context, 8);
        space1 = AppUtils.dip2px(context, 7);
        radius = AppUtils.dip2px(context, 4);
        seeks = new ArrayList<>();

    }

    /**
     * 更新档位
     */
    public void setSeeks(List<Integer> seeks, List<Integer> icons, List<Integer> seekColors) {
        this.seeks = seeks;
        this.seekColors = seekColors;
        this.icons = icons;
        paints.clear();
        for (int i = 0; i < seekColors.size(); i++) {
            Paint paint = new Paint();
            paint.setColor(seekColors.get(i));
            paint.setAntiAlias(true);
            paint.setTextSize(fontSize);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paints.add(paint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (seeks == null || seeks.size() <= 0) {
            return;
        }
        // A single boundary gives one fully rounded bar across the whole width, labelled 0 and
        // 100; its value is not used for the width.
        if (seeks.size() == 1) {
            //seek进度项只有一项
            //先画图标
            int it = (int) (getMeasuredWidth() / 2 - iconWidth / 2);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), icons.get(0));
            canvas.drawBitmap(icon, it, 0, null);
            RectF rectF = new RectF(0, iconWidth + space0, measuredWidth, iconWidth + space0 + seekHeight);
            canvas.drawRoundRect(rectF, radius, radius, paints.get(0));
            canvas.drawText("0", 0, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(0));
            canvas.drawText("100", measuredWidth - paints.get(0).measureText("100"), iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(0));
            return;
        }
        float preLeft = 0;
        float preRight = 0;
        RectF rectResult;
        for (int i = 0; i < seeks.size(); i++) {
            if (i == 0) {
                Path path = new Path();
                preLeft = 0;
                // Pixels are width × value / 100: with width 300 and seeks [30, 70, 100] the
                // segments span 0–90, 90–210 and 210–300.
                preRight = getMeasuredWidth() * (seeks.get(i) * 1.0f / 100);
                rectResult = new RectF(preLeft, iconWidth + space0, preRight, iconWidth + space0 + seekHeight);
                // Radii run as x/y pairs clockwise from top-left, so only the left corners of the
                // first segment are rounded; the last segment rounds its right corners and middle
                // segments are plain rectangles.
                path.addRoundRect(rectResult, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                canvas.drawPath(path, paints.get(i));
                canvas.drawText("0", 0, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i));
                // Labels are centred on their boundary by shifting left by half the text width;
                // this label takes the next segment's colour.
                canvas.drawText(String.valueOf(seeks.get(i)), preRight - paints.get(i).measureText(String.valueOf(seeks.get(i))) / 2, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i + 1));
            } else if (i == seeks.size() - 1) {
                preLeft = getMeasuredWidth() * (seeks.get(i - 1) * 1.0f / 100);
                preRight = getMeasuredWidth() * (seeks.get(i) * 1.0f / 100);
                Path path = new Path();
                rectResult = new RectF(preLeft, iconWidth + space0, preRight, iconWidth + space0 + seekHeight);
                path.addRoundRect(rectResult, new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CW);
                canvas.drawPath(path, paints.get(i));
                canvas.drawText(String.valueOf(seeks.get(i)), preRight - paints.get(i).measureText(String.valueOf(seeks.get(i))) / 2, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i));
            } else {
                preLeft = getMeasuredWidth() * (seeks.get(i - 1) * 1.0f / 100);
                preRight = getMeasuredWidth() * (seeks.get(i) * 1.0f / 100);
                rectResult = new RectF(preLeft, iconWidth + space0, preRight, iconWidth + space0 + seekHeight);
                canvas.drawRect(rectResult, paints.get(i));
                // The second-to-last segment draws both its left and right boundary labels, each
                // in the colour of the segment it closes, so the segment before it skips its own
                // label; other middle segments label their right boundary in the next segment's
                // colour.
                if (i == seeks.size() - 2) {
                    //预留文字框
                    canvas.drawText(String.valueOf(seeks.get(i - 1)), preLeft - paints.get(i - 1).measureText(String.valueOf(seeks.get(i - 1))) / 2, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i - 1));
                    canvas.drawText(String.valueOf(seeks.get(i)), preRight - paints.get(i).measureText(String.valueOf(seeks.get(i))) / 2, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i));
                } else if (i + 1 != seeks.size() - 2) {
                    //下一个颜色预留文字框
                    canvas.drawText(String.valueOf(seeks.get(i)), preRight - paints.get(i).measureText(String.valueOf(seeks.get(i))) / 2, iconWidth + space0 + seekHeight + space1 + fontSize, paints.get(i + 1));
                }
            }
            // The first icon is decoded and centred over each segment's midpoint, e.g. x = 45 −
            // iconWidth/2 for a segment spanning 0–90.
            int it = (int) (preLeft + (preRight - preLeft) / 2 - iconWidth / 2);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), icons.get(0));
            canvas.drawBitmap(icon, it, 0, null);
        }
    }


}
