/*
 * Lets the user create or edit a device timer: a start time on hour and minute wheels, a name,
 * repeat days and an option setting. onCreate reads editMode from the intent and, when editing,
 * loads the existing TimerItems into the wheels and labels. Name, repeat and option are each
 * picked on another screen launched for a result, and onActivityResult writes the result back into
 * tv_timer_name, repeatDataList or optionType. Saving sends createTimer or updateTimer through
 * DeviceImpl with the chosen minute of day and closes on success. Deleting, possible only in edit
 * mode, asks for confirmation first.
 */
package com.sydelio.millheater.activity.device.common.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSelectOptionActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter;
import com.sydelio.millheater.activity.timer.TimerNameActivity;
import com.sydelio.millheater.activity.timer.repeat.data.RepeatData;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteTimerDialog;
import com.sydelio.millheater.view.wheelview.MyWheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加编辑定时器
 */
public class TimerEditActivity extends TransTopBaseActivity {

    /**
     * All six bound ids route here; the binding class attaches the listeners.
     */
    @OnClick({R.id.cl_common_back, R.id.del_timer, R.id.tv_timer_name, R.id.cn_timer_repeat, R.id.cn_option, R.id.tv_common_right})
    void clickView(View view) {
        if (view.getId() == R.id.cl_common_back) {
            finish();
        } else if (view.getId() == R.id.del_timer) {
            if (deleteTimerDialog == null) {
                // Created on the first tap and reused afterwards; its confirm callback needs
                // taskListBean, which is set only in edit mode, the only mode in which del_timer
                // is visible.
                deleteTimerDialog = new DeleteTimerDialog(TimerEditActivity.this, () -> {
                    progressDialog.show();
                    deviceImpl.deleteTimer(gainDeviceId(), taskListBean.getId(), new DeviceImpl.CommonCallback() {
                        @Override
                        public void onFailure(String code, String msg) {
                            progressDialog.dismiss();
                            ToastHelper.showTipError(code);
                        }

                        @Override
                        public void onSuccess(String code, String msg) {
                            progressDialog.dismiss();
                            ToastHelper.showTipSuccess(R.string.mill_success);
                            // The screen closes only on success; after a failure it stays open
                            // with a toast.
                            finish();
                        }
                    });
                });
            }
            deleteTimerDialog.show();
        } else if (view.getId() == R.id.tv_timer_name) {
            Intent intent = new Intent(this, TimerNameActivity.class);
            String name = AppUtils.getTextTrim(tv_timer_name);
            // The current name is passed only when it is non-empty, so a new timer opens the name
            // screen with no "name" extra.
            if (!name.isEmpty()) {
                intent.putExtra("name", name);
            }
            // The chosen name comes back in onActivityResult under the "device_name" key.
            startActivityForResult(intent, requestCodeName);
        } else if (view.getId() == R.id.cn_timer_repeat) {
            HashMap map = new HashMap<>();
            // The returned list later replaces this list's contents in onActivityResult.
            map.put("repeatDataList", repeatDataList);
            pageJump(TimerRepeatActivity.class, map, reqCodeRepeat);
        } else if (view.getId() == R.id.cn_option) {
            HashMap<String, Serializable> map = new HashMap<>();
            // The current optionType and subDomainId go to the picker, whose answer returns under
            // reqCodeOption.
            map.put("optionType", optionType);
            map.put("subDomainId", getDomainId());
            pageJump(AirSelectOptionActivity.class, map, reqCodeOption);
        } else if (view.getId() == R.id.tv_common_right) {
            clickSave();
        }
    }

    private String getDomainId() {
        return String.valueOf(gainIntentValue("subDomainId"));
    }

    private String gainDeviceId() {
        return String.valueOf(gainIntentValue("deviceId"));
    }

