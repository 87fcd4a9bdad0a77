package com.sydelio.millheater.activity.program.editProgram;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.activity.program.editProgram.model.deleteBlockInfo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.ILog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

    //记录是否暂停
    private boolean isPause = true;

    private TextView day_save;

    //当前编辑时间段的开始和结束时间
    private HashMap<String, Object> selected_time;
    //记录单击下面编辑时间按钮时所在行
    private int click_item_position;
    //记录单击下面编辑时间按钮时所在节目行的星期
    private int click_item_day;
    private List<HashMap<String, Object>> list_get;
    //要删除的
    protected ArrayList<HashMap<String, Object>> selected_delete;
    //记录长按移动位置的标记
    boolean flag_long = false;
    //换行符高度
    int controlHeight;
    boolean asd;

    private List<ProgramOfControlVo> controlListSun;
    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;

    private List<deleteBlockInfo> delectBlocks;

    private boolean is_12_hour = false;

    class MutliThread extends Thread {
        private int day;
        private int djg;
        private ProgramOfControlVo thtemp;

        MutliThread(int day, int djg) {
            this.day = day;
            this.djg = djg;
        }

        @Override
        public void run() {
            // Nothing is posted unless isPause is set; when flag_long is set the message goes to
            // cancelHand instead of mHandler.
            if (isPause) {
                Bundle bundle = new Bundle();
                bundle.putInt("day", day);
                bundle.putInt("djg", djg);
                Message message = new Message();
                message.setData(bundle);
                if (!flag_long) {
                    mHandler.sendMessage(message);
                } else {
                    cancelHand.sendMessage(message);
                }
            }
        }
    }

    private Handler mHandler;
    private Handler cancelHand;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_night_program;
    }


    private void setDayItemTime(int item_position, int item_day) {

        this.click_item_position = item_position;
        this.click_item_day = item_day;

        list_get = new ArrayList<>();

        int day = this.click_item_day;
        // Day 7 is kept in the Sunday list, index 0.
        List<ProgramOfControlVo> selectedList = getSelectedList(day == 7 ? 0 : day);
        // Entries whose button text is empty give null from getDaTa and are skipped, so list_get
        // can be shorter than selectedList.
        for (ProgramOfControlVo programOfControlVo : selectedList) {
            HashMap<String, Object> stringObjectHashMap = getDaTa(programOfControlVo);
            if (stringObjectHashMap != null) {
                list_get.add(getDaTa(programOfControlVo));
            }
        }
        if (item_position >= list_get.size()) {
            return;
        }

        selected_time = new HashMap<>();
        selected_time.put("startTimeHourStr", list_get.get(click_item_position).get("startTimeHourStr"));
        selected_time.put("startTimeMinuteStr", list_get.get(click_item_position).get("startTimeMinuteStr"));
        selected_time.put("endTimeHourStr", list_get.get(click_item_position).get("endTimeHourStr"));
        selected_time.put("endTimeMinuteStr", list_get.get(click_item_position).get("endTimeMinuteStr"));
        // 首行结束时间
        if (selectedList.size() - 1 < item_position || selectedList.get(item_position) == null) {
            return;
        }
        // The first block only has its end edited and the last block only its start; middle blocks
        // take a start and then an end.
        if (item_position == 0) {
            new MyHourMinsPickerDialog(this)
                    .builder(is_12_hour)
                    .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeMinuteStr"))))
                    .setTitle(getString(R.string.vacationmode_endtime))
                    .ok(new MyHourMinsPickerDialog.getPickerTime() {
                        @Override
                        public void getDialogTime(int Hour, int Minute) {
                            selected_time.put("endTimeHourStr", Hour + "");
                            selected_time.put("endTimeMinuteStr", Minute + "");
                            updateDayTime(click_item_day, click_item_position);
                        }
                    })
                    .show();
            return;
        }
        // 尾行开始时间
        if (item_position == selectedList.size() - 1) {
            new MyHourMinsPickerDialog(this)
                    .builder(is_12_hour)
                    .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeMinuteStr"))))
                    .setTitle(getString(R.string.vacationmode_starttime))
                    .ok(new MyHourMinsPickerDialog.getPickerTime() {
                        @Override
                        public void getDialogTime(int Hour, int Minute) {
                            selected_time.put("startTimeHourStr", Hour + "");
                            selected_time.put("startTimeMinuteStr", Minute + "");
                            updateDayTime(click_item_day, click_item_position);
                        }
                    })
                    .show();
            return;
        }
        // 中间开始时间
        new MyHourMinsPickerDialog(this)
                .builder(is_12_hour)
                .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("startTimeMinuteStr"))))
                .setTitle(getString(R.string.vacationmode_starttime))
                .ok(new MyHourMinsPickerDialog.getPickerTime() {
                    @Override
                    public void getDialogTime(int Hour, int Minute) {
                        selected_time.put("startTimeHourStr", Hour + "");
                        selected_time.put("startTimeMinuteStr", Minute + "");
                        // 中间结束时间
                        new MyHourMinsPickerDialog(Day_Night_ProgramActivity.this)
                                .builder(is_12_hour)
                                .setTime(Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeHourStr"))), Integer.valueOf(String.valueOf(list_get.get(click_item_position).get("endTimeMinuteStr"))))
                                .setTitle(getString(R.string.vacationmode_endtime))
                                .ok(new MyHourMinsPickerDialog.getPickerTime() {
                                    @Override
                                    public void getDialogTime(int Hour, int Minute) {
                                        // 开始时间不早于结束时间时提示
                                        boolean compareTime = compareTime(Integer.valueOf(String.valueOf(selected_time.get("startTimeHourStr"))), Integer.valueOf(String.valueOf(selected_time.get("startTimeMinuteStr"))), Hour, Minute);
                                        if (compareTime) {
                                            Toast.makeText(Day_Night_ProgramActivity.this, getString(R.string.vacationmode_endtime_laterstart), Toast.LENGTH_SHORT).show();
                                        } else {
                                            selected_time.put("endTimeHourStr", Hour + "");
                                            selected_time.put("endTimeMinuteStr", Minute + "");
                                            updateDayTime(click_item_day, click_item_position);
                                        }
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

    /**
     * 更新所选时间段，并调整或删除相邻的时间段
     */
    private void updateDayTime(int day, int position) {

        // Example: 0:00-8:00, 8:00-16:00, 16:00-24:00 with the middle block set to 6:00-18:00
        // gives 0:00-6:00, 6:00-18:00, 18:00-24:00.
        if (day == 7) {
            day = 0;
        }
        int pickerSHour = this.parseInteger(String.valueOf(selected_time.get("startTimeHourStr")));
        int pickerSMinute = this.parseInteger(String.valueOf(selected_time.get("startTimeMinuteStr")));
        int pickerEHour = this.parseInteger(String.valueOf(selected_time.get("endTimeHourStr")));
        int pickerEMinute = this.parseInteger(String.valueOf(selected_time.get("endTimeMinuteStr")));
        ILog.p("updateDayTime start " + pickerSHour + ":" + pickerSMinute + " end " + pickerEHour + ":" + pickerEMinute);
        selected_delete = new ArrayList<>();
        for (int i = 0; i < list_get.size(); i++) {
            HashMap<String, Object> stringObjectHashMap = list_get.get(i);
            // The old times are read before the edited block is overwritten, so neighbours are
            // compared against the picked times, not stale ones.
            int hs = this.parseInteger(String.valueOf(stringObjectHashMap.get("startTimeHourStr")));
            int ms = parseInteger(String.valueOf(stringObjectHashMap.get("startTimeMinuteStr")));
            int he = parseInteger(String.valueOf(stringObjectHashMap.get("endTimeHourStr")));
            int me = parseInteger(String.valueOf(stringObjectHashMap.get("endTimeMinuteStr")));

            if (i == position) {
                stringObjectHashMap.put("startTimeHourStr", selected_time.get("startTimeHourStr"));
                stringObjectHashMap.put("startTimeMinuteStr", selected_time.get("startTimeMinuteStr"));
                stringObjectHashMap.put("endTimeHourStr", selected_time.get("endTimeHourStr"));
                stringObjectHashMap.put("endTimeMinuteStr", selected_time.get("endTimeMinuteStr"));
            }

            // Earlier blocks: a block ending before the new start is left alone, except the one
            // directly before, whose end is stretched to the new start so no gap remains. A block
            // ending at or after the new start is deleted if it also starts at or after it, or
            // else has its end trimmed to the new start.
            if (i < position) {
                if (!compareTime(he, me, pickerSHour, pickerSMinute)) {
                    if (i == position - 1) {
                        // Integers are stored here while other entries hold strings; readers go
                        // through String.valueOf or toString, so both forms work.
                        stringObjectHashMap.put("endTimeHourStr", pickerSHour);
                        stringObjectHashMap.put("endTimeMinuteStr", pickerSMinute);
                    }
                } else {
                    if (compareTime(hs, ms, pickerSHour, pickerSMinute)) {
                        selected_delete.add(stringObjectHashMap);
                    } else {
                        stringObjectHashMap.put("endTimeHourStr", pickerSHour);
                        stringObjectHashMap.put("endTimeMinuteStr", pickerSMinute);
                    }
                }
            }

            // Later blocks: a block ending before the new end is covered and deleted; the first
            // one reaching past it has its start moved to the new end, and the loop stops, so
            // blocks after it are never touched.
            if (i > position) {
                if (!compareTime(he, me, pickerEHour, pickerEMinute)) {
                    selected_delete.add(stringObjectHashMap);
                } else {
                    stringObjectHashMap.put("startTimeHourStr", pickerEHour);
                    stringObjectHashMap.put("startTimeMinuteStr", pickerEMinute);
                    break;
                }
            }
        }
        // The day's views and control list are cleared and rebuilt from list_get, so list_get must
        // already hold the final times and be free of deleted blocks.
        getRemove(day).removeAllViews();
        getSelectedList(day).removeAll(getSelectedList(day));
        list_get.removeAll(selected_delete);
        // Only nonzero block ids are queued in delectBlocks.
        for (HashMap<String, Object> stringObjectHashMap : selected_delete) {
            long blockId = (long) stringObjectHashMap.get("blockId");
            if (blockId != 0) {
                delectBlocks.add(new deleteBlockInfo(blockId));
            }
        }
        asd = true;
        upDateDayListItem(list_get);
        judgeSaveBtn("updateDayTime");
    }

    /**
     * Bad input, including a null turned into "null", yields 0 and is only logged.
     */
    private int parseInteger(String str) {
        int ret = 0;
        try {
            ret = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            // Handle the exception if the string is not a valid integer
            Log.e("parseInteger", "Invalid format for integer: " + str);
        }
        return ret;
    }

    /**
     * 判断时间大小：前一个时间不早于后一个时间时返回true
     */
    private boolean compareTime(int h0, int m0, int h1, int m1) {
        if (Integer.compare(h0, h1) == 1) {
            return true;
        } else if (Integer.compare(h0, h1) == 0) {
            return (Integer.compare(m0, m1) != -1 ? true : false);
        } else {
            return false;
        }
    }

    /**
     * 获取数据
     */
    private HashMap<String, Object> getDaTa(ProgramOfControlVo controlVo) {
        HashMap<String, Object> map = new HashMap<>();

        // The start time comes from the button text; the end time is derived from the end button's
        // Y plus controlHeight.
        String timeSelect = getTimeSelect(controlVo.getTextBtn().getText().toString());
        if (timeSelect.equals(""))
            return null;
        String[] timeStart = timeSelect.split(":");
        String hourStart = timeStart[0];
        String minutesStart = timeStart[1];
        float y = controlVo.getEndBtn().getY();
        int temp = (int) y + controlHeight;
        String timeEnd = showBtnY_new(temp);
        String[] endTime = timeEnd.split(":");
        String hourEnd = endTime[0];
        String minutesEnd = endTime[1];
        map.put("blockId", controlVo.getBlockId());
        map.put("startTimeHourStr", hourStart);
        map.put("startTimeMinuteStr", minutesStart);
        map.put("endTimeHourStr", hourEnd);
        map.put("endTimeMinuteStr", minutesEnd);
        map.put("mode", controlVo.getModel());
        // The tag set by sortDay is the day number, so this gives e.g. "week3".
        map.put("repeat", "week" + controlVo.getText().getTag());
        return map;
    }


    private void upDateDayListItem(List<HashMap<String, Object>> list_get) {
        for (int i = 0; i < list_get.size(); i++) {
            HashMap<String, Object> _tmpData = list_get.get(i);

            long blockId = (long) _tmpData.get("blockId");
            String startTimeHourStr = _tmpData.get("startTimeHourStr").toString();
            String startTimeMinuteStr = _tmpData.get("startTimeMinuteStr").toString();
            String endTimeHourStr = _tmpData.get("endTimeHourStr").toString();
            String endTimeMinuteStr = _tmpData.get("endTimeMinuteStr").toString();
            String repeatStr = _tmpData.get("repeat").toString();
            int temperature = (int) _tmpData.get("mode");

            // Times become minutes of the day, e.g. 8:30 gives 510.
            int live_tmpTargetTime = Integer.parseInt(startTimeHourStr) * 60 + Integer.parseInt(startTimeMinuteStr);
            int tmpTargetTime = Integer.parseInt(endTimeHourStr) * 60 + Integer.parseInt(endTimeMinuteStr);

            if (repeatStr != null) {
                try {
                    // Splitting "week3" on "k" gives "wee" and "3"; day 0 is passed on as 7.
                    // Failures are only logged, and that block is not re-added.
                    String[] ar = repeatStr.split("k");
                    int xrday = Integer.parseInt(ar[1]);
                    addTarget((xrday == 0 ? 7 : xrday), live_tmpTargetTime, tmpTargetTime, Integer.parseInt(Long.toString(temperature)), blockId);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * 为各按钮设置序号和星期标记
     */
    private void sortDay(List<ProgramOfControlVo> list, int day) {
        // Positions go on the start, end and delete buttons, and the day number goes on the text
        // view, which getDaTa reads back as the repeat day.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getStarBtn().setTag(i);
            list.get(i).getEndBtn().setTag(i);
            list.get(i).getText().setTag(day);
            list.get(i).getDelbtn().setTag(i);
        }

    }

    //分钟数转为字符串
    private String putButtonString(int time) {
        int hour = time / 60;
        int minute = time % 60;
        // Minutes under 10 are zero padded, e.g. 5 gives "05".
        String tmp_minute = (String) ((minute < 10) ? "0" + minute : minute + "");
        String buttonStr = "";
        if (is_12_hour) {
            if (hour > 11) {
                int tmp_hour13 = hour % 12;
                if (hour==12) {
                    buttonStr = hour + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                } else if (hour==24){
                    buttonStr = "12" + ":" + tmp_minute + "\n" + getString(R.string.programpage_am_c).toLowerCase();
                } else if (tmp_hour13 <= 9) {
                    buttonStr = tmp_hour13 + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                } else {
                    buttonStr = tmp_hour13 + ":" + tmp_minute + "\n" + getString(R.string.programpage_pm_c).toLowerCase();
                }
            } else {
                buttonStr = hour + ":" + tmp_minute + "\n" + getString(R.string.programpage_am_c).toLowerCase();
            }
        } else {
            buttonStr = hour + ":" + tmp_minute;
        }
        return buttonStr;
    }

    //从按钮文字中取出时间，12小时制的下午时间转为24小时制
    private String getTimeSelect(String s) {
        // The time is on the second line of the button text, so text with fewer than two lines
        // cannot be read here.
        String timeselect = "";
        if (s == null || s.equals("")) return "";
        String[] x = s.split("\n");
        for (int i = 0; i < x.length; i++) {
            ILog.p( "x " + x[i]+" is_12_hour "+is_12_hour+" x.length "+x.length);
        }
        if (!is_12_hour) {
            return x[1];
        }
        timeselect = x[1];
        String s2 = "";
        if (x.length == 3) {
            s2 = x[2];
        }
        // A pm marker on the third line adds 12 hours, with 12 counted as 0: "12:30" pm gives
        // "12:30" and "1:05" pm gives "13:5". Minutes lose their leading zero, which integer
        // parsing later ignores.
        if (s2.contains(getString(R.string.programpage_pm_c).toLowerCase())) {
            int a = Integer.valueOf(timeselect.split(":")[0]);
            int c = (a == 12 ? 0 : a);
            int b = c + 12;
            int d = Integer.valueOf(timeselect.split(":")[1]);
            timeselect = b + ":" + d;
        } else {
            timeselect = x[1];
        }

        return timeselect;
    }

    //删除后重新整行停靠
    private void resetData(int day) {
        // Each block's end button is snapped to just above the next block's start; the last block
        // keeps its end.
        List<ProgramOfControlVo> selectedList = getSelectedList(day);
        if (selectedList.size() > 1) {
            for (int i = 0; i < selectedList.size(); i++) {
                ProgramOfControlVo controlVo = selectedList.get(i);
                if (i + 1 < selectedList.size()) {
                    float sy = selectedList.get(i + 1).getStarBtn().getY();
                    controlVo.getEndBtn().setY(sy - controlHeight);
                }
            }
        }
    }

    /**
     * Returning false leaves the touch event unconsumed for the view's own handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    //  时间转换成分钟
    private int getTimeData(String time) {
        // Chinese characters, Latin letters and whitespace are removed first, so "8:30 am" becomes
        // "8:30" and gives 510. The whitespace class also strips '*' and '|'.
        String timeReal = Pattern.compile("[\u4E00-\u9FA5]").matcher(time).replaceAll("").replaceAll("[a-zA-Z]", "").replaceAll("[\\s*|\t|\r|\n]", "");
        int minute = 0;
        if (timeReal != null && !timeReal.equals("")) {
            // Without a colon the result is 0; a minute part that fails to parse counts as 0.
            if (!timeReal.contains(":")) return 0;
            int hour = Integer.valueOf(timeReal.split(":")[0]);
            try {
                minute = Integer.valueOf(timeReal.split(":")[1]);
            } catch (Exception e) {

            }
            return hour * 60 + minute;
        } else {
            return 0;
        }
    }

    private void judgeSaveBtn(String info) {
        ILog.p("judgeSaveBtn " + info);
        // Evaluation stops at the first day that fails; Sunday is checked as day 7.
        boolean flag = changeBeforeSave(controlListMon, 1) && changeBeforeSave(controlListTue, 2)
                && changeBeforeSave(controlListWed, 3) && changeBeforeSave(controlListThu, 4)
                && changeBeforeSave(controlListFri, 5) && changeBeforeSave(controlListSat, 6)
                && changeBeforeSave(controlListSun, 7);
        if (flag) {
            // This colour is used only when every day passes changeBeforeSave.
            day_save.setTextColor(getResources().getColor(R.color.titil_save));
        } else {
            day_save.setTextColor(getResources().getColor(R.color.copy_select_y));
        }
    }
}
