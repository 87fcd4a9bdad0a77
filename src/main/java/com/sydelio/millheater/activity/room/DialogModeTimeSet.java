/*
 * Bottom dialog for picking a duration with an hour wheel and a minute wheel, returned to a
 * callback as a count of minutes. builder stores the callback, builds the dialog through init,
 * styles both wheels, fills them from TimerPresenter and sets both to position zero. updateTime
 * moves the wheels to match a given number of minutes. Done turns the wheel positions back into
 * minutes before dismissing. Both conversions treat a wheel's item index as its hour or minute
 * value.
 */
package com.sydelio.millheater.activity.room;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.common.setting.TimerPresenter;
import com.sydelio.millheater.base.BaseBottomDialog;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.view.wheelview.MyWheelView;

import java.util.Calendar;
import java.util.Locale;

public class DialogModeTimeSet extends BaseBottomDialog {
    private Activity context;
    private Callback callback;
    @BindView(R.id.tv_common_dialog_close)
    TextView tv_common_dialog_close;
    @BindView(R.id.tv_common_dialog_title)
    TextView tv_common_dialog_title;
    @BindView(R.id.tv_common_dialog_done)
    TextView tv_common_dialog_done;
    @BindView(R.id.wheelViewHour)
    MyWheelView wheelViewHour;
    @BindView(R.id.wheelViewMinute)
    MyWheelView wheelViewMinute;

    private TimerPresenter timerPresenter;

    public DialogModeTimeSet(Activity context) {
        this.context = context;
    }

    public DialogModeTimeSet builder(Callback callback) {
        this.callback = callback;
        super.init(context);
        // showUi needs the wheel views, so it must run after init.
        showUi();
        return this;
    }

    /**
     * 显示界面
     */
    private void showUi() {
        // The title is left empty, and the Done button is made visible with the localized "done"
        // string.
        tv_common_dialog_title.setText("");
        tv_common_dialog_done.setVisibility(View.VISIBLE);
        tv_common_dialog_done.setText(context.getString(R.string.userfeedback_type_done));
        initTimerWheel();
    }

    /**
     * 设置滚轮数据
     */
    private void setWheelSetting(MyWheelView wheelView) {
        // Shows five rows, uses text sizes of 36 and 24, makes the divider transparent, makes the
        // wheel wrap around and fades items toward the edges.
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(36.0f, 24.0f);
        wheelView.setDividerColor(context.getResources().getColor(R.color.transprent));
        wheelView.setCyclic(true);
        wheelView.setAlphaGradient(true);
        wheelView.setTextColorCenter(Color.parseColor("#231F20"), FontUtils.getTypeFaceMLight());
        wheelView.setTextColorOut(Color.parseColor("#A7A4A4"), FontUtils.getTypeFaceMLight());
    }


    /**
     * 初始化滚轮控件
     */
    private void initTimerWheel() {
        timerPresenter = new TimerPresenter();
        setWheelSetting(wheelViewHour);
        setWheelSetting(wheelViewMinute);

        // The hour wheel is filled from gainTimeList(0, 24) and the minute wheel from
        // gainTimeList(0, 59). gainSetTime reads their positions back as hour and minute counts.
        wheelViewHour.setAdapter(new ArrayWheelAdapter<>(timerPresenter.gainTimeList(0, 24)));
        wheelViewMinute.setAdapter(new ArrayWheelAdapter<>(timerPresenter.gainTimeList(0, 59)));

        //获取当前时间
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Starts both wheels at position 0, not at the current clock time.
        updateTime(0);

    }

    /**
     * 获取设置时间
     */
    private int gainSetTime() {
        // For example, hour index 2 and minute index 30 give 2 * 60 + 30 = 150 minutes.
        return wheelViewHour.getCurrentItem() * 60 + wheelViewMinute.getCurrentItem();
    }

    public void updateTime(int time_minutes) {
        // Splits minutes into wheel positions. For example, 150 gives hour 150 / 60 = 2 and minute
        // 150 − 120 = 30. Integer division drops the remainder, so for non-negative input the two
        // parts convert back to the same total.
        wheelViewHour.setCurrentItem((time_minutes / 60));
        wheelViewMinute.setCurrentItem(time_minutes - (time_minutes / 60) * 60);
    }

    @Override
    protected View gainViewBottom() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_mode_timer_set, null);
    }

    @OnClick(value = {R.id.tv_common_dialog_done, R.id.tv_common_dialog_close})
    void clickView(View view) {
        if (view.getId() == R.id.tv_common_dialog_done) {
            // The callback receives the time before the dialog closes.
            callback.gainSetTime(gainSetTime());
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_common_dialog_close) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface Callback {
        void gainSetTime(int setTime);
    }
}
