/*
 * Compact program view with no Y axis and no interactive parts. It draws only the block
 * backgrounds and, for today, a current-time marker. Every other drawing hook is left empty, so it
 * has no selection box, buttons, block text or add button.
 */
package com.sydelio.millheater.activity.program2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;

public class ViewProgramSmall extends BaseViewProgram {

    // 父类构造方法已调用init(context)
    public ViewProgramSmall(Context context) {
        super(context);
    }

    public ViewProgramSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewProgramSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void init(Context context) {
        // Runs from the base constructor. The settings below take effect before the first draw
        // because the first redraw message is only handled later on the looper.
        super.init(context);
        this.isSmall = true;// 小视图
        // Zero makes drawYaxis return early and places blocks at the left edge.
        this.YAXIS_W = 0;// 不显示Y轴
        this.refreshDraw = 1000;// 刷新间隔(毫秒)
    }

    /**
     * 画当前时间水平线和点
     */
    @Override
    void drawiSelCurrentTime(Canvas canvas, float PositionYOfCurrentTime) {
        paint.setStrokeWidth(5);
        paint.setColor(BaseViewProgram.TIME_LINE_COLOR);
        // The line spans the full view width, ignoring canvasX padding. The circle sits at the
        // horizontal centre (integer half of the width) with radius 10.
        canvas.drawLine(0
                , PositionYOfCurrentTime
                , getWidth()
                , PositionYOfCurrentTime
                , paint);

        paint.setStrokeWidth(10);
        paint.setColor(BaseViewProgram.TIME_POINT_COLOR);
        canvas.drawCircle(getWidth() / 2
                , PositionYOfCurrentTime
                , 10
                , paint);
    }// ----end drawiSelCurrentTime

    /**
     * 画box
     */
    @Override
    void drawSelectedRect(Canvas canvas) {
    }

    /**
     * 没有block时画添加按钮
     */
    @Override
    void drawAddBtnByEmptyBlocks(Canvas canvas) {

    }

    /**
     * 画底部模式按钮
     */
    @Override
    void drawModeBtns(Canvas canvas) {
    }

    /**
     * 画大块里面的按钮（拖动、删除、添加一个块）
     */
    @Override
    void drawBtns(Canvas canvas, BeanGetBlockList.TimerListBean block, boolean isFirst, boolean is_last) {

    }

    /**
     * 分类大块信息
     */
    @Override
    void drawBlockDetail(Canvas canvas, float block_start_x, float block_start_y, float block_end_y, BeanGetBlockList.TimerListBean block) {

    }
}
