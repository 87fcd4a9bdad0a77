/*
 * Drives one heater's device page: it loads the device through DeviceImpl.getDeviceData, parses it
 * with BaseDevicePresent into tempDeviceData, and pushes that state into the temperature texts,
 * seekbar, power and individual-control switches, lock, predictive-heating and window toggles and
 * the next-timer line. User actions become requests: generation 2 and 3 types send a JSON settings
 * body through deviceControlGen3New, while other types send ACMsg requests through
 * ApiServiceManager. Callbacks show toasts, roll toggles back on failure and recompute which
 * controls are enabled. Enabling rests on isOnline, ck_btn and ck_btn_individually through
 * canControlSelf, and subclasses finish the job through the three abstract hooks. Most control
 * requests return at once until a load has filled tempDeviceData, so refreshData from onShow or
 * onResume has to run first.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.SubscribeDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.g3.TestUpdateView;
import com.sydelio.millheater.activity.room.RoomActivity;
import com.sydelio.millheater.activity.statistic.BaseStatisticActivity;
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity;
import com.sydelio.millheater.activity.statistic.StatisticDevicePresenter;
import com.sydelio.millheater.activity.statistic.bean.StatisticDeviceNewCloud;
import com.sydelio.millheater.activity.timer.TimerActivity;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.NearestTimer;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.service.ServiceUtils;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.Pub;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.StringUtils;
import com.sydelio.millheater.utils.TemperatureUnitUtils;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;
import com.sydelio.millheater.view.OpenOffTipDialog;
import com.sydelio.millheater.view.OpenPredictiveTipDialog;
import com.sydelio.millheater.view.OptionView;
import com.sydelio.millheater.view.individually.IndividuallyDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for the device pages. OnTouchListener is used only to gate the seekbar on touch-down,
 * and OptionView.Callback expands or collapses the advanced lock options.
 */
public abstract class BaseDeviceFragment extends SubscribeDeviceFragment implements View.OnTouchListener, OptionView.Callback {

