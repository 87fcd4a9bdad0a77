/*
 * Draws one day's program as a tall, editable column of time blocks and turns taps and drags on it
 * into edits of the shared timer list. Each drawing pass registers the rectangle of every tappable
 * icon with Utils.addBtn under a name, and the touch code checks those names with
 * Utils.isTouchBtn, so hit-testing uses the positions the drawing code registered. A tap, meaning
 * a release within 300 ms of the press, selects a block, opens the mode strip, adds a block or
 * deletes one. Dragging a selected block's top or bottom handle moves the boundary it shares with
 * its neighbour, keeps both blocks at 30 or more, and scrolls the ScrollView near its edges.
 * beanSelected, selectedBlockPos and the beans' selected flags together hold the selection, and
 * cleanSelectedBean resets all of them after every edit; setSV must supply the ScrollView before a
 * drag or before setData loads an empty day.
 */
package com.sydelio.millheater.activity.program2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program2.bean.BeanGetBlockList;
import com.sydelio.millheater.activity.program2.utils.Utils;
import com.sydelio.millheater.utils.ToastHelper;

public class ViewProgramBig extends BaseViewProgram {

    /**
     * Values of dragEvent, which records which handle the finger holds: UP is the top handle and
     * moves the block's start, DOWN is the bottom handle and moves its end. The value also picks
     * the pressed image in drawBtns.
     */
    private static final int DRAG_EVENT_BTN_UP = 1;
    private static final int DRAG_EVENT_BTN_DOWN = 2;
    private static final int DRAG_EVENT_DRAG_NONE = 0;
    /**
     * Touch-down position and time; mStartY gives the drag direction as the sign of ySpace, and
     * pressTime is used to detect a tap.
     */
    private float mStartX;
    private float mStartY;
    private long pressTime;
    /**
     * Block whose boundaries a drag moves and that new blocks are placed next to; null when
     * nothing is selected, which the mode strip's empty-day case relies on.
     */
    private BeanGetBlockList.TimerListBean beanSelected;
    private int dragEvent = DRAG_EVENT_DRAG_NONE;
    /**
     * Scroll view scrolled during drags and reset by setData; it is dereferenced without a check,
     * so setSV has to be called first.
     */
    ScrollView sv;
    /**
     * Set false when the day has no blocks (empty data or last block deleted) and true once blocks
     * exist; this class only writes it.
     */
    public boolean isEnableScrollSV = true;
    /**
     * Used both as the height in px of the band at the scroll view's top and bottom that starts
     * auto-scrolling and as the leftward shift of the drag handles from the block centre.
     */
    private static final int GragScrollOffsetH = 100;
    /**
     * Screen Y of this view at the last layout; comparing it with the current screen Y during a
     * drag shows how far the view has moved since.
     */
    private int viewInScreenY;
    /**
     * Index of the selected block in the timer list, or -1; addBlock and deleteBlock use it as the
     * position to work on.
     */
    int selectedBlockPos = -1;

    public ViewProgramBig(Context context) {
        super(context);
        init(context);
    }

    public ViewProgramBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewProgramBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    void init(Context context) {
        super.init(context);
        isSmall = false;
        YAXIS_W = 100;
        refreshDraw = 100;
        PADDING_LEFT = 50;
        PADDING_RIGHT = 50;
        PADDING_TOP = 100;
        PADDING_BOTTOM = 100;
        radius = 30;
    }

    public void setSV(ScrollView sv) {
        this.sv = sv;
    }

    private void setParentScrollAble(boolean flag) {
        // Passing false asks the parents not to intercept the gesture, so a handle drag is not
        // taken over by the ScrollView; up and cancel pass true again.
        getParent().requestDisallowInterceptTouchEvent(!flag);
    }

