/*
 * Runs a device test screen for an air purifier. initView asks the presenter to load the device
 * record, then wires each test row so that a submitted value is passed to the matching presenter
 * command. clickView collects the timer inputs (hour, minute, the mode picked in the spinner and
 * an optional weekday set) and sends them either as a repeating timer or as a one-off timer.
 * Results come back through the presenter Callback methods, which dismiss the progress dialog and
 * show toasts or fill the text views. gainInstance keeps one static fragment and reuses it while
 * the same uuid is requested.
 */
package com.sydelio.millheater.activity.device.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.data.AcResponseData.selectDevice2020.SelectAirPurifierTestWapper;
import com.sydelio.millheater.data.AcResponseData.selectDevice2020.SelectDevice2020Wrapper;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.JsonUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 空气净化器类
 */
public class DemoAirPurifierFragment extends BaseAirPurifierDeviceFragment implements AirPurifierPresenter.Callback {

    /**
     * These two fields form a one-entry cache shared by every caller of gainInstance: tag holds
     * the uuid the cached fragment was created for.
     */
    private static DemoAirPurifierFragment instantce;
    private static String tag;


    @BindView(R.id.device_mode)
    TextView device_mode;

    @BindView(R.id.device_mac)
    TextView device_mac;

    @BindView(R.id.device_online)
    TextView device_online;

    @BindView(R.id.time_hour)
    EditText time_hour;

    @BindView(R.id.time_min)
    EditText time_min;

    @BindView(R.id.spinner_mode_choice)
    AppCompatSpinner spinner_mode_choice;

    @BindView(R.id.timer_send)
    Button timer_send;

    @BindView(R.id.timer_repeat_toggle)
    ToggleButton timer_repeat_toggle;

    @BindView(R.id.ln_timer_repeat)
    ViewGroup ln_timer_repeat;

    @BindView(R.id.ck_sun)
    CheckBox ck_sun;

    @BindView(R.id.ck_mon)
    CheckBox ck_mon;

    @BindView(R.id.ck_tue)
    CheckBox ck_tue;

    @BindView(R.id.ck_wed)
    CheckBox ck_wed;

    @BindView(R.id.ck_thu)
    CheckBox ck_thu;

    @BindView(R.id.ck_fri)
    CheckBox ck_fri;

    @BindView(R.id.ck_sat)
    CheckBox ck_sat;

    @BindView(R.id.test_child_lock)
    TestAirPurifierModeView test_child_lock;

    @BindView(R.id.test_operation_mode)
    TestAirPurifierModeView test_operation_mode;

    @BindView(R.id.test_fan_speed_level)
    TestAirPurifierModeView test_fan_speed_level;

    @BindView(R.id.test_fan_speed)
    TestAirPurifierModeView test_fan_speed;

    @BindView(R.id.test_screen_bright)
    TestAirPurifierModeView test_screen_bright;

    @BindView(R.id.test_time_zone)
    TestAirPurifierModeView test_time_zone;

    @BindView(R.id.test_sensor_type)
    TestAirPurifierModeView test_sensor_type;

    @BindView(R.id.test_rpm)
    TestAirPurifierRPMView test_rpm;

    @BindView(R.id.test_quick_rep_extended_ota)
    TestAirPurifierNoParamView test_quick_rep_extended_ota;

    @BindView(R.id.test_quick_rep_reports)
    TestAirPurifierNoParamView test_quick_rep_reports;

    @BindView(R.id.test_request_status_report)
    TestAirPurifierNoParamView test_request_status_report;

    @BindView(R.id.test_un_bind_device)
    TestAirPurifierNoParamView test_un_bind_device;

    @BindView(R.id.test_filter_reset)
    TestAirPurifierNoParamView test_filter_reset;

    @BindView(R.id.test_sensor_trigger)
    TestAirPurifierTriggerView test_sensor_trigger;

    @BindView(R.id.cb_value)
    TextView cb_value;

    @BindView(R.id.cc_value)
    TextView cc_value;

    @BindView(R.id.cd_value)
    TextView cd_value;

    @BindView(R.id.ce_value)
    TextView ce_value;

    @BindView(R.id.ca_value)
    TextView ca_value;


