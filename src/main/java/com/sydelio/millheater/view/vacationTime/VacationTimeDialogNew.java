/*
 * Builds an hour-and-minute picker dialog on a custom layout, with looping hour and minute wheels.
 * The hour list runs from 0 to 23 and the minute list from 0 to 59, so each position equals its
 * value. The given hour and minute can therefore be used directly as the starting positions, and a
 * selected position can be read back as the value. The layout's Done button asks the picker to
 * return its data. The picker then calls the select listener, which reports the chosen time
 * through the callback interface and closes the dialog.
 */
package com.sydelio.millheater.view.vacationTime;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sydelio.millheater.R;

import java.util.ArrayList;
import java.util.List;

public class VacationTimeDialogNew {
    /**
     * Each call overwrites this field. The cancel and done handlers of every picker act on
     * that picker itself.
     */
    public static OptionsPickerView pvCustomOptions2;

    public interface OnClickInterFace {
        void confirm(int hour, int minute);
    }

    public static OptionsPickerView init2PickTimeView(final Context context, int index,
                                                      OnClickInterFace onClickInterFace,
                                                      int hour, int minute) {
        List<Integer> listHour = new ArrayList<>();
        List<Integer> listMin = new ArrayList<>();
        for (int hr = 0; hr < 24; hr++) {
            listHour.add(hr);
        }
        for (int min = 0; min < 60; min++) {
            listMin.add(min);
        }
        // The one-slot array lets the anonymous listeners reach the picker. They are created
        // before build() returns it, and a local variable would have to be final and assigned at
        // once.
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        pvCustomOptions2 = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen positions index the value lists. For example, positions 7 and 30 give
                // 07:30.
                int hour = listHour.get(options1);
                int minute = listMin.get(options2);
                onClickInterFace.confirm(hour, minute);
                picker[0].dismiss();
            }
        }).setLayoutRes(R.layout.dialog_vacation_time2, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // 属性初始化
                TextView tvTitle = v.findViewById(R.id.tv_title);
                // An index of 1 shows the start-time title and 2 shows the end-time title. Any
                // other index leaves the layout's own title unchanged.
                if (index == 1) {
                    tvTitle.setText(context.getString(R.string.vacationmode_starttime));
                } else if (index == 2) {
                    tvTitle.setText(context.getString(R.string.vacationmode_endtime));
                }
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picker[0].dismiss();
                    }
                });
                v.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to the select listener above,
                        // which reports it and closes the dialog.
                        picker[0].returnData();
                    }
                });
            }
        })
                .setContentTextSize(20)
                .isDialog(true)
                .setOutSideCancelable(false)
                .setCyclic(true, true, false)
                .setItemVisibleCount(5).build();
        picker[0] = pvCustomOptions2;
        pvCustomOptions2.setNPicker(listHour, listMin, null);
        // Values can serve as positions because each list starts at 0 and steps by 1.
        pvCustomOptions2.setSelectOptions(hour, minute);//设置默认选中的时和分
        return pvCustomOptions2;
    }

}