    /**
     * Save is shown only while the trimmed name is non-empty, so a timer cannot be saved without a
     * name; this runs after onCreate and after each name result.
     */
    private void judgeDone() {
        tv_common_right.setVisibility(AppUtils.getTextTrim(tv_timer_name).isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared wheel style: five visible rows, a transparent divider, and cyclic scrolling, so 59
     * wraps round to 0.
     */
    private void setWheelSetting(MyWheelView wheelView) {
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(36, 24);
        wheelView.setDividerColor(getResources().getColor(R.color.transprent));
        wheelView.setCyclic(true);
        wheelView.setAlphaGradient(true);
        wheelView.setTextColorCenter(Color.parseColor("#231F20"), FontUtils.getTypeFaceMLight());
        wheelView.setTextColorOut(Color.parseColor("#A7A4A4"), FontUtils.getTypeFaceMLight());
    }

    /**
     * Elsewhere the code treats a wheel's item index as its hour or minute value:
     * setCurrentItem(hour) in onCreate and getCurrentItem() in gainActiveTime.
     */
    private void initTimerWheel() {
        setWheelSetting(wheelViewHour);
        setWheelSetting(wheelViewMinute);
        //第一个滚轮显示0-23小时
        wheelViewHour.setAdapter(new ArrayWheelAdapter<>(timerPresenter.gainTimeList(0, 23)));
        //第二个滚轮显示0-59分钟
        wheelViewMinute.setAdapter(new ArrayWheelAdapter<>(timerPresenter.gainTimeList(0, 59)));
    }

    /**
     * These three codes must stay distinct; as final ints initialised with literals they are
     * constants and can serve as switch case labels.
     */
    private final int requestCodeName = 1;
    private final int reqCodeRepeat = 2;
    private final int reqCodeOption = 3;
    /**
     * Passed to timerPresenter.isAddTimer to choose between add and edit behaviour throughout.
     */
    private int editMode;
    /**
     * Null in add mode; read in edit mode for the id, time, name, repeat days and setting.
     */
    private TimerItems taskListBean;
    /**
     * Filled by the presenter in onCreate, then refilled in place from the repeat screen's result.
     */
    private List<RepeatData> repeatDataList;
    /**
     * Starts at 6; onCreate may change it for air devices, and the option picker replaces it.
     */
    private int optionType = 6;
    private DeleteTimerDialog deleteTimerDialog;
    private TimerPresenter timerPresenter;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    @BindView(R.id.wheelViewMinute)
    MyWheelView wheelViewMinute;
    @BindView(R.id.wheelViewHour)
    MyWheelView wheelViewHour;


    @BindView(R.id.tv_timer_name)
    TextView tv_timer_name;
    @BindView(R.id.tv_repeat_state)
    TextView tv_repeat_state;
    @BindView(R.id.tv_option_state)
    TextView tv_option_state;

    @BindView(R.id.del_timer)
    View del_timer;


    private DeviceImpl deviceImpl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_timer_eidt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(-1, true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        tv_common_back.setText(getString(R.string.air_purifier_back));

        deviceImpl = new DeviceImpl();
        timerPresenter = new TimerPresenter();

        // The intent value is cast straight to int.
        editMode = (int) gainIntentValue("editMode");

        tv_common_title.setText(timerPresenter.isAddTimer(editMode) ? getString(R.string.independentdevice_add_timer_title) : "Edit Timer");
        tv_common_right.setText(getString(R.string.programpage_program_save));

        del_timer.setVisibility(timerPresenter.isAddTimer(editMode) ? View.GONE : View.VISIBLE);

        repeatDataList = timerPresenter.gainRepeatDataList();

        initTimerWheel();

        if (!timerPresenter.isAddTimer(editMode)) {
            taskListBean = (TimerItems) gainIntentValue("taskListBean");
            // activationTime is minutes from midnight, split into wheel positions: 450 gives hour
            // 7 and minute 450 - 420 = 30.
            int timeTotal = taskListBean.getActivationTime();
            int hourS = timeTotal / 60;
            wheelViewHour.setCurrentItem(hourS);
            wheelViewMinute.setCurrentItem(timeTotal - hourS * 60);
            tv_timer_name.setText(taskListBean.getName());
            tv_repeat_state.setText(timerPresenter.gainRepeatStr(taskListBean.getRepeatOn(), repeatDataList));

            // The option label and optionType are restored only for air devices; otherwise
            // optionType keeps its default.
            if (DeviceManger.isAir(String.valueOf(gainIntentValue("subDomainId")))) {
                tv_option_state.setText(AirSettingPresenter.gainStrByTimeSetting(taskListBean.getSetting()));
                optionType = AirSettingPresenter.gainOptionTypeBySetting(taskListBean.getSetting());
            }

        } else {
            // A null repeatOn asks the presenter for the text used when no days are stored yet.
            tv_repeat_state.setText(timerPresenter.gainRepeatStr(null, repeatDataList));

            if (DeviceManger.isAir(getDomainId())){
                tv_option_state.setText(getString(R.string.air_purifier_manual) + " | " + getString(R.string.air_purifier_fan_speed) + " " + AirSettingPresenter.gainMaxSpeed(getDomainId()));
                // A new air timer starts in manual mode at the maximum fan speed, with optionType
                // 7 when isBigAir holds and 6 otherwise.
                optionType = DeviceManger.gainInstance().isBigAir(getDomainId()) ? 7 : 6;
            }

        }

        // For a new timer the name is still empty here, so Save starts hidden.
        judgeDone();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous values stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCodeName:
                    String deviceName = data.getStringExtra("device_name");
                    tv_timer_name.setText(deviceName);
                    judgeDone();
                    break;

                case reqCodeRepeat:
                    // The contents are replaced in place, so the field keeps referring to the same
                    // list object.
                    repeatDataList.clear();
                    repeatDataList.addAll((List<RepeatData>) data.getSerializableExtra("repeatDataList"));
                    tv_repeat_state.setText(timerPresenter.gainRepeatStr(null, (List<RepeatData>) data.getSerializableExtra("repeatDataList")));
                    break;

                case reqCodeOption:
                    // Falls back to 11 when the picker returns no "optionType" extra.
                    optionType = data.getIntExtra("optionType", 11);
                    tv_option_state.setText(AirSettingPresenter.gainStrByOptionType(optionType));
                    break;

            }
        }
    }

