/*
 * Drives the detail screen for one air purifier: it fetches the device state and its timer list,
 * renders mode, filter, particle and environment readings, and sends control commands back through
 * the presenters. Device state arrives in gainDeviceInfo, which redraws every section from the
 * parsed Device, so every command's failure path (and some success paths) recovers by re-querying
 * the device rather than patching the UI. onResume shows a progress dialog, starts both loads, and
 * judgeProgress dismisses it only once both the device and timer flags are set. A 60-second
 * TimerUtil poll is started in onResume, restarted after several interactions and stopped in
 * onPause, so state is refreshed only while the screen is in the foreground.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.EnvItemData;
import com.sydelio.millheater.activity.bean.HouseHeaterTimers;
import com.sydelio.millheater.activity.bean.TimerItems;
import com.sydelio.millheater.activity.device.BaseDeviceActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirDeviceSettingActivity;
import com.sydelio.millheater.activity.device.airpurifier.settings.AirSettingPresenter;
import com.sydelio.millheater.activity.device.airpurifier.statistics.AirStatisticsActivity;
import com.sydelio.millheater.activity.device.common.setting.TimerEditActivity;
import com.sydelio.millheater.activity.device.common.setting.TimerListActivity;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.baseadapter.BaseRecyclerAdapter;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.http.impl.HouseImpl;
import com.sydelio.millheater.mpchart.view.C;
import com.sydelio.millheater.segment.SegmentHelper;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.FontUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.TimerUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.BottomDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirPurifierActivity extends BaseDeviceActivity implements AirPurifierPresenter.SelectAirPurifierCallback, AirSettingPresenter.ControlCallback, SubscribePresenter.CallBack {
    private AirTimerAdapter airTimerAdapter;
    private AirSettingPresenter airSettingPresenter;
    /**
     * Last device snapshot parsed in gainDeviceInfo; most getters read it, so they need a
     * successful load first, except gainOperationModeStr, which tolerates null.
     */
    private Device deviceData;
    private AirPurifierPresenter airPurifierPresenter;
    @BindView(R.id.image_air_purifier)
    ImageView image_air_purifier;
    @BindView(R.id.air_device_name)
    TextView air_device_name;
    @BindView(R.id.air_work_state)
    TextView air_work_state;
    @BindView(R.id.tv_back_white)
    TextView tv_back_white;
    @BindView(R.id.air_pic_top)
    ImageView air_pic_top;
    @BindView(R.id.image_air_state)
    ImageView image_air_state;
    @BindView(R.id.tv_pm1value)
    TextView tv_pm1value;
    @BindView(R.id.tv_pm2_5value)
    TextView tv_pm2_5value;
    @BindView(R.id.tv_pm10value)
    TextView tv_pm10value;
    @BindView(R.id.recycler_envior_data)
    RecyclerView recycler_envior_data;
    private List<EnvItemData> envItemDataList;
    private EnvironmentDataAdapter environmentDataAdapter;
    @BindView(R.id.filter_status_0)
    View filter_status_0;
    @BindView(R.id.filter_status_1)
    View filter_status_1;
    @BindView(R.id.filter_status_2)
    View filter_status_2;
    @BindView(R.id.filter_status_3)
    View filter_status_3;
    @BindView(R.id.tv_filter_status)
    TextView tv_filter_status;
    @BindView(R.id.filter_changed)
    View filter_changed;
    @BindView(R.id.purchase_new_filter)
    View purchase_new_filter;
    @BindView(R.id.seriously_dirty_tip)
    View seriously_dirty_tip;
    @BindView(R.id.ck_child_lock)
    ImageView ck_child_lock;
    @BindView(R.id.img_child_lock)
    ImageView img_child_lock;
    @BindView(R.id.recycle_air_timer)
    RecyclerView recycle_air_timer;
    @BindView(R.id.ln_option)
    View ln_option;
    @BindView(R.id.air_open_close)
    ImageView air_open_close;
    @BindView(R.id.v1)    View v1;
    @BindView(R.id.v2)    View v2;
    @BindView(R.id.v3)    View v3;

    @BindView(R.id.ln_auto)
    View ln_auto;
    @BindView(R.id.ln_manual)
    View ln_manual;
    @BindView(R.id.ln_night)
    View ln_night;
    @BindView(R.id.ln_boost)
    View ln_boost;
    @BindView(R.id.image_auto)
    ImageView image_auto;
    @BindView(R.id.image_manual)
    ImageView image_manual;
    @BindView(R.id.image_night)
    ImageView image_night;
    @BindView(R.id.image_boost)
    ImageView image_boost;
    @BindView(R.id.tv_auto)
    TextView tv_auto;
    @BindView(R.id.tv_manual)
    TextView tv_manual;
    @BindView(R.id.tv_night)
    TextView tv_night;
    @BindView(R.id.tv_boost)
    TextView tv_boost;
    @BindView(R.id.cl_fan_speed)
    View cl_fan_speed;
    @BindView(R.id.seekbar_fan_speed)
    IndicatorSeekBar seekbar_fan_speed;
    @BindView(R.id.tv_fan_speed_value)
    TextView tv_fan_speed_value;
    @BindView(R.id.ln_back)
    View ln_back;
    /**
     * Backing list shared with airTimerAdapter; it is cleared and refilled in place, so the
     * adapter always sees the current content.
     */
    private List<TimerItems> airTimerInfos;
    private DeviceImpl deviceImpl;
    /**
     * True shows at most the first three timers; kept across recreation via the instance-state
     * bundle.
     */
    private boolean isTimeFold = true;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.image_up_down)
    ImageView image_up_down;
    @BindView(R.id.time_show_more)
    View time_show_more;
    /**
     * Holds the full timer response only when it had at least one item; changeTimerFoldShow slices
     * from it.
     */
    private HouseHeaterTimers wrapper;
    /**
     * Set when the timer request finishes, success or failure; together with deviceInfoGet it
     * gates dismissing the progress dialog.
     */
    private boolean timerDataGet = false;
    private boolean deviceInfoGet = false;
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the fold state saved in onSaveInstanceState, so a rotated screen keeps the
        // timer list expanded or collapsed.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            isTimeFold = savedInstanceState.getBoolean("isTimeFold");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean("isTimeFold", isTimeFold);
        }
        super.onSaveInstanceState(outState);
    }
    /**
     * Dismisses the shared progress dialog only after both the device query and the timer query
     * have reported back, in either order.
     */
    private void judgeProgress(){
        if(timerDataGet && deviceInfoGet){
            if(progressDialog != null)
                progressDialog.dismiss();
        }
    }
    @Override
    public void gainDeviceInfo(String body) {
        // Parses the response body into a Device; on a null result the screen keeps its previous
        // contents but the load still counts as finished.
        Device device = BaseDevicePresent.getInstance().setData(body);
        if (device != null) {
            this.deviceData = device;
            air_device_name.setText(device != null ? device.getCustomName() : "");
            // A hard-off device is drawn with its mode even when it reports as disconnected; any
            // other disconnected device gets the offline look and its mode is not drawn.
            if(isHardOff() || deviceData.isConnected()){
                setOnlineState();
                setOperationMode();
            }else{
                setOffLineState();
            }
            setFilterStatus();
            setEnvironmentData();
            setPmData();
            setChildLock();
            // Runs for every mode, not only manual; outside the MANUAL_LEVELn modes gainSpeedLevel
            // returns 1, so the slider rests at 1.
            seekbar_fan_speed.setProgress(gainSpeedLevel());
            tv_fan_speed_value.setText(String.valueOf(gainSpeedLevel()));
        }
        deviceInfoGet = true;
        judgeProgress();
    }
    private boolean isHardOff(){
        if(gainOperationModeStr().equals("HARD_OFF"))
            return true;
        return false;
    }
    private boolean isSoftOff(){
        if(gainOperationModeStr().equals("SOFT_OFF"))
            return true;
        return false;
    }
    /**
     * Maps the mode string to a slider level: "MANUAL_LEVEL5" gives 5, while "AUTO", "SLEEP" or
     * any unmatched string keeps the default 1.
     */
    private int gainSpeedLevel(){
        String deviceModel = gainOperationModeStr();
        int speedLevel = 1;
        switch (deviceModel){
            case "MANUAL_LEVEL1":
                speedLevel = 1;
                break;
            case "MANUAL_LEVEL2":
                speedLevel = 2;
                break;
            case "MANUAL_LEVEL3":
                speedLevel = 3;
                break;
            case "MANUAL_LEVEL4":
                speedLevel = 4;
                break;
            case "MANUAL_LEVEL5":
                speedLevel = 5;
                break;
            case "MANUAL_LEVEL6":
                speedLevel = 6;
                break;
            case "MANUAL_LEVEL7":
                speedLevel = 7;
                break;
            case "MANUAL_LEVEL8":
                speedLevel = 8;
                break;

        }
        return speedLevel;
    }
    @Override
    public void gainDeviceInfoError() {
        // Counts a failed query as finished so the progress dialog is not left open.
        deviceInfoGet = true;
        judgeProgress();
    }

    /**
     * Only re-enables controls; setOperationMode, which gainDeviceInfo runs right after this in
     * the same branch, sets the texts and icons for the current mode.
     */
    private void setOnlineState() {
        ck_child_lock.setEnabled(true);
        img_child_lock.setImageResource(R.drawable.air_childlock);
        air_open_close.setEnabled(true);
    }
    /**
     * Greys out the status, hides the mode options and fan slider, and disables the power and
     * child-lock controls.
     */
    private void setHardOffState(){
        air_work_state.setText(getString(R.string.air_purifier_hard_off));
        image_air_state.setImageResource(R.drawable.air_hard_off_icon);
        air_work_state.setTextColor(Color.parseColor("#757575"));
        cl_fan_speed.setVisibility(View.GONE);
        ln_option.setVisibility(View.GONE);
        air_open_close.setImageResource(R.drawable.btn_small_offline);
        air_open_close.setEnabled(false);
        ck_child_lock.setEnabled(false);
        img_child_lock.setImageResource(R.drawable.air_childlock_offline);
    }

    private void setOffLineState() {
        ln_option.setVisibility(View.GONE);
        cl_fan_speed.setVisibility(View.GONE);
        image_air_state.setImageResource(R.drawable.device_home_no_connection);
        air_work_state.setText(getString(R.string.air_purifier_no_connection));
        air_work_state.setTextColor(Color.parseColor("#C04040"));
        air_open_close.setImageResource(R.drawable.btn_small_offline);
        air_open_close.setEnabled(false);
        ck_child_lock.setEnabled(false);
        img_child_lock.setImageResource(R.drawable.air_childlock_offline);
    }
    /**
     * Reads the type name from the loaded device; unlike gainSubDomainId this needs deviceData to
     * be non-null.
     */
    private String gainSubDomainStr(){
        return deviceData.getDeviceType().getChildType().getName();
    }
    private void setPmData() {
        // The presenter decides from device type and mode whether readings are hidden; then all
        // three fields show a "--.-" placeholder instead of values.
        if(airPurifierPresenter.needHideData(gainSubDomainStr(), gainOperationModeStr())){
            tv_pm1value.setText("--.- " + "ug/m"+"\u00B3"+"");
            tv_pm2_5value.setText("--.- " + "ug/m"+"\u00B3"+"");
            tv_pm10value.setText("--.- " + "ug/m"+"\u00B3"+"");
        }else{
            tv_pm1value.setText(gainPm1() + " ug/m"+"\u00B3"+"");
            tv_pm2_5value.setText(gainPm2_5() + " ug/m"+"\u00B3"+"");
            tv_pm10value.setText(gainPm10() + " ug/m"+"\u00B3"+"");
        }
    }

    private String gainPm1() {
        // Without metrics each getter returns the "--.-" placeholder so setPmData still shows a
        // unit suffix.
        if (deviceData.getLastMetrics() != null)
            return deviceData.getLastMetrics().getMassPm_10();
        else
            return "--.-";
    }

    private String gainPm2_5() {
        if (deviceData.getLastMetrics() != null)
            return deviceData.getLastMetrics().getMassPm_25();
        else
            return "--.-";
    }

    private String gainPm10() {
        if (deviceData.getLastMetrics() != null)
            return deviceData.getLastMetrics().getMassPm_100();
        else
            return "--.-";
    }

    private void setChildLock() {
        // The box is checked only when the lock value equals LOCK_CHILD; any other value shows it
        // unchecked.
        int lock = BaseDevicePresent.getInstance().gainLock(deviceData);
        ck_child_lock.setSelected(lock == BaseDevicePresent.Companion.getLOCK_CHILD());
    }

    private void initFanSpeedSeekBar() {
        // Tick labels and the maximum level both depend on the device sub-domain from the intent,
        // so the slider range is set once per screen.
        String[] tickTexts = AirSettingPresenter.gainGraduate(gainSubDomainId());
        seekbar_fan_speed.customTickTexts(tickTexts);
        int maxLevel = AirSettingPresenter.gainMaxSpeed(gainSubDomainId());
        seekbar_fan_speed.setMax(maxLevel);
        seekbar_fan_speed.setTickCount(maxLevel);
        seekbar_fan_speed.setMin(1f);
        seekbar_fan_speed.customTickTextsTypeface(FontUtils.getTypeFaceMBold());
        seekbar_fan_speed.setProgress(1f);
        tv_fan_speed_value.setText("1");
        seekbar_fan_speed.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                tv_fan_speed_value.setText(String.valueOf(seekParams.progress));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // Remembers the level at touch start so an unchanged release sends nothing and a
                // failed change can roll back.
                recordValue = seekbar_fan_speed.getProgress();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // For example dragging from 3 back to 3 sends no command; 3 to 5 sends "5".
                if (seekBar.getProgress() != recordValue) {
                    progressDialog.show();
                    airSettingPresenter.changeSpeedLevel(String.valueOf(seekBar.getProgress()), String.valueOf(gainDeviceId()), gainDeviceType(), new DeviceImpl.CommonCallback() {
                        @Override
                        public void onSuccess(String url, String body) {
                            ToastHelper.showTipSuccess(R.string.mill_success);
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            // Rolls the slider and label back to the pre-drag level, then
                            // re-queries so gainDeviceInfo redraws from the device and closes the
                            // progress dialog via judgeProgress.
                            seekbar_fan_speed.setProgress(recordValue);
                            tv_fan_speed_value.setText(String.valueOf(recordValue));
                            airPurifierPresenter.selectAirPurifierDevice("changeSpeedLevel", false, gainDeviceId(), AirPurifierActivity.this);
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置环境信息
     */
    private void setEnvironmentData() {
        // Refills the adapter's own list instance; replacing the list reference would leave the
        // adapter showing stale items.
        envItemDataList.clear();
        envItemDataList.addAll(airPurifierPresenter.gainEnvList(deviceData, gainSubDomainId()));
        environmentDataAdapter.notifyDataSetChanged();
    }

    private String gainOperationModeStr() {
        // Falls back to "SOFT_OFF" when no device or settings are loaded, so callers never compare
        // against null.
        if (deviceData!= null && deviceData.getDeviceSettings() != null) {
            return deviceData.getDeviceSettings().getDesired().getFan_speed_mode();
        }
        return "SOFT_OFF";
    }
    /**
     * 设置工作模式
     */
    private void setOperationMode() {

        String operationModel = gainOperationModeStr();
        // Sets the "on" power icon and adapts the environment list first; the off branches below
        // then override the icon.
        air_open_close.setImageResource(R.drawable.btn_small_on);
        environmentDataAdapter.changeUIByMode(gainSubDomainStr(), gainOperationModeStr());
        if(operationModel.equals("HARD_OFF")){
            setHardOffState();
        }else if (operationModel.equals("SOFT_OFF")) {
            air_open_close.setImageResource(R.drawable.btn_small_off);
            ln_option.setVisibility(View.GONE);
            air_work_state.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_soft_off));
            air_work_state.setTextColor(Color.parseColor("#757575"));
            image_air_state.setImageResource(R.drawable.voltage_gray);
            cl_fan_speed.setVisibility(View.GONE);
        } else {
            image_air_state.setImageResource(R.drawable.voltage);
            ln_option.setVisibility(View.VISIBLE);
            air_work_state.setTextColor(Color.parseColor("#E37D44"));
            air_work_state.setText(airPurifierPresenter.gainHeatStatusStr(1));
            // Only selects the highlighted mode tab; a mode string not listed here leaves the
            // current tab unchanged.
            switch (operationModel) {
                case "AUTO":
                    changeClickType(AirSettingPresenter.ClickType.auto);
                    break;
                case "SLEEP":
                    changeClickType(AirSettingPresenter.ClickType.night);
                    break;
                case "MANUAL_LEVEL1":
                case "MANUAL_LEVEL2":
                case "MANUAL_LEVEL3":
                case "MANUAL_LEVEL4":
                case "MANUAL_LEVEL5":
                case "MANUAL_LEVEL6":
                case "MANUAL_LEVEL7":
                case "MANUAL_LEVEL8":
                    // Every manual level shares one tab; the specific level is shown by the fan
                    // slider instead.
                    changeClickType(AirSettingPresenter.ClickType.manual);
                    break;
                case "BOOST":
                    changeClickType(AirSettingPresenter.ClickType.boost);
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the status-bar color is applied before the base class
        // sets up the window.
        setPageStatusBarColor(0, false);
        super.onCreate(savedInstanceState);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ln_back.getLayoutParams();
        // Pushes the back button below the status bar: its height plus 9 dp converted to pixels.
        layoutParams.topMargin = gainStatusBarHeight() + AppUtils.dip2px(getApplicationContext(), 9);
        airSettingPresenter = new AirSettingPresenter();
        airSettingPresenter.setControlCallBack(AirPurifierActivity.this);
        deviceImpl = new DeviceImpl();
        initFanSpeedSeekBar();
        AppUtils.changeViewHeight(air_pic_top, air_pic_top.getLayoutParams(), R.drawable.air_top_pic);
        AppUtils appUtils = new AppUtils();
        envItemDataList = new ArrayList<>();
        environmentDataAdapter = new EnvironmentDataAdapter(envItemDataList, getApplicationContext());
        appUtils.setRecycler(environmentDataAdapter, recycler_envior_data, 1, -1, -1);
        // Opens the statistics screen for a tapped environment item; without metrics the tap does
        // nothing.
        environmentDataAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnRecyclerViewItemClickListener<EnvItemData>) (view, position, data, id) -> {
            if (deviceData.getLastMetrics() == null) {
                return;
            }
            HashMap<String, Serializable> paramsHash = new HashMap<>();
            paramsHash.put("statistic_title", data.getName());
            paramsHash.put("cAirType", data.getCAirType());
            // Particle types receive all three mass readings; other types receive the item's own
            // value as a single string, with an empty value treated as "0.0".
            if (C.isAirParticle(data.getCAirType())) {
                paramsHash.put("currentStateLevel", deviceData.getLastMetrics().getParticles100Level());
                paramsHash.put("currentValues", new String[]{deviceData.getLastMetrics().getMassPm_10(), deviceData.getLastMetrics().getMassPm_25(), deviceData.getLastMetrics().getMassPm_100()});
            } else {
                paramsHash.put("currentValues", new String[]{AppUtils.gainTwoValue(Double.parseDouble(TextUtils.isEmpty(data.getValue()) ? "0.0" : data.getValue()), false)});
                paramsHash.put("currentStateLevel", data.getLevel());
            }
            paramsHash.put("currentStateLevel1", deviceData.getLastMetrics().getParticles10Level());
            paramsHash.put("currentStateLevel2_5", deviceData.getLastMetrics().getParticles25Level());
            paramsHash.put("currentStateLevel10", deviceData.getLastMetrics().getParticles100Level());
            paramsHash.put("currentStateLevelAll", deviceData.getLastMetrics().getParticles100Level());
            paramsHash.put("deviceId", gainDeviceId());
            paramsHash.put("key_device_status", gainDeviceStatus());
            // The air-state display on the statistics screen is hidden only for the big model
            // while soft-off.
            paramsHash.put("hideAirState",DeviceManger.gainInstance().isBigAir(gainSubDomainStr()) && isSoftOff());
            pageJump(AirStatisticsActivity.class, paramsHash, -1);
        });
        image_air_purifier.setImageResource(DeviceManger.gainInstance().isBigAir(gainSubDomainId()) ? R.drawable.air_purifier_b : R.drawable.air_purifier_m);
        airTimerInfos = new ArrayList<>();
        airTimerAdapter = new AirTimerAdapter(airTimerInfos, getApplicationContext(), new AirTimerAdapter.Callback() {
            @Override
            public void editTimer(String timerId, String deviceId, boolean isOpen, String timerName, TimerItems timerItems) {
                HashMap<String, Serializable> map = new HashMap<>();
                // Edit mode 2 plus the selected timer is passed to the edit screen.
                map.put("editMode", 2);
                map.put("taskListBean", timerItems);
                map.put("subDomainId", gainSubDomainId());
                map.put("KEY_DEVICE_TYPE", gainDeviceType());
                map.put("deviceId", gainDeviceId());
                pageJump(TimerEditActivity.class, map, -1);
            }

            @Override
            public void changeTask(String openCloseTask, String deviceId, TimerItems timerItems, int positionList) {
                // Updates the switch optimistically before the request; onFailure flips it back.
                airTimerInfos.get(positionList).setActive(openCloseTask.equals("openTask"));
                airTimerAdapter.notifyDataSetChanged();
                ArrayList<Integer> testList = new ArrayList<>();
                // Converts day names into Monday-first indices, e.g. ["Monday","Sunday"] becomes
                // [0, 6]; unmatched names are skipped.
                for (int i = 0; i < timerItems.getRepeatOn().size(); i++) {
                    switch (timerItems.getRepeatOn().get(i)) {
                        case "Monday":
                            testList.add(0);
                            break;
                        case "Tuesday":
                            testList.add(1);
                            break;
                        case "Wednesday":
                            testList.add(2);
                            break;
                        case "Thursday":
                            testList.add(3);
                            break;
                        case "Friday":
                            testList.add(4);
                            break;
                        case "Saturday":
                            testList.add(5);
                            break;
                        case "Sunday":
                            testList.add(6);
                            break;
                    }
                }
                deviceImpl.updateTimer(deviceId, timerItems.getId(), timerItems.getName(), timerItems.getActivationTime(), testList, timerItems.getSetting(), openCloseTask.equals("openTask"), new HouseImpl.CommonCallback() {
                    @Override
                    public void onSuccess(String url, String body) {
                        ToastHelper.showTipSuccess(R.string.mill_success);
                        // Both outcomes restart the polling countdown so a refresh does not land
                        // mid-request.
                        resetTimer();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        timerItems.setActive(!openCloseTask.equals("openTask"));
                        airTimerAdapter.notifyDataSetChanged();
                        resetTimer();
                    }
                });
            }
        }, gainDeviceId(), gainSubDomainId());
        appUtils.setRecycler(airTimerAdapter, recycle_air_timer, 1, -1, -1);
        // Created last, but the listeners registered above only use it when invoked, after
        // onCreate has returned.
        airPurifierPresenter = new AirPurifierPresenter();
        // Starts with the auto tab highlighted until the first device state arrives.
        changeClickType(AirSettingPresenter.ClickType.auto);
        setBottomSelected(1);

    }
    /**
     * Status code handed to the statistics screen: 1 when disconnected, 0 when connected.
     */
    private int gainDeviceStatus(){
        if(!deviceData.isConnected()){
            return 1;
        }
        return 0;
    }

    @Override
    public void startQueryAirInfo() {
        // Resets the device flag so judgeProgress waits for this new query.
        deviceInfoGet = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialog stays up until both the device query and the timer query below report back.
        progressDialog.show();
        airPurifierPresenter.selectAirPurifierDevice("onResume",false, gainDeviceId(), this);
        timerDataGet = false;
            airPurifierPresenter.listDeviceTimers(gainDeviceId(), new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String url, String body) {
                    airTimerInfos.clear();
                    HouseHeaterTimers wrapper = JsonUtils.fromJsonToO(body, HouseHeaterTimers.class);
                    if (wrapper != null) {
                        if (wrapper.getItems() != null && wrapper.getItems().size() > 0) {
                            AirPurifierActivity.this.wrapper = wrapper;
                            // More than three timers enables the fold toggle and lets
                            // changeTimerFoldShow fill the list per isTimeFold; otherwise all
                            // timers are shown and the toggle is hidden.
                            if (wrapper.getItems().size() > 3) {
                                changeTimerFoldShow();
                                time_show_more.setVisibility(View.VISIBLE);
                            } else {
                                airTimerInfos.addAll(wrapper.getItems());
                                time_show_more.setVisibility(View.GONE);
                            }

                        } else {
                            time_show_more.setVisibility(View.GONE);
                        }

                    } else {
                        time_show_more.setVisibility(View.GONE);
                    }
                    airTimerAdapter.notifyDataSetChanged();
                    timerDataGet = true;
                    judgeProgress();
                }

                @Override
                public void onFailure(String code, String msg) {
                    timerDataGet = true;
                    judgeProgress();
                }
            });
        // Starts the 60-second polling countdown that onPause stops.
        resetTimer();
    }

    private void stopTimer() {
        if (TimerUtil.gainInstance().isStart()) {
            TimerUtil.gainInstance().stop();
        }
    }

    /**
     * Cancels any running countdown, then schedules a device re-query after 60000 ms, so each call
     * restarts the full minute.
     */
    @Override
    public void resetTimer() {
        ILog.p("AirPurifierActivity_resetTimer");
        stopTimer();
        TimerUtil.gainInstance().timer(60000L, () -> {
            airPurifierPresenter.selectAirPurifierDevice("timer", false, gainDeviceId(), AirPurifierActivity.this);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling so no device queries run while the screen is in the background.
        stopTimer();
    }

    private String gainSubDomainId() {
        // Both ids come from the launching intent and return null if the extra is absent.
        return getIntent().getStringExtra("subDomainId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_air_purifier;
    }

    public String gainDeviceId() {
        return getIntent().getStringExtra("deviceId");
    }

    @Override
    public boolean isIndependentDevice() {
        return true;
    }

    @Override
    public String getSubscribeId() {
        return gainDeviceId();
    }

    @OnClick({R.id.ln_back, R.id.ln_auto, R.id.ln_night, R.id.ln_manual, R.id.filter_changed, R.id.purchase_new_filter, R.id.ln_add_timer, R.id.air_open_close, R.id.ln_boost, R.id.ln_pm1, R.id.ln_pm2_5, R.id.ln_pm10, R.id.time_show_more,R.id.ck_child_lock,R.id.settings})
    void clickView(View view) {
        // Flips the checkbox before sending "1" (lock) or "0" (unlock); a failure re-queries, and
        // setChildLock then restores the device's real state.
        if (view.getId() == R.id.ck_child_lock) {
            ck_child_lock.setSelected(!ck_child_lock.isSelected());
            progressDialog.show();
            airSettingPresenter.lockControl(ck_child_lock.isSelected() ? "1" : "0", String.valueOf(gainDeviceId()), gainDeviceType(), new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String url, String body) {
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(String code, String msg) {
                    airPurifierPresenter.selectAirPurifierDevice("lockControl", false, gainDeviceId(), AirPurifierActivity.this);
                }
            });
        }else if (view.getId() == R.id.filter_changed) {
            // The filter dialog is built once and reused on later taps.
            if (dialogFilterChange == null) {
                dialogFilterChange = new DialogFilterChange(AirPurifierActivity.this);
                dialogFilterChange.builder(new DialogFilterChange.Callback() {
                    @Override
                    public void filterSure() {
                        progressDialog.show();
                        airSettingPresenter.filterChange(String.valueOf(gainDeviceId()), gainDeviceType(), new DeviceImpl.CommonCallback() {
                            @Override
                            public void onSuccess(String url, String body) {

                                ToastHelper.showTipSuccess(R.string.mill_success);
                                airPurifierPresenter.selectAirPurifierDevice("filterChange",false, gainDeviceId(), AirPurifierActivity.this);
                            }

                            @Override
                            public void onFailure(String code, String msg) {
                                airPurifierPresenter.selectAirPurifierDevice("filterChange",false, gainDeviceId(), AirPurifierActivity.this);
                            }
                        });
                    }
                });
            }
            // Showing a dialog on a finishing activity fails with a window error, so the show is
            // skipped then.
            if (!this.isFinishing()) {
                dialogFilterChange.show();
            }
        } else if (view.getId() == R.id.purchase_new_filter) {
            // this button has no action
        }  else if (view.getId() == R.id.ln_add_timer) {
            HashMap<String, Serializable> map = new HashMap<>();
            map.put("airPurifierDeviceBeanStr", airPurifierPresenter.getAirPurifierDeviceBeanStr());
            map.put("deviceId", gainDeviceId());
            map.put("subDomainId", gainSubDomainId());
            pageJump(TimerListActivity.class, map, -1);
        } else if (view.getId() == R.id.time_show_more) {
            timeFold();

        } else if (view.getId() == R.id.air_open_close) {
            // From either off state, power-on switches straight to auto and re-queries; when
            // already on, a dialog lets the user choose the kind of off.
            if(gainOperationModeStr().equals("HARD_OFF") || gainOperationModeStr().equals("SOFT_OFF")){
                ln_option.setVisibility(View.VISIBLE);
                changeClickType(AirSettingPresenter.ClickType.auto);
                callChangeMode("AUTO",true);
                SegmentHelper.INSTANCE.toggleDevicePower(true);
            }else{
                showTurnDialog();
            }
        } else if (view.getId() == R.id.ln_back) {
            finish();
        } else if (view.getId() == R.id.ln_auto) {
            changeClickType(AirSettingPresenter.ClickType.auto);
            callChangeMode("AUTO",false);
        } else if (view.getId() == R.id.ln_manual) {
            changeClickType(AirSettingPresenter.ClickType.manual);
            progressDialog.show();
            // Sends plain "MANUAL" and re-queries on both outcomes so the slider picks up the
            // level the device actually chose.
            airSettingPresenter.changeMode("MANUAL", String.valueOf(gainDeviceId()), gainDeviceType(), new DeviceImpl.CommonCallback() {
                @Override
                public void onSuccess(String url, String body) {

                    ToastHelper.showTipSuccess(R.string.mill_success);
                    airPurifierPresenter.selectAirPurifierDevice("changeMode3",false, gainDeviceId(), AirPurifierActivity.this);
                }

                @Override
                public void onFailure(String code, String msg) {
                    airPurifierPresenter.selectAirPurifierDevice("changeMode3",false, gainDeviceId(), AirPurifierActivity.this);
                }
            });
        } else if (view.getId() == R.id.ln_night) {
            changeClickType(AirSettingPresenter.ClickType.night);
            callChangeMode("SLEEP",false);
        } else if (view.getId() == R.id.ln_boost) {
            changeClickType(AirSettingPresenter.ClickType.boost);
            callChangeMode("BOOST",false);
        } else if (view.getId() == R.id.ln_pm1) {
            // Each particle row opens the same statistics screen and passes its number as
            // cAirType.
            clickPm(11);
        } else if (view.getId() == R.id.ln_pm2_5) {
            clickPm(10);
        } else if (view.getId() == R.id.ln_pm10) {
            clickPm(12);
        } else if (view.getId() == R.id.settings) {
            HashMap<String, Serializable> paramsHash = new HashMap<>();
            paramsHash.put("deviceId", gainDeviceId());
            paramsHash.put("subDomainId", gainSubDomainId());
            paramsHash.put("KEY_DEVICE_TYPE", "Air Purifiers");
            // Launched for a result; RESULT_OK under REQ_CODE_DELETE closes this screen too.
            pageJump(AirDeviceSettingActivity.class, paramsHash, REQ_CODE_DELETE);
        }
    }



    /**
     * Needs wrapper to hold more than three items when folded; e.g. with 5 timers, folded shows
     * the first 3 and unfolded shows all 5.
     */
    private void changeTimerFoldShow() {
        airTimerInfos.clear();
        if (isTimeFold) {
            image_up_down.setImageResource(R.drawable.chevron_down);
            tv_more.setText(getString(R.string.air_purifier_show_more));
            airTimerInfos.addAll(wrapper.getItems().subList(0, 3));
        } else {
            airTimerInfos.addAll(wrapper.getItems());
            image_up_down.setImageResource(R.drawable.chevron_up);
            tv_more.setText(getString(R.string.air_purifier_show_less));
        }
        airTimerAdapter.notifyDataSetChanged();
    }

    private void timeFold() {
        // Restarts the poll so the refresh does not fire right as the list changes.
        resetTimer();
        isTimeFold = !isTimeFold;
        changeTimerFoldShow();

    }

    private final int REQ_CODE_DELETE = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings screen uses this request code; an OK result there ends this screen as
        // well.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_DELETE) {
            finish();
        }
    }
    private void clickPm(int index) {
        // Ignores taps until metrics have been loaded.
        if (deviceData.getLastMetrics() == null) {
            return;
        }
        HashMap<String, Serializable> paramsHash = new HashMap<>();
        paramsHash.put("statistic_title", getString(R.string.air_purifier_particles));
        paramsHash.put("cAirType", index);
        paramsHash.put("currentValues", new String[]{deviceData.getLastMetrics().getMassPm_10(), deviceData.getLastMetrics().getMassPm_25(), deviceData.getLastMetrics().getMassPm_100()});
        // Unlike the environment-item path, the current level here is always the 2.5 particle
        // level.
        paramsHash.put("currentStateLevel", deviceData.getLastMetrics().getParticles25Level());
        paramsHash.put("currentStateLevel1", deviceData.getLastMetrics().getParticles10Level());
        paramsHash.put("currentStateLevel2_5", deviceData.getLastMetrics().getParticles25Level());
        paramsHash.put("currentStateLevel10", deviceData.getLastMetrics().getParticles100Level());
        paramsHash.put("currentStateLevelAll", deviceData.getLastMetrics().getParticles100Level());
        paramsHash.put("hideAirState", DeviceManger.gainInstance().isBigAir(gainSubDomainStr()) && gainOperationModeStr().equals("SOFT_OFF"));
        paramsHash.put("deviceId", gainDeviceId());
        paramsHash.put("key_device_status", gainDeviceStatus());
        pageJump(AirStatisticsActivity.class, paramsHash, -1);
    }
    /**
     * With reQuery the device is read back after success; without it the dialog is just dismissed.
     * A failure always re-queries so the UI matches the device again.
     */
    private void callChangeMode(String mode,boolean reQuery) {
        progressDialog.show();
        airSettingPresenter.changeMode(mode, String.valueOf(gainDeviceId()), gainDeviceType(), new DeviceImpl.CommonCallback() {
            @Override
            public void onSuccess(String url, String body) {
                if(reQuery){
                    airPurifierPresenter.selectAirPurifierDevice("callChangeMode " + mode,false, gainDeviceId(), AirPurifierActivity.this);
                }else{
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                airPurifierPresenter.selectAirPurifierDevice("callChangeMode " + mode,false, gainDeviceId(), AirPurifierActivity.this);
            }
        });
    }
    private void showTurnDialog(){
        TurnDeviceDialog deleteDialog = new TurnDeviceDialog(AirPurifierActivity.this, new TurnDeviceDialog.Callback() {
                    @Override
                    public void turn(int mode, int tempera) {
                        // Mode 1 from the dialog requests "HARD_OFF"; any other value requests
                        // "SOFT_OFF"; either is followed by a re-query.
                        SegmentHelper.INSTANCE.toggleDevicePower(false);
                        callChangeMode(mode == 1 ? "HARD_OFF" : "SOFT_OFF",true);
                    }

                    @Override
                    public boolean isOpen() {
                        // Reports the device as on whenever its mode is neither off state.
                        return !gainOperationModeStr().equals("HARD_OFF") && !gainOperationModeStr().equals("SOFT_OFF");
                    }

                    @Override
                    public boolean isBigAir() {
                        return DeviceManger.gainInstance().isBigAir(gainSubDomainStr());
                    }
                }
        );
        deleteDialog.builder(new BottomDialog.Callback() {
            @Override
            public void clickLeft() {
                deleteDialog.dismiss();
            }

            @Override
            public void clickRight() {

            }
        });
        if (!AirPurifierActivity.this.isFinishing()) {
            deleteDialog.show();
        }
    }

    @Override
    public void updateDeviceInfo(String deviceId) {
        airPurifierPresenter.selectAirPurifierDevice("updateDeviceInfo "+deviceId,false, deviceId, this);
        resetTimer();

    }

    /**
     * Resets all four tabs to unselected with regular font, then highlights one with shadow and
     * medium font; the fan-speed row is shown only for manual.
     */
    private void changeClickType(AirSettingPresenter.ClickType clickType) {
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        v3.setVisibility(View.VISIBLE);
        btnNoShadow(ln_auto);
        image_auto.setSelected(false);
        tv_auto.setSelected(false);
        btnNoShadow(ln_manual);
        image_manual.setSelected(false);
        tv_manual.setSelected(false);
        btnNoShadow(ln_night);
        image_night.setSelected(false);
        tv_night.setSelected(false);
        btnNoShadow(ln_boost);
        image_boost.setSelected(false);
        tv_boost.setSelected(false);
        cl_fan_speed.setVisibility(View.GONE);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_auto);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_night);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_manual);
        AppUtils.setFontFace(FontUtils.getTypeFaceMRegular(), tv_boost);

        if (clickType == AirSettingPresenter.ClickType.auto) {
            // Each mode hides a different subset of v1, v2 and v3: auto hides v1, manual v1 and
            // v2, night v2 and v3, boost v3.
            v1.setVisibility(View.GONE);
            btnShadow(ln_auto);
            image_auto.setSelected(true);
            tv_auto.setSelected(true);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_auto);
        } else if (clickType == AirSettingPresenter.ClickType.manual) {
            v1.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            btnShadow(ln_manual);
            image_manual.setSelected(true);
            tv_manual.setSelected(true);
            cl_fan_speed.setVisibility(View.VISIBLE);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_manual);
        } else if (clickType == AirSettingPresenter.ClickType.night) {
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            btnShadow(ln_night);
            image_night.setSelected(true);
            tv_night.setSelected(true);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_night);
        } else if (clickType == AirSettingPresenter.ClickType.boost) {
            v3.setVisibility(View.GONE);
            btnShadow(ln_boost);
            image_boost.setSelected(true);
            tv_boost.setSelected(true);
            AppUtils.setFontFace(FontUtils.getTypeFaceMMedium(), tv_boost);
        }
    }

    private void setFilterStatus() {
        String status = null;
        if (deviceData.getDeviceSettings() != null) {
            status = deviceData.getDeviceSettings().getDesired().getFilter_state();
        } else {
            status = null;
        }
        // Action buttons start hidden; only dirty states reveal them below.
        StringBuffer filter_status = new StringBuffer();
        filter_changed.setVisibility(View.GONE);
        purchase_new_filter.setVisibility(View.GONE);
        seriously_dirty_tip.setVisibility(View.GONE);
        int filterBg0 = 0;
        int filterBg1 = 0;
        int filterBg2 = 0;
        int filterBg3 = 0;
        // A null status leaves the text and bar colors as they were.
        if (status != null) {
            switch (status) {
                case FILTER_OK:
                    filter_status.append(getString(R.string.air_purifier_filter_status1));
                    filterBg0 = R.drawable.air_green_start;
                    filterBg1 = R.drawable.air_green;
                    filterBg2 = R.drawable.air_green;
                    filterBg3 = R.drawable.air_green_end;
                    break;
                // Medium-dirty colors three segments orange and greys the last one.
                case FILTER_MIDDLE:
                    filter_status.append(getString(R.string.air_purifier_filter_status2));
                    filterBg0 = R.drawable.air_orange_start;
                    filterBg1 = R.drawable.air_orange;
                    filterBg2 = R.drawable.air_orange;
                    filterBg3 = R.drawable.air_grey_end;
                    break;
                // Dirty shows two red segments and offers the filter-changed and purchase buttons.
                case FILTER_DIRTY:
                    filter_status.append(getString(R.string.air_purifier_filter_status3));
                    filterBg0 = R.drawable.air_red_start;
                    filterBg1 = R.drawable.air_red;
                    filterBg2 = R.drawable.air_grey;
                    filterBg3 = R.drawable.air_grey_end;
                    filter_changed.setVisibility(View.VISIBLE);
                    purchase_new_filter.setVisibility(View.VISIBLE);
                    break;
                // Must-be-changed shows one red segment and also the seriously-dirty tip.
                case FILTER_STILL:
                    filter_status.append(getString(R.string.air_purifier_filter_status5));
                    filterBg0 = R.drawable.air_red_start;
                    filterBg1 = R.drawable.air_grey;
                    filterBg2 = R.drawable.air_grey;
                    filterBg3 = R.drawable.air_grey_end;
                    filter_changed.setVisibility(View.VISIBLE);
                    purchase_new_filter.setVisibility(View.VISIBLE);
                    seriously_dirty_tip.setVisibility(View.VISIBLE);
                    break;
            }
            tv_filter_status.setText(filter_status);
            filter_status_0.setBackground(getResources().getDrawable(filterBg0));
            filter_status_1.setBackground(getResources().getDrawable(filterBg1));
            filter_status_2.setBackground(getResources().getDrawable(filterBg2));
            filter_status_3.setBackground(getResources().getDrawable(filterBg3));

        }
    }

    /**
     * Filter state strings matched in setFilterStatus against the device's desired settings.
     */
    private final String FILTER_OK = "OK",FILTER_MIDDLE = "MEDIUM_DIRTY",FILTER_DIRTY = "DIRTY",FILTER_STILL = "MUST_BE_CHANGED";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here prevents a window leak if the activity is destroyed while the dialog is
        // open.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void btnNoShadow(View view) {
        // Resource id 0 clears the background, removing the selected-tab shape.
        view.setBackgroundResource(0);
    }

    private void btnShadow(View view) {
        view.setBackgroundResource(R.drawable.shape_option_bg_item_select);
        // Both values are in pixels, lifting the selected tab so it casts a shadow.
        view.setTranslationZ(7);
        view.setElevation(7);
        // Shadow color setters exist only from API 28; earlier versions keep the default shadow
        // color.
        if (Build.VERSION.SDK_INT >= 28) {
            view.setOutlineSpotShadowColor(Color.parseColor("#000000"));
            view.setOutlineAmbientShadowColor(Color.parseColor("#000000"));
        }
    }

    private String gainDeviceType() {
        // Fixed device type sent with every control request.
        return "Air Purifiers";
    }

    private DialogFilterChange dialogFilterChange;
    /**
     * Slider level at touch start, compared and restored in the seek listener.
     */
    private int recordValue;
}