    @Override
    void drawiSelCurrentTime(Canvas canvas, float yBlock) {
        //draw current time line
        paint.setStrokeWidth(5);
        paint.setColor(0xFFB9B4C6);
        canvas.drawLine(0, yBlock, getWidth(), yBlock, paint);
        //draw current time dot
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
        canvas.drawCircle(15, yBlock, 10, paint);//圆点
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] location = new int[2];
        getLocationOnScreen(location);
        viewInScreenY = location[1];
    }

    @Override
    void drawBlockDetail(Canvas canvas, float xB, float yB, float wB, BeanGetBlockList.TimerListBean bean) {
        float xB2 = xB + 20;
        float yB2 = yB + 20;
        Bitmap bmp = Utils.getDrawableByMode(bean.getMode());
        canvas.drawBitmap(bmp, xB2, yB2, paint);
        paint = PaintBig.setPaintStartEndTime(paint);
        String drawString = Utils.getDrawStartEndTime(bean);
        canvas.drawText(drawString, xB2 + 8, yB2 + 80 + 30, paint);

        if(bean.isSelected()){
            float xDelete = xB + canvasW - 20 - 150;
            Bitmap deleteBmp = Utils.getDrawableDelete();
            canvas.drawBitmap(deleteBmp, xDelete, yB2, paint);
            Utils.addBtn("btn_delete", xDelete, yB2, xDelete + deleteBmp.getWidth(), yB2 + deleteBmp.getHeight());
        }

    }

    @Override
    void drawBtns(Canvas canvas, BeanGetBlockList.TimerListBean bean, boolean hideBtnTop, boolean hideBtnBottom) {
        if (!bean.isSelected()) {
            return;
        }

        float x = getBlockX() + canvasX;
        float y = getBlockY(bean) + canvasY;
        float w = getBlockW() + canvasX;
        float h = getBlockH(bean) + canvasY;

        //拖动的 top
        Bitmap dragBmpTop = Utils.getDrawableDrag(dragEvent == DRAG_EVENT_BTN_UP);//0-up 非按下状态, 1-按下状态
        // Example: block width 600 and handle width 80 give x + 300 - 40 - 100 = x + 160, so the
        // handle sits left of the add button at x + 300.
        float xDragTop = x + getBlockW() / 2 - dragBmpTop.getWidth() / 2 - GragScrollOffsetH;
        float yDragTop = y - dragBmpTop.getHeight() / 2;
        if(!hideBtnTop){
            canvas.drawBitmap(dragBmpTop, xDragTop, yDragTop, paint);
            Utils.addBtn("btn_drag_top", xDragTop, yDragTop, xDragTop + dragBmpTop.getWidth(), yDragTop + dragBmpTop.getHeight());

        }
        //拖动的 bottom
        Bitmap dragBmpBottom = Utils.getDrawableDrag(dragEvent == DRAG_EVENT_BTN_DOWN);
        float yDragBottom = h - dragBmpBottom.getHeight() / 2;
        if(!hideBtnBottom){
            canvas.drawBitmap(dragBmpBottom, xDragTop, yDragBottom, paint);
            Utils.addBtn("btn_drag_bottom", xDragTop, yDragBottom, xDragTop + dragBmpBottom.getWidth(), yDragBottom + dragBmpBottom.getHeight());
        }

        //加号  top
        Bitmap bmpAdd = Utils.getDrawableAdd();
        float xAddTop = x + getBlockW() / 2 + 0;
        canvas.drawBitmap(bmpAdd, xAddTop, yDragTop, paint);
        Utils.addBtn("btn_add_top", xAddTop, yDragTop, xAddTop + bmpAdd.getWidth(), yDragTop + bmpAdd.getHeight());

        //加号 bottom
        canvas.drawBitmap(bmpAdd, xAddTop, yDragBottom, paint);
        Utils.addBtn("btn_add_bottom", xAddTop, yDragBottom, xAddTop + bmpAdd.getWidth(), yDragBottom + bmpAdd.getHeight());

    }
    @Override
    void drawModeBtns(Canvas canvas) {
        if(getShowModeBtnsType() == 0){
            return;
        }
        if(beanSelected == null && getShowModeBtnsType() != 3){
            return;
        }

        float x = getBlockX() + canvasX;
        float y = getBlockY(beanSelected) + canvasY;
        float w = getBlockW() + canvasX;
        float h = getBlockH(beanSelected) + canvasY;
        Bitmap bmpModeL = Utils.getDrawableMode_L();
        Bitmap bmpModeM = Utils.getDrawableMode_M();
        Bitmap bmpModeR = Utils.getDrawableMode_R();
        //这里每个 block 居中show
        float xMid = x  + (w - x)/2;
        float xBmpStart = xMid - bmpModeL.getWidth() * 2;

        float yBmpStart;
        switch (getShowModeBtnsType()) {
            // Type 1 places the strip 240 px above the block's top edge. The first block (position
            // 0) has nothing above it, so its strip is put 110 px inside the block instead.
            case 1: // above the selected block
                yBmpStart = y - 240;
                if(selectedBlockPos == 0 ) {
                    yBmpStart = y + 110;
                }
                break;
            case 2: // below the selected block
                // Type 2 uses the bottom-edge row h, where the bottom add button sits, and places
                // the strip 240 px above it.
                yBmpStart = h - 240;
                break;
            case 3: // day without blocks
                // With no blocks there is no block position to use, so a fixed y of 400 is used;
                // it sits above the empty-day add button at y 600.
                yBmpStart = 400;
                break;
            default:
                yBmpStart = 0;
                break;
        }
        paint = PaintBig.setPaintAddModeName(paint);
        canvas.drawBitmap(bmpModeL, xBmpStart, yBmpStart, paint);
        //icon comfort
        Bitmap bmpModeIcon = Utils.getDrawableMode_Icon(1);
        float xIcon = xBmpStart + bmpModeL.getWidth()/2 - bmpModeIcon.getWidth()/2;
        float yIcon = yBmpStart + 35;
        canvas.drawBitmap(bmpModeIcon, xIcon, yIcon, paint);
        String modeName = getContext().getString(R.string.frontpage_override_comfort_button);
        RectF rectF = new RectF(xBmpStart, yBmpStart, xBmpStart + bmpModeL.getWidth(), yBmpStart + bmpModeL.getHeight());
        drawTextModeName(canvas, modeName, paint, rectF);
        //addBtn
        Utils.addBtn("btn_mode_comfort", xBmpStart, yBmpStart, xBmpStart + bmpModeL.getWidth(), yBmpStart + bmpModeL.getHeight());


        // Each following piece starts where the previous one ends: middle, middle, then the right
        // cap.
        xBmpStart += bmpModeL.getWidth();
        canvas.drawBitmap(bmpModeM, xBmpStart, yBmpStart, paint);
        //icon sleep
        Bitmap bmpModeIcon1 = Utils.getDrawableMode_Icon(2);
        float xIcon1 = xBmpStart + bmpModeM.getWidth()/2 - bmpModeIcon1.getWidth()/2;
        canvas.drawBitmap(bmpModeIcon1, xIcon1, yIcon, paint);
        RectF rectF1 = new RectF(xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeM.getHeight());
        modeName = getContext().getString(R.string.frontpage_override_sleep_button);
        drawTextModeName(canvas, modeName, paint, rectF1);
        //addBtn
        Utils.addBtn("btn_mode_sleep", xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeL.getHeight());

        xBmpStart += bmpModeM.getWidth();
        canvas.drawBitmap(bmpModeM, xBmpStart, yBmpStart, paint);
        //icon away
        Bitmap bmpModeIcon2 = Utils.getDrawableMode_Icon(3);
        float xIcon2 = xBmpStart + bmpModeM.getWidth()/2 - bmpModeIcon2.getWidth()/2;
        canvas.drawBitmap(bmpModeIcon2, xIcon2, yIcon, paint);
        RectF rectF2 = new RectF(xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeL.getHeight());
        modeName = getContext().getString(R.string.frontpage_override_away_button);
        drawTextModeName(canvas, modeName, paint, rectF2);
        //addBtn
        Utils.addBtn("btn_mode_away", xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeL.getHeight());

        xBmpStart += bmpModeM.getWidth();
        canvas.drawBitmap(bmpModeR, xBmpStart, yBmpStart, paint);
        //icon off
        Bitmap bmpModeIcon3 = Utils.getDrawableMode_Icon(5);
        float xIcon3 = xBmpStart + bmpModeL.getWidth()/2 - bmpModeIcon3.getWidth()/2;
        canvas.drawBitmap(bmpModeIcon3, xIcon3, yIcon, paint);
        RectF rectF3 = new RectF(xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeL.getHeight());
        modeName = getContext().getString(R.string.frontpage_override_off_button);
        drawTextModeName(canvas, modeName, paint, rectF3);
        //addBtn
        Utils.addBtn("btn_mode_off", xBmpStart, yBmpStart, xBmpStart + bmpModeM.getWidth(), yBmpStart + bmpModeL.getHeight());

    }
    @Override
    void drawAddBtnByEmptyBlocks(Canvas canvas){
        Bitmap bmpAdd = Utils.getDrawableAdd();
        float xAdd = 0 + getBlockW() / 2 + 0;
        float yAdd = 0 + 600;
        canvas.drawBitmap(bmpAdd, xAdd, yAdd, paint);
        Utils.addBtn("btn_add_empty_blocks", xAdd, yAdd, xAdd + bmpAdd.getWidth(), yAdd + bmpAdd.getHeight());
        //draw text
        paint = PaintBig.setPaintAddModeEmptyBlocks(paint);
        String str = getContext().getString(R.string.programpage_add_mode);
        paint.getFontMetrics();
        canvas.drawText(str, xAdd + bmpAdd.getWidth()/2, yAdd + bmpAdd.getHeight() + 50, paint);
    }
    /**
     * Places the label in the lower part of the button, below the icon drawn 35 px from its top.
     * The baseline is the rect bottom minus half the font height minus 10. Example: rect 400 to
     * 560 and font height 40 give 480 + 80 - 20 - 10 = 530. The horizontal centring depends on the
     * alignment that PaintBig set on the paint.
     */
    private void drawTextModeName(Canvas canvas, String text, Paint p, RectF rectF) {
        Paint.FontMetrics fm = p.getFontMetrics();
        float fontTotalHeight = fm.bottom - fm.top;
        float newY = -10 + rectF.centerY() + rectF.height() / 2 - fontTotalHeight / 2;
        canvas.drawText(text, rectF.centerX(), newY, p);
    }
    @Override
    void drawSelectedRect(Canvas canvas) {
        if(!showSelectedRect){
            return;
        }
        float x = getBlockX() - 4;
        float y = - 4;
        float w = getBlockW() + 4;
        float h = canvasH + 4;
        float r = radius + 4;

        Path mPath = new Path();
        RectF mRectF = new RectF();
        mRectF.set(x + canvasX, y + canvasY, w + canvasX, h + canvasY);
        float[] values = new float[]{r, r, r, r, r, r, r, r};
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.RED);
        mPath.addRoundRect(mRectF, values, Path.Direction.CW);
        canvas.drawPath(mPath, paint);

    }
    @Override
    public void setShowSelectedRect(boolean showSelectedRect) {
        super.setShowSelectedRect(showSelectedRect);
        // Turning the outline on clears any block selection; while the outline is shown,
        // onTouchEvent ignores every touch, so a selection made earlier could not be changed or
        // cleared.
        if(showSelectedRect){
            cleanSelectedBean();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the whole-column outline is shown, touches are consumed and do nothing.
        if(showSelectedRect){
            return true;
        }
        // Always returns true so this view receives the rest of the gesture after ACTION_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                pressTime = System.currentTimeMillis();
                // Only the drag handles react on press; everything else waits for the release so
                // it can be told apart from a drag. getSelecteBean also refreshes selectedBlockPos
                // from the selected flags.
                if (Utils.isTouchBtn(mStartX, mStartY, 0, "btn_drag_top")) {
                    setParentScrollAble(false);
                    this.beanSelected = getSelecteBean();
                    dragEvent = DRAG_EVENT_BTN_UP;
                } else if (Utils.isTouchBtn(mStartX, mStartY, 0, "btn_drag_bottom")) {
                    setParentScrollAble(false);
                    this.beanSelected = getSelecteBean();
                    dragEvent = DRAG_EVENT_BTN_DOWN;
                }
                break;
            // Lifting a second finger ends the gesture the same way as lifting the last one: a tap
            // check, then the drag ends and the parent may scroll again.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                long pressDuration = System.currentTimeMillis() - pressTime;
                // A release between 1 and 299 ms after the press counts as a tap. Movement is not
                // checked, so a very quick drag also counts.
                if (pressDuration > 0 && pressDuration < 300) {//监测短按
                    onMyKeyPressed(event.getX(), event.getY());
                }
                dragEvent = DRAG_EVENT_DRAG_NONE;
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                dragEvent = DRAG_EVENT_DRAG_NONE;
                setParentScrollAble(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getGestures(event);
                break;
        }
        return true;
    }
    /**
     * Checks run in priority order: mode strip buttons, then the empty-day add, then delete and
     * the add buttons (only while a block is selected), and finally the blocks themselves. The
     * first match returns, so an icon drawn over a block wins over selecting that block.
     */
    private void onMyKeyPressed(float x, float y) {
        // 点击了 mode btns
        if (Utils.isTouchBtn(x, y, 0, "btn_mode_comfort")) {
            // isAddTop is true only for strip type 1, which the top add button opens; types 2 and
            // 3 insert after the position.
            addBlock(beanSelected, getShowModeBtnsType() == 1, 1, selectedBlockPos);
            return;
        } else if (Utils.isTouchBtn(x, y, 0, "btn_mode_sleep")) {
            addBlock(beanSelected, getShowModeBtnsType() == 1, 2, selectedBlockPos);
            return;
        } else if (Utils.isTouchBtn(x, y, 0, "btn_mode_away")) {
            addBlock(beanSelected, getShowModeBtnsType() == 1, 3, selectedBlockPos);
            return;
        } else if (Utils.isTouchBtn(x, y, 0, "btn_mode_off")) {
            addBlock(beanSelected, getShowModeBtnsType() == 1, 5, selectedBlockPos);
            return;
        }

        // 点击了 create new mode btn
        if (Utils.isTouchBtn(x, y, 0, "btn_add_empty_blocks")) {
            setShowModeBtnsType(3);
            return;
        }

        if (selectedBlockPos != -1 && beanSelected != null) {
            if (Utils.isTouchBtn(x, y, 40, "btn_delete")) {
                deleteBlock();
                return;
            } else if (Utils.isTouchBtn(x, y, 0, "btn_add_top")) {
                setShowModeBtnsType(1);
                return;
            } else if (Utils.isTouchBtn(x, y, 0, "btn_add_bottom")) {
                setShowModeBtnsType(2);
                return;
            }
        }

        //按了 block 块
        int pos = -1;
        // Assumes rectsBlock is in the same order as the timer list; if rectangles overlap, the
        // last match wins.
        for (int j = 0; j < rectsBlock.size(); j++) {
            if (Utils.inRect(x, y, rectsBlock.get(j), 0)) {
                pos = j;
            }
        }
        if(pos >= 0) {
            // Tapping the already selected block deselects it instead of selecting it again.
            if (listBlockData.getTimerList().get(pos).isSelected()) {
                cleanSelectedBean();
                return;
            }
            for (int j = 0; j < listBlockData.getTimerList().size(); j++) {
                listBlockData.getTimerList().get(j).setSelected(pos == j ? true : false);
            }
            selectedBlockPos = pos;
            beanSelected = listBlockData.getTimerList().get(pos);
            // Selecting a different block hides any open mode strip, so the strip is never shown
            // for a block other than the selected one.
            setShowModeBtnsType(0);
        }

    }
    /**
     * The deleted block's time goes to a neighbour so the day stays covered. The next block's
     * start moves back to the deleted start, or, for the last block, the previous block's end
     * moves to the deleted end. Example: A 0-420, B 420-600, C 600-1440; deleting B makes C
     * 420-1440. Deleting the only block leaves an empty list and turns scrolling off.
     */
    private void deleteBlock() {
        if(listBlockData.getTimerList().size() == 1){
            isEnableScrollSV = false;
        }else {
            if(selectedBlockPos + 1 < listBlockData.getTimerList().size()) {
                listBlockData.getTimerList().get(selectedBlockPos + 1).setStartTime(beanSelected.getStartTime());
            }else {
                listBlockData.getTimerList().get(selectedBlockPos - 1).setEndTime(beanSelected.getEndTime());
            }
        }
        // The removal comes before cleanSelectedBean because that call resets selectedBlockPos to
        // -1 and beanSelected to null.
        listBlockData.getTimerList().remove(selectedBlockPos);
        cleanSelectedBean();

        // Deleting can make two blocks of the same mode adjacent, so these are joined: the earlier
        // block takes the later one's end, and the later one is removed. The loop walks backwards,
        // so each removal affects only indices already visited, and runs of three or more collapse
        // into one. Example: if A and C above share a mode, only A remains, 0-1440.
        if(listBlockData.getTimerList().size() > 1){
            for(int j = listBlockData.getTimerList().size() - 1; j > 0; j--){
                if(listBlockData.getTimerList().get(j).getMode() == listBlockData.getTimerList().get(j - 1).getMode()){
                    listBlockData.getTimerList().get(j - 1).setEndTime(listBlockData.getTimerList().get(j).getEndTime());
                    listBlockData.getTimerList().remove(j);
                }
            }
        }
    }

    /**
     * Inserts a 30-long block of the given mode before (isAddTop) or after position pos, taking
     * the time from the origin block or, if that is too short, from a nearby block. It allows at
     * most 8 blocks. A null origin replaces the whole day with one block.
     */
    private void addBlock(BeanGetBlockList.TimerListBean originBlockBean, boolean isAddTop, int mode, int pos) {
        if (listBlockData.getTimerList().size() >= 8) {
            ToastHelper.showTipError(R.string.programpage_max_8blocks);
            cleanSelectedBean();
            return;
        }
        // 两个相同的block不准合并(上边+下边)
        if(originBlockBean != null ){
            // mode1 and mode2 are the modes before and after pos, or -1 at either end of the list.
            // The new block may not match the origin or the neighbour it would touch; such a tap
            // just deselects.
            int mode1 = -1;
            if(pos-1 >= 0){
                mode1 = listBlockData.getTimerList().get(pos-1).getMode();
            }
            int mode2 = -1;
            if(pos+1 < listBlockData.getTimerList().size()){
                mode2 = listBlockData.getTimerList().get(pos+1).getMode();
            }
            if(mode == originBlockBean.getMode()
                    || (isAddTop && mode == mode1)
                    || (!isAddTop && mode == mode2)){
                cleanSelectedBean();
                return;
            }
        }
        BeanGetBlockList.TimerListBean addBean = new BeanGetBlockList.TimerListBean();
        addBean.setBlockId("");
        addBean.setMode(mode);
        // Example: iSelDay 6 gives "week0", iSelDay 0 gives "week1".
        addBean.setRepeat("week" + ((iSelDay+1) % 7));

        // The empty-day path: the new block spans the whole day, 0 to 1440. With pos at -1 and
        // isAddTop false, the insert below lands at index 0.
        if(originBlockBean == null){
            listBlockData.getTimerList().clear();
            addBean.setStartTime(0);
            addBean.setEndTime(1440);
        } else {
            // An origin shorter than 60 cannot give up 30 and keep 30 itself. The nearest later
            // block of 60 or more gives 30 from its start instead. The blocks between shift 30
            // later, including the origin when the new block goes above it. The new block then
            // fills the freed 30 next to the origin. Example: origin 600-640, next 640-1440, add
            // below: next becomes 670-1440 and the new block is 640-670.
            if (originBlockBean.getTotalTime() < 60) {//不够分了(前面或者后面已有>1的block可以为此block分时间)
                BeanGetBlockList.TimerListBean nextBlock = null;
                int index = selectedBlockPos + 1;
                while (index < listBlockData.getTimerList().size()) {
                    if (listBlockData.getTimerList().get(index).getTotalTime() >= 60) {
                        nextBlock = listBlockData.getTimerList().get(index);
                        break;
                    }
                    index++;
                }
                if (nextBlock != null) {
                    nextBlock.setStartTime(nextBlock.getStartTime() + 30);

                    if(isAddTop){
                        for (int j = index - 1; j >= pos; j--) {
                            listBlockData.getTimerList().get(j).setStartTime(listBlockData.getTimerList().get(j).getStartTime() + 30);
                            listBlockData.getTimerList().get(j).setEndTime(listBlockData.getTimerList().get(j).getEndTime() + 30);
                        }
                    }else {
                        for (int j = index - 1; j > pos; j--) {
                            listBlockData.getTimerList().get(j).setStartTime(listBlockData.getTimerList().get(j).getStartTime() + 30);
                            listBlockData.getTimerList().get(j).setEndTime(listBlockData.getTimerList().get(j).getEndTime() + 30);
                        }
                    }

                    if(isAddTop){
                        // Read after the shift loop, so the origin's start is already 30 later and
                        // the new block fits exactly into the gap in front of it.
                        addBean.setEndTime(originBlockBean.getStartTime());
                        addBean.setStartTime(originBlockBean.getStartTime() - 30);
                    }else{
                        addBean.setStartTime(originBlockBean.getEndTime());
                        addBean.setEndTime(originBlockBean.getEndTime() + 30);
                    }
                } else {//向前找
                    BeanGetBlockList.TimerListBean prevBlock = null;
                    index = selectedBlockPos - 1;
                    while (index >= 0) {
                        if (listBlockData.getTimerList().get(index).getTotalTime() >= 60) {
                            prevBlock = listBlockData.getTimerList().get(index);
                            break;
                        }
                        index--;
                    }
                    if (prevBlock != null) {//可以为上面分时间
                        // With no later donor, the nearest earlier block of 60 or more ends 30
                        // sooner. The blocks after it shift 30 earlier up to the one before pos
                        // for an insert above, or up to pos itself for an insert below, which
                        // opens a 30 gap on the correct side of the origin.
                        prevBlock.setEndTime(prevBlock.getEndTime() - 30);
                        for (int j = index + 1; j <= pos + (isAddTop ? -1 : 0); j++) {//不加入
                            listBlockData.getTimerList().get(j).setStartTime(listBlockData.getTimerList().get(j).getStartTime() - 30);
                            listBlockData.getTimerList().get(j).setEndTime(listBlockData.getTimerList().get(j).getEndTime() - 30);
                        }

                        if(isAddTop){
                            addBean.setStartTime(originBlockBean.getStartTime() - 30);
                            addBean.setEndTime(originBlockBean.getStartTime());
                        }else{
                            // The origin has already moved 30 earlier here, so a new block from
                            // its new end fills the gap up to the unshifted following block.
                            addBean.setStartTime(originBlockBean.getEndTime());
                            addBean.setEndTime(originBlockBean.getEndTime() + 30);
                        }
                    }
                }
            } else {
                // An origin of 60 or more gives up its first or last 30. Example: origin 480-600,
                // add above: new block 480-510, origin 510-600.
                if(isAddTop){
                    addBean.setStartTime(originBlockBean.getStartTime());
                    addBean.setEndTime(addBean.getStartTime() + 30);
                    originBlockBean.setStartTime(addBean.getEndTime());
                }else  {
                    addBean.setEndTime(originBlockBean.getEndTime());
                    addBean.setStartTime(addBean.getEndTime() - 30);
                    originBlockBean.setEndTime(addBean.getStartTime());
                }
            }
        }

        listBlockData.getTimerList().add(isAddTop ? pos : pos + 1, addBean);

        //合并非常相同的mode blocks
        if(listBlockData.getTimerList().size() > 1){
            for(int j = listBlockData.getTimerList().size() - 1; j >= 1; j--){
                if(listBlockData.getTimerList().get(j).getMode() == listBlockData.getTimerList().get(j - 1).getMode()){
                    listBlockData.getTimerList().get(j).setStartTime(listBlockData.getTimerList().get(j - 1).getStartTime());
                    listBlockData.getTimerList().remove(j - 1);
                }
            }
        }
        cleanSelectedBean();
        isEnableScrollSV = true;

    }
    /**
     * 处理拖拽事件
     */
    private void getGestures(MotionEvent event) {
        if(dragEvent == DRAG_EVENT_DRAG_NONE || beanSelected  == null){
            return;
        }

        final float y = event.getY();
        // ySpace < 0 means the finger has moved up since the press, > 0 down; it decides which
        // block is being shrunk and which edge may scroll.
        float ySpace = event.getY() - mStartY;
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Let d be viewInScreenY minus this value, the distance the view has moved up on screen
        // since layout. The bottom test fires when y exceeds d + scrollViewHeight - 100. Example:
        // d 500 and height 1000 give 1400, and y 1450 scrolls by 50. The top test fires when y < d
        // + 100 and scrolls by the negative difference.
        int viewInScreenY1 = location[1];
        int scrollViewHeight = sv.getMeasuredHeight();
        if (dragEvent == DRAG_EVENT_BTN_UP) {//拖动 up btn
            BeanGetBlockList.TimerListBean block_up = null;
            if(selectedBlockPos > 0){
                block_up = listBlockData.getTimerList().get(selectedBlockPos-1);
            }
            // Returns without change if there is no block above, or if the block the drag would
            // shrink is already at 30 or less.
            if(block_up == null || (ySpace <= 0 && block_up.getTotalTime() <= 30) || (ySpace >= 0 && beanSelected.getTotalTime() <= 30)){
                return;
            }
            int selY = 0;
            // The base class's getBlockTime turns the touch y, taken relative to the canvas, into
            // a time.
            selY = getBlockTime(beanSelected, y - canvasY);
            // Clamps so the selected block keeps 30. Example: end 540 and touch time 530 give 510.
            // Auto-scrolling happens only when no clamp applies, so the view does not scroll past
            // a limit.
            if (beanSelected.getEndTime() - selY < 30) {//min 30
                selY = beanSelected.getEndTime() - 30;
            } else {
                if(ySpace > 0) {//SV 拖动向下 >0
                    if(y > viewInScreenY + scrollViewHeight - viewInScreenY1 - GragScrollOffsetH){
                        int offY = (int) (y - (viewInScreenY + scrollViewHeight - viewInScreenY1 - GragScrollOffsetH));
                        sv.scrollBy(0, offY);
                    }
                }
            }
            if (selY - block_up.getStartTime() < 30) {//min 30
                selY = block_up.getStartTime() + 30;
            } else {
                if(ySpace < 0) {//<0
                    if(y - (viewInScreenY - viewInScreenY1) - GragScrollOffsetH < 0){
                        int offY = (int) (y - (viewInScreenY - viewInScreenY1) - GragScrollOffsetH);
                        sv.scrollBy(0, offY);
                    }
                }
            }
            // Both sides of the boundary get the same value, so no gap or overlap appears between
            // the two blocks.
            beanSelected.setStartTime(selY);
            block_up.setEndTime(selY);
            invalidate();
        } else if (dragEvent == DRAG_EVENT_BTN_DOWN) {
            BeanGetBlockList.TimerListBean block_down = null;
            if(selectedBlockPos < listBlockData.getTimerList().size()-1){
                block_down = listBlockData.getTimerList().get(selectedBlockPos+1);
            }
            // Mirror of the top-handle case: needs a following block, and stops when the block
            // being shrunk in the drag direction is already at 30.
            if(block_down == null || (ySpace >= 0 && block_down.getTotalTime() <= 30) || (ySpace <= 0 && beanSelected.getTotalTime() <= 30)){
                return;
            }
            int selY = 0;
            selY = getBlockTime(beanSelected, y - canvasY);
            if (selY - beanSelected.getStartTime() < 30) {//min 30
                selY = beanSelected.getStartTime() + 30;
            } else {
                if(ySpace < 0) {//SV 拖动向上 <0
                    if(y - (viewInScreenY - viewInScreenY1) - GragScrollOffsetH < 0){
                        int offY = (int) (y - (viewInScreenY - viewInScreenY1) - GragScrollOffsetH);
                        sv.scrollBy(0, offY);
                    }
                }
            }
            // Keeps the block below at least 30: its end minus the new boundary may not go under
            // 30.
            if (block_down.getEndTime() - selY < 30) {//min time is 30
                selY = block_down.getEndTime() - 30;
            } else {
                if(ySpace > 0) {//>0
                    if(y > viewInScreenY + scrollViewHeight - viewInScreenY1 - GragScrollOffsetH){
                        int offY = (int) (y - (viewInScreenY + scrollViewHeight - viewInScreenY1 - GragScrollOffsetH));
                        sv.scrollBy(0, offY);
                    }
                }
            }
            beanSelected.setEndTime(selY);
            block_down.setStartTime(selY);
            invalidate();
        }
    }

    /**
     * Rebuilds selectedBlockPos from the beans' selected flags and returns the first selected
     * bean, or null with the index set to -1.
     */
    private BeanGetBlockList.TimerListBean getSelecteBean() {
        selectedBlockPos = -1;
        for (int i = 0; i < listBlockData.getTimerList().size(); i++) {
            if (listBlockData.getTimerList().get(i).isSelected()) {
                selectedBlockPos = i;
                return listBlockData.getTimerList().get(i);
            }
        }
        return null;
    }
    /**
     * Resets every form of selection, including the registered hit areas and the mode strip.
     */
    private void cleanSelectedBean() {
        for (int i = 0; i < listBlockData.getTimerList().size(); i++) {
            listBlockData.getTimerList().get(i).setSelected(false);
        }
        selectedBlockPos = -1;
        beanSelected = null;
        Utils.cleanAllBtns();
        setShowModeBtnsType(0);
    }

    @Override
    public void setData(BeanGetBlockList beanGetBlockList, int iSelDay) {
        super.setData(beanGetBlockList, iSelDay);
        // Clears any selection carried over from the previously shown day after the base class has
        // taken the new data.
        cleanSelectedBean();

        if(beanGetBlockList.getTimerList().size() == 0){
            // An empty day scrolls back to the top, where the empty-day add button and its mode
            // strip are drawn at fixed positions.
            sv.scrollTo(0, 0);
            isEnableScrollSV = false;
        }else {
            isEnableScrollSV = true;
        }
    }
}