    /**
     * Posts message 1 from onTouch, one second after a refused touch, to restore the seekbar's
     * enabled state.
     */
    HandlerSeekBar handlerSeekBar = new HandlerSeekBar((DeviceActivity) getActivity());
    @BindView(R.id.rl_mac2)
    public ViewGroup rl_mac2;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.device_num)
    TextView device_num;
    @BindView(R.id.device_wifi)
    ImageView device_wifi;
    /**
     * When true, setWorkingState takes its answer from setWorkingStateBySocket, which always
     * reports not working, instead of comparing temperatures.
     */
    public boolean isSocket = false;
    @BindView(R.id.seekbar)
    public MySeekBar seekbar;
    @BindView(R.id.tv_temperature)
    public TextView tv_temperature_room;
    @BindView(R.id.iv_isheat)
    public ImageView iv_isheat;
    @BindView(R.id.tv_mac)
    public TextView tv_mac;
    @BindView(R.id.tv_mac_2)
    public TextView tv_mac_2;
    @BindView(R.id.tv_timer)
    public TextView tvTimer;
    @BindView(R.id.ck_btn)
    public ToggleButton ck_btn;
    @BindView(R.id.rl_individually)
    public RelativeLayout rlIndividually;
    @BindView(R.id.ck_btn_individually)
    public ToggleButton ck_btn_individually;
    @BindView(R.id.ln_timer)
    public LinearLayout lnTimer;
    @BindView(R.id.tv_temperature_control_unit)
    public TextView tv_temperature_control_unit;
    @BindView(R.id.tv_temperature_control)
    public TextView tv_temperature_control;
    @BindView(R.id.device_three_lock)
    public View device_three_lock;
    /**
     * 儿童锁
     */
    @BindView(R.id.ck_child_lock)
    public ToggleButton ck_child_lock;
    @BindView(R.id.tv_child_lock_tip)
    public TextView tv_child_lock_tip;
    /**
     * 商业锁
     */
    @BindView(R.id.ck_commercial_lock)
    public ToggleButton ck_commercial_lock;
    /**
     * 预测供暖
     */
    @BindView(R.id.ck_predictive_heating)
    public ToggleButton ck_predictive_heating;
    @BindView(R.id.tv_cl_tip)
    public TextView tv_cl_tip;
    @BindView(R.id.tv_ph_tip)
    public TextView tv_ph_tip;
    @BindView(R.id.icon_predictive_heating)
    ImageView icon_predictive_heating;
    @BindView(R.id.ll_belowOption)
    public View ll_belowOption;
    @BindView(R.id.lock_option)
    public OptionView lock_option;

    @BindView(R.id.rootScrollview)
    public NestedScrollView rootScrollview;
    @BindView(R.id.icon_commercial_lock)
    ImageView icon_commercial_lock;
    @BindView(R.id.icon_child_clock)
    ImageView icon_child_clock;
    @BindView(R.id.ck_window_funcation)
    ToggleButton ck_window_funcation;
    @BindView(R.id.icon_open_window)
    ImageView icon_open_window;
    @BindView(R.id.device3_window_function)
    ViewGroup device3_window_function;

    @BindView(R.id.tv_open_window_mode)
    View tv_open_window_mode;
    @BindView(R.id.ln_open_window_mode)
    View rl_window_mode;
    @BindView(R.id.new_lineChart)
    public LineChartStatistics new_lineChart;
    @BindView(R.id.testUpdateView)
    TestUpdateView testUpdateView;

    /**
     * Created lazily by queryDeviceDataDelay; onFragmentPause clears its pending reload.
     */
    Handler handler4Query;
    /**
     * Device parsed from the last successful load. It is null before the first load, and most
     * control methods return early while it is null.
     */
    Device tempDeviceData;
    /**
     * Holds either the sensor "on" string or the program-mode "off" string. The window callbacks
     * compare it with the "on" string to decide whether to show the window-mode indicators. It
     * starts as the "off" string in onCreate.
     */
    private String textOnStr = "";
    @BindView(R.id.door_bell)
    View door_bell;
    @BindView(R.id.turn_off_window)
    View turn_off_window;

    /**
     * Toggle state captured when the window switch is tapped, so the failure callback can put the
     * switch back to the opposite value.
     */
    private boolean isWindowFunctionCheck;
    private OpenPredictiveTipDialog openPredictiveTipDialog;
    private StatisticDevicePresenter statisticDevicePresenter;
    /**
     * Set by onShow. While it is true, onResume returns without refreshing, so a show followed by
     * a resume loads only once.
     */
    private boolean isInOnShow = false;

    /**
     * Hides the window-function section and all four status icons for non-G3 types. For G3 types
     * it leaves their visibility to setDevice3WindowsUI and setDevice3Option.
     */
    private void setWindowfunctionD3(String subDomainId) {
        if (!DeviceManger.is3Device(subDomainId)) {
            device3_window_function.setVisibility(View.GONE);

            icon_commercial_lock.setVisibility(View.GONE);
            icon_predictive_heating.setVisibility(View.GONE);
            icon_child_clock.setVisibility(View.GONE);
            icon_open_window.setVisibility(View.GONE);
        }
    }

    /**
     * For G3 types it shows the lock section, registers this fragment for expand events and labels
     * the option with its current expanded state. It then picks the commercial-lock tip by exact
     * type string: the panel type gets its own text, the other listed types get the shared text,
     * and an unlisted G3 type keeps the text from the layout. Non-G3 types hide the whole lock
     * section.
     */
    private void setLockOption(String currentType) {
        if (DeviceManger.is3Device(currentType)) {
            device_three_lock.setVisibility(View.VISIBLE);
            lock_option.setCallback(this);
            lock_option.setOptionTxt(getString(R.string.devicepage_advanced_mode), ll_belowOption.getVisibility() == View.VISIBLE);

            if (currentType.equals("GL-WIFI Socket G3")) {
                tv_cl_tip.setText(getString(R.string.devicepage_commerciallock_text));
            } else if (currentType.equals("GL-Panel Heater G3")) {
                tv_cl_tip.setText(getString(R.string.devicepage_commerciallock_panel_text));
            } else if (currentType.equals("GL-Convection Heater G3")) {
                tv_cl_tip.setText(getString(R.string.devicepage_commerciallock_text));
            } else if (currentType.equals("GL-Oil Heater G3") || currentType.equals("GL-Oil Heater G3 V2")) {
                tv_cl_tip.setText(getString(R.string.devicepage_commerciallock_text));
            }
        } else {
            device_three_lock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because getString needs an attached fragment. This initial value means the
        // window indicators start as off.
        textOnStr = getString(R.string.programpage_program_mode_off_button);
        deviceImpl = new DeviceImpl();
    }

    private DeviceImpl deviceImpl;

    /**
     * Reloads the current device at once. Every refresh, rollback and delayed reload in this class
     * goes through here.
     */
    private void timeRefresh() {
        selectDevice2020(false, deviceId);
    }

    /**
     * Re-applies enabling from the current online flag and individual-control toggle after new
     * data has set them.
     */
    private void judgeDataGet() {
        setEnbleByOnlineOrOffline(isOnline, ck_btn_individually.isChecked());
    }

    @Override
    public void onResume() {
        // Refreshes only while onShow has not claimed the refresh and the fragment is the visible
        // page.
        super.onResume();
        if (isInOnShow) {
            return;
        }
        isInOnShow = false;
        if (isCurrentVisibleState()) {
            refreshData();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        isInOnShow = true;
        refreshData();
    }

    /**
     * Order matters. The activity learns the device ids first so its header matches this page. The
     * progress dialog opened here is closed by the load callbacks. The device request and today's
     * energy chart request run in parallel, and the type-dependent layout is applied at once from
     * subDomainId without waiting for data.
     */
    private void refreshData() {
        ((DeviceActivity) getContext()).setDeviceId(deviceId, ableDeviceId, subDomainId);
        showProgressDialog();
        timeRefresh();
        reqDeviceStatistics(deviceId, new_lineChart);
        setLockOption(subDomainId);
        setWindowfunctionD3(subDomainId);
        setUpdateTest(subDomainId);
    }

    /**
     * Hides the test update view for every device type.
     */
    protected void setUpdateTest(String currentType) {
        if (DeviceManger.is3Device(currentType)) {
            testUpdateView.setVisibility(View.GONE);
        } else {
            testUpdateView.setVisibility(View.GONE);
        }
    }

    private SeekBarUtil seekBarUtil;
    /**
     * Key passed to SeekBarUtil for this seekbar. It is built from the runtime subclass name, so a
     * subclass named ExampleFragment uses "ExampleFragment_temper".
     */
    private final String TAG_TEMP = getClass().getSimpleName() + "_temper";

    /**
     * Seekbar currently being dragged. onStartTrackingTouch sets it and changeSeekBarTempOk clears
     * it. While it is non-null, resetSeekBarTemp can roll it back to recordValue.
     */
    private MySeekBar tempSeekBar;
    /**
     * Seekbar value at the start of the current drag. It is the rollback target and is also used
     * to skip requests when the value did not change.
     */
    private float recordValue;

    /**
     * Both branches pass 35.0 and 5.0 to SeekBarUtil.setConfig; only the third argument differs,
     * 0.5 for G3 types and 1 otherwise. G3 types also hide the second MAC row.
     */
    @Override
    protected void initView(View view) {
        seekBarUtil = new SeekBarUtil();
        if (isDevice3(subDomainId)) {
            rl_mac2.setVisibility(View.GONE);
            seekBarUtil.setConfig(35.0f, 5.0f, 0.5f, seekbar, TAG_TEMP);
        } else {
            rl_mac2.setVisibility(View.VISIBLE);
            seekBarUtil.setConfig(35.0f, 5.0f, 1f, seekbar, TAG_TEMP);
        }
        tv_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_temperature_control_unit.setText(TemperatureUnitUtils.getTemperatureUnit());
        tv_unit.setTypeface(FontUtils.fontB());
        if (!isIndependentDevice()) {
            device_num.setTypeface(FontUtils.fontB());
            // Shows the position and count from the activity's list, for example "2/5", although
            // the next line hides it.
            device_num.setText(((DeviceActivity) getActivity()).getCurrentSelectItem() + "/" + ((DeviceActivity) getActivity()).getList().size());
        }
        device_num.setVisibility(View.GONE);
        device_wifi.setVisibility(View.GONE);
        tv_temperature_control_unit.setTypeface(FontUtils.fontB());
        // An income type of 1 shows the individual-control row and hides the timer. Independent
        // devices do the reverse. Other combinations keep the layout defaults.
        if (getIncomeType == 1) {
            lnTimer.setVisibility(View.GONE);
            rlIndividually.setVisibility(View.VISIBLE);
        }else if (isIndependentDevice()) {
            rlIndividually.setVisibility(View.GONE);
            lnTimer.setVisibility(View.VISIBLE);
        }

        seekbar.setOnTouchListener(this);
        seekbar.setListener(new MySeekBar.MyOnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label. The text shows the value converted by
                // TemperatureUnitUtils, while the tag keeps the raw seekbar value that
                // reqIndividually sends later.
                if (fromUser) {
                    float valuey = seekBarUtil.getValue(seekbar, TAG_TEMP);
                    tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD(valuey) + "");
                    tv_temperature_control.setTag(valuey);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tempSeekBar = (MySeekBar) seekBar;
                recordValue = seekBarUtil.getValue((MySeekBar) seekBar, "onStartTrackingTouch");
                ILog.p("onStartTrackingTouch " + recordValue);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar, boolean fromUser) {
                // The permission is checked again on release, and a refused drag is rolled back.
                // Releasing on the starting value sends nothing. A value above
                // Permissions.canMaxTemp is clamped: if the maximum is 22 and the user lets go at
                // 26, the seekbar and label are set to 22, a range toast quoting 5.0 to 22
                // appears, and 22 is sent.
                if (Permissions.canSetTemp(getContext())) {
                    float tempValue = seekBarUtil.getValue((MySeekBar) seekBar, "onStopTrackingTouch");
                    if (recordValue == tempValue) {
                        return;
                    }
                    if (tempValue > Permissions.canMaxTemp()) {
                        float maxTemp = Permissions.canMaxTemp();
                        //不超过共享设置的最大值
                        seekBarUtil.setValue((MySeekBar) seekBar, (double) maxTemp, TAG_TEMP);
                        tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD((double) maxTemp) + "");
                        tv_temperature_control.setTag(maxTemp);
                        ToastHelper.showTipError(getString(R.string.sharehouse_temp_range, String.valueOf(5.0), String.valueOf(maxTemp)));
                        reqTempProgress(deviceId, maxTemp);
                    } else {
                        reqTempProgress(deviceId, tempValue);
                    }
                } else {
                    resetSeekBarTemp();
                }
            }
        });
        // Registers timeRefresh as this fragment's refresh callback with ServiceUtils.
        // queryDeviceDataDelay stops ServiceUtils and registers this callback again after its
        // delayed reload.
        ServiceUtils.setFragmentStart(this, new ServiceUtils.FragmentRefreshInterFace() {
            @Override
            public void refresh() {
                timeRefresh();
            }
        });
    }

    /**
     * The presenter is created once and reused, so its callback keeps the chart passed on the
     * first call. On success the body is parsed twice: as a bean for its timezone and through
     * loadChart for the "energyUsage" series. The chart is redrawn only when that series is
     * non-null. Failures are ignored.
     */
    public void reqDeviceStatistics(String deviceId, final LineChartStatistics new_lineChart) {
        if (statisticDevicePresenter == null) {
            statisticDevicePresenter = new StatisticDevicePresenter(new StatisticDevicePresenter.CallBack() {
                @Override
                public void reqDeviceSuccess(String body, String key) {
                    ILog.p("!!!!");
                    StatisticDeviceNewCloud bean = JsonUtils.fromJsonToO(body, StatisticDeviceNewCloud.class);
                    String loadChart = BaseStatisticActivity.loadChart(body, "energyUsage");
                    if (loadChart != null) {
                        new_lineChart.updateLinehart(loadChart, 0, 0, true, bean.getTimezone(), "energyUsage");
                    }
                }

                @Override
                public void reqDeviceFailure(String mealData) {

                }
            });
        }
        ILog.p("lg 1111");
        // Builds the request date from the current time with the yyyy-MM-dd pattern, and it is
        // sent with index 0.
        String date = Pub.date2TimeStamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        statisticDevicePresenter.reqDevice(date, 0, deviceId, false);
    }

    public DeviceActivity getDeviceActivity() {
        return (DeviceActivity) getActivity();
    }

    /**
     * Does nothing when the fragment has no DeviceActivity or the activity has no dialog.
     */
    public void showProgressDialog() {
        if (getDeviceActivity() == null || getDeviceActivity().progressDialog == null) return;
        getDeviceActivity().progressDialog.show();
    }

    public void dismissProgressDialog() {
        //Activity可能已经销毁，先判空
        if (getDeviceActivity() == null || getDeviceActivity().progressDialog == null) return;
        getDeviceActivity().progressDialog.dismiss();
    }

    /**
     * G3上的工作状态
     *
     * @return
     */
    public boolean setWorkingStateByHeat() {
        boolean working = deviceIsWorking;
        String tempRoomStr = AppUtils.getTextTrim(tv_temperature_room);
        if (tempRoomStr.equals("--.-")) {
            return working;
        }
        float temperature_room = Float.parseFloat(tempRoomStr); //当前温度
        String tempControlStr = AppUtils.getTextTrim(tv_temperature_control);
        float temperature_single_device = Float.parseFloat(tempControlStr.equals("--.-") ? "5.0" : tempControlStr); //设定温度
        if (temperature_room > temperature_single_device) {
            working = false;
        } else if (temperature_room < temperature_single_device) {
            working = true;
        } else {
            working = deviceIsWorking;
        }
        ILog.p("setWorkingStateByHeat " + working);
        return working;
    }

    /**
     * 非G3上的工作状态
     *
     * @return
     */
    public boolean setWorkingStateBySocket() {
        return false;
    }

    /**
     * A device can only show as working while it is online and the main switch is on. Otherwise
     * the icon shows off.
     */
    public void setWorkingState() {
        boolean working = false;
        //总开关打开 独立控制打开 才去判断状态
        if (isOnline && ck_btn.isChecked()) {  //房间在线  单个开关打开
            if (isSocket) {
                working = setWorkingStateBySocket();
            } else {
                working = setWorkingStateByHeat();
            }
        }
        ILog.p("setWorkingState " + working);
        setIvWorking(working);
    }

    /*定时时间选择器*/
    public void pickTime() {
        TimerActivity.launch(getContext(), deviceId, subDomainId);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            default:
                return false;
        }
        if (v.getId() == R.id.seekbar) {
            if (!Permissions.canSetTemp(getContext())) {
                seekbar.setEnabled(false);
                handlerSeekBar.sendEmptyMessageDelayed(1, 1000);
                return true;
            }
        }
        return false;
    }

    /**
     * Handles message 1 by setting the outer fragment's seekbar from canControlSelf(true). The
     * activity reference it stores is not read in handleMessage.
     */
    private class HandlerSeekBar extends Handler {
        WeakReference<DeviceActivity> activityWeakReference;

        public HandlerSeekBar(DeviceActivity deviceActivity) {
            activityWeakReference = new WeakReference<>(deviceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    seekbar.setEnabled(canControlSelf(true));
                    break;
            }
        }
    }


    /**
     * 控制项状态改变
     *
     * @param isOnline
     * @param isChecked
     */
    public void  setEnbleByOnlineOrOffline(boolean isOnline, boolean isChecked) {
        if (isOnline) {
            ck_btn_individually.setEnabled(true);
            if (getIncomeType == 1) {
                if (isChecked) {//独立控制
                    ck_btn.setEnabled(true);
                    seekbar.setEnabled(canControlSelf(true));
                } else {
                    ck_btn.setEnabled(true);
                    ILog.p("seekbar.setEnabled false 11111");
                    seekbar.setEnabled(false);
                }
            } else if (getIncomeType == 2) {
                ck_btn.setEnabled(true);
                seekbar.setEnabled(canControlSelf(true));
            }
            ck_predictive_heating.setEnabled(true);
            ck_child_lock.setEnabled(true);
            ck_commercial_lock.setEnabled(true);
            ck_window_funcation.setEnabled(true);
            turn_off_window.setEnabled(true);
            ((DeviceActivity) getActivity()).setOnlineStatus(0);
            setEnableByOnline(canControlSelf(false));
        } else {
            ck_btn.setEnabled(false);
            seekbar.setEnabled(false);
            ck_btn_individually.setChecked(false);
            ck_btn_individually.setEnabled(false);
            ck_predictive_heating.setEnabled(false);
            ck_child_lock.setEnabled(false);
            ck_commercial_lock.setEnabled(false);
            ck_window_funcation.setEnabled(false);
            turn_off_window.setEnabled(false);
            ((DeviceActivity) getActivity()).setOnlineStatus(1);
            setEnableByOffline();
        }
    }

    /**
     * Subclass hook run with the parsed Device near the end of each successful load, after the
     * base views are filled and before the final enabling pass.
     */
    protected abstract void selectDevice2020Success(Device data);

    /**
     * Subclass hook for disabling its own controls while the device is offline.
     */
    public abstract void setEnableByOffline();

    /**
     * Subclass hook for enabling its own controls while online. The argument is
     * canControlSelf(false).
     */
    public abstract void setEnableByOnline(boolean canControlSelf);


    /**
     * A ToggleButton flips its checked state before the click listener runs, so each isChecked
     * read here is the state the user just asked for.
     */
    @OnClick({R.id.ln_timer, R.id.tv_timer, R.id.ck_btn, R.id.ck_btn_individually, R.id.ck_child_lock, R.id.ck_commercial_lock, R.id.ck_predictive_heating, R.id.ck_window_funcation, R.id.rl_statistics, R.id.turn_off_window})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //定时时间选择器
            case R.id.ln_timer:
            case R.id.tv_timer:
                pickTime();
                break;
            case R.id.ck_btn:
                //独立设备第一代直接出提示
                if (isDevice1(subDomainId)) {
                    if (openOffTipDialog == null) {
                        openOffTipDialog = new OpenOffTipDialog(getActivity(), R.style.commonDialog);
                        openOffTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                ck_btn.setChecked(!ck_btn.isChecked());
                                SegmentHelper.INSTANCE.toggleDevicePower(!ck_btn.isChecked());
                            }
                        });
                    }
                    if (!getActivity().isFinishing()) {
                        openOffTipDialog.show();
                    }
                } else {
                    reqOnOff(deviceId, subDomainId, ck_btn.isChecked());
                }
                break;
            case R.id.ck_btn_individually:
                // Sends the tag value when the label has one, otherwise the label text. Enabling
                // is recomputed at once, before the result arrives, and the toggle is not rolled
                // back on failure. Turning the mode on also records the ask for the current room
                // through IndividuallyDialog.putAsk.
                reqIndividually(deviceId, subDomainId, ck_btn_individually.isChecked(), tv_temperature_control.getTag() == null ? AppUtils.getTextTrim(tv_temperature_control) : tv_temperature_control.getTag() + "");
                setEnbleByOnlineOrOffline(isOnline, ck_btn_individually.isChecked());
                setOtherEnable();
                if (ck_btn_individually.isChecked()) {
                    IndividuallyDialog.putAsk(getContext(), RoomActivity.roomId);
                }
                break;
            case R.id.ck_child_lock:
                clickLock(true);
                break;
            case R.id.ck_commercial_lock:
                clickLock(false);
                break;
            case R.id.ck_predictive_heating:  //预测供暖点击
                setPreHeat();
                break;
            case R.id.ck_window_funcation:  //开窗模式
                setWindowOpenSwitch();
                break;
            case R.id.rl_statistics:
                // An empty device id gets a generic error toast instead of opening statistics.
                if (TextUtils.isEmpty(deviceId)) {
                    ILog.p("tipError error 0 == deviceId");
                    ToastHelper.showTipError();
                    return;
                }
                Intent intent = new Intent().setClass(getContext(), StatisticDeviceActivity.class);
                intent.putExtra("statisticsId", deviceId);
                intent.putExtra("deviceName", deviceName);
                startActivity(intent);
                break;
            case R.id.turn_off_window:
                setWindowCloseWindow();
                break;
        }
    }

    /**
     * Sends open_window with activated set to false. On success the window UI is redrawn with
     * skipCheck set, so the toggle itself is left alone. The text flag is inverted from textOnStr:
     * when textOnStr holds the "on" string, the indicators are hidden and textOnStr becomes the
     * "off" string, and the reverse otherwise. An unchecked toggle hides everything.
     */
    private void setWindowCloseWindow() {
        if (tempDeviceData == null) {
            return;
        }
        showProgressDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("activated", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("open_window", json), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastHelper.showTipError(R.string.mill_failed_tryagain);
            }

            @Override
            public void onSuccess(String msg, String msgId) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                setDevice3WindowsUI(ck_window_funcation.isChecked(), !textOnStr.equals(getString(R.string.sensor_show_sensor_data_on)), true);
            }
        });
    }

    /**
     * Sends open_window with enabled set to the captured toggle state. On failure the toggle is
     * set to the opposite of that snapshot. On success the UI is redrawn while keeping the current
     * on or off state of textOnStr.
     */
    private void setWindowOpenSwitch() {
        if (tempDeviceData == null) {
            return;
        }
        isWindowFunctionCheck = ck_window_funcation.isChecked();
        showProgressDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("enabled", isWindowFunctionCheck);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("open_window", json), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorCode);
                ck_window_funcation.setChecked(!isWindowFunctionCheck);
            }

            @Override
            public void onSuccess(String msg, String msgId) {
                dismissProgressDialog();
                setDevice3WindowsUI(isWindowFunctionCheck, textOnStr.equals(getString(R.string.sensor_show_sensor_data_on)), true);
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });
    }

    /**
     * Builds a new dialog on each call. An empty tip keeps the dialog's default text. Closing the
     * dialog flips the toggle back, so this path never sends a predictive-heating request. The
     * dialog is shown only while the activity is not finishing and the dialog is not already
     * showing.
     */
    private void showPreTipDialog(Activity activity, String tip) {
        openPredictiveTipDialog = new OpenPredictiveTipDialog(activity, new OpenPredictiveTipDialog.ClickInterface() {
            @Override
            public void clickIKnow() {

            }
        });
        if (!TextUtils.isEmpty(tip)) {
            openPredictiveTipDialog.setPreTip(tip);
        }
        openPredictiveTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ck_predictive_heating.setChecked(!ck_predictive_heating.isChecked());
            }
        });
        if (!activity.isFinishing()) {
            if (!openPredictiveTipDialog.isShowing())openPredictiveTipDialog.show();
        }
    }

    //如果没有独立控制，直接走接口处理，如果有就是做弹窗提示
    private void setPreHeat() {
        if (tempDeviceData == null) {
            return;
        }
        if (isIndependentDevice()) {
            showPreTipDialog(getActivity(), "");
            return;
        }
        if (ck_btn_individually.isChecked()) {
            showPreTipDialog(getActivity(), getString(R.string.devicepage_predictiveheating_poptext));
            return;
        }
        showProgressDialog();
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("predictive_heating_type", ck_predictive_heating.isChecked() ? "simple" : "off"), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorCode);
                ck_predictive_heating.setChecked(!ck_predictive_heating.isChecked());
            }

            @Override
            public void onSuccess(String msg, String msgId) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                icon_predictive_heating.setVisibility(isIndependentDevice() == true || !ck_predictive_heating.isChecked() ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Lock states to restore if the request fails. clickLock fills them from the states before the
     * tap.
     */
    private boolean isChildCheckBefore;
    private boolean isComCheckBefore;

    /**
     * Child and commercial lock exclude each other: checking one unchecks the other locally before
     * sending. Example: commercial is on and the user taps child. Child becomes checked,
     * commercial is unchecked, the flags record child off and commercial on, and the child lock
     * value is sent. A failure puts both toggles back. With neither toggle checked, the none value
     * is sent.
     */
    private void clickLock(boolean isChildClick) {
        if (tempDeviceData == null) {
            return;
        }
        if (isChildClick) {
            isComCheckBefore = ck_commercial_lock.isChecked();  //记住之前状态
            if (ck_child_lock.isChecked()) {
                isChildCheckBefore = false;
                ck_commercial_lock.setChecked(false);
            } else {
                isChildCheckBefore = true;
            }
        } else {
            isChildCheckBefore = ck_child_lock.isChecked();  //记住之前状态
            if (ck_commercial_lock.isChecked()) {
                isComCheckBefore = false;
                ck_child_lock.setChecked(false);
            } else {
                isComCheckBefore = true;
            }
        }

        showProgressDialog();
        String lockStr = ck_child_lock.isChecked() ? BaseDevicePresent.getInstance().gainLockStr(BaseDevicePresent.getLOCK_CHILD()) : (ck_commercial_lock.isChecked() ? BaseDevicePresent.getInstance().gainLockStr(BaseDevicePresent.getLOCK_COM()) : BaseDevicePresent.getInstance().gainLockStr(BaseDevicePresent.getLOCK_NONE()));
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("lock_status", lockStr), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorCode);
                ck_child_lock.setChecked(isChildCheckBefore);
                ck_commercial_lock.setChecked(isComCheckBefore);
            }

            @Override
            public void onSuccess(String msg, String msgId) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                if (ck_commercial_lock.isChecked()) {
                    icon_commercial_lock.setVisibility(View.VISIBLE);
                    icon_child_clock.setVisibility(View.GONE);
                } else {
                    if (ck_child_lock.isChecked()) {
                        icon_commercial_lock.setVisibility(View.GONE);
                        icon_child_clock.setVisibility(View.VISIBLE);
                    } else {
                        icon_commercial_lock.setVisibility(View.GONE);
                        icon_child_clock.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Returns without loading when the fragment is hidden, the id is empty or the type is
     * generation 1. Success hands the raw response string to the private parser. Failure only
     * closes the progress dialog.
     */
    public void selectDevice2020(boolean isDelay, String deviceId) {
        ILog.p("selectDevice2020 " + deviceId);
        if (isHidden()) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!DeviceManger.is1Device(subDomainId)) {
            deviceImpl.getDeviceData(deviceId, new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dismissProgressDialog();
                }

                @Override
                public void onSuccess(String msg, String msgId) {
                    selectDevice2020Success(msg);
                }
            });
        }
    }


    /**
     * Closes the dialog and shows a retry toast, unless the fragment is hidden.
     */
    private void selectDevice2020Error(String msg) {
        if (isHidden()) {
            return;
        }
        dismissProgressDialog();
        ToastHelper.showTipError(R.string.mill_failed_tryagain);
    }

    /**
     * Both static accessors below use this one private preferences file, each through its own
     * lazily cached handle.
     */
    private static final String SP_NAME = "deviceInfos";
    static SharedPreferences reder;

    /**
     * Returns an empty string for a missing key. The handle comes from the application context, so
     * no fragment is needed.
     */
    public static String getDeviceInfo(String keyname) {
        if (reder == null) {
            reder = MyApplication.Companion.getContext().getSharedPreferences(SP_NAME,
                    MyApplication.Companion.getContext().MODE_PRIVATE);
        }
        return reder.getString(keyname, "");
    }

    private static SharedPreferences sp;

    /**
     * commit writes synchronously on the calling thread, and its boolean result is ignored.
     */
    public static void saveDeviceInfo(String key, String value) {
        if (sp == null) {
            sp = MyApplication.Companion.getContext().getSharedPreferences(SP_NAME,
                    MyApplication.Companion.getContext().MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void setImageOnLineByStatus(boolean isOnline) {
        device_wifi.setImageResource(isOnline ? R.drawable.haswifi : R.drawable.nowifi);
    }

    /**
     * Parses the response and fills the shared views. The title changes only when this page is
     * visible and the response is for its current device. A set temperature of 0 is shown as
     * "--.-" while the seekbar and tag use 5. The room temperature is shown only when the device
     * is connected and reports an ambient value. Any exception is printed and stops the remaining
     * updates.
     */
    private void selectDevice2020Success(final String data) {
        if (isHidden()) {
            return;
        }
        dismissProgressDialog();
        try {
            ILog.p("selectDevice2020Success " + data);
            tempDeviceData = BaseDevicePresent.getInstance().setData(data);
            deviceName = gainDeviceData().getCustomName();
            //只有在前台，并且设备是当前页面显示的设备，对它进行显示和隐藏的操作
            if (isCurrentVisibleState() && deviceId.equals(gainDeviceData().getDeviceId())) {  //只有显示的时候去改变title和操作的状态
                ILog.p("setTitle 222 deviceName=" + deviceName);
                getDeviceActivity().setTitle(deviceName);
            }
            isOnline = gainDeviceData().getIsConnected();//在线状态
            getDeviceActivity().setOnlineStatus(gainDeviceData().getIsConnected() ? 0 : 1);
            setImageOnLineByStatus(isOnline);
            // Hands the activity the id from the response and the type name that DeviceManger maps
            // from the device type.
            getDeviceActivity().setDeviceId(gainDeviceData().getDeviceId(), ableDeviceId, DeviceManger.gainInstance().gainSubDomainName(gainDeviceData().getDeviceType()));
            double temper = BaseDevicePresent.getInstance().gainTemperature(tempDeviceData, isIndependentDevice());
            boolean isShowZero = false;
            if (temper == 0) {
                ILog.p("empty data 0");
                isShowZero = true;
                temper = 5;
            }

            //当前温度
            if (tempDeviceData.isConnected()) {
                //环境温度获取
                if (BaseDevicePresent.getInstance().gainTempAmbientDevice(tempDeviceData) == null) {  //没有环境温度时显示--.-
                    tv_temperature_room.setText("--.-");
                } else {
                    double tempAmbient = BaseDevicePresent.getInstance().gainTempAmbientDevice(tempDeviceData);
                    tv_temperature_room.setText(TemperatureUnitUtils.CToF_StrD(tempAmbient));
                }
            } else {
                tv_temperature_room.setText("--.-");
            }

            //设置seekbar进度
            seekBarUtil.setValue(seekbar, temper, TAG_TEMP);

            // Working requires both that the device reports it is heating and that it is switched
            // on. setWorkingStateByHeat later falls back to this value when the temperatures are
            // equal.
            deviceIsWorking = BaseDevicePresent.getInstance().isInHeater(tempDeviceData) && BaseDevicePresent.getInstance().isDeviceOpen(tempDeviceData);
            setIvWorking(deviceIsWorking);

            ck_btn.setChecked(BaseDevicePresent.getInstance().isDeviceOpen(tempDeviceData));//总开关状态

            tv_mac.setText(gainDeviceData().getMacAddress());
            tv_mac_2.setText(gainDeviceData().getMacAddress());

            if (isShowZero) {
                tv_temperature_control.setText("--.-");
                tv_temperature_control.setTag(Double.valueOf(temper));
            } else {
                tv_temperature_control.setText(TemperatureUnitUtils.CToF_StrD(temper) + "");
                tv_temperature_control.setTag(Double.valueOf(temper));
            }

            ck_btn_individually.setChecked(BaseDevicePresent.getInstance().isSingleControl(tempDeviceData));//独立模式
            //时间
            NearestTimer nextTimerBean = BaseDevicePresent.getInstance().gainNearestTime(tempDeviceData);
            // The timer time is a signed count of minutes, and a negative gap wraps by one day of
            // 1440 minutes. For example, "-30" becomes 1410, shown as 23 h 30 m, and "125" is
            // shown as 2 h 5 m. A setting of "normal" selects the timer-on text, and any other
            // setting selects the timer-off text.
            if (nextTimerBean != null) {
                tvTimer.setVisibility(View.VISIBLE);
                String time = nextTimerBean.getTime();
                int gap = Pub.parseInt(time);
                if (gap < 0) {
                    gap += 1440;
                }

                int h = gap / 60;
                int m = gap - h * 60;
                int strRe = nextTimerBean.getSetting().equals("normal") ? R.string.frontpage_independent_timer_on : R.string.frontpage_independent_timer_off;
                String[] hourAndMin = new String[]{String.valueOf(h), String.valueOf(m)};
                StringUtils.formatTextViewForTimer(tvTimer, strRe, hourAndMin[0], hourAndMin[1]);
            } else {
                tvTimer.setVisibility(View.GONE);
            }

            // Runs after the online flag and both switches are set, so enabling uses the new data.
            judgeDataGet();

            setDevice3Option();
            setDevice3WindowsStatus();

            // Calls the abstract Device overload, not this String one, because overloads are
            // chosen by argument type.
            selectDevice2020Success(tempDeviceData);

            setOtherEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires the main switch on and the device online. For a device that is not independent, a
     * temperature request also needs individual mode. Example: online, switched on, individual
     * mode off gives true for false and false for true, so the toggles stay enabled while the
     * seekbar is disabled.
     */
    public boolean canControlSelf(boolean isReqTemp) {
        boolean canControSelf = ck_btn.isChecked() && isOnline;
        if (canControSelf) {
            if (!isIndependentDevice() && isReqTemp) {
                canControSelf = ck_btn_individually.isChecked();
            }
        }
        ILog.p("canControlSelf" + " isTemperature " + isReqTemp + " ck_btn.isChecked() " + ck_btn.isChecked() + " isOnline " + isOnline + " isIndependentDevice() " + isIndependentDevice() + " ck_btn_individually.isChecked() " + ck_btn_individually.isChecked() + " canControlSelf " + canControSelf);
        return canControSelf;
    }

    /**
     * Result of canControlSelf(false) from the last setOtherEnable call. It enables the feature
     * toggles and is visible to subclasses.
     */
    protected boolean judgeSeekBarAble = false;

    /**
     * The seekbar uses the stricter canControlSelf(true) rule. The feature toggles use the looser
     * rule, and views that are null are skipped. It ends by calling the subclass online or offline
     * hook.
     */
    private void setOtherEnable() {
        judgeSeekBarAble = canControlSelf(false);
        if (seekbar != null) {
            seekbar.setEnabled(canControlSelf(true));
        }
        if (ck_predictive_heating != null) {
            ck_predictive_heating.setEnabled(judgeSeekBarAble);
        }
        if (ck_child_lock != null) {
            ck_child_lock.setEnabled(judgeSeekBarAble);
        }
        if (ck_commercial_lock != null) {
            ck_commercial_lock.setEnabled(judgeSeekBarAble);
        }
        if (ck_window_funcation != null) {
            ck_window_funcation.setEnabled(judgeSeekBarAble);
        }
        if (turn_off_window != null) {
            turn_off_window.setEnabled(judgeSeekBarAble);
        }
        if (isOnline) {
            setEnableByOnline(canControlSelf(false));
        } else {
            setEnableByOffline();
        }
    }


    /**
     * G3 types only. The window counts as open for any status other than the close value, and the
     * indicators appear only for the open-on value. skipCheck is false, so the toggle is synced
     * with the device.
     */
    private void setDevice3WindowsStatus() {
        if (tempDeviceData == null) {
            return;
        }
        if (isDevice3(subDomainId)) {
            int windowStatus = BaseDevicePresent.getInstance().gainWindowStatus(tempDeviceData);
            setDevice3WindowsUI(windowStatus != BaseDevicePresent.getWINDOW_STATUS_CLOSE(), windowStatus == BaseDevicePresent.getWINDOW_STATUS_OPEN_ON(), false);
        }
    }

    /**
     * isOpenWindow decides the toggle and whether anything shows. textIsOn decides whether the
     * icon, mode row and bell appear, and it rewrites textOnStr. skipCheck leaves the toggle
     * untouched, as it already holds the user's tap. The closed branch keeps textOnStr as it is.
     */
    private void setDevice3WindowsUI(boolean isOpenWindow, boolean textIsOn, boolean skipCheck) {
        if (isOpenWindow) {
            if (!skipCheck) {
                ck_window_funcation.setChecked(true);
            }
            icon_open_window.setVisibility(textIsOn ? View.VISIBLE : View.GONE);
            rl_window_mode.setVisibility(textIsOn ? View.VISIBLE : View.GONE);
            door_bell.setVisibility(textIsOn ? View.VISIBLE : View.GONE);
            textOnStr = textIsOn ? getString(R.string.sensor_show_sensor_data_on) : getString(R.string.programpage_program_mode_off_button);
            ILog.p("textOnStr " + textOnStr);
        } else {
            //模式1关闭，所有功能都关闭
            if (!skipCheck) {
                ck_window_funcation.setChecked(false);
            }
            icon_open_window.setVisibility(View.GONE);
            rl_window_mode.setVisibility(View.GONE);
            door_bell.setVisibility(View.GONE);
        }
    }

    /**
     * G3 types only. The three known lock values map to toggle and icon states, and any other
     * value leaves them unchanged. A predictive-heating value of 0 means off. Any other value
     * checks the toggle and shows the icon unless the device is independent.
     */
    private void setDevice3Option() {
        //预测供暖、儿童锁和商业锁的显示状态
        if (tempDeviceData == null) {
            return;
        }

        if (isDevice3(subDomainId)) {
            int lock = BaseDevicePresent.getInstance().gainLock(tempDeviceData);
            if (lock == BaseDevicePresent.getLOCK_NONE()) {
                icon_child_clock.setVisibility(View.GONE);
                icon_commercial_lock.setVisibility(View.GONE);
                ck_child_lock.setChecked(false);
                ck_commercial_lock.setChecked(false);
            } else if (lock == BaseDevicePresent.getLOCK_CHILD()) {
                icon_child_clock.setVisibility(View.VISIBLE);
                icon_commercial_lock.setVisibility(View.GONE);
                ck_child_lock.setChecked(true);
                ck_commercial_lock.setChecked(false);
            } else if (lock == BaseDevicePresent.getLOCK_COM()) {
                icon_child_clock.setVisibility(View.GONE);
                icon_commercial_lock.setVisibility(View.VISIBLE);
                ck_child_lock.setChecked(false);
                ck_commercial_lock.setChecked(true);
            }

            int inPreHeat = BaseDevicePresent.getInstance().isInPreHeat(tempDeviceData);
            icon_predictive_heating.setVisibility((isIndependentDevice() == true || inPreHeat == 0) ? View.GONE : View.VISIBLE);
            ck_predictive_heating.setChecked(inPreHeat == 0 ? false : true);
        }
    }

    /**
     * Any exception is ignored, leaving the icon as it was.
     */
    public void setIvWorking(boolean deviceIsWorking) {
        try {
            iv_isheat.setImageDrawable(ContextCompat.getDrawable(getContext(), deviceIsWorking ? R.drawable.ic_on_light : R.drawable.ic_off_light));
        } catch (Exception e) {

        }
    }


    /**
     * Created on the first main-switch tap of a generation 1 device and reused afterwards.
     */
    private OpenOffTipDialog openOffTipDialog = null;

    /**
     * Generation 1 types may send without loaded data. For generation 2 and 3, the same value goes
     * into both temperature keys. The raw JSON text is passed as the settings, so 21.5 becomes
     * {"temperature_in_independent_mode":21.5,"temperature_normal":21.5}. Failure rolls back the
     * drag and reloads. Success clears the drag and recomputes the working icon. Other types send
     * the value as holdTemp with a one-element id list.
     */
    public void reqTempProgress(String deviceId, float temp) {
        if (tempDeviceData == null && !DeviceManger.is1Device(subDomainId)) {
            return;
        }

        showProgressDialog();
        if (isDevice3(subDomainId) || isDevice2(subDomainId)) {
            JSONObject json = new JSONObject();
            try {
                json.put("temperature_in_independent_mode", (double) temp);
                json.put("temperature_normal", (double) temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, json.toString(), new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorCode);
                    resetSeekBarTemp();
                    timeRefresh();
                }

                @Override
                public void onSuccess(String msg, String msgId) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    changeSeekBarTempOk();
                    setWorkingState();
                }
            });
        } else {
            ACMsg acMsg = ACMsg.getACMsg("seanywell");
            acMsg.setName("gen1DeviceControlByIds");
            List<Long> devices = new ArrayList<>();
            devices.add(Long.parseLong(deviceId));
            acMsg.put("deviceIds", devices);
            acMsg.put("holdTemp", temp);
            ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String body) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    setWorkingState();
                }

                @Override
                public void loadFormNetFailure(String errorMessage) {
                    ILog.p("ACException " + errorMessage);
                    dismissProgressDialog();
                    timeRefresh();
                    ToastHelper.showTipError(errorMessage);
                }
            });
        }
    }

    /**
     * Clears the pending drag, so a later resetSeekBarTemp leaves the seekbar alone.
     */
    private void changeSeekBarTempOk() {
        ILog.p("changeSeekBarTempOk");
        tempSeekBar = null;
    }

    /**
     * Restores the drag's starting value only while a drag is pending, then clears it.
     */
    protected void resetSeekBarTemp() {
        if (tempSeekBar != null) {
            ILog.p("resetSeekBarTemp " + recordValue);
            seekBarUtil.setValue(tempSeekBar, recordValue, "resetSeekBarTemp");
        }
        changeSeekBarTempOk();
    }


    /**
     * 设置最大功率
     */
    public void reqPower(String deviceId, int power, int max, boolean isShowToast, SetPowerCallBack setPowerCallBack) {
        if (tempDeviceData == null) {
            return;
        }
        if (isShowToast) {
            showProgressDialog();
        }
        ILog.p("setDeviceGrade" + " deviceId " + deviceId + " grade " + power + " power " + max + " status " + 0);
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("max_heater_power", max), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (isShowToast) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorCode);
                }
            }

            @Override
            public void onSuccess(String msg, String msgId) {
                if (setPowerCallBack != null && setPowerCallBack.isDevice3()) {
                    dismissProgressDialog();
                    setPowerCallBack.reqPowerSuccess();
                } else {
                    if (isShowToast) {
                        dismissProgressDialog();
                        if (setPowerCallBack != null) {
                            setPowerCallBack.reqPowerSuccess();
                        }
                        ToastHelper.showTipSuccess(R.string.mill_success);
                    }
                }
            }
        });
    }


    /**
     * Sends {"deviceType":type,"enabled":status,"settings":{...}}. An empty value gives an empty
     * settings object. A value that is not JSON object text throws JSONException, which is
     * printed, and then no request is sent and the callback never runs. Only reqOnOff passes a
     * status other than true.
     */
    protected void deviceControlGen3New(String type, boolean status, String value, final DeviceImpl.CommonCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceType", type);
            json.put("enabled", status);
            if (TextUtils.isEmpty(value)) {
                json.put("settings", new JSONObject());
            } else {
                json.put("settings", new JSONObject(value));
            }
            deviceImpl.deviceControlGen3ForApp(deviceId, json.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The fixed fields go in first, so a map entry with the same key replaces them. Failure
     * reports a null body with the message as the extra error argument.
     */
    protected <T> void deviceControlGen3(String operation, HashMap<String, T> hashMap, final Gen3ControlResult gen3ControlResult) {
        ACMsg acMsg = ACMsg.getACMsg("seanywell");
        acMsg.setName("deviceControlGen3ForApp");
        acMsg.put("deviceId", deviceId);
        acMsg.put("operation", operation);
        acMsg.put("subDomain", subDomainId);
        for (String key : hashMap.keySet()) {
            acMsg.put(key, hashMap.get(key));
        }
        ILog.p("deviceControlGen3ForApp req = " + acMsg.toString());
        ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String body) {
                ILog.p("deviceControlGen3ForApp success = " + body.toString());
                gen3ControlResult.gen3Control(true, body);
            }

            @Override
            public void loadFormNetFailure(String errorMessage) {
                ILog.p("deviceControlGen3ForApp error = " + errorMessage);
                gen3ControlResult.gen3Control(false, null, errorMessage);
            }
        });
    }

    /**
     * These three type checks wrap DeviceManger so subclasses can call or override them.
     */
    protected boolean isDevice3(String subDomainId) {
        return DeviceManger.is3Device(subDomainId);
    }

    protected boolean isDevice2(String subDomainId) {
        return DeviceManger.is2Device(subDomainId);
    }

    protected boolean isDevice1(String subDomainId) {
        return DeviceManger.is1Device(subDomainId);
    }

    /**
     * For generation 2 and 3, enabled carries the requested state with empty settings.
     * SegmentHelper receives the requested state on success and its negation on failure. Both
     * outcomes schedule a reload in ten seconds, and that reload resets ck_btn from the device, so
     * a failed switch is not rolled back at once. Other types send operation 0 with status 1 or 0
     * and reload immediately on failure.
     */
    public void reqOnOff(String deviceId, String subDomainId, final boolean status) {
        if (tempDeviceData == null) {
            return;
        }
        showProgressDialog();
        if (isDevice3(subDomainId) || isDevice2(subDomainId)) {
            deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), status, "", new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    SegmentHelper.INSTANCE.toggleDevicePower(!status);
                    dismissProgressDialog();
                    queryDeviceDataDelay();
                    ToastHelper.showTipError(errorCode);
                }

                @Override
                public void onSuccess(String msg, String msgId) {
                    SegmentHelper.INSTANCE.toggleDevicePower(status);
                    dismissProgressDialog();
                    setWorkingState();
                    setOtherEnable();
                    queryDeviceDataDelay();
                }
            });
        } else {
            ACMsg acMsg = ACMsg.getACMsg("seanywell");
            acMsg.setName("deviceControl");
            acMsg.put("deviceId", deviceId);
            acMsg.put("subDomain", subDomainId);
            acMsg.put("operation", 0);
            acMsg.put("status", status ? 1 : 0);
            ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String body) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    setWorkingState();
                }

                @Override
                public void loadFormNetFailure(String errorMessage) {
                    dismissProgressDialog();
                    timeRefresh();
                    ToastHelper.showTipError(errorMessage);
                }
            });
        }
    }

    /**
     * Each call posts a reload ten seconds later and stops ServiceUtils. When the first message
     * fires it reloads, then drops every other pending message, so several taps within those ten
     * seconds cause a single reload. It then registers the refresh callback with ServiceUtils
     * again.
     */
    protected void queryDeviceDataDelay() {
        if (handler4Query == null) {
            handler4Query = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(@androidx.annotation.NonNull Message msg) {
                    super.handleMessage(msg);
                    ILog.p("queryDeviceDataDelay");
                    timeRefresh();
                    removeCallbacksAndMessages(null);
                    ServiceUtils.setFragmentStart(BaseDeviceFragment.this, new ServiceUtils.FragmentRefreshInterFace() {
                        @Override
                        public void refresh() {
                            timeRefresh();
                        }
                    });
                }
            };
        }
        handler4Query.sendEmptyMessageDelayed(0, 10 * 1000);
        ServiceUtils.stop();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (handler4Query != null) {
            handler4Query.removeCallbacksAndMessages(null);
        }
    }

    /**
     * For generation 2 and 3, temp is ignored and operation_mode is set to "control_individually"
     * or "weekly_program". Other types send operation 1 with status 1 or 0 and the temperature
     * text as holdTemp. Neither path rolls the toggle back on failure.
     */
    public void reqIndividually(String deviceId, String subDomainId, boolean status, String temp) {
        if (tempDeviceData == null) {
            return;
        }
        showProgressDialog();
        if (isDevice3(subDomainId) || isDevice2(subDomainId)) {
            deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(tempDeviceData), true, BaseDevicePresent.getInstance().gainSettingStr("operation_mode", status ? "control_individually" : "weekly_program"), new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorCode);
                }

                @Override
                public void onSuccess(String msg, String msgId) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }
            });
        } else {
            ACMsg acMsg = ACMsg.getACMsg("seanywell");
            acMsg.setName("deviceControl");
            acMsg.put("deviceId", deviceId);
            acMsg.put("subDomain", subDomainId);
            acMsg.put("operation", 1);
            acMsg.put("status", status ? 1 : 0);
            acMsg.put("holdTemp", temp);
            ApiServiceManager.getInstance().loadAcNetDate(acMsg, new LoadAcNetDateInterFace() {
                @Override
                public void loadFormNet(String body) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                }

                @Override
                public void loadFormNetFailure(String errorMessage) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorMessage);
                }
            });
        }
    }


    //锁下面的选项展开时滚动到底部
    @Override
    public void optionChange(boolean isExpand) {
        // The 200 ms delay gives the newly visible section a layout pass before fullScroll reaches
        // the bottom. A new handler is made on each expand.
        if (isExpand) {
            ll_belowOption.setVisibility(View.VISIBLE);

            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@androidx.annotation.NonNull Message msg) {
                    super.handleMessage(msg);
                    rootScrollview.fullScroll(View.FOCUS_DOWN);
                }
            };
            handler.sendEmptyMessageDelayed(0, 200);

        } else {
            ll_belowOption.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDeviceInfo(String deviceId) {
        if (deviceId != null) {
            this.deviceId = deviceId;
            timeRefresh();
        }
    }

    /**
     * Used by reqPower: isDevice3 decides whether success is reported even when no toast is
     * requested.
     */
    public interface SetPowerCallBack {
        void reqPowerSuccess();

        boolean isDevice3();
    }

    /**
     * Last parsed device, or null before the first successful load.
     */
    protected Device gainDeviceData() {
        return tempDeviceData;
    }

    /**
     * error is filled only on failure, and body is null then.
     */
    public interface Gen3ControlResult {
        void gen3Control(boolean isSuccess, String body, String... error);
    }

    @Override
    public String getSubscribeId() {
        return String.valueOf(roomId);
    }


}
