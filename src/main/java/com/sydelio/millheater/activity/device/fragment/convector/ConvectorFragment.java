/*
 * Device screen for a convector heater that shows fan, regulator-mode and panel-power controls and
 * sends each change to the device through deviceControlGen3New. initView picks the visible
 * controls from subDomainId, and selectDevice2020Success fills them from the device's reported and
 * desired settings. The click and seek-bar handlers each send a single setting and restore the
 * previous UI state when the request fails. checkChangeTime is shared between the write paths and
 * the refresh path. After a regulator change, or after a failed write, incoming device data may
 * not overwrite the two regulator toggles for CHECK_TIME milliseconds.
 */
package com.sydelio.millheater.activity.device.fragment.convector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDeviceFragment;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;

public class ConvectorFragment extends BaseDeviceFragment {

    @BindView(R.id.panel_power_seek)
    MySeekBar panel_power_seek;

    @BindView(R.id.ln_power1)
    View ln_power1;
    @BindView(R.id.ck_btn_fan)
    ToggleButton ck_btn_fan;
    @BindView(R.id.rl_fan)
    View rl_fan;

    @BindView(R.id.rl_pid_control)
    ViewGroup rl_pid_control;
    @BindView(R.id.ll_panel_power_control)
    ViewGroup ll_panel_power_control;

    @BindView(R.id.rl_normal_heating_mode)
    ViewGroup rl_normal_heating_mode;

    @BindView(R.id.tv_panel_power_show)
    TextView tv_panel_power_show;

    @BindView(R.id.ck_pid_control)
    public ToggleButton ck_pid_control;
    @BindView(R.id.ck_normal_heating_mode)
    public ToggleButton ck_normal_heating_mode;

    @BindView(R.id.panel_high_power)
    TextView panel_high_power;

    @BindView(R.id.panel_low_power)
    TextView panel_low_power;

    /**
     * Created in initView and configured in updatePowerSeekData; every read and write of
     * panel_power_seek's value goes through it.
     */
    private SeekBarUtil powerSeekBarUtil;
    /**
     * Power value read when a drag starts, compared after the drag to decide whether to send, and
     * restored on failure.
     */
    private int recordValue;

    /**
     * Regulator type read from the current device data just before a write, used to reset both
     * toggles if that write fails.
     */
    private String regulator_type_before = "";

    /**
     * Time of the last regulator change attempt or failed write. The starting value of 0 makes
     * canChangeCheckStatus true from the start.
     */
    long checkChangeTime = 0L;
    /**
     * Fan state requested by the last reqFan2 call; on failure the fan toggle is set to its
     * opposite.
     */
    private boolean isWindowFunctionCheck;

