/*
 * Adds socket-specific controls to the shared device screen: a saved power value with an edit
 * panel, a room-temperature-sensor toggle, a cooling/heating toggle and, for generation 3 devices,
 * a humidity readout. Device data arrives through selectDevice2020Success, which sets the toggles
 * and the power text. Toggle clicks send a setting through deviceControlGen3New, flip the toggle
 * back on failure and then query the device again. incomeType is fixed at creation and decides
 * which toggle gates the seekbar. A main-thread handler and params0 scroll the power panel into
 * view and restore its layout.
 */
package com.sydelio.millheater.activity.device.fragment.socket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradalin.service.ACMsg;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.api.ApiServiceManager;
import com.sydelio.millheater.api.LoadAcNetDateInterFace;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AndroidBug5497Workaround_;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.ToastHelper;

public class SocketFragment extends BaseDeviceFragment {

    /**
     * getIncomeType is static and shared, so the type is also kept in the fragment arguments.
     * initView restores this instance's type from them.
     */
    public static SocketFragment getInstance(int mVersionType) {
        SocketFragment.getIncomeType = mVersionType;
        SocketFragment fragment = new SocketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INCOME_TYPE, mVersionType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Key under which getInstance stores the type. initView falls back to the static value when
     * the argument is absent.
     */
    private static final String ARG_INCOME_TYPE = "income_type";
    /**
     * This instance's type. A value of 1 hides the cooling and sensor rows and ties the seekbar to
     * ck_btn_individually, 2 ties the seekbar to ck_btn_sensor, and other values leave the seekbar
     * alone.
     */
    private int incomeType;

    //读取已保存的功率值
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.ln_power)
    LinearLayout lnPower;
    //输入功率值
    @BindView(R.id.et_power)
    EditText etPower;
    //保存功率值
    @BindView(R.id.bt_save_power)
    Button btSavePower;
    @BindView(R.id.rl_cooling)
    RelativeLayout rlCooling;
    @BindView(R.id.rl_sensor)
    RelativeLayout rlSensor;
    @BindView(R.id.ck_btn_cooling)
    ToggleButton ck_btn_cooling;
    @BindView(R.id.ck_btn_sensor)
    ToggleButton ck_btn_sensor;
    @BindView(R.id.rl_edit_power)
    View rl_edit_power;

    @BindView(R.id.ln_humidity)
    View ln_humidity;
    @BindView(R.id.tv_socket_temperature)
    TextView tv_socket_temperature;
    @BindView(R.id.rl_commercial_lock)
    View rl_commercial_lock;

    @BindView(R.id.line_ln_power)
    View line_ln_power;
    @BindView(R.id.rl_predictive_heating)
    ViewGroup rl_predictive_heating;

    private int initHeight = 0;
    /**
     * Reset to true each time the power panel opens.
     */
    private boolean isFirstTime = true;
    /**
     * Counts passes of handler message 0: it is 0 before the first pass and set to 1 after it, so
     * the follow-up pass takes the other margin branch.
     */
    private int sendTime = 0;
    AppUtils appUtils;

