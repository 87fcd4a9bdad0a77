package com.sydelio.millheater.activity.program.editProgram;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.MyComparator;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.base.BaseActivity;
import java.util.Collections;
import java.util.List;

/**
 * Seven day columns, lin_mon to lin_sun, each map their height onto the 1440 minutes of a day, and
 * each column has its own list of items.
 */
public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    private List<ProgramOfControlVo> controlListMon ;
    private List<ProgramOfControlVo>  controlListTue ;
    private List<ProgramOfControlVo> controlListWed ;
    private List<ProgramOfControlVo> controlListThu ;
    private List<ProgramOfControlVo>  controlListFri;
    private List<ProgramOfControlVo>  controlListSat;
    private List<ProgramOfControlVo>  controlListSun;

    private RelativeLayout lin_mon;
    private RelativeLayout lin_tue;
    private RelativeLayout lin_wed;
    private RelativeLayout lin_thu;
    private RelativeLayout lin_fri;
    private RelativeLayout lin_sat;
    private RelativeLayout lin_sun;
    /**
     * Chooses between the 12-hour and 24-hour output of showBtnY.
     */
    private boolean is_12_hour = false;

    /**
     * Pixels per minute; stays zero until getBtnY runs.
     */
    private float item_space;
    boolean shifoushanchu ;
    boolean moveFlagGOU;


    /**
     * 点按钮提示显示计算位移
     * @param pos 一天中的分钟数
     * @return TextView定位坐标Y
     */

    private float getBtnY(int pos) {
        // Each day column's height spans the 1440 minutes of a day; e.g. a 720 px column gives 0.5
        // px per minute, so pos 600 (10:00) maps to Y 300.
        float spaceHeight = (lin_mon.getHeight()) /  1440f;
        // item_space is set only on the first call where it is still zero and is not updated after
        // that, even if the column height changes.
        if (item_space == 0) {
            item_space = spaceHeight;
        }
        return pos  * spaceHeight;

    }

    /**
     * Day 7 is folded to index 0 before the list lookup. The list is sorted in place, then handed
     * to sortDay with the same folded index.
     */
    private void sortPosition(int i) {
        if (i == 7) {
            i =  0;
        }
        List<ProgramOfControlVo> selectedBtn = getSelectedList(i);
        Collections.sort(selectedBtn, new MyComparator());
        sortDay(getSelectedList(i), i);
    }

    private String showBtnY(float pos,String... a) {
        // Converts a pixel offset back to minutes of the day, so item_space must already hold
        // pixels per minute from getBtnY; e.g. pos 300 with item_space 0.5 gives 600 minutes, hour
        // 10 and minute 0.
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;
        String jinzhiMstr;
        if (jinzhiM < 10) {
            jinzhiMstr =  "0"+jinzhiM;
        }else {
            jinzhiMstr =  ""+jinzhiM;
        }
        String jinzhiH24str;
        if (jinzhiH24 > 9) {
                // The hour is capped at 24 for display only; the minute part is not reset, so the
                // string can read past 24:00.
                if (jinzhiH24 >= 24){
                    jinzhiH24 = 24;
                }
                jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = 0+jinzhiH24 + "";
        }

        if (is_12_hour){
            String  jinzhiH12str;
            if (jinzhiH24 > 11){
                // Passing any extra argument drops the am/pm line; with no extra argument the
                // suffix goes on a second line after the time.
                if (a != null && a.length != 0 ) {
                    //不加后缀
                    if (jinzhiH24 == 12){
                        jinzhiH12str =  jinzhiH24+ ":" + jinzhiMstr;
                    }else {
                        int i = jinzhiH24 % 12;
                        if (i <= 9) {
                            jinzhiH12str = i + ":" + jinzhiMstr;
                        } else {
                            jinzhiH12str = i + ":" + jinzhiMstr;
                        }
                    }

                }else {
                    //加后缀
                    if (jinzhiH24 == 12){
                        jinzhiH12str =  jinzhiH24+ ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                    }else if (jinzhiH24 == 24){
                        jinzhiH12str =  "12"+ ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_am_c).toLowerCase();
                    }
                    else {
                        // Hours 13 to 23 are reduced modulo 12, so 18 shows as 6.
                        int i = jinzhiH24 % 12;
                        if (i <= 9) {
                            jinzhiH12str = i + ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                        } else {
                            jinzhiH12str = i + ":" + jinzhiMstr + "\n"+ getString(R.string.programpage_pm_c).toLowerCase();
                        }
                    }
                }

            }else{
                // Hours below 12 keep their 24-hour digits and, with a suffix, always get am.
                if (a != null && a.length != 0 ) {
                    //不加后缀
                    jinzhiH12str =  jinzhiH24str+ ":" + jinzhiMstr;
                }else {
                    //加后缀
                    jinzhiH12str =  jinzhiH24str + ":" + jinzhiMstr + "\n" +getString(R.string.programpage_am_c).toLowerCase();
                }

            }
            return jinzhiH12str;
        }else {
            return jinzhiH24str + ":" + jinzhiMstr;
        }
    }

    /**
     * Plain 24-hour form that ignores is_12_hour and adds no leading zeros, so 605 minutes gives
     * "10:5".
     */
    private String showBtnY_new(float pos) {
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;
        String jinzhiMstr;
        if (jinzhiM < 10) {
            jinzhiMstr =  jinzhiM + "";
        }else {
            jinzhiMstr =  ""+jinzhiM;
        }
        String jinzhiH24str;
        if (jinzhiH24 > 9) {
            if (jinzhiH24 >= 24){
                jinzhiH24 = 24;
            }
            jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = jinzhiH24 + "";
        }
         return jinzhiH24str + ":" + jinzhiMstr;
    }

    private int showBtnjieduan(float pos) {
        // A negative offset returns -1 instead of a minute count.
        if (pos < 0) {
            return -1;
        }
        int jinzhi = (int) Math.rint(pos / item_space); //获取当前 依照时间单位的整数值
        int jinzhiH24 = (int) Math.floor(jinzhi / 60);
        int jinzhiM = jinzhi % 60;

        String jinzhiH24str;
        if (jinzhiH24 > 9) {
            if (jinzhiH24 >= 24){
                jinzhiH24 = 24;
            }
            jinzhiH24str =  jinzhiH24+ "";
        }else{
            jinzhiH24str = jinzhiH24 + "";
        }
        // Result is hour times 60 plus minute with the hour capped at 24; e.g. 1505 minutes gives
        // 24 * 60 + 5 = 1445.
        return (Integer.parseInt(jinzhiH24str)*60+jinzhiM);
    }

    private TextView txz1;
    private TextView txz2;
    private TextView txz3;
    private TextView txz4;
    private TextView txz5;
    private TextView txz6;
    private TextView txz7;
    private TextView txz8;
    private TextView txz9;
    private boolean mengbanFlag;
    /**
     * 周围班 显示  需遮挡的部分
     * @param day 中间需要点击显示的天数 1 -- 7
     * @param tops 前段遮挡的隐藏部分
     * @param ends 后段遮挡的隐藏部分
     * @param position 当天列表中的序号
     */
    private void showSadown(int day, float tops, float ends,final int position) {
        // The txz fields are replaced on every call, and dismissal removes whatever they point to
        // now. The overlay must therefore be dismissed before this runs again, or the older covers
        // stay attached.
        txz1 = new TextView(this);
        txz2 = new TextView(this);
        txz3 = new TextView(this);
        txz4 = new TextView(this);
        txz5 = new TextView(this);
        txz6 = new TextView(this);
        txz7 = new TextView(this);
        LinearLayout.LayoutParams la1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_mon.getHeight());
        txz1.setBackgroundColor(Color.WHITE);
        txz2.setBackgroundColor(Color.WHITE);
        txz3.setBackgroundColor(Color.WHITE);
        txz4.setBackgroundColor(Color.WHITE);
        txz5.setBackgroundColor(Color.WHITE);
        txz6.setBackgroundColor(Color.WHITE);
        txz7.setBackgroundColor(Color.WHITE);
        txz1.getBackground().setAlpha(80);
        txz2.getBackground().setAlpha(80);
        txz3.getBackground().setAlpha(80);
        txz4.getBackground().setAlpha(80);
        txz5.getBackground().setAlpha(80);
        txz6.getBackground().setAlpha(80);
        txz7.getBackground().setAlpha(80);
        txz8 = new TextView(this);
        txz9 = new TextView(this);
        txz8.setY(0);
        txz9.setY(ends);
        LinearLayout.LayoutParams la21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) tops);
        LinearLayout.LayoutParams la22 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lin_mon.getHeight() - (int)ends);
        txz8.setBackgroundColor(Color.WHITE);
        txz9.setBackgroundColor(Color.WHITE);
        txz8.getBackground().setAlpha(80);
        txz9.getBackground().setAlpha(80);
        // Full-column covers are tagged with their own day number 1 to 7, and the two partial
        // covers with the chosen day.
        txz1.setTag(1);
        txz2.setTag(2);
        txz3.setTag(3);
        txz4.setTag(4);
        txz5.setTag(5);
        txz6.setTag(6);
        txz7.setTag(7);
        txz8.setTag(day);
        txz9.setTag(day);
        // The chosen day's own full cover, for example txz1 for day 1, is created but never
        // attached. A day outside 1 to 7 attaches nothing, but the click listeners are still set.
        switch (day) {
            case 1:
                lin_mon.addView(txz8,la21);
                lin_mon.addView(txz9,la22);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 2:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz8, la21);
                lin_tue.addView(txz9, la22);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 3:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz8, la21);
                lin_wed.addView(txz9, la22);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 4:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz8, la21);
                lin_thu.addView(txz9, la22);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 5:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz8, la21);
                lin_fri.addView(txz9, la22);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz7, la1);
                break;
            case 6:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz8, la21);
                lin_sat.addView(txz9, la22);
                lin_sun.addView(txz7, la1);
                break;
            case 7:
                lin_mon.addView(txz1, la1);
                lin_tue.addView(txz2, la1);
                lin_wed.addView(txz3, la1);
                lin_thu.addView(txz4, la1);
                lin_fri.addView(txz5, la1);
                lin_sat.addView(txz6, la1);
                lin_sun.addView(txz8, la21);
                lin_sun.addView(txz9, la22);
                break;
        }

        // Tapping any cover, including the partial ones, dismisses the whole overlay.
        shadownAddClick(txz1, day, position);
        shadownAddClick(txz2, day, position);
        shadownAddClick(txz3, day, position);
        shadownAddClick(txz4, day, position);
        shadownAddClick(txz5, day, position);
        shadownAddClick(txz6, day, position);
        shadownAddClick(txz7, day, position);
        shadownAddClick(txz8, day, position);
        shadownAddClick(txz9, day, position);
    }

    /**
     * Removes the nine covers from the same parents showSadown used for this day. It then restores
     * the tapped item's buttons unless shifoushanchu is set. position must be a valid index in
     * that day's list, or get throws.
     */
    private void shadownAddClick(TextView view,final int day,final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set before the views change, whatever the day.
                moveFlagGOU = true;
                mengbanFlag = true;
                switch (day) {
                    case 1:
                        lin_mon.removeView(txz9);
                        lin_mon.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);

                        if (!shifoushanchu){
                            // The item switches back from its delete button to its star button.
                            controlListMon.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListMon.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }

                        break;
                    case 2:
                        lin_tue.removeView(txz9);
                        lin_tue.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListTue.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListTue.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        lin_wed.removeView(txz9);
                        lin_wed.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListWed.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListWed.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        lin_thu.removeView(txz9);
                        lin_thu.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListThu.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListThu.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        lin_fri.removeView(txz9);
                        lin_fri.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_sat.removeView(txz6);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListFri.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListFri.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 6:
                        lin_sat.removeView(txz9);
                        lin_sat.removeView(txz8);
                        lin_sun.removeView(txz7);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListSat.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListSat.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7:
                        lin_sun.removeView(txz9);
                        lin_sun.removeView(txz8);
                        lin_sat.removeView(txz6);
                        lin_fri.removeView(txz5);
                        lin_thu.removeView(txz4);
                        lin_wed.removeView(txz3);
                        lin_tue.removeView(txz2);
                        lin_mon.removeView(txz1);

                        if (!shifoushanchu){
                            controlListSun.get(position).getDelbtn().setVisibility(View.INVISIBLE);
                            controlListSun.get(position).getStarBtn().setVisibility(View.VISIBLE);
                        }
                        break;
                }
                setViewBack(day, position);
            }
        });
    }

}
