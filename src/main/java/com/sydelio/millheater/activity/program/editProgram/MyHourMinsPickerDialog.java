/*
 * Bottom-anchored dialog with wheels for hour and minute, plus an AM/PM wheel in 12-hour mode. The
 * constructor only reads screen metrics. builder must run next, because it inflates the views and
 * creates the dialog that every other method uses, and it preselects the current time in the time
 * zone stored in preferences. setTitle, setTime and ok return this so they can be chained before
 * show. The done button reports the hour as a 0–23 wheel index and the minute parsed from its
 * label.
 */
package com.sydelio.millheater.activity.program.editProgram;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradalin.utils.PreferencesUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.utils.FontUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MyHourMinsPickerDialog {

    private WheelView pick_hour;
    private WheelView pick_mins;
    private WheelView pick_day;
    private TextView btn_right;
    private TextView text_title;
    private Dialog dialog;
    private Context context;
    /**
     * In 12-hour mode the hour wheel still holds 24 items, so in both modes the selected index
     * equals the 24-hour hour.
     */
    private boolean is_12_hour = false;
    /**
     * Its widthPixels is used to stretch the dialog content to the full screen width.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Labels "00" to "59". The label at index i is i. The list is built in setData, refilled by
     * setMinuteSimple, and read by ok.
     */
    private List<String> minute;

    public MyHourMinsPickerDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics keep their default values.
        if (null != windowManager) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    public MyHourMinsPickerDialog builder(boolean is_12_hour) {
        this.is_12_hour = is_12_hour;
        View view = LayoutInflater.from(context).inflate(R.layout.time_hour_mins_set, null);
        pick_day = view.findViewById(R.id.pick_day);
        pick_hour = view.findViewById(R.id.pick_hour);
        pick_mins = view.findViewById(R.id.pick_min);
        LinearLayout btn_left = view.findViewById(R.id.timeset_cancel);
        btn_right = view.findViewById(R.id.timeset_done);
        text_title = view.findViewById(R.id.timeset_title);
        text_title.setTypeface(FontUtils.fontB());

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.alert_anim_style);
        }
        // The zone id is "GMT" followed by the stored "timezone" preference; for example, "+02:00"
        // gives "GMT+02:00". An id that Java cannot parse falls back to GMT.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT" + PreferencesUtils.getString(MyApplication.Companion.getContext(), "timezone", "")));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        setData(hour, minute);

        LinearLayout line = view.findViewById(R.id.lLayout_bg_customroom);
        // Gives the content root the screen width, so the bottom sheet spans edge to edge.
        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        line.setLayoutParams(lps);

        dialog.setContentView(view);

        // Cancel only dismisses the dialog; no callback is invoked.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        return this;
    }

    public MyHourMinsPickerDialog setTitle(String title) {
        text_title.setText(title);
        return this;
    }

    /**
     * Refills the shared minute list in place with the same 00–59 labels and installs a new
     * adapter. With an argument, its first value is used as the item index, which equals the
     * minute. With no argument the varargs array is empty, so the current minute in the stored
     * zone is selected.
     */
    public void setMinuteSimple(int ... minnumber) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT" + PreferencesUtils.getString(MyApplication.Companion.getContext(), "timezone", "")));
        int minute = calendar.get(Calendar.MINUTE);
        this.minute.clear();
        for (int x = 0; x < 60; x++) {
            if (x < 10) {
                this.minute.add("0" + x);
            } else {
                this.minute.add("" + x);
            }
        }
        pick_mins.setAdapter(new ArrayWheelAdapter(this.minute));
        if(minnumber != null && minnumber.length > 0) {
            pick_mins.setCurrentItem(minnumber[0]);
        } else {
            pick_mins.setCurrentItem(minute);
        }

    }

    public void show() {
        dialog.show();
    }

    /**
     * Must be called after builder, since btn_right exists only then. For example, if the hour
     * index is 14 and the minute item 5 holds "05", the callback receives (14, 5). The dialog is
     * then dismissed.
     */
    public MyHourMinsPickerDialog ok(final getPickerTime getDialogTime) {
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogTime.getDialogTime(pick_hour.getCurrentItem(), Integer.valueOf(minute.get(pick_mins.getCurrentItem())));
                dialog.dismiss();
            }
        });
        return this;
    }


    /**
     * hour is expected as 0–23 and mins as 0–59, both used directly as wheel indexes. In 12-hour
     * mode, hours 12 to 23 select PM (item 1) and anything lower selects AM.
     */
    public MyHourMinsPickerDialog setTime(int hour, int mins) {
        if (is_12_hour) {
            if (hour > 11) {
                pick_day.setCurrentItem(1);
            } else {
                pick_day.setCurrentItem(0);
            }
        }
        pick_hour.setCurrentItem(hour);
        pick_mins.setCurrentItem(mins);
        return this;
    }

    /**
     * Fills every wheel with its labels and selects the given hour and minute. It runs once, from
     * builder. The wheels are non-cyclic, so they stop at their first and last items.
     */
    private void setData(int hour, int mins) {
        pick_hour.setTextColorCenter(Color.BLACK);
        pick_mins.setTextColorCenter(Color.BLACK);
        if (is_12_hour) {
            pick_day.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            list.add(context.getString(R.string.programpage_am_c));
            list.add(context.getString(R.string.programpage_pm_c));
            pick_day.setAdapter(new ArrayWheelAdapter(list));
            pick_day.setCyclic(false);
            pick_day.setTextColorCenter(Color.BLACK);

            // 24 items labelled 12, 01 .. 11 twice; the AM/PM wheel tells the halves apart
            List<String> list2 = new ArrayList<>();
            // Worked values: x=0 gives "12", x=9 gives "09", x=13 gives y=1 and "01", and x=23
            // gives "11".
            for (int x = 0; x < 24; x++) {
                int y = x % 12;
                if (y == 0) {
                    list2.add("12");
                } else if (y < 10) {
                    list2.add("0" + y);
                } else {
                    list2.add("" + y);
                }
            }
            pick_hour.setAdapter(new ArrayWheelAdapter(list2));
            pick_hour.setCyclic(false);
            pick_hour.setCurrentItem(hour);
            if (hour > 11) {
                pick_day.setCurrentItem(1);
            } else {
                pick_day.setCurrentItem(0);
            }
            // Switching AM/PM keeps the clock hour and moves it into the other half. For example,
            // with item 15 (03 PM), choosing AM gives 15 % 12 = 3, which is item 3; choosing PM
            // from item 3 gives 3 + 12 = 15.
            pick_day.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    int c = pick_hour.getCurrentItem() % 12;
                    pick_hour.setCurrentItem(index == 1 ? c + 12 : c);
                }
            });
            // Scrolling the hour wheel into items 12–23 selects PM, and items 0–11 select AM.
            // Together with the listener above, this keeps the two wheels agreeing on the half of
            // the day.
            pick_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (index > 11) pick_day.setCurrentItem(1);
                    else pick_day.setCurrentItem(0);
                }
            });
        } else {
            // In 24-hour mode the AM/PM wheel is hidden and the hour labels are "00" to "23".
            pick_day.setVisibility(View.GONE);
            List<String> list = new ArrayList<>();
            for (int x = 0; x < 24; x++) {
                if (x < 10) {
                    list.add("0" + x);
                } else {
                    list.add("" + x);
                }
            }
            pick_hour.setAdapter(new ArrayWheelAdapter(list));
            pick_hour.setCyclic(false);
            pick_hour.setCurrentItem(hour);
        }
        // A new list object is created here, and ok parses its labels. setMinuteSimple later
        // clears and refills this same list rather than replacing it.
        minute = new ArrayList<>();
        for (int x = 0; x < 60; x++) {
            if (x < 10) {
                minute.add("0" + x);
            } else {
                minute.add("" + x);
            }
        }
        pick_mins.setAdapter(new ArrayWheelAdapter(minute));
        pick_mins.setCurrentItem(mins);
        pick_mins.setCyclic(false);
    }

    public interface getPickerTime {
        void getDialogTime(int hour, int mins);
    }
}