    /**
     * Length of the hold-off window in milliseconds, checked by canChangeCheckStatus.
     */
    private final long CHECK_TIME = 3000L;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_convector;
    }

    public ConvectorFragment() {
    }

    /**
     * Stores getIncomeType in a class-level field before creating the fragment, so every instance
     * sees the value from the latest call.
     */
    public static ConvectorFragment getInstance(int getIncomeType) {
        ConvectorFragment.getIncomeType = getIncomeType;
        return new ConvectorFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // ln_power1 is hidden for every model, before any model check.
        ln_power1.setVisibility(View.GONE);
        powerSeekBarUtil = new SeekBarUtil();

        // Only this exact subDomainId string shows the regulator toggles and panel power slider
        // and gets a seek listener; any other value hides all three.
        if ("GL-WIFI Convection MAX 1500W G3".equals(subDomainId)) {
            rl_pid_control.setVisibility(View.VISIBLE);
            rl_normal_heating_mode.setVisibility(View.VISIBLE);

            ll_panel_power_control.setVisibility(View.VISIBLE);

            panel_power_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update the label here; updatePowerSeekData and the failure
                    // path set the label themselves after moving the slider.
                    if (fromUser) {
                        tv_panel_power_show.setText(String.valueOf((int) powerSeekBarUtil.getValue(panel_power_seek, "panel_power")));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Value before the drag, kept to detect a change and to roll back on failure.
                    recordValue = (int) powerSeekBarUtil.getValue(panel_power_seek, "panel_power");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reads the final position and sends only if it differs from recordValue, so a
                    // drag that ends where it started sends nothing.
                    int newProgress = powerSeekBarUtil.getProgress(panel_power_seek, "limited_heating_power");

                    if (recordValue != newProgress) {
                        setLimitedHeaterPower(newProgress, recordValue);
                    }
                }
            });
        } else {
            rl_pid_control.setVisibility(View.GONE);
            ll_panel_power_control.setVisibility(View.GONE);
            rl_normal_heating_mode.setVisibility(View.GONE);
        }


        // The fan row is hidden for models isDevice3 accepts and shown for the rest.
        if (isDevice3(subDomainId)) {
            rl_fan.setVisibility(View.GONE);
        } else {
            rl_fan.setVisibility(View.VISIBLE);
        }
    }

    private void setLimitedHeaterPower(int progress, int recordValue) {
        // Returns without any request or dialog when no device data is loaded.
        if (gainDeviceData() == null) {
            return;
        }
        showProgressDialog();

        regulator_type_before = BaseDevicePresent.getInstance().gianRegulatorType(gainDeviceData());
        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true, BaseDevicePresent.getInstance().gainSettingStr("limited_heating_power", progress), new DeviceImpl.CommonCallback() {

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                dismissProgressDialog();
                ILog.p("ck 4");
                ToastHelper.showTipError(errorMessage);

                // Restarting the hold-off keeps a refresh in the next 3000 ms from moving the
                // regulator toggles just restored below.
                checkChangeTime = System.currentTimeMillis();
                powerSeekBarUtil.setProgress(panel_power_seek, recordValue, "panel_power");
                tv_panel_power_show.setText(String.valueOf((int) powerSeekBarUtil.getValue(panel_power_seek, "panel_power")));

                // Both toggles come from the same saved string, so a value that is neither "pid"
                // nor "hysteresis_or_slow_pid" leaves both unchecked.
                ck_pid_control.setChecked(regulator_type_before.equals("pid"));
                ck_normal_heating_mode.setChecked(regulator_type_before.equals("hysteresis_or_slow_pid"));
            }

            @Override
            public void onSuccess(String requestPath, String responseString) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });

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
        super.onDestroyView();
    }

    @OnClick({R.id.ck_pid_control, R.id.ck_btn_fan, R.id.ck_normal_heating_mode})
    @Override
    public void onViewClicked(View v) {
        // The base handler runs first for every click, then the three toggles bound to this method
        // are handled.
        super.onViewClicked(v);
        switch (v.getId()) {
            // 风扇
            case R.id.ck_btn_fan:
                reqFan2(deviceId, "GL-Convection Heater G2", ck_btn_fan.isChecked());
                setEnbleByOnlineOrOffline(isOnline, ck_btn_individually.isChecked());
                break;
            case R.id.ck_pid_control:
                ILog.p("ck 1");
                // The two regulator toggles act as a pair: checking one unchecks the other. The
                // type sent follows the clicked toggle, e.g. pid checked sends "pid" and pid
                // unchecked sends "hysteresis_or_slow_pid".
                ck_normal_heating_mode.setChecked(!ck_pid_control.isChecked());
                changeRegulatorType(ck_pid_control.isChecked() ? "pid" : "hysteresis_or_slow_pid");
                break;

            case R.id.ck_normal_heating_mode:
                ILog.p("ck 2");
                ck_pid_control.setChecked(!ck_normal_heating_mode.isChecked());
                changeRegulatorType(ck_normal_heating_mode.isChecked() ? "hysteresis_or_slow_pid" : "pid");
                break;
        }
    }

    /* 主要是 pid 跟 普通调节方式 **/
    public void changeRegulatorType(String type) {
        if (gainDeviceData() == null) {
            return;
        }
        showProgressDialog();
        regulator_type_before = BaseDevicePresent.getInstance().gianRegulatorType(gainDeviceData());
        // Stamped before sending, so device refreshes that arrive during the request and up to
        // 3000 ms after it do not flip the toggles back.
        checkChangeTime = System.currentTimeMillis();

        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true, BaseDevicePresent.getInstance().gainSettingStr("regulator_type", type), new DeviceImpl.CommonCallback() {

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                dismissProgressDialog();
                ILog.p("ck 4");
                ToastHelper.showTipError(errorMessage);

                // Restarts the 3000 ms window from the moment of failure, so the rolled-back
                // toggles stand for that time.
                checkChangeTime = System.currentTimeMillis();

                ck_pid_control.setChecked(regulator_type_before.equals("pid"));
                ck_normal_heating_mode.setChecked(regulator_type_before.equals("hysteresis_or_slow_pid"));
            }

            @Override
            public void onSuccess(String requestPath, String responseString) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });

    }

    public void reqFan2(String deviceId, String deviceType, boolean checked) {
        if (gainDeviceData() == null) {
            return;
        }
        showProgressDialog();
        // The requested fan state comes from the toggle's current checked state and is sent as
        // "on" or "off"; keeping it lets the failure path invert the toggle back.
        isWindowFunctionCheck = ck_btn_fan.isChecked();

        deviceControlGen3New(BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true, BaseDevicePresent.getInstance().gainSettingStr("fan_state", isWindowFunctionCheck ? "on" : "off"), new DeviceImpl.CommonCallback() {

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                dismissProgressDialog();
                ToastHelper.showTipError(errorMessage);
                ck_btn_fan.setChecked(!isWindowFunctionCheck);

            }

            @Override
            public void onSuccess(String requestPath, String responseString) {
                dismissProgressDialog();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });

    }


    @Override
    protected void selectDevice2020Success(Device data) {
        // Updates only while the fragment is not hidden, and the power slider is refreshed only
        // when reported settings exist.
        if (!isHidden()) {
            if (data.getDeviceSettings() != null) {
                if (data.getDeviceSettings().getReported() != null) {
                    // Max heater power sets the slider's range, and the limited heating power
                    // string is parsed with Integer.parseInt, which throws NumberFormatException
                    // on non-numeric text.
                    updatePowerSeekData(data.getDeviceSettings().getReported().getMax_heater_power(),
                            Integer.parseInt(BaseDevicePresent.getInstance().gainLimitedHeatingPower(data)));
                }

                ILog.p("ck 3");

                // The fan toggle shows off when the desired fan state is missing.
                boolean isOpenFan = false;
                if (data.getDeviceSettings().getDesired().getFan_state() != null) {
                    isOpenFan = data.getDeviceSettings().getDesired().getFan_state().equals("on");
                }

                ck_btn_fan.setChecked(isOpenFan);//风扇


                // The regulator toggles follow the device only outside the hold-off window, so a
                // change just made is not undone by a refresh that still carries the old type.
                if (canChangeCheckStatus()) {
                    ILog.p("ck 33");

                    // 普通 和 slow pid
                    if (ck_pid_control != null) {
                        if (data.getDeviceSettings().getDesired().getRegulator_type() != null) {
                            ck_pid_control.setChecked(data.getDeviceSettings().getDesired().getRegulator_type().equals("pid"));
                        }
                    }

                    if (ck_normal_heating_mode != null) {
                        if (data.getDeviceSettings().getDesired().getRegulator_type() != null) {
                            ck_normal_heating_mode.setChecked(data.getDeviceSettings().getDesired().getRegulator_type().equals("hysteresis_or_slow_pid"));
                        }
                    }
                }


            }
        }
    }

    /**
     * True when more than 3000 ms have passed since checkChangeTime; e.g. a change at t=10000
     * blocks refreshes through t=13000 and allows them from t=13001.
     */
    private boolean canChangeCheckStatus() {
        return System.currentTimeMillis() - checkChangeTime > CHECK_TIME;
    }

    private void updatePowerSeekData(int fullValue, int value) {
        // The low end is a tenth of the maximum by integer division, e.g. fullValue 1500 gives 150
        // and 1501 also gives 150.
        int lowValue = fullValue / 10;

        panel_high_power.setText(fullValue + getString(R.string.panel_power_unit));
        powerSeekBarUtil.setConfig(fullValue, lowValue, lowValue, panel_power_seek, "panel_power");
        panel_low_power.setText(lowValue + getString(R.string.panel_power_unit));

        // The label is read back from the slider after setProgress rather than taken from value.
        powerSeekBarUtil.setProgress(panel_power_seek, value, "panel_power");
        tv_panel_power_show.setText(String.valueOf((int) powerSeekBarUtil.getValue(panel_power_seek, "panel_power")));
    }


    @Override
    public void setEnableByOnline(boolean enabel) {
        // Only the fan toggle follows the online state here; the regulator toggles and the slider
        // are left as they are.
        ck_btn_fan.setEnabled(enabel);
    }

    @Override
    public void setEnableByOffline() {
        ck_btn_fan.setEnabled(false);
    }
}
