/*
 * Abstract View that draws one day's heating program on a 24-hour vertical scale. Each onDraw
 * fixes the block area from the view size on its first pass. It then draws hour labels when a Y
 * axis width is set, the selection box, one filled block per timer entry, and the mode buttons.
 * When the selected day is today, it also draws a current-time marker. Subclasses supply the box,
 * buttons, block details and time marker. Their init override sets the axis width, size flag and
 * refresh period. A Handler keeps calling invalidate every refreshDraw milliseconds until the view
 * is detached.
 */
package com.sydelio.millheater.activity.program2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.activity.program2.utils.Utils;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.Pub;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class BaseViewProgram extends View {

    static final int TIME_LINE_COLOR = 0xffb9b4c6;
    static final int TIME_POINT_COLOR = 0xffff0000;
    private static final int YAXIS_TEXTSIZE = 30;
    private static final int YAXIS_TEXTCOLOR = 0xffd3dadd;
    /**
     * Corner radius applied only to the outer ends of the first and last blocks.
     */
    float radius = 10;// 块圆角半径
    //block区域的外边距(默认长按按钮等不碰到坐标轴)
    float PADDING_LEFT = 0;//仅用于canvasW、canvasH计算过程
    float PADDING_RIGHT = 0;//仅用于canvasW、canvasH计算过程
    float PADDING_TOP = 0;//仅用于canvasW、canvasH计算过程
    float PADDING_BOTTOM = 0;//仅用于canvasW、canvasH计算过程
    /**
     * Screen offset added to every block coordinate. It is set once from PADDING_LEFT in
     * _setPadding.
     */
    float canvasX;// block开始绘制的左padding区域
    float canvasY;// block开始绘制的上padding区域
    /**
     * Width left after horizontal padding. Used as the absolute right edge of each block before
     * canvasX is added.
     */
    float canvasW;// block绘制宽度
    /**
     * Height that maps to 24 hours, so each minute spans canvasH / 1440 pixels.
     */
    float canvasH;// block绘制高度

    boolean isSmall;// 是否为小视图
    MHandler mHandler;
    Paint paint;
    BeanGetBlockList listBlockData;// 该天的程序数据
    int iSelDay;// 选中天
    private String[] draw_text;//Y轴各刻度的文字
    /**
     * Built lazily on the first axis draw. Later changes to canvasH or the hour-system setting do
     * not rebuild it.
     */
    private float[] draw_y;//计算后的Y轴0-24描点，长度为25
    boolean hasInitPadding = false;
    boolean showSelectedRect = false;//是否显示选中矩形
    private int showModeBtnsType = 0;

    /**
     * Delay in milliseconds between self-posted redraw messages.
     */
    int refreshDraw = 1000;//控制画图的频率

    /**
     * Zero hides the Y axis, and blocks then start at x = 0.
     */
    int YAXIS_W = 0;// y坐标轴宽度
    /**
     * Block rectangles in screen coordinates, in list order. Rebuilt on every drawBlocks so it
     * matches the last frame drawn.
     */
    ArrayList<RectF> rectsBlock = new ArrayList<>();


    public BaseViewProgram(Context context) {
        super(context);
        init(context);
    }

    public BaseViewProgram(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseViewProgram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public boolean isShowSelectedRect() {
        return showSelectedRect;
    }

    public void setShowSelectedRect(boolean showSelectedRect) {
        this.showSelectedRect = showSelectedRect;
    }

    /**
     * 设置block区域的padding，实际的画布要缩小，才画出block；仅第一次设置有效
     * <ul>
     * <li>说明：</li>
     * <li>1、block区域的外边距(默认长按按钮等不碰到坐标轴)</li>
     * <li>2、canvasW = getWidth() - PADDING_LEFT - PADDING_RIGHT</li>
     * <li>3、canvasH = getHeight() - PADDING_TOP - PADDING_BOTTOM;</li>
     * </ul>
     *
     * @param PADDING_LEFT   实际画板左填充
     * @param PADDING_RIGHT  实际画板右填充
     * @param PADDING_TOP    实际画板上填充
     * @param PADDING_BOTTOM 实际画板下填充
     */
    private void _setPadding(float PADDING_LEFT, float PADDING_RIGHT, float PADDING_TOP, float PADDING_BOTTOM) {
        if (hasInitPadding) {
            return;
        }
        hasInitPadding = true;

        this.canvasX = PADDING_LEFT;
        this.canvasY = PADDING_TOP;
        // Uses the size at the first onDraw. Because of the guard above, later resizes keep these
        // first values.
        this.canvasW = getWidth() - PADDING_LEFT - PADDING_RIGHT;
        this.canvasH = getHeight() - PADDING_TOP - PADDING_BOTTOM;
    }

    void init(Context context) {
        initPaint();

        mHandler = new MHandler(context);
        // Starts the redraw loop at once. MHandler re-posts message 1 each time it handles it.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
    }// ----end initPaint

    private void setPaintYaxis() {
        paint.setAntiAlias(false);
        paint.setStrokeWidth(2);
        paint.setTextSize(YAXIS_TEXTSIZE);
        paint.setColor(YAXIS_TEXTCOLOR);
        paint.setTypeface(FontUtils.fontN());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
    }// ----end setPaintYaxis

    // -----------------------------------重写View方法-START------------------------------------------

    /**
     * 设置数据
     *
     * @param listBlockData 该天的数据
     * @param iSelDay       选中的天
     */
    public void setData(BeanGetBlockList listBlockData, int iSelDay) {
        this.iSelDay = iSelDay;
        this.listBlockData = listBlockData;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing message 1 ends the self-rescheduling loop so invalidate is no longer called on
        // a detached view.
        mHandler.removeMessages(1);
        mHandler = null;
    }//------end onDetachedFromWindow

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 初始化block绘制区域范围
        _setPadding(PADDING_LEFT, PADDING_RIGHT, PADDING_TOP, PADDING_BOTTOM);

        // 显示Y轴
        drawYaxis(canvas);

        //显示选中区域（box）
        drawSelectedRect(canvas);

        // 画块
        drawBlocks(canvas);

        // 布局动态下方按钮(add modeText)
        drawModeBtns(canvas);

        // 显示该天的当前时间
        if (Utils.getWeekDay() == iSelDay) {
            long millis = System.currentTimeMillis();
            int hour = Pub.getHour(millis + "");
            int minute = Pub.getMinute(millis + "");
            // Converts the time to minutes past midnight and scales it into the block area. For
            // example, 12:00 is 720 minutes, which with canvasH 960 gives canvasY + 480.
            drawiSelCurrentTime(canvas, this.canvasY + (hour * 60 + minute) * this.canvasH / (24 * 60));
        }
    }//--end onDraw

    /**
     * 显示Y轴
     */
    private void drawYaxis(Canvas canvas) {
        if (this.YAXIS_W == 0) {
            return;
        }

        setPaintYaxis();

        // 初始化文字和Y轴坐标;
        // canvasH在onDraw时才确定，所以在此延迟计算
        if (draw_y == null) {
            draw_y = new float[25];
            draw_text = new String[25];
            for (int i = 0; i < 25; i++) {
                draw_text[i] = Utils.getProgramTimeStringAxisY(i);
                if (i == 0) {
                    // Label baselines are nudged down so the text sits below each hour line: +30
                    // at hour 0, +15 in between, and none at hour 24. With canvasH 960, hour 1
                    // lands at 40 + 15 = 55.
                    draw_y[i] = this.canvasH * i / 24 + 30;
                } else if (i == 24) {
                    draw_y[i] = this.canvasH * i / 24 + 0;
                } else {
                    draw_y[i] = this.canvasH * i / 24 + 15;
                }
            }
        }

        for (int i = 0; i < draw_y.length; i++) {
            // With centre alignment, x is the midpoint of the axis strip. For example, canvasX 0
            // and YAXIS_W 120 give 60.
            canvas.drawText(
                    draw_text[i]
                    , (this.canvasX + YAXIS_W) / 2f
                    , draw_y[i] + this.canvasY
                    , paint);
        }

    }// ----end drawYaxis

    /**
     * 画box
     */
    abstract void drawSelectedRect(Canvas canvas);


    /**
     * 画block
     */
    private void drawBlocks(Canvas canvas) {
        // 清除上次计算的数值
        rectsBlock.clear();

        // A null list or an empty timer list draws only the subclass's add button. rectsBlock then
        // stays empty.
        if (this.listBlockData == null || this.listBlockData.getTimerList().size() == 0) {
            drawAddBtnByEmptyBlocks(canvas);
            return;
        }

        // 画所有 块 的底色
        for (int i = 0; i < this.listBlockData.getTimerList().size(); i++) {
            drawSingleBlock(canvas
                    , this.listBlockData.getTimerList().get(i)
                    , i == 0
                    , i == this.listBlockData.getTimerList().size() - 1
            );
        }

        // 画所有block的按钮
        for (int i = 0; i < this.listBlockData.getTimerList().size(); i++) {
            drawBtns(canvas, this.listBlockData.getTimerList().get(i), i == 0, i == this.listBlockData.getTimerList().size() - 1);
        }


    }// ----end drawBlocks

    /**
     * 画大块里面的按钮（拖动、删除、添加一个块）
     */
    abstract void drawBtns(Canvas canvas, BeanGetBlockList.TimerListBean block, boolean isFirst, boolean isLast);

    /**
     * 分类大块信息
     */
    abstract void drawBlockDetail(Canvas canvas, float block_start_x, float block_start_y, float block_end_y, BeanGetBlockList.TimerListBean block);

    /**
     * 画当前时间水平线和点
     */
    abstract void drawiSelCurrentTime(Canvas canvas, float y);

    /**
     * 获取block的X值
     */
    float getBlockX() {
        return this.YAXIS_W;
    }

    /**
     * 获取block的W值
     */
    float getBlockW() {
        return this.canvasW;
    }

    /**
     * 根据不同大小，获取block开始时间点的y值
     *
     * @return 返回的Y轴值
     */
    float getBlockY(BeanGetBlockList.TimerListBean block) {
        if (block == null)
            return 0f;
        // Y轴值 = 分钟数 * canvasH / (24*60);
        return (block.getStartTime() * this.canvasH / (24f * 60f));
    }

    /**
     * 根据不同大小，获取block结束时间点的y值
     *
     * @return 返回的Y轴值
     */
    float getBlockH(BeanGetBlockList.TimerListBean block) {
        if (block == null)
            return 0;
        // Y轴值 = 分钟数 * canvasH / (24*60);
        return (block.getEndTime() * this.canvasH / (24f * 60f));
    }

    /**
     * 根据block的Y值，获取block位置时间点
     */
    int getBlockTime(BeanGetBlockList.TimerListBean block, float y) {
        // Inverse of getBlockY, truncated to whole minutes. For example, y = 240 with canvasH 960
        // gives 360. The block argument does not affect the result.
        return (int) (y * 24f * 60f / this.canvasH);
    }

    /**
     * 画contentBlock的底层颜色
     *
     * @param block   大块信息
     * @param isFirst 是否是集合第一个元素
     * @param isLast  是否是集合最后一个元素
     */
    private void drawSingleBlock(Canvas canvas, BeanGetBlockList.TimerListBean block, boolean isFirst, boolean isLast) {
        paint.setStyle(Paint.Style.FILL);
        //设置颜色
        switch (block.getMode()) {
            case 1:
                paint.setColor(0xffeda63c);
                break;

            case 2:
                paint.setColor(0xff8c607c);
                break;

            case 3:
                paint.setColor(0xff58b58d);
                break;

            case 5:
                paint.setColor(0xff325661);
                break;
        }

        //自定义矩形起始坐标
        float left = getBlockX();
        float right = getBlockW();
        float top = getBlockY(block);
        float bottom = getBlockH(block);
        //构建Path
        Path path = new Path();
        //新建矩形
        RectF rect = new RectF();
        //构建path
        rect.set(left + this.canvasX, top + this.canvasY, right + this.canvasX, bottom + this.canvasY);
        // The radii run in pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. The first block rounds its top, the last rounds its bottom, and a lone block
        // rounds all four.
        if (isFirst) {
            if (isLast) {
                float[] rids = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                path.addRoundRect(rect, rids, Path.Direction.CW);
            } else {
                float[] rids = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
                path.addRoundRect(rect, rids, Path.Direction.CW);
            }
        } else {
            if (isLast) {
                float[] rids = new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius};
                path.addRoundRect(rect, rids, Path.Direction.CW);
            } else {
                float[] rids = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
                path.addRoundRect(rect, rids, Path.Direction.CW);
            }
        }
        //画出曲线矩形
        canvas.drawPath(path, paint);

        //将处理后的rect加入全局rects
        rectsBlock.add(rect);

        // 显示block内的信息
        // 参数：canvas、block在canvas的起始x、起始y、结束y、block信息
        drawBlockDetail(
                canvas
                , left + this.canvasX
                , top + this.canvasY
                , bottom + this.canvasY
                , block
        );
    }// ----end drawSingleBlock

    /**
     * 底部模式按钮的显示类型
     */
    public int getShowModeBtnsType() {
        return showModeBtnsType;
    }

    /**
     * 设置底部模式按钮的显示类型
     */
    public void setShowModeBtnsType(int showModeBtnsType) {
        this.showModeBtnsType = showModeBtnsType;
    }

    /**
     * 显示相应的底部模式按钮
     */
    abstract void drawModeBtns(Canvas canvas);

    /**
     * 没有block时画添加按钮
     */
    abstract void drawAddBtnByEmptyBlocks(Canvas canvas);

    /**
     * Inner class of this view. Each message 1 schedules the next one before invalidating, so the
     * view keeps redrawing until the message is removed on detach.
     */
    private class MHandler extends Handler {
        WeakReference<Context> activityWeakReference;

        public MHandler(Context context) {
            this.setContext(context);
        }

        public void setContext(Context context) {
            this.activityWeakReference = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sendEmptyMessageDelayed(1, refreshDraw);
                invalidate();
            }
        }
    }

}
