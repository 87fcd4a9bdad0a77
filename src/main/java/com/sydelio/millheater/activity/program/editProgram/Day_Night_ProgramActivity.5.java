package com.sydelio.millheater.activity.program.editProgram;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.program.editProgram.model.ProgramOfControlVo;
import com.sydelio.millheater.base.BaseActivity;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.MeasureUtils;
import java.util.List;

 public class Day_Night_ProgramActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener  {

    /**
     * Added to an end button's Y to reach its bottom edge, which is where a period's end time is
     * read.
     */
    int controlHeight;

    boolean flag_long=false;

    private boolean is_12_hour=false;

    private TextView day_save;

    boolean shifoushanchu;//是否删除


    /**
     * Index 1 to 7 picks Monday to Sunday; any other value only clears flag_long. Removing a view
     * that is not a child of that layout does nothing, so each case can safely try every shadow.
     */
    public void delShadown(int index)
    {
        flag_long=false;
        // Each case drops txz8 and txz9 from the chosen day and the per-day shadows (txz1 Monday
        // to txz7 Sunday) from the six other days. The chosen day's own numbered shadow is left in
        // place.
        switch (index)
        {
            case  1:
                lin_mon.removeView(txz9);
                lin_mon.removeView(txz8);
                lin_sun.removeView(txz7);
                lin_sat.removeView(txz6);
                lin_fri.removeView(txz5);
                lin_thu.removeView(txz4);
                lin_wed.removeView(txz3);
                lin_tue.removeView(txz2);
                // currentIndex must be a valid position in the chosen day's list here, or get()
                // throws.
                if(!shifoushanchu)
                {
                    controlListMon.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListMon.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListTue.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListTue.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListWed.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListWed.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListThu.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListThu.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListFri.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListFri.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListSat.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListSat.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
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
                if(!shifoushanchu)
                {
                    controlListSun.get(currentIndex).getDelbtn().setVisibility(View.INVISIBLE);
                    controlListSun.get(currentIndex).getStarBtn().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * overridePendingTransition only takes effect when called right after finish(), so the
     * slide-out plays on every close path.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    private LinearLayout day_program;
    private RelativeLayout lin_mon, lin_tue, lin_wed, lin_thu, lin_fri, lin_sat, lin_sun;

    private ImageView day_back;
    private TextView day_program_name;

    private ToggleButton day_add;

    private LinearLayout day_linear;
    private TextView day_drag;

    /**
     * Position within the list of the day being edited; delShadown relies on it.
     */
    private int currentIndex;//当前点击的下标

    private TextView txz1, txz2, txz3, txz4, txz5, txz6, txz7, txz8,txz9;

    private LinearLayout zong_back;

    private RelativeLayout zong_back2;

    private List<ProgramOfControlVo> controlListMon;
    private List<ProgramOfControlVo> controlListTue;
    private List<ProgramOfControlVo> controlListWed;
    private List<ProgramOfControlVo> controlListThu;
    private List<ProgramOfControlVo> controlListFri;
    private List<ProgramOfControlVo> controlListSat;
    private List<ProgramOfControlVo> controlListSun;

    @BindView(R.id.lay_day_select)
    LinearLayout lay_day_select;
    @BindView(R.id.select_day)
    CheckBox select_day;

    /**
     * Views are looked up before the hour labels are rewritten and measured, so this must run
     * after the content view is set.
     */
    private void init() {
        lin_mon = (RelativeLayout) findViewById(R.id.ln_mon);
        lin_tue = (RelativeLayout) findViewById(R.id.ln_tue);
        lin_wed = (RelativeLayout) findViewById(R.id.ln_wed);
        lin_thu = (RelativeLayout) findViewById(R.id.ln_thu);
        lin_fri = (RelativeLayout) findViewById(R.id.ln_fri);
        lin_sat = (RelativeLayout) findViewById(R.id.ln_sat);
        lin_sun = (RelativeLayout) findViewById(R.id.ln_sun);
        day_program = (LinearLayout) findViewById(R.id.day_program);
        day_back = (ImageView) findViewById(R.id.day_back);
        day_program_name = (TextView) findViewById(R.id.day_program_name);
        day_program_name.setTypeface(FontUtils.fontL());
        day_save = (TextView) findViewById(R.id.day_save);
        day_save.setTypeface(FontUtils.fontL());
        day_add = (ToggleButton) findViewById(R.id.day_add);

        zong_back = (LinearLayout) findViewById(R.id.zong_back);
        zong_back2 = (RelativeLayout) findViewById(R.id.zong_back2);
        day_linear = (LinearLayout) findViewById(R.id.day_linear);
        day_drag = (TextView) findViewById(R.id.day_drag);
        day_drag.setTypeface(FontUtils.fontL());
        if(is_12_hour)
        {
            // Runs in ascending order because the afternoon labels copy text already written to
            // earlier labels.
            for (int hour = 0; hour <list_times.size(); hour++)
            {
                String str_time="";
                if (hour==0)
                {
                    list_times.get(hour).setText(getString(R.string.programpage_midnight));
                }
                else if (hour==12)
                {
                    list_times.get(hour).setText(getString(R.string.programpage_noon));
                }
                else
                {
                    if (hour<12)
                    {
                        str_time=hour+":00"+getString(R.string.programpage_am_c);
                        list_times.get(hour).setText(str_time);
                    }
                    else if (hour<list_times.size() - 1)
                    {
                        str_time=list_times.get(hour-12).getText().toString().replace(getString(R.string.programpage_am_c),getString(R.string.programpage_pm_c));

                        list_times.get(hour).setText(str_time);
                    }
                    else
                    {
                        // The final label copies the label 13 places back, switches it to PM and
                        // turns "11" into "12".
                        str_time=list_times.get(hour-13).getText().toString().replace(getString(R.string.programpage_am_c),getString(R.string.programpage_pm_c)).replace("11","12");
                        list_times.get(hour).setText(str_time);
                    }
                }


            }
        }
        // An UNSPECIFIED spec with size 0 gives the natural size before layout has run, so the
        // widest hour label can be measured here.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        list_times.get(list_times.size() - 1).measure(w, h);
        select_day.measure(w, h);
        select_day.setEnabled(false);
        // The checkbox is made as wide as the last hour label plus 16dp, so it lines up with the
        // time column.
        int widthCount = list_times.get(list_times.size() - 1).getMeasuredWidth() + MeasureUtils.dip2px(this, 16);
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(lay_day_select.getLayoutParams());
        params.setMargins(0, MeasureUtils.dip2px(this, 10), MeasureUtils.dip2px(this, 5), 0);
        lay_day_select.setLayoutParams(params);

        LinearLayout.LayoutParams lp = new
                LinearLayout.LayoutParams(widthCount, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 0, 0);
        select_day.setLayoutParams(lp);
    }

    void setSelect_day(){
        // The text colour follows the checked state on every toggle.
        select_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!select_day.isChecked()){
                    select_day.setTextColor(ContextCompat.getColor(Day_Night_ProgramActivity.this,R.color.copy_select_n));
                }else{
                    select_day.setTextColor(ContextCompat.getColor(Day_Night_ProgramActivity.this,R.color.copy_select_y));
                }
            }
        });

    }

    /**
     * 保存前判定本地的完整数据是否有效。
     * 1、当数据集合只有一个点时：起始点只能是零点，结束点只能是最后一点（23:59）。
     * 2、当数据集合不只有一个点时：起始点只能是零点，结束点只能是最后一点（23:59）；相邻点之间的间隔不能大于1。
     */
    private boolean changeBeforeSave(List<ProgramOfControlVo> list,int index) {
        // An empty day never passes. Checking stops at the first failure, and index is used only
        // in log output.
        if (list.size() == 0) {
            ILog.p("changeBeforeSave false 11111111111");
            return false;
        }
        boolean flag = true;
        for (int y = 0; y < list.size(); y++) {
            ProgramOfControlVo controlTimeVo = list.get(y);
            // The first point also falls through to the last-point and middle checks below. A
            // single point is therefore tested twice against 23:59, and the first gap is measured
            // twice.
            if (y == 0) {//第一个点
                String time_start_button_y_old = showBtnY(controlTimeVo.getStarBtn().getY());
                // Both the 24-hour "0:00" and the 12-hour form (with a line break and lowercase AM
                // suffix) count as midnight.
                if ("0:00".equals(time_start_button_y_old)||("0:00\n"+getString(R.string.programpage_am_c).toLowerCase()).equals(time_start_button_y_old)) {
                    if (list.size() == 1) {//只有一个点
                        String time_end_button_y_new = showBtnY_new(controlTimeVo.getEndBtn().getY() + controlHeight);
                        // The end time must split on ':' into numeric hour and minute, or parseInt
                        // throws. For example, 23:59 or later passes and 23:58 fails.
                        if (Integer.parseInt(time_end_button_y_new.split(":")[0]) > 23
                                || Integer.parseInt(time_end_button_y_new.split(":")[0]) == 23
                                && Integer.parseInt(time_end_button_y_new.split(":")[1]) >= 59) {
                            flag = true;
                        } else {
                            flag = false;
                            ILog.p("changeBeforeSave 2222222 flag =" + flag);
                            break;
                        }
                    } else {//多个点
                        String time_end_button_y_old = showBtnY(controlTimeVo.getEndBtn().getY() + controlHeight);
                        if (y + 1 < list.size()) {
                            String time_start_button_y_old_2 = showBtnY(list.get(y + 1).getStarBtn().getY());
                            lin_mon.getHeight();
                            // abs() treats an overlap like a gap, so the next start must be within
                            // 1 unit of this end in either direction.
                            int interval = Math.abs(getTimeData(time_end_button_y_old) - getTimeData(time_start_button_y_old_2));
                            // The text view's tag must hold an Integer, or this cast throws even
                            // though the value is only logged.
                            ILog.p(((Integer) list.get(y).getText().getTag()).intValue() + "" + y + "interval" + interval);
                            if (interval > 1) {
                                flag = false;
                                ILog.p("changeBeforeSave 33333333 flag =" + flag);
                                break;
                            }
                        }
                    }
                } else {//起始点不是零点
                    flag = false;
                    ILog.p("changeBeforeSave 1111 flag =" + flag);
                    break;
                }
            }
            // The last point must end at 23:59 or later, so the day is covered to the end.
            if (y == list.size() - 1) {//最后一个点
                String time_end_button_y_new = showBtnY_new(controlTimeVo.getEndBtn().getY() + controlHeight);
                if (Integer.parseInt(time_end_button_y_new.split(":")[0]) > 23
                        || Integer.parseInt(time_end_button_y_new.split(":")[0]) == 23
                        && Integer.parseInt(time_end_button_y_new.split(":")[1]) >= 59) {
                    flag = true;
                } else {
                    flag = false;
                    ILog.p("changeBeforeSave 4444444 flag =" + flag);
                    break;
                }
            } else {//中间的点
                // Between neighbours, a gap or overlap larger than 1 unit rejects the whole day.
                String time_end_button_y_old = showBtnY(controlTimeVo.getEndBtn().getY() + controlHeight);
                String time_start_button_y_old_2 = showBtnY(list.get(y + 1).getStarBtn().getY());
                lin_mon.getHeight();
                int interval = Math.abs(getTimeData(time_end_button_y_old) - getTimeData(time_start_button_y_old_2));
                ILog.p(((Integer) list.get(y).getText().getTag()).intValue() + "" + y + "interval" + interval);
                if (interval > 1) {
                    flag = false;
                    ILog.p("There are intervals  index=" + index + "  ," + list.get(y).toString());
                    break;
                }
            }
        }
        ILog.p("changeBeforeSave 6666666 flag =" + flag);
        return flag;
    }

}