    /**
     * Created in initView. Every row lambda, clickView and updateDeviceInfo call through this
     * field, so none of them may run before initView.
     */
    private AirPurifierPresenter airPurifierPresenter;
    /**
     * Holds the position last selected in spinner_mode_choice and is sent as the single status
     * entry of a timer. It stays 0 until the selection listener first fires.
     */
    private int timer_fan_speed_mode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_air_purifier;
    }

    @Override
    protected void initView(View view) {
        device_mode.setText(deviceName);

        // The device lookup starts before the rows are wired. Its result arrives later in
        // selectDevice2020Success or selectDevice2020Error.
        airPurifierPresenter = new AirPurifierPresenter(this);
        airPurifierPresenter.selectDevice2020(false, deviceId, this);


        setTimeData();

        // Each row gets a title, an input hint and a code string. Its lambda forwards only the
        // entered value and ignores the two content arguments.
        test_child_lock.modeInit(view.getContext(), "Child Lock 51", "0,1", "51", (value, content, content1) ->
                airPurifierPresenter.setChildLockState(value));

        test_operation_mode.modeInit(view.getContext(), "Operating Mode 52", "0,1,2,3,4,5", "52", (value, content, content1) ->
                airPurifierPresenter.setOperatingMode(value));

        test_fan_speed_level.modeInit(view.getContext(), "Fan Speed Level 50", "1-8", "50", (value, content, content1) ->
                airPurifierPresenter.setFanSpeedLevel(value));

        test_fan_speed.modeInit(view.getContext(), "Fan Speed 54", "each level speed Separated by \",\"", "54", (value, content, content1) -> {
            // Full-width commas are turned into ASCII commas, so "10，20" reaches setFanSpeed as
            // "10,20". The row takes text input rather than a number because the value is a list.
            String dotmessage = content.replace("，", ",");
            airPurifierPresenter.setFanSpeed(dotmessage);
        }).changeInputType(InputType.TYPE_CLASS_TEXT).changeInputSize(15);

        test_screen_bright.modeInit(view.getContext(), "Screen bright 55", "0-100", "55", (value, content, content1) ->
                airPurifierPresenter.setScreenBright(value));

        // The row uses signed numeric input so that negative values can be typed.
        test_time_zone.modeInit(view.getContext(), "Time zone 59", "input time zone", "59", (value, content, content1) ->
                airPurifierPresenter.setTimeZoneInfo(value)).changeInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        test_sensor_type.modeInit(view.getContext(), "Sensor Type 5A", "0,1,2", "5A", (value, content, content1) ->
                airPurifierPresenter.setSensorType(value));

        test_rpm.modeInit((String content) -> airPurifierPresenter.setRPM(content));

        // These rows send a command with no parameter, so the content passed to each lambda is
        // ignored.
        test_quick_rep_extended_ota.modeInit(getContext(), "76:Quick response  expansion + ota", "76", (String content) ->
                airPurifierPresenter.quickRepExtendedOTA());

        test_quick_rep_reports.modeInit(getContext(), "75: Quick response to reports", "75", (String content) ->
                airPurifierPresenter.quickRepReports());

        test_request_status_report.modeInit(getContext(), "73: Request status report", "73", (String content) ->
                airPurifierPresenter.requestStatusReport());

        test_un_bind_device.modeInit(getContext(), "45: Unbind device", "45", (String content) ->
                airPurifierPresenter.unBindDevice());

        test_filter_reset.modeInit(getContext(), "5D: Filter reset", "5D", (String content) ->
                airPurifierPresenter.filterReset());

        test_sensor_trigger.modeInit((value, content) ->
                airPurifierPresenter.setSensorTriggerValue(value, content));
    }

    /**
     * Prefills the timer with the current local time, zero-padded to two digits, so 7:05 shows
     * "07" and "05". It also registers the spinner and repeat-toggle listeners; the spinner
     * listener is what keeps timer_fan_speed_mode up to date.
     */
    private void setTimeData() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        time_hour.setText(hour > 9 ? hour + "" : ("0" + hour));
        time_min.setText(min > 9 ? min + "" : ("0" + min));

        spinner_mode_choice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                timer_fan_speed_mode = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        timer_repeat_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The weekday row is shown only while the toggle is checked. Hiding it leaves
                // earlier setCheck calls in place; only the branch test in clickView decides
                // whether they are used.
                ln_timer_repeat.setVisibility(timer_repeat_toggle.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.timer_send, R.id.ck_sun, R.id.ck_mon, R.id.ck_tue, R.id.ck_wed, R.id.ck_thu, R.id.ck_fri, R.id.ck_sat})
    public void clickView(View view) {
        if (view.getId() == R.id.timer_send) {
            String setTime;
            // The repeat path needs the toggle checked and the presenter's weekday string to
            // differ from the literal "week[]"; otherwise the timer falls back to a one-off timer.
            // The time is the trimmed hour and minute text joined by ":", such as "07:05", and it
            // is not validated here.
            if (timer_repeat_toggle.isChecked() && !airPurifierPresenter.gainRepeatTimeStr().equals("week[]")) {
                List<String> setTimeArray = new ArrayList<>();
                setTime = String.valueOf(time_hour.getText()).trim() + ":" + String.valueOf(time_min.getText()).trim();
                setTimeArray.add(setTime);
                List<Integer> setStatusArray = new ArrayList<>();
                setStatusArray.add(timer_fan_speed_mode);
                List<String> timerArray = new ArrayList<>();
                String week = airPurifierPresenter.gainRepeatTimeStr();
                timerArray.add(week);
                airPurifierPresenter.repeatableTimer(airPurifierPresenter.gainRepeatTimeList(setTimeArray, setStatusArray, timerArray));
            } else {
                List<String> setTimeArray = new ArrayList<>();
                setTime = String.valueOf(time_hour.getText()).trim() + ":" + String.valueOf(time_min.getText()).trim();
                setTimeArray.add(setTime);
                List<Integer> setStatusArray = new ArrayList<>();
                setStatusArray.add(timer_fan_speed_mode);
                // A one-off timer goes through the same list builder, but with an empty week list.
                airPurifierPresenter.nonRepetitiveTime(airPurifierPresenter.gainRepeatTimeList(setTimeArray, setStatusArray, new ArrayList<>()));
            }

        } else if (view.getId() == R.id.ck_sun) {
            // Each weekday checkbox passes its day key to setCheck. The checkbox's own checked
            // state is never read here.
            airPurifierPresenter.setCheck("sun");
        } else if (view.getId() == R.id.ck_mon) {
            airPurifierPresenter.setCheck("mon");
        } else if (view.getId() == R.id.ck_tue) {
            airPurifierPresenter.setCheck("tue");
        } else if (view.getId() == R.id.ck_wed) {
            airPurifierPresenter.setCheck("wed");
        } else if (view.getId() == R.id.ck_thu) {
            airPurifierPresenter.setCheck("thu");
        } else if (view.getId() == R.id.ck_fri) {
            airPurifierPresenter.setCheck("fri");
        } else if (view.getId() == R.id.ck_sat) {
            airPurifierPresenter.setCheck("sat");
        }
    }


    /**
     * Returns the cached fragment when uuid matches the remembered tag; otherwise it creates a new
     * one and remembers uuid, which also covers a null uuid on the first call. getIncomeType is
     * written on every call, even when the cached fragment is reused.
     */
    public static DemoAirPurifierFragment gainInstance(String uuid, int iCoId) {
        if (instantce == null || !TextUtils.equals(tag, uuid)) {
            instantce = new DemoAirPurifierFragment();
            tag = uuid;
        }
        getIncomeType = iCoId;
        return instantce;
    }


    /**
     * Handles the result of a control command. The progress dialog is dismissed in both cases;
     * then tag true shows a success toast with data, and false shows data as an error tip.
     */
    @Override
    public void deviceControlAirPurifier(boolean tag, String data) {
        dismissProgressDialog();
        if (tag) {
            ToastHelper.showToast("success " + data, false);
        } else {
            ToastHelper.showTipError(data);
        }
    }

    @Override
    public String getDeviceId() {
        return String.valueOf(deviceId);
    }

    @Override
    public String getSubDomainId() {
        return String.valueOf(subDomainId);
    }

    @Override
    public void showWaitProgress() {
        showProgressDialog();
    }

    /**
     * Parses the response, passes its device id and sub domain to the host activity together with
     * ableDeviceId, and shows the mac. A status of 0 is shown as "online"; any other value is
     * shown as "offline".
     */
    @Override
    public void selectDevice2020Success(String response) {
        dismissProgressDialog();
        ILog.p("selectDevice2020Success " + response);

        SelectDevice2020Wrapper selectDevice2020Wrapper = JsonUtils.fromJsonToO(response, SelectDevice2020Wrapper.class);
        getDeviceActivity().setDeviceId(selectDevice2020Wrapper.getDeviceId(), ableDeviceId, selectDevice2020Wrapper.getSubDomain());

        device_mac.setText(selectDevice2020Wrapper.mac);
        device_online.setText(selectDevice2020Wrapper.getDeviceStatus() == 0 ? "online" : "offline");
    }

    /**
     * On success it fills the five value views from the parsed wrapper; on failure it shows data
     * as an error tip. Unlike the other callbacks, it does not dismiss the progress dialog.
     */
    @Override
    public void selectAirPurifierDeviceTest(boolean tag, String data) {
        if (tag) {
            SelectAirPurifierTestWapper wapper = JsonUtils.fromJsonToO(data, SelectAirPurifierTestWapper.class);
            ca_value.setText(wapper.getCAValue());
            cb_value.setText(wapper.getCBValue());
            cc_value.setText(wapper.getCCValue());
            cd_value.setText(wapper.getCDValue());
            ce_value.setText(wapper.getCEValue());
        } else {
            ToastHelper.showTipError(data);
        }
    }

    @Override
    public void selectDevice2020Error(String error) {

    }

    /**
     * The dialog is also dismissed when the view is destroyed, so a request still pending cannot
     * leave it showing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
    }

    /**
     * The data argument is ignored. Every update triggers a fresh test query, whose result comes
     * back through selectAirPurifierDeviceTest.
     */
    @Override
    public void updateDeviceInfo(String data) {
        airPurifierPresenter.selectAirPurifierDeviceTest(this, deviceId);
    }

    @Override
    public String getSubscribeId() {
        return deviceId;
    }

}
