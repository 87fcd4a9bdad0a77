package com.sydelio.millheater.activity.program.editProgram;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.activity.program.editProgram.model.deleteBlockInfo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Weekly program editor laid out as seven day columns. Day flags are 0 for Sunday and 1 to 6 for
 * Monday to Saturday. addTarget and the long-press state use 7 for Sunday instead.
 */
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    @BindView(R.id.select_day)
    CheckBox select_day;

    // 长按相关
    boolean flag_long = false ;

    private List<deleteBlockInfo> delectBlocks;

    boolean asd;//判断集合是否清空

    private boolean delete_success;//判断删除是否成功

    private boolean readOnly;

    int controlHeight;

    int txh;

    long time;

    private RelativeLayout lin_mon , lin_tue , lin_wed , lin_thu , lin_fri , lin_sat , lin_sun ; //星期日 星期一 星期二------------------

    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;

    protected int selected_flag ;

    private int lay_selected_count ;

    protected int change_flag ;//修改的那一天

    private List<View> panle_all_list ;//panel 页面

    private int day_long;

    private int tag_long;

    private int tag_modle;

    Timer mTimer;

    TimerTask mTimerTask;

    boolean isTimerNull;

    int count;

    @OnClick({R.id.day1,R.id.day2,R.id.day3,R.id.day4,R.id.day5,R.id.day6,R.id.day7})
    void OnSelected(View v){
        if(readOnly) {
            return;
        }
        if(flag_long){
            return;
        }
        switch (v.getId()){
            case R.id.day1:
                clickLayItem(1);
                break;
            case R.id.day2:
                clickLayItem(2);
                break;
            case R.id.day3:
                clickLayItem(3);
                break;
            case R.id.day4:
                clickLayItem(4);
                break;
            case R.id.day5:
                clickLayItem(5);
                break;
            case R.id.day6:
                clickLayItem(6);
                break;
            case R.id.day7:
                clickLayItem(0);
                break;
            default:

                break;
        }

    }

    private RelativeLayout getClickView(int flag){
        switch (flag){

            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_mon;
        }
    }
    private RelativeLayout getRemove(int flag){
        switch (flag){

            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_mon;
        }
    }
    //点击一天 向右加载 一个 panel  覆盖到周几的全部页面
    private void clickLayItem(int flag){
        // The first tap picks the source day and shows the panels. A second tap copies onto the
        // tapped day only when select_day is checked; otherwise it changes nothing except the save
        // button check.
        if (lay_selected_count == 0) {

            select_day.setEnabled(true);
            setSelect_day();

            lay_selected_count = 1;
            setViewPadding(getClickView(flag));
            selected_flag = flag;
            panelList(flag);
        } else {

            if(select_day.isChecked()){
                select_day.setChecked(false);
                select_day.setEnabled(false);
                setSelect_day();
                lay_selected_count = 0;
                change_flag = flag;
                cancelViewPadding(getSelectedView());
                // The copy runs before removePanle. cancelViewPadding reads selected_flag, which
                // still names the source day at this point.
                copyListProgram();
                removePanle();
            }

        }

        judgeSaveBtn("clickLayItem");

    }

    //复制 页面
    private void copyListProgram(){

        // Copying a day onto itself does nothing, so its blocks are neither cleared nor queued for
        // deletion.
        if(change_flag != selected_flag){
            getRemove(change_flag).removeAllViews();

            //记录要删除的blockId
            if(getSelectedList(change_flag).size()>0){
                for (ProgramOfControlVo ct : getSelectedList(change_flag)) {
                    // Blocks with id 0 are not recorded for deletion; the copied blocks are
                    // created with id 0 below.
                    if (ct.getBlockId() != 0L) {
                        // When delectBlocks is null, the target day is still cleared but no ids
                        // are recorded.
                        if (delectBlocks != null) {
                            delectBlocks.add(new deleteBlockInfo(ct.getBlockId()));
                        }
                    }
                }
            }

            // Clears the target list in place; its views were already removed from the column
            // above.
            getSelectedList(change_flag).removeAll(getSelectedList(change_flag));
            asd = true;
            int num = 0;
            // If the source list is empty, resetData is never called and the target day is left
            // empty.
            for (ProgramOfControlVo vo : getSelectedList(selected_flag)) {
                num++;
                HashMap<String, Integer> map = getTime(vo, num);

                if (map != null) {
                    // addTarget takes 7 for Sunday, so flag 0 is converted.
                    int day = change_flag;
                    if (day == 0){
                        day = 7;
                    }
                    addTarget(day, map.get("starValue"), map.get("endValue"),
                            vo.getModel(), 0L);
                }

                // resetData runs once, after the last source block, even when that block had empty
                // time text and was skipped.
                if (num == getSelectedList(selected_flag).size()) {
                    resetData(change_flag);
                }
            }
        }


    }

    private List<ProgramOfControlVo> getSelectedList(int flag){

        switch (flag){
            case 0:
                return controlListSun;
            case 1:
                return controlListMon;
            case 2:
                return controlListTue;
            case 3:
                return controlListWed;
            case 4:
                return controlListThu;
            case 5:
                return controlListFri;
            case 6:
                return controlListSat;
            default:
                return controlListMon;
        }

    }

    private View getSelectedView(){
        switch (selected_flag){
            case 0:
                return lin_sun;
            case 1:
                return lin_mon;
            case 2:
                return lin_tue;
            case 3:
                return lin_wed;
            case 4:
                return lin_thu;
            case 5:
                return lin_fri;
            case 6:
                return lin_sat;
            default:
                return lin_sun;
        }
    }

    /**
     * Returns start and end as minutes from midnight, e.g. "07:30" gives 450 and "22:00" gives
     * 1320. Returns null when the start text is empty. Both times must contain a colon with digits
     * on each side, or split and parseInt throw.
     */
    private HashMap<String,Integer> getTime(ProgramOfControlVo vo , int reset) {

        ILog.p("getTextBtn() "+vo.getTextBtn().getText().toString() + " reset " + reset + " repeat " +vo.getRepeat() + " getBlockId "+vo.getBlockId());

        String post_time = getTimeSelect(vo.getTextBtn().getText().toString());

        if (post_time.equals("")) {
            return null;
        }

        String hour = post_time.split(":")[0];
        String min = post_time.split(":")[1];

        // The end time is read from the bottom edge of the end button, its y plus controlHeight.
        String end = showBtnY_new((int) vo.getEndBtn().getY() + controlHeight);

        String hourEnd = end.split(":")[0];
        String minEnd = end.split(":")[1];

        int hostminute = Integer.parseInt(hour) * 60 + Integer.parseInt(min);
        int endminute = Integer.parseInt(hourEnd) * 60 + Integer.parseInt(minEnd);

        HashMap<String, Integer> map = new HashMap<>();
        map.put("starValue", hostminute);
        map.put("endValue", endminute);

        return map;

    }

    //设置点击的 背景样式
    private void setViewPadding(View view){
        // Draws a 1 dp border around the selected column; flag 0 also gets right padding.
        int top = MeasureUtils.dip2px(this, 1);
        int left = MeasureUtils.dip2px(this, 1);
        if(selected_flag == 0) {
            view.setPadding(left, top, left, 0);
        } else{
            view.setPadding(left, top, 0, 0);
        }
        view.setBackgroundResource(R.drawable.selected_lay_item);
    }

    //还原背景样式
    private void cancelViewPadding(View view){
        view.setPadding(0,0,0,0);
        view.setBackgroundResource(R.drawable.lay_item);
    }
    private void initPanle(){
        panle_all_list = new ArrayList<>();
        // One overlay per column, in Monday to Sunday order, so index 6 is Sunday. They are
        // clickable so taps on covered columns hit the overlay, and tapping any overlay cancels
        // the selection.
        for(int i = 0 ; i < 7 ; i++){
            View view = new View(this);
            view.setClickable(true);
            view.setBackgroundColor(Color.WHITE);
            // Alpha is 80 out of 255 on the white background.
            view.getBackground().setAlpha(80);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(mParams);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lay_selected_count = 0;
                    cancelViewPadding(getSelectedView());
                    removePanle();
                }
            });

            panle_all_list.add(view);
        }
    }

    //添加 panel
    private void panelList(int flag){
        // The source day's overlay is made transparent but is still added, so it still catches
        // taps. Flags 1 to 6 map to index flag-1, and flag 0 maps to index 6.
        switch (flag){
            case 0:
                panle_all_list.get(6).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                panle_all_list.get(0).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                panle_all_list.get(1).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 3:
                panle_all_list.get(2).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 4:
                panle_all_list.get(3).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 5:
                panle_all_list.get(4).setBackgroundColor(Color.TRANSPARENT);
                break;
            case 6:
                panle_all_list.get(5).setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // A view can have only one parent, so removePanle must run before this is called again or
        // addView throws IllegalStateException.
        lin_mon.addView(panle_all_list.get(0));
        lin_tue.addView(panle_all_list.get(1));
        lin_wed.addView(panle_all_list.get(2));
        lin_thu.addView(panle_all_list.get(3));
        lin_fri.addView(panle_all_list.get(4));
        lin_sat.addView(panle_all_list.get(5));
        lin_sun.addView(panle_all_list.get(6));
    }

    //移除 panel
    private void removePanle(){
        // Restores the white tint that panelList took off the source day's overlay.
        for(View view : panle_all_list){
            view.setBackgroundColor(Color.WHITE);
            view.getBackground().setAlpha(80);
        }
        lin_mon.removeView(panle_all_list.get(0));
        lin_tue.removeView(panle_all_list.get(1));
        lin_wed.removeView(panle_all_list.get(2));
        lin_thu.removeView(panle_all_list.get(3));
        lin_fri.removeView(panle_all_list.get(4));
        lin_sat.removeView(panle_all_list.get(5));
        lin_sun.removeView(panle_all_list.get(6));
    }

    /**
     * Shifts a block by h hours. Start and end positions are converted to minutes with
     * showBtnjieduan, moved by h*60, and converted back with getBtnY. The label, delete button and
     * background follow the start button.
     */
    public void down_move_hour(ProgramOfControlVo vo , int h){
        Button btn = vo.getStarBtn();
        int start = showBtnjieduan(vo.getStarBtn().getY());
        int hour  = h * 60;

        btn.setY(getBtnY(start + hour));

        vo.getText().setY(vo.getStarBtn().getY());
        // Centres the text button: start y 100, end y 300 and controlHeight 20 give height 220 and
        // y 210 minus txh.
        vo.getTextBtn().setY(vo.getStarBtn().getY() + (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY()) / 2 - txh);

        vo.getDelbtn().setY(vo.getStarBtn().getY());

        // The background height is set here after the start moves, and again after the end moves.
        int bg_h = (int) (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY());
        ViewGroup.LayoutParams paramsText = vo.getText().getLayoutParams();
        paramsText.height = bg_h;
        vo.getText().setLayoutParams(paramsText);

        float starbtn_y = vo.getStarBtn().getY();
        float endbtn_y = vo.getEndBtn().getY();
        float listview_y = lin_mon.getHeight();

        // A negative height means the end lies above the start, so the label is blanked.
        if(vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY() >= 0){
            vo.getTextBtn().setText(vo.getTextBtn().getTag() + "\n" + showBtnY((int) vo.getStarBtn().getY()) , TextView.BufferType.NORMAL);
        }else{
            vo.getTextBtn().setText("");
        }

        // The end button's y is its top edge, so controlHeight is added before the shift and
        // subtracted after.
        vo.getEndBtn().setY(getBtnY(showBtnjieduan(vo.getEndBtn().getY() + controlHeight) + hour) - controlHeight);

        bg_h = (int) (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY());
        ViewGroup.LayoutParams paramsText1 = vo.getText().getLayoutParams();
        paramsText1.height = bg_h;
        vo.getText().setLayoutParams(paramsText1);

        if(vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY() >= 0){
            // Only refills the label if the first check blanked it.
            if(vo.getTextBtn().getText().toString().equals("")){
                vo.getTextBtn().setText(vo.getTextBtn().getTag() + "\n" + showBtnY((int) vo.getStarBtn().getY()) , TextView.BufferType.NORMAL);
            }
        }else{
            vo.getTextBtn().setText("");
        }

        vo.getTextBtn().setY(vo.getStarBtn().getY() + (vo.getEndBtn().getY() + controlHeight - vo.getStarBtn().getY()) / 2 - txh);
    }

    //长按结束后 还原被长按的时间段的背景颜色
    private void setViewBack(int x, int y) {
        // Runs only when a long press did not end in a deletion. flag_long is cleared first, so
        // repeated calls do nothing.
        try {
            if (!delete_success && flag_long) {
                flag_long = false;
                // day_long uses 1 to 7 with 7 for Sunday, unlike the 0-based day flags.
                switch (day_long) {
                    case 1:
                        if (controlListMon.get(tag_long) != null) {
                            // Only modes 1, 2, 3 and 5 have a colour; other values leave the
                            // background unchanged.
                            if (tag_modle == 1) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListMon.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 2:
                        if (controlListTue.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListTue.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 3:
                        if (controlListWed.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListWed.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 4:
                        if (controlListThu.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListThu.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 5:
                        if (controlListFri.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListFri.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 6:
                        if (controlListSat.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListSat.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    case 7:
                        if (controlListSun.get(tag_long) != null) {
                            if (tag_modle == 1) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.comfort_setprogram));
                            }
                            if (tag_modle == 2) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.sleep_setprogram));
                            }
                            if (tag_modle == 3) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.away_setprogram));
                            }
                            if (tag_modle == 5) {
                                controlListSun.get(tag_long).getText().setBackgroundColor(getResources().getColor(R.color.off_setprogram));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // An out-of-range tag_long makes get throw; the exception lands here and no colour is
            // restored.
            e.printStackTrace();
        }
    }

    //把 day 和 djg 发送给 mHandler, 长按时发送给 cancelHand
    class MutliThread extends Thread {
        private ProgramOfControlVo thtemp;
        private int day;
        private int djg;

        MutliThread(int day , int djg) {
            this.day = day;
            this.djg = djg;
        }
        @Override
        public void run() {

            if(isPause) {

                Bundle b = new Bundle();
                b.putInt("day", day);
                b.putInt("djg", djg);

                Message msg = new Message();
                msg.setData(b);

                // flag_long is read when the thread runs, not when the timer was started.
                if (!flag_long) {
                    mHandler.sendMessage(msg);
                } else {
                    cancelHand.sendMessage(msg);
                }
            }

        }

    }

    private void startTimer(int day , int djg){
        try{

            // Schedules only when both were null, because a TimerTask can be scheduled only once.
            // stopTimer clears both together.
            if(mTimer == null && mTimerTask == null){
                isTimerNull = true;
            }else{
                isTimerNull = false;
            }

            if(mTimer ==  null) {
                mTimer = new Timer();
            }
            if(mTimerTask == null){
                // day and djg are captured by the first task. Later calls reuse that task, so
                // their values are ignored until stopTimer runs.
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        count++;
                        new MutliThread(day,djg).start();
                    }
                };
            }
            if(isTimerNull){
                if(mTimer != null && mTimerTask != null){
                    // The first run comes after 2 minutes, then one every 2 minutes (120000 ms).
                    mTimer.schedule(mTimerTask , 120000, 120000);
                }
            }
            // count grows on the timer thread, but this check runs only when startTimer is called.
            // The timer therefore stops on the first call made after two runs.
            if(count >= 2){
                stopTimer();
            }

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    private void stopTimer(){

        try{

            // A cancelled Timer cannot be scheduled again, so it is dropped and the next start
            // creates a fresh one.
            if(mTimer != null) {
                mTimer.purge();
                mTimer.cancel();
                mTimer = null;
            }
            if(mTimerTask != null){
                mTimerTask.cancel();
                mTimerTask = null;
            }
            // Reset so the next timer counts its own runs.
            count = 0;

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void showAlert() {
        // The OK listener is empty; the dialog only shows a message.
        new AlertDialog(this).builder().setMsg(getString(R.string.programpage_insert_between)).setPositiveButton(getString(R.string.popup_ok_button),new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

}
