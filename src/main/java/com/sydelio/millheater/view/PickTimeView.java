/*
 * Builds two picker dialogs with OptionsPickerBuilder: an hour/minute picker and a single-column
 * program picker. In each, the custom layout's done button calls returnData, which fires
 * onOptionsSelect. That listener maps wheel positions back to values, calls the caller's interface
 * and dismisses. Both builders store their picker in the static pvCustomOptions, and the listeners
 * read it when clicked rather than when built. So every button acts on whichever picker was built
 * last.
 */
package com.sydelio.millheater.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.data.AcResponseData.listProgram.ListProgramItem;

import java.util.ArrayList;
import java.util.List;

public class PickTimeView {
    /**
     * Shared by every picker this class builds; each initPickTimeView or initProgramView call
     * replaces it.
     */
    public static OptionsPickerView pvCustomOptions;

    public interface OnClickInterFace {
        void confirm(int hour, int minute);
    }

    public static OptionsPickerView initPickTimeView(Context context, OnClickInterFace onClickInterFace) {
        List listHour = new ArrayList();
        List listMin = new ArrayList();
        // Each list holds its own index as its value: 0 to 23 for hours and 0 to 59 for minutes.
        for (int i = 0; i < 24; i++) {
            listHour.add(i);
        }
        for (int i = 0; i < 60; i++) {
            listMin.add(i);
        }
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                int tx1 = (int) listHour.get(options1);
                int tx2 = (int) listMin.get(option2);
                // Positions index the lists directly, so wheel positions 7 and 30 confirm hour 7
                // and minute 30.
                onClickInterFace.confirm(tx1, tx2);
                pvCustomOptions.dismiss();
            }
        })
                .setLayoutRes(R.layout.dialog_select_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only dismisses; unlike the program picker, no callback is
                                // made.
                                pvCustomOptions.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the
                                // OnOptionsSelectListener above, which confirms and dismisses.
                                pvCustomOptions.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(20)//设置滚轮文字大小
                .isDialog(true)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setCyclic(true, true, false)//循环与否
                .setItemVisibleCount(5)//设置每页最多显示的其他项数(奇数)
                .build();
        // Two independent wheels (hours, minutes) and no third, so the third setCyclic flag above
        // has no wheel to act on.
        pvCustomOptions.setNPicker(listHour, listMin, null);

        return pvCustomOptions;
    }

    /**
     * The chosen position indexes programList, so confirm gets that item's id as value and its
     * name.
     */
    public static OptionsPickerView initProgramView(List<ListProgramItem> programList, Context context, ProgramInterFace programInterFace) {
        List list1 = new ArrayList();
        for (ListProgramItem item : programList
                ) {
            // Names go in programList order, so wheel position i is programList.get(i).
            list1.add(item.getName());
        }
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Selecting the third name, for example, confirms programList.get(2).getId()
                // together with its name.
                programInterFace.confirm(programList.get(options1).getId(), programList.get(options1).getName());
                pvCustomOptions.dismiss();
            }
        })
                .setLayoutRes(R.layout.dialog_select_program, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                                // The picker is dismissed before cancel is reported.
                                programInterFace.cancel();
                            }
                        });
                        v.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(20)//设置滚轮文字大小
                .isDialog(false)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setCyclic(programList.size() >= 2, false, false)//循环与否
                .setItemVisibleCount(5)//设置每页最多显示的其他项数(奇数)
                .build();

        // Single wheel of names. It wraps around only when there are at least two programs, as set
        // by setCyclic above.
        pvCustomOptions.setNPicker(list1, null, null);
        return pvCustomOptions;
    }

    /**
     * value receives the program's id, not its name.
     */
    public interface ProgramInterFace {
        void confirm(String value, String name);

        void cancel();

    }
}