    /**
     * Updates the timer identified by taskListBean with the name, minute of day, repeat days and a
     * description derived from optionType; the screen closes only on success.
     */
    private void reqUpdateTask(String name) {
        progressDialog.show();
        deviceImpl.updateTimer(gainDeviceId(), taskListBean.getId(), name,
                gainActiveTime(), gainRepeatOn(), AirSettingPresenter.gainDescription(optionType), true, new HouseImpl.CommonCallback() {
                    @Override
                    public void onFailure(String code, String msg) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(code);
                    }

                    @Override
                    public void onSuccess(String code, String msg) {
                        progressDialog.dismiss();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        finish();
                    }
                });
    }

    /**
     * Same request data as an update but without a timer id, because the timer is being created.
     */
    private void reqAddTask(String name) {
        progressDialog.show();
        deviceImpl.createTimer(gainDeviceId(),
                name, gainActiveTime(), gainRepeatOn(), AirSettingPresenter.gainDescription(optionType), true, new HouseImpl.CommonCallback() {
                    @Override
                    public void onFailure(String code, String msg) {
                        progressDialog.dismiss();
                        ToastHelper.showTipError(code);
                    }

                    @Override
                    public void onSuccess(String code, String msg) {
                        progressDialog.dismiss();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        finish();
                    }
                });
    }

    /**
     * Reads the presenter's cycle string and turns weekday numbers into a list shifted down by
     * one: "week[1,3,5]" becomes "1,3,5" after substring(5, length - 1) and then [0, 2, 4]. A
     * cycle without "week[" gives an empty list.
     */
    private ArrayList<Integer> gainRepeatOn() {
        String cycle = timerPresenter.getTimeCycle();
        ArrayList<Integer> repeatOn = new ArrayList<>();
        if (cycle.contains("week[")) {
            String weekStr = cycle.substring(5, cycle.length() - 1);
            String[] weekStrArr = weekStr.split(",");
            for (int i = 0; i < weekStrArr.length; i++) {
                repeatOn.add(Integer.parseInt(weekStrArr[i]) - 1);
            }
        }
        return repeatOn;
    }

    /**
     * Reverses the split done in onCreate: hour 7 and minute 30 give 7 * 60 + 30 = 450.
     */
    private int gainActiveTime() {
        return (wheelViewHour.getCurrentItem() * 60) + wheelViewMinute.getCurrentItem();
    }

    /**
     * The trimmed name is sent; editMode decides whether a create or an update request goes out.
     */
    private void clickSave() {
        String name = AppUtils.getTextTrim(tv_timer_name);
        if (timerPresenter.isAddTimer(editMode)) {
            reqAddTask(name);
        } else {
            reqUpdateTask(name);
        }
    }

}