    @Override
    protected void initView(View view) {
        // appUtils is created here and used in onDestroyView to hide the keyboard, so
        // onDestroyView relies on initView having run.
        appUtils=new AppUtils();
        isSocket=true;
        // Reads the type from the arguments, defaulting to the shared static. It then writes the
        // value back, so the static matches this instance before super.initView runs.
        incomeType = getArguments() != null ? getArguments().getInt(ARG_INCOME_TYPE, getIncomeType) : getIncomeType;
        getIncomeType = incomeType;
        super.initView(view);
        AndroidBug5497Workaround_.AndroidBug5497Workaround_(this.getActivity());
        // Type 1 hides both rows. For other types the rows are shown only for independent devices,
        // and otherwise they keep their layout visibility.
        if (incomeType == 1) {
            rlCooling.setVisibility(View.GONE);
            rlSensor.setVisibility(View.GONE);
        } else if (isIndependentDevice()) {
            rlCooling.setVisibility(View.VISIBLE);
            rlSensor.setVisibility(View.VISIBLE);
        }

        // Generation 3 sockets drop the power editor and the commercial lock row and show humidity
        // and predictive heating instead. Other sockets show the power editor and hide humidity.
        if (isDevice3(subDomainId)) {
            rl_edit_power.setEnabled(false);
            rl_edit_power.setVisibility(View.GONE);
            line_ln_power.setVisibility(View.GONE);
            ln_humidity.setVisibility(View.VISIBLE);
            rl_commercial_lock.setVisibility(View.GONE);
            rl_predictive_heating.setVisibility(View.VISIBLE);

        } else {
            ln_humidity.setVisibility(View.GONE);
            rl_edit_power.setVisibility(View.VISIBLE);
            line_ln_power.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard and drops any queued handler messages, so none of them run against
        // views that are being released.
        appUtils.hideSoft(getActivity());
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    @OnClick({R.id.bt_save_power, R.id.ck_btn_cooling, R.id.ck_btn_sensor
            , R.id.rl_edit_power})
    public void onViewClicked(View view) {
        // The base handler runs first for every click, and then the socket-specific ids are
        // handled.
        super.onViewClicked(view);
        switch (view.getId()) {
            // A ToggleButton has already switched its checked state when the click arrives. The
            // called methods therefore read the new state and undo it on failure.
            case R.id.ck_btn_cooling:
                setCoolTemperatureG3(true);
                break;
            case R.id.ck_btn_sensor:
                switchTempSensor();
                break;
            case R.id.rl_edit_power:
                // Tapping the row toggles the power panel. Opening is refused with an offline tip
                // while isOnline is false, but closing always works.
                if (lnPower.getVisibility() == View.GONE) {
                    if (isOnline)
                        setLnPowerShow(true);
                    else
                        ToastHelper.showTipError(R.string.mill_device_offline);
                } else {
                    setLnPowerShow(false);
                }
                break;
            case R.id.bt_save_power:
                setPower();
                break;
        }
    }

    /**
     * Enables the seekbar only when the relevant toggle is on and canControlSelf(true) allows it.
     * Type 1 checks ck_btn_individually, type 2 checks ck_btn_sensor, and any other type leaves
     * the seekbar unchanged.
     */
    private void setSeekbarStateBySensor() {
        if (incomeType == 1) {
            if (ck_btn_individually.isChecked())
                seekbar.setEnabled(canControlSelf(true));
            else
                seekbar.setEnabled(false);
        } else {
            if (incomeType == 2) {
                if (ck_btn_sensor.isChecked())
                    seekbar.setEnabled(canControlSelf(true));
                else
                    seekbar.setEnabled(false);
            }

        }
    }

    @Override
    public boolean setWorkingStateBySocket() {
        // With the sensor off, the socket counts as working.
        boolean nowIsWorking = true;
        if (ck_btn_sensor.isChecked()) {
            // The room text must parse as a float, otherwise parseFloat throws
            // NumberFormatException.
            float roomTemperature = Float.parseFloat(AppUtils.getTextTrim(tv_temperature_room));
            String TEMPERATURE_CONTROLtrim = AppUtils.getTextTrim(tv_temperature_control);
            // The placeholder --.- is read as 5.0. Example: room 21.0 with control 19.0 means the
            // room is warmer, so the socket works only if cooling is checked. Room 17.0 works only
            // with cooling unchecked. Equal values keep deviceIsWorking.
            float controlTemperature = Float.parseFloat(TEMPERATURE_CONTROLtrim.equals("--.-") ? "5.0" : TEMPERATURE_CONTROLtrim);
            if (roomTemperature > controlTemperature)
                nowIsWorking = ck_btn_cooling.isChecked();
            else if (roomTemperature < controlTemperature)
                nowIsWorking = !ck_btn_cooling.isChecked();
            else
                nowIsWorking = this.deviceIsWorking;
        }
        return nowIsWorking;
    }

    /**
     * Older request path that sends a deviceControl message with the sensor flag as 1 or 0. On
     * success it refreshes the working state. On failure it shows the error, flips the sensor
     * toggle back and reapplies the seekbar rule.
     */
    void reqTempSensorG2(String deviceId, boolean isOn) {
        showProgressDialog();
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("deviceControl");
        msg.put("deviceId", deviceId);
        msg.put("subDomain", "GL-WIFI Socket G2");
        msg.put("operation", 5);// 启用或禁止房间感应
        msg.put("testStatus", isOn ? 1 : 0);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String json) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                setWorkingState();
            }

            @Override
            public void loadFormNetFailure(String errorMsg) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorMsg);
                ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());
                setSeekbarStateBySensor();
            }
        });

    }

    /**
     * Sends socketTemperatureSensor as on or off to match the toggle's new state. When no device
     * type can be derived, nothing is sent and the toggle is reverted. Every outcome ends with a
     * delayed device query that resyncs the screen.
     */
    void switchTempSensor() {
        String additional_socket_modeStr="";
        if (ck_btn_sensor.isChecked()) {
            additional_socket_modeStr="on";
        } else {
            additional_socket_modeStr="off";
        }
        String deviceType;
        if (gainDeviceData() != null) {
            deviceType = BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData());
        } else {
            deviceType = "";
        }
        if (!TextUtils.isEmpty(deviceType)) {
            deviceControlGen3New(deviceType, true, BaseDevicePresent.getInstance().gainSettingStr("socketTemperatureSensor",additional_socket_modeStr),new DeviceImpl.CommonCallback() {
                @Override
                public void onFailure(String errorMsg, String errorLog) {
                    dismissProgressDialog();
                    ToastHelper.showTipError(errorMsg);
                    ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());
                    queryDeviceDataDelay();
                }

                @Override
                public void onSuccess(String result, String msg) {
                    dismissProgressDialog();
                    ToastHelper.showTipSuccess(R.string.mill_success);
                    // Turning the sensor off also clears cooling, and cooling stays disabled until
                    // the sensor is on again, so cooling can only be chosen with the sensor on.
                    if (!ck_btn_sensor.isChecked() && ck_btn_cooling.isChecked())
                        ck_btn_cooling.setChecked(false);
                    ck_btn_cooling.setEnabled(ck_btn_sensor.isChecked());
                    setSeekbarStateBySensor();
                    setWorkingState();
                    queryDeviceDataDelay();
                }
            });

        } else {
            dismissProgressDialog();
            ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());
            queryDeviceDataDelay();
        }
    }

    /**
     * Sends additional_socket_mode. From the cooling toggle the value is cooling or heating, and
     * from the sensor toggle it is heating or always_on. Without device data, the clicked toggle
     * is flipped back and no request or progress dialog follows.
     */
    void setCoolTemperatureG3(boolean isClickCoolingMode) {
        if (gainDeviceData() == null) {
            if (isClickCoolingMode)
                ck_btn_cooling.setChecked(!ck_btn_cooling.isChecked());
            else
                ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());
            return;
        }
        String additional_socket_mode;
        showProgressDialog();
        if (isClickCoolingMode) {
            //决定socket的开启方式
            additional_socket_mode = ck_btn_cooling.isChecked() ? "cooling" : "heating";
        } else {
            additional_socket_mode = ck_btn_sensor.isChecked() ? "heating" : "always_on";
        }
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true, BaseDevicePresent.getInstance().gainSettingStr("additional_socket_mode",additional_socket_mode), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String errorMsg, String errorLog) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorMsg);
                if (isClickCoolingMode)
                    ck_btn_cooling.setChecked(!ck_btn_cooling.isChecked());
                else
                    ck_btn_sensor.setChecked(!ck_btn_sensor.isChecked());

                queryDeviceDataDelay();
            }

            @Override
            public void onSuccess(String result, String msg) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                // Switching cooling on forces the sensor toggle on, and switching the sensor off
                // clears and disables cooling. Both paths then refresh the seekbar, the working
                // state and the device data.
                if (isClickCoolingMode) {
                    if (ck_btn_cooling.isChecked())
                        if (!ck_btn_sensor.isChecked())
                            ck_btn_sensor.setChecked(true);

                } else {
                    if (!ck_btn_sensor.isChecked() && ck_btn_cooling.isChecked())
                        ck_btn_cooling.setChecked(false);
                    ck_btn_cooling.setEnabled(ck_btn_sensor.isChecked());
                }
                setSeekbarStateBySensor();
                setWorkingState();
                queryDeviceDataDelay();
            }
        });
    }

    /**
     * Older cooling request path. On failure only the cooling toggle is flipped back, with no
     * seekbar or device refresh.
     */
    void reqCoolingModeG2(String deviceId, boolean isOn) {
        showProgressDialog();
        ACMsg msg = ACMsg.getACMsg("seanywell");
        msg.setName("deviceControl");
        msg.put("deviceId", deviceId);
        msg.put("subDomain", "GL-WIFI Socket G2");
        msg.put("operation", 6);
        msg.put("testStatus", isOn ? 1 : 0);
        ApiServiceManager.getInstance().loadAcNetDate(msg, new LoadAcNetDateInterFace() {
            @Override
            public void loadFormNet(String json) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
                setWorkingState();
            }

            @Override
            public void loadFormNetFailure(String errorMsg) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorMsg);
                ck_btn_cooling.setChecked(!ck_btn_cooling.isChecked());
            }
        });
    }

    private void setLnPowerShow(boolean isShow) {
        // The text is cleared on every call, so the panel always opens and closes empty.
        etPower.setText("");
        if (isShow) {
            isFirstTime = true;
            // params0 keeps the panel's layout params so that handler message 1 can put them back.
            params0 = (LinearLayout.LayoutParams) lnPower.getLayoutParams();
            lnPower.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lnPower.getLayoutParams();
            // The 100 ms delay lets the newly visible panel be measured before scrolling by its
            // height, since a view that was GONE reports 0 until it has been laid out.
            rootScrollview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rootScrollview.smoothScrollBy(0, lnPower.getMeasuredHeight());
                    ILog.p("visible rootScrollview.smoothScrollBy " + lnPower.getMeasuredHeight());
                }
            }, 100);
        } else {
            lnPower.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main looper, so it may touch views. Message 0 scrolls by the panel height plus
     * 50 and edits the panel's bottom margin in place. Message 1 restores params0.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lnPower.getLayoutParams();
                    rootScrollview.smoothScrollBy(0, lnPower.getMeasuredHeight() + 50);
                    // The first pass (sendTime 0) sets the margin to 1000 and posts message 0
                    // again at once. That second pass sees sendTime 1 and sets the margin to 0.
                    if (sendTime == 1) {
                        layoutParams.bottomMargin = 0;
                    } else {
                        layoutParams.bottomMargin = 1000;
                    }
                    ILog.p("11112");
                    if (sendTime == 0) {
                        ILog.p("1111");
                        handler.sendEmptyMessageDelayed(0, 0);
                        sendTime = 1;
                    }

                    break;
                case 1:
                    lnPower.setLayoutParams(params0);
                    break;
            }
        }
    };

    LinearLayout.LayoutParams params0;

    private void setPower() {
        String trim = AppUtils.getTextTrim(etPower);
        // An empty entry skips the request, but the panel still closes.
        if (!TextUtils.isEmpty(trim)) {
            // The entered value is shown before the request answers. Integer.parseInt throws on
            // text that is not a whole number.
            tvPower.setText(trim);
            reqPower(deviceId, 0, Integer.parseInt(trim), true, null);
        }
        setLnPowerShow(false);//恢复
    }

    @Override
    public void setEnableByOnline(boolean isOn) {
        // Power saving is blocked through clickability, and both toggles follow the online flag.
        // The seekbar rule is reapplied because it depends on the toggles.
        btSavePower.setClickable(isOn);
        ck_btn_cooling.setEnabled(isOn);
        ck_btn_sensor.setEnabled(isOn);
        setSeekbarStateBySensor();
    }

    @Override
    public void setEnableByOffline() {
        // Going offline disables both toggles, and the save button is left as it was.
        ck_btn_cooling.setEnabled(false);
        ck_btn_sensor.setEnabled(false);
        setSeekbarStateBySensor();
    }

    @Override
    protected void selectDevice2020Success(Device responseData) {

        //Generation 3 power correction
        if (isDevice3(subDomainId)) {
            //Obtain newest power data from the device.
            tvPower.setText(BaseDevicePresent.getInstance().gainDevicePower(responseData));
        } else {
            tvPower.setText(BaseDevicePresent.getInstance().gainDevicePower(responseData));
        }

        //Humidity correction
        if (isDevice3(subDomainId)) {
            // Generation 3 shows humidity from the last metrics in tv_socket_temperature, or 0
            // when there are no metrics.
            if (responseData.getLastMetrics() != null) {
                tv_socket_temperature.setText(responseData.getLastMetrics().getHumidity());
            } else {
                tv_socket_temperature.setText("0");
            }
        }

        String additional_socket_modeStr;
        if (responseData.getDeviceSettings() != null) {
            additional_socket_modeStr = responseData.getDeviceSettings().getDesired().getAdditional_socket_mode();
        } else {
            additional_socket_modeStr = null;
        }
        // A missing mode becomes an empty string, so the equals below never sees null and cooling
        // ends up unchecked.
        if (additional_socket_modeStr == null)
            additional_socket_modeStr = "";
        String socketTemperatureSensorStr=responseData.getSocketTemperatureSensor();

        // socketTemperatureSensor is used without a null check, so the response must carry it.
        ck_btn_sensor.setChecked(socketTemperatureSensorStr.equals("on"));
        ck_btn_cooling.setChecked(additional_socket_modeStr.equals("cooling"));
        // Cooling can only be changed while the sensor is on.
        ck_btn_cooling.setEnabled(ck_btn_sensor.isChecked());
        // isOnline is updated here, and later edit-power clicks read it.
        isOnline=responseData.getIsConnected();
        setSeekbarStateBySensor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_socket;
    }
}
