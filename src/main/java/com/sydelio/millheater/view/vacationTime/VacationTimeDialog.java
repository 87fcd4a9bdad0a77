/*
 * Drives a two-stage date and time selection with the Android-PickerView options picker.
 * init3PickTimeView builds a linked year, month and day dialog; on confirm, the chosen date goes
 * into static fields and a HandlerDelay message opens the hour and minute dialog from
 * init2PickTimeView 300 ms later. Those static fields carry the date, context, index and callback
 * between the two stages, so init3PickTimeView must run first and each new call overwrites them.
 * The index picks the title text, 1 for start and 2 for end, and OnClickInterFace.confirm gets all
 * five values only after the time dialog is confirmed.
 */
package com.sydelio.millheater.view.vacationTime;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.utils.Pub;

import java.util.ArrayList;
import java.util.List;

public class VacationTimeDialog {

    /**
     * pvCustomOptions is the date picker and pvCustomOptions2 the time picker; both are reassigned
     * on each build, and the listeners read whichever instance was built last.
     */
    public static OptionsPickerView pvCustomOptions,pvCustomOptions2;
    static HandlerDelay handler;
    /**
     * Date chosen in the first dialog, read by HandlerDelay when it opens the second.
     */
    static int year,month,day;
    static Context context;
    static int index;
    static OnClickInterFace onClickInterFace;

    /**
     * Stores index, callback and context in the static fields before building, because the select
     * listener and the custom layout read them through the class; returns the picker without
     * showing it.
     */
    public static OptionsPickerView init3PickTimeView(Context context, int index, OnClickInterFace onClickInterFace) {

        Object[] data = LinkDataUtils.setData();
        List<Integer> optionsItems = (List<Integer>) data[0];
        List<List<Integer>> options2Items = (List<List<Integer>>) data[1];
        List<List<List<Integer>>> options3Items = (List<List<List<Integer>>>) data[2];


        VacationTimeDialog.index = index;
        VacationTimeDialog.onClickInterFace = onClickInterFace;
        VacationTimeDialog.context = context;
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(VacationTimeDialog.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three positions index the aligned lists from LinkDataUtils, e.g. positions
                // 0, 1, 4 give the current year, month 2 and day 5.
                year = optionsItems.get(options1);
                month = options2Items.get(options1).get(options2);
                day = options3Items.get(options1).get(options2).get(options3);
                //返回的分别是三个级别的选中位置 ,
                pvCustomOptions.dismiss();
                // The time dialog is deferred: a new handler handles message 1 after 300 ms, after
                // this dialog has been dismissed.
                handler = new HandlerDelay();
                handler.sendEmptyMessageDelayed(1,300);

            }
        })
                .setLayoutRes(R.layout.dialog_vacation_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tv_title = v.findViewById(R.id.tv_title);
                        // Only index 1 or 2 sets a title; any other value leaves the layout's own
                        // text.
                        if (VacationTimeDialog.index == 1) {
                            tv_title.setText(VacationTimeDialog.context.getString(R.string.vacationmode_startdate));
                        } else if (VacationTimeDialog.index == 2) {
                            tv_title.setText(VacationTimeDialog.context.getString(R.string.vacationmode_enddate));
                        }
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_done = v.findViewById(R.id.tv_done);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                        tv_done.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the current wheel positions to the
                                // OnOptionsSelectListener above, which does the rest; Cancel only
                                // dismisses, so no callback fires.
                                pvCustomOptions.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .isDialog(true)
                .setOutSideCancelable(false)
                .setCyclic(true, true, true)
                .setItemVisibleCount(5)
                .build();
        // setPicker links the levels: the month wheel shows list2 for the selected year and the
        // day wheel shows list3 for the selected year and month, so the day count follows the
        // month.
        pvCustomOptions.setPicker(optionsItems, options2Items, options3Items);

        // Position 0 is the current year because the year list starts there; month and day
        // positions come from Pub helpers given the current time in milliseconds as a string, and
        // one is subtracted from the day because day d sits at index d-1.
        pvCustomOptions.setSelectOptions(0, Pub.getMonth(""+System.currentTimeMillis()), Pub.getDayOfMonth(""+System.currentTimeMillis())-1);

        return pvCustomOptions;
    }





    /**
     * Shows the passed date picker again, then builds and returns an hour and minute picker; the
     * listener captures year, month and day and passes them to confirm together with the chosen
     * time.
     */
    public static OptionsPickerView init2PickTimeView(OptionsPickerView pvCustomOptions,int year,int month,int day,Context context,int index,OnClickInterFace onClickInterFace) {
        pvCustomOptions.show();
        //选项1
        List<Integer> listHour = new ArrayList<>();
        //选项2
        List<Integer> listMin = new ArrayList<>();
        // Hours 0 to 23 and minutes 0 to 59, so each wheel position equals its value.
        for(int i =0;i < 24;i++){
            listHour.add(i);
        }

        for (int j = 0;j < 60;j++){
            listMin.add(j);
        }

        //条件选择器
        pvCustomOptions2 = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                int hour = listHour.get(options1);
                int min = listMin.get(options2);
                // Only this path calls confirm; afterwards both dialogs are dismissed.
                onClickInterFace.confirm(year, month, day, hour, min);
                pvCustomOptions.dismiss();
                pvCustomOptions2.dismiss();
            }
        })
                .setLayoutRes(R.layout.dialog_vacation_time2, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView tv_title = v.findViewById(R.id.tv_title);
                        if (index == 1) {
                            tv_title.setText(context.getString(R.string.vacationmode_starttime));
                        } else if (index == 2) {
                            tv_title.setText(context.getString(R.string.vacationmode_endtime));
                        }
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_done = v.findViewById(R.id.tv_done);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions2.dismiss();
                            }
                        });
                        tv_done.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions2.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .isDialog(true)
                .setOutSideCancelable(false)
                .setCyclic(true, true, false)
                .setItemVisibleCount(5)
                .build();
        // setNPicker makes the wheels independent, unlike setPicker; the null third list leaves
        // only two wheels.
        pvCustomOptions2.setNPicker(listHour,listMin,null);

        // Because values equal indices, the Pub hour and minute results are used directly as
        // positions.
        pvCustomOptions2.setSelectOptions(Pub.getHour(""+System.currentTimeMillis()), Pub.getMinute(""+System.currentTimeMillis()));

        return pvCustomOptions2;
    }



    /**
     * Receives the final selection; month is 1 to 12 and day starts at 1, as shown on the wheels.
     */
    public interface OnClickInterFace{
        void confirm(int year,int month,int day,int hour,int minute);
    }

    /**
     * A no-argument Handler uses the Looper of the thread that creates it, here the one running
     * the date listener; only message 1 is handled, and it opens the time dialog with the stored
     * static date.
     */
    private static class HandlerDelay extends Handler{
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                init2PickTimeView(pvCustomOptions, year, month, day, context, index, onClickInterFace).show();
            }
        }
    }
}
