package com.sydelio.millheater.activity.program.editProgram;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.activity.program.editProgram.model.deleteBlockInfo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.view.CustomProgressDialog;
import java.util.List;

/**
 * Screen for editing a weekly heating program. Each weekday keeps a list of time blocks, and each
 * block's start, end and delete buttons carry their list index as a tag. A long press puts a block
 * into a delete state through mHandler, and cancelHand either deletes that block or restores it.
 */
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener,View.OnClickListener {
    /**
     * Height added to the end button's Y position to get the lower edge of a block's overlay.
     */
    int controlHeight;
    /**
     * 24 × 60 = 1440.
     */
    private final int MINUTE_IN_ONE_DAY = 1440 ; //每天的分钟数
    protected int selected_flag = 0;
    private int lay_selected_count = 0;
    protected int change_flag = 0;
    private float item_space = 0.0F;

    /**
     * Days are numbered 1 to 7 in the handlers, mapping in order to these lists from Monday to
     * Sunday.
     */
    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;
    /**
     * 当前操作时间段 starBtn 的 tag 值
     */
    private int currentIndex;

    /**
     * 记录被选中时间段的模式
     */
    private int tag_modle;

    /**
     * Day number and list index of the block that was long-pressed most recently. They are set in
     * mHandler and compared in cancelHand.
     */
    private int day_long;
    private int tag_long;
    /**
     * Set to true on every long press. cancelHand deletes only while it is true.
     */
    boolean flag_long = false;
    /**
     * True when no block is in the delete state, so the next long press may show the overlay.
     */
    private boolean mengbanFlag;
    /**
     * Ids of blocks removed on this screen, collected in the order they were deleted.
     */
    private List<deleteBlockInfo> delectBlocks;
    private CustomProgressDialog p;

    boolean shifoushanchu = false;
   	/**
   	 * 是否删除成功
   	 */
       private boolean delete_success = false;

       boolean moveFlagGOU;

    /**
     * Handles the end of a long-press interaction. The message carries "day" (1 to 7) and "djg"
     * (list index). If it targets the recorded block, that block is deleted; otherwise the
     * recorded block's view is restored.
     */
    private Handler cancelHand= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle0 = msg.getData();
            int day=bundle0.getInt("day");

            // This is a list index, and it has to match the current tags because it is looked up
            // directly in the day's list.
            int dd=bundle0.getInt("djg");

            ProgramOfControlVo oc=new ProgramOfControlVo();
            // A day outside 1 to 7 leaves oc as a new, empty ProgramOfControlVo.
            switch (day){
                case 1:
                    oc = controlListMon.get(dd);
                    break;
                case 2:
                    oc = controlListTue.get(dd);
                    break;
                case 3:
                    oc = controlListWed.get(dd);
                    break;
                case 4:
                    oc = controlListThu.get(dd);
                    break;
                case 5:
                    oc = controlListFri.get(dd);
                    break;
                case 6:
                    oc = controlListSat.get(dd);
                    break;
                case 7:
                    oc = controlListSun.get(dd);
                    break;
            }

            try {
                final TextView tx_=oc.getText();
                final Button upp= oc.getStarBtn();
                final Button down=oc.getEndBtn();
                final Button del=oc.getDelbtn();
                final TextView textBtn=oc.getTextBtn();
                // The start button's tag is the block's current index in its day list.
                currentIndex=(int)(upp.getTag());
                // Deletion happens only when this message targets the same day and list index that
                // the last long press recorded in day_long and tag_long. Any other target restores
                // that block's view through setViewBack instead.
                if(day==day_long){
                    if(currentIndex==tag_long){
                        // flag_long is set by mHandler on each long press. If it is false, nothing
                        // is deleted and delete_success keeps its earlier value.
                        if(flag_long){
                            moveFlagGOU=true;
                            try {
                                mengbanFlag=true;
                                // Flags are set before the views are touched, so even if removal
                                // throws partway, the screen is already marked as out of the
                                // delete state.
                                shifoushanchu=true;
                                ILog.p("delBtn INVISIBLE 1");
                                del.setVisibility(View.INVISIBLE);
                                int d=day;
                                switch (d){
                                    case 1:
                                        // All four views of the block live in the same container,
                                        // which is reached through the entry at the delete
                                        // button's index.
                                        controlListMon.get((int)del.getTag()).getRl().removeView(tx_);
                                        controlListMon.get((int)del.getTag()).getRl().removeView(textBtn);//删除周一
                                        controlListMon.get((int)del.getTag()).getRl().removeView(upp);
                                        controlListMon.get((int)del.getTag()).getRl().removeView(down);//删除周一
                                        // The block id is read and queued before the entry is
                                        // removed, because after removal the same index names the
                                        // next block or is out of range.
                                        delectBlocks.add(new deleteBlockInfo(controlListMon.get((int)del.getTag()).getBlockId()));
                                        controlListMon.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        // Renumbers the start, end and delete button tags of every
                                        // remaining entry so that each tag again equals its list
                                        // index. For example, deleting index 1 from four entries
                                        // turns the old indices 2 and 3 into 1 and 2. Later
                                        // lookups by button tag rely on this.
                                        for(int i=0;i<controlListMon.size();i++){
                                            controlListMon.get(i).getStarBtn().setTag(i);
                                            controlListMon.get(i).getEndBtn().setTag(i);
                                            controlListMon.get(i).getDelbtn().setTag(i);
                                        }

                                        break;
                                    case 2:
                                        controlListTue.get((int)del.getTag()).getRl().removeView(tx_);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(textBtn);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(upp);//删除周二
                                        controlListTue.get((int)del.getTag()).getRl().removeView(down);//删除周二
                                        delectBlocks.add(new deleteBlockInfo(controlListTue.get((int)del.getTag()).getBlockId()));
                                        controlListTue.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListTue.size();i++){
                                            controlListTue.get(i).getStarBtn().setTag(i);
                                            controlListTue.get(i).getEndBtn().setTag(i);
                                            controlListTue.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 3:
                                        controlListWed.get((int)del.getTag()).getRl().removeView(tx_);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(textBtn);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(upp);//删除周三
                                        controlListWed.get((int)del.getTag()).getRl().removeView(down);//删除周三
                                        delectBlocks.add(new deleteBlockInfo(controlListWed.get((int)del.getTag()).getBlockId()));
                                        controlListWed.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListWed.size();i++){
                                            controlListWed.get(i).getStarBtn().setTag(i);
                                            controlListWed.get(i).getEndBtn().setTag(i);
                                            controlListWed.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 4:
                                        controlListThu.get((int)del.getTag()).getRl().removeView(tx_);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(textBtn);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(upp);//删除周四
                                        controlListThu.get((int)del.getTag()).getRl().removeView(down);//删除周四
                                        delectBlocks.add(new deleteBlockInfo(controlListThu.get((int)del.getTag()).getBlockId()));
                                        controlListThu.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListThu.size();i++){
                                            controlListThu.get(i).getStarBtn().setTag(i);
                                            controlListThu.get(i).getEndBtn().setTag(i);
                                            controlListThu.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 5:
                                        controlListFri.get((int)del.getTag()).getRl().removeView(tx_);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(textBtn);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(upp);//删除周五
                                        controlListFri.get((int)del.getTag()).getRl().removeView(down);//删除周五
                                        delectBlocks.add(new deleteBlockInfo(controlListFri.get((int)del.getTag()).getBlockId()));
                                        controlListFri.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListFri.size();i++){
                                            controlListFri.get(i).getStarBtn().setTag(i);
                                            controlListFri.get(i).getEndBtn().setTag(i);
                                            controlListFri.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 6:
                                        controlListSat.get((int)del.getTag()).getRl().removeView(tx_);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(textBtn);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(upp);//删除周六
                                        controlListSat.get((int)del.getTag()).getRl().removeView(down);//删除周六
                                        delectBlocks.add(new deleteBlockInfo(controlListSat.get((int)del.getTag()).getBlockId()));
                                        controlListSat.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListSat.size();i++){
                                            controlListSat.get(i).getStarBtn().setTag(i);
                                            controlListSat.get(i).getEndBtn().setTag(i);
                                            controlListSat.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                    case 7:
                                        controlListSun.get((int)del.getTag()).getRl().removeView(tx_);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(textBtn);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(upp);//删除周日
                                        controlListSun.get((int)del.getTag()).getRl().removeView(down);//删除周日
                                        delectBlocks.add(new deleteBlockInfo(controlListSun.get((int)del.getTag()).getBlockId()));
                                        controlListSun.remove((int)del.getTag());//利用按钮的tag值去删除不要的那一个值
                                        for(int i=0;i<controlListSun.size();i++){
                                            controlListSun.get(i).getStarBtn().setTag(i);
                                            controlListSun.get(i).getEndBtn().setTag(i);
                                            controlListSun.get(i).getDelbtn().setTag(i);
                                        }
                                        break;
                                }
                                // The text view's tag is read after it has been removed from its
                                // container. The renumbering loop does not change text view tags.
                                delShadown((int)tx_.getTag());
                                // Set only after the views, list entry and tags have all been
                                // updated. An exception in any of those steps leaves it unchanged.
                                delete_success = true;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        delete_success = false;
                        // The message targets a different block than the one that was
                        // long-pressed, so the recorded block is put back to its normal look.
                        setViewBack(day_long,tag_long);
                    }
                }else{
                    delete_success = false;
                    setViewBack(day_long,tag_long);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    };


    //定义一个handler对象，对接受到的数据进行操作
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Every exception in this handler is caught and ignored, so an index that no longer
            // matches its list makes the long press do nothing.
            try {
                Bundle bundle = msg.getData();

                int dd = bundle.getInt("djg");

                int day = bundle.getInt("day");

                ProgramOfControlVo oc=new ProgramOfControlVo();
                switch (day){
                    case 1:
                        oc = controlListMon.get(dd);
                        break;
                    case 2:
                        oc = controlListTue.get(dd);
                        break;
                    case 3:
                        oc = controlListWed.get(dd);
                        break;
                    case 4:
                        oc = controlListThu.get(dd);
                        break;
                    case 5:
                        oc = controlListFri.get(dd);
                        break;
                    case 6:
                        oc = controlListSat.get(dd);
                        break;
                    case 7:
                        oc = controlListSun.get(dd);
                        break;
                }

                final TextView tx_=oc.getText();
                final Button upp= oc.getStarBtn();
                final Button down=oc.getEndBtn();
                final Button del=oc.getDelbtn();//当长按删除时通过这个值进行传值
                final TextView textBtn=oc.getTextBtn();

                // These three are reset on every long press, even when the mengbanFlag gate below
                // blocks the overlay.
                moveFlagGOU=false;
                flag_long = true;
                delete_success = false;

                // mengbanFlag acts as a gate. Only one overlay is shown at a time: this branch
                // clears the flag, and a deletion sets it back to true before the next long press
                // can show another.
                if(mengbanFlag){
                    mengbanFlag=false;
                    tx_.getTag();
                    shifoushanchu=false;
                    currentIndex = (int)(upp.getTag());
                    final float y_up = upp.getY();
                    // Adds controlHeight so the overlay reaches the bottom edge of the end button.
                    // For example, a start Y of 100, end Y of 300 and height of 40 give a span
                    // from 100 to 340.
                    final float y_down=down.getY()+controlHeight;
                    // 大漂浮显示
                    showSadown((int)tx_.getTag(),y_up,y_down,currentIndex);

                    ILog.p("delBtn VISIBLE 2");
                    del.setVisibility(View.VISIBLE);
                    del.bringToFront();
                    // The start button is hidden while the delete button sits in front of the
                    // block, so the two do not overlap.
                    upp.setVisibility(View.INVISIBLE);
                    // Records which block is in the delete state so cancelHand can tell whether a
                    // later message refers to the same block.
                    day_long = day;
                    tag_long = dd;

                    //刷新时间条的背景
                    if(day==1){
                        // Models 1, 2, 3 and 5 map to the comfort, sleep, away and off selected
                        // backgrounds, and tag_modle records the model. Any other model leaves
                        // both the background and tag_modle unchanged.
                        if(controlListMon.get(dd).getModel()==1 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListMon.get(dd).getModel()==2 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListMon.get(dd).getModel()==3 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListMon.get(dd).getModel()==5 ){
                            controlListMon.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==2){
                        if(controlListTue.get(dd).getModel()==1 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListTue.get(dd).getModel()==2 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListTue.get(dd).getModel()==3 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListTue.get(dd).getModel()==5 ){
                            controlListTue.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==3){
                        if(controlListWed.get(dd).getModel()==1 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListWed.get(dd).getModel()==2 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListWed.get(dd).getModel()==3 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListWed.get(dd).getModel()==5 ){
                            controlListWed.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==4){
                        if(controlListThu.get(dd).getModel()==1 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListThu.get(dd).getModel()==2 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListThu.get(dd).getModel()==3 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListThu.get(dd).getModel()==5 ){
                            controlListThu.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==5){
                        if(controlListFri.get(dd).getModel()==1 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListFri.get(dd).getModel()==2 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListFri.get(dd).getModel()==3 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListFri.get(dd).getModel()==5 ){
                            controlListFri.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==6){
                        if(controlListSat.get(dd).getModel()==1 ){
                            controlListSat.get(currentIndex).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListSat.get(dd).getModel()==2 ){
                            controlListSat.get(currentIndex).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListSat.get(dd).getModel()==3 ){
                            controlListSat.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListSat.get(dd).getModel()==5 ){
                            controlListSat.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }
                    else if(day==7){
                        if(controlListSun.get(dd).getModel()==1 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_comfort_bg_selected);
                            tag_modle = 1;
                        }
                        if(controlListSun.get(dd).getModel()==2 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_sleep_bg_selected);
                            tag_modle = 2;
                        }
                        if(controlListSun.get(dd).getModel()==3 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_away_bg_selected);
                            tag_modle = 3;
                        }
                        if(controlListSun.get(dd).getModel()==5 ){
                            controlListSun.get(dd).getText().setBackgroundResource(R.drawable.shape_off_bg_selected);
                            tag_modle = 5;
                        }
                    }

                    //点击删除按钮时删除该时间段
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new listener is attached on every long press, replacing the
                            // previous one on this button. It captures this press's views and day.
                            moveFlagGOU=true;
                            mengbanFlag=true;
                            shifoushanchu=true;

                            ILog.p("delBtn INVISIBLE 3");
                            del.setVisibility(View.INVISIBLE);

                            // day is the handler's local value from the message, so the click
                            // deletes from the day that was long-pressed even if other messages
                            // arrive in between.
                            int d=day;

                            // Start of the renumbering range after the removal.
                            int position = 0;
                            switch (d){
                                case 1:
                                    // The index comes from the delete button's tag at click time
                                    // rather than the captured dd, so it follows any renumbering
                                    // done by earlier deletions on the same day.
                                    controlListMon.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(down);
                                    controlListMon.get((int)v.getTag()).getRl().removeView(upp);
                                    // As in cancelHand, the block id is queued before the list
                                    // removal shifts later entries down.
                                    delectBlocks.add(new deleteBlockInfo(controlListMon.get((int)v.getTag()).getBlockId()));
                                    controlListMon.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    // position is 0, so every remaining entry is retagged, not
                                    // only those after the removed one.
                                    for(int i=position;i<controlListMon.size();i++){
                                        controlListMon.get(i).getStarBtn().setTag(i);
                                        controlListMon.get(i).getEndBtn().setTag(i);
                                        controlListMon.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 2:
                                    controlListTue.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(down);
                                    controlListTue.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListTue.get((int)v.getTag()).getBlockId()));
                                    controlListTue.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListTue.size();i++){
                                        controlListTue.get(i).getStarBtn().setTag(i);
                                        controlListTue.get(i).getEndBtn().setTag(i);
                                        controlListTue.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 3:
                                    controlListWed.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(down);
                                    controlListWed.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListWed.get((int)v.getTag()).getBlockId()));
                                    controlListWed.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListWed.size();i++){
                                        controlListWed.get(i).getStarBtn().setTag(i);
                                        controlListWed.get(i).getEndBtn().setTag(i);
                                        controlListWed.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 4:
                                    controlListThu.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(down);
                                    controlListThu.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListThu.get((int)v.getTag()).getBlockId()));
                                    controlListThu.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListThu.size();i++){
                                        controlListThu.get(i).getStarBtn().setTag(i);
                                        controlListThu.get(i).getEndBtn().setTag(i);
                                        controlListThu.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 5:
                                    controlListFri.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(down);
                                    controlListFri.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListFri.get((int)v.getTag()).getBlockId()));
                                    controlListFri.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListFri.size();i++){
                                        controlListFri.get(i).getStarBtn().setTag(i);
                                        controlListFri.get(i).getEndBtn().setTag(i);
                                        controlListFri.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 6:
                                    controlListSat.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(down);
                                    controlListSat.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListSat.get((int)v.getTag()).getBlockId()));
                                    controlListSat.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListSat.size();i++){
                                        controlListSat.get(i).getStarBtn().setTag(i);
                                        controlListSat.get(i).getEndBtn().setTag(i);
                                        controlListSat.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                                case 7:
                                    controlListSun.get((int)v.getTag()).getRl().removeView(tx_);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(textBtn);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(down);
                                    controlListSun.get((int)v.getTag()).getRl().removeView(upp);
                                    delectBlocks.add(new deleteBlockInfo(controlListSun.get((int)v.getTag()).getBlockId()));
                                    controlListSun.remove((int)v.getTag());//利用按钮的tag值去删除不要的那一个值
                                    for(int i=position;i<controlListSun.size();i++){
                                        controlListSun.get(i).getStarBtn().setTag(i);
                                        controlListSun.get(i).getEndBtn().setTag(i);
                                        controlListSun.get(i).getDelbtn().setTag(i);
                                    }
                                    break;
                            }
                            // Unlike the path in cancelHand, this path does not set
                            // delete_success.
                            delShadown((int)tx_.getTag());

                        }
                    });
                }

            }catch(Exception e){

            }

        }
    };

   }
