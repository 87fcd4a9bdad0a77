/*
 * Drives the panel heater settings screen. initView shows one of two layouts depending on whether
 * is3Device accepts subDomainId: either the max-power row, PID and normal-mode toggles and a
 * limited-power seek bar, or only a second power row. User actions (the power dialog, a toggle
 * click, releasing the seek bar) send settings through reqPower or deviceControlGen3New, and
 * selectDevice2020Success copies the device's reported and desired settings back into the views.
 * The checkChangeTime timestamp, shared by the send paths and the refresh path, stops a refresh
 * from overwriting the toggles for three seconds after a local change or failure.
 * regulator_type_before holds the mode to restore when a request fails.
 */
package com.sydelio.millheater.activity.device.fragment.panelHeater;

import android.content.Intent;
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
import com.sydelio.millheater.activity.device.fragment.TestVariousView;
import com.sydelio.millheater.activity.device.fragment.panelHeater.selectPowerDialog.PannelSelectPowerDialog;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ILog;
import com.sydelio.millheater.utils.SeekBarUtil;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.MySeekBar;

import java.util.HashMap;

public class PannelHeaterFragment extends BaseDeviceFragment implements TestVariousView.Callback
        {
    @BindView(R.id.tv_power)
    TextView tvPower;

    @BindView(R.id.ln_power1)
    View ln_power1;

    @BindView(R.id.ln_power_d2)
    View ln_power_d2;

    @BindView(R.id.tv_power_d2)
    TextView tv_power_d2;

    @BindView(R.id.testVariousView)
    TestVariousView testVariousView;

    @BindView(R.id.rl_pid_control)
    ViewGroup rl_pid_control;

    @BindView(R.id.ll_panel_power_control)
    ViewGroup ll_panel_power_control;

    @BindView(R.id.rl_normal_heating_mode)
    ViewGroup rl_normal_heating_mode;


    @BindView(R.id.ck_pid_control)
    public ToggleButton ck_pid_control;
    @BindView(R.id.ck_normal_heating_mode)
    public ToggleButton ck_normal_heating_mode;

    @BindView(R.id.tv_panel_power_show)
    TextView tv_panel_power_show;

    @BindView(R.id.panel_power_seek)
    MySeekBar panel_power_seek;

    @BindView(R.id.panel_low_power)
    TextView panel_low_power;

    @BindView(R.id.panel_high_power)
    TextView panel_high_power;

    PannelSelectPowerDialog selectPowerDialog;

    private SeekBarUtil powerSeekBarUtil;

    /**
     * Stores the type in the static getIncomeType before building the fragment, so the latest
     * call's type is what every instance sees.
     */
    public static PannelHeaterFragment getInstance(int type) {
        getIncomeType = type;
        return new PannelHeaterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pannel_heater;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Created for both layouts because updatePowerSeekData uses it on every device refresh.
        powerSeekBarUtil=new SeekBarUtil();
        if (DeviceManger.gainInstance().is3Device(subDomainId)) {


            ln_power1.setVisibility(View.VISIBLE);
            panel_power_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update the label here; programmatic changes in
                    // updatePowerSeekData set the label themselves.
                    if(fromUser)
                        tv_panel_power_show.setText(String.valueOf((int)powerSeekBarUtil.getValue(panel_power_seek,"panel_power")));

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The value at touch start lets onStopTrackingTouch skip unchanged drags and
                    // gives setLimitedHeaterPower a value to restore on failure.
                    recordValue=(int) powerSeekBarUtil.getValue(panel_power_seek,"panel_power");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress=(int)powerSeekBarUtil.getValue(panel_power_seek,"panel_power");
                    // A drag that starts and ends on the same value (for example 1200 to 1200)
                    // sends nothing.
                    if(recordValue!=progress)
                        setLimitedHeaterPower(progress,recordValue);

                }
            });


            ln_power_d2.setVisibility(View.GONE);

            testVariousView.setVisibility(View.GONE);
            // The callback is registered although the view is hidden, so variousSubmit is wired up
            // in this layout.
            testVariousView.setCallback(this);

            rl_pid_control.setVisibility(View.VISIBLE);
            ll_panel_power_control.setVisibility(View.VISIBLE);
            rl_normal_heating_mode.setVisibility(View.VISIBLE);

        } else {
            rl_pid_control.setVisibility(View.GONE);
            ll_panel_power_control.setVisibility(View.GONE);
            rl_normal_heating_mode.setVisibility(View.GONE);

            ln_power1.setVisibility(View.GONE);

            ln_power_d2.setVisibility(View.VISIBLE);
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

        super.onDestroyView();

    }

    /**
     * Both power rows open the same dialog. Each toggle forces the other to the opposite state, so
     * one of pid and hysteresis_or_slow_pid is shown, and then the matching regulator type is
     * sent.
     */
    @OnClick({R.id.ln_power1, R.id.ln_power_d2, R.id.ck_pid_control, R.id.ck_normal_heating_mode})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.ln_power1:
            case R.id.ln_power_d2:
                selectPower();
                break;
            case R.id.ck_normal_heating_mode:

                ILog.p("ck 2");
                // Checking normal mode unchecks PID and sends hysteresis_or_slow_pid. Unchecking
                // it checks PID and sends pid.
                ck_pid_control.setChecked(!ck_normal_heating_mode.isChecked());

                changeRegulatorType(!ck_normal_heating_mode.isChecked() ? "pid" : "hysteresis_or_slow_pid");
                break;
            case R.id.ck_pid_control:
                ILog.p("ck 1");

                ck_normal_heating_mode.setChecked(!ck_pid_control.isChecked());
                changeRegulatorType(ck_pid_control.isChecked() ? "pid" : "hysteresis_or_slow_pid");
                break;
        }
    }


    /**
     * Makes a dialog session start CalibrationSettingActivity at most once, even if
     * reqPowerSuccess fires again. selectPower resets it each time.
     */
    private boolean isToCs = false;

    private void selectPower() {
        isToCs = false;
        // The dialog opens on the current tvPower text.
        selectPowerDialog = new PannelSelectPowerDialog(getContext(), AppUtils.getTextTrim(tvPower), false, new PannelSelectPowerDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(String power) {
                // Both labels change at once, before the request result is known.
                tvPower.setText(power);

                tv_power_d2.setText(power);

                // Integer.parseInt throws NumberFormatException on non-numeric text. If neither
                // isDevice3 nor isDevice2 matches, no request is sent and the dialog stays open.
                if (isDevice3(subDomainId))
                    reqPower(deviceId, 0, Integer.parseInt(power), true, new SetPowerCallBack() {

                        @Override
                        public void reqPowerSuccess() {

                            selectPowerDialog.dismiss();

                            if (!isToCs) {
                                isToCs = true;
                                // Opens calibration with grade 0 and the chosen power after the
                                // dialog closes.
                                Intent intent = new Intent(getActivity(), CalibrationSettingActivity.class);
                                intent.putExtra("domainId", subDomainId);
                                intent.putExtra("isFromSetting", true);
                                intent.putExtra("deviceId", deviceId);
                                intent.putExtra("grade", 0);
                                intent.putExtra("power", power);

                                startActivity(intent);
                            }
                        }

                        @Override
                        public boolean isDevice3() {
                            return true;
                        }
                    });
                else if (isDevice2(subDomainId))
                    reqPower(deviceId, 0, Integer.parseInt(power), true, new SetPowerCallBack() {

                        @Override
                        public void reqPowerSuccess() {

                            selectPowerDialog.dismiss();
                        }

                        @Override
                        public boolean isDevice3() {
                            return false;
                        }
                    });
            }

            @Override
            public void doCancel() {
            }
        },false,subDomainId);
        selectPowerDialog.show();
    }

    @Override
    public void setEnableByOnline(boolean enable) {
        ln_power1.setClickable(enable);
        ln_power_d2.setClickable(enable);
        ck_pid_control.setEnabled(enable);
        ck_normal_heating_mode.setEnabled(enable);
        panel_power_seek.setEnabled(enable);
    }

    /**
     * Unlike setEnableByOnline, this disables all five controls whatever their earlier state.
     */
    @Override
    public void setEnableByOffline() {

        ln_power1.setClickable(false);
        ln_power_d2.setClickable(false);
        ck_pid_control.setEnabled(false);
        ck_normal_heating_mode.setEnabled(false);
        panel_power_seek.setEnabled(false);
    }

    @Override
    protected void selectDevice2020Success(Device device) {

        // Refreshes are ignored while the fragment is hidden, and when deviceSettings is null.
        if (!isHidden()) {
            if (device.getDeviceSettings() == null) {
                return;
            }

            if (device.getDeviceSettings().getReported() != null) {
                final int max_heating_power = device.getDeviceSettings().getReported().getMax_heater_power();

                tvPower.setText(String.valueOf(max_heating_power));
                // gainLimitedHeatingPower returns text, which is parsed here. Non-numeric text
                // throws NumberFormatException.
                updatePowerSeekData( max_heating_power,Integer.parseInt(BaseDevicePresent.getInstance().gainLimitedHeatingPower(device)));

                tv_power_d2.setText(String.valueOf(max_heating_power));
            }

            ILog.p("ck 3");
            // The power views above are always refreshed. The toggles are left alone within
            // CHECK_TIME of a local change, so an older reported state does not undo the user's
            // tap.
            if (!canChangeCheckStatus()) {
                return;
            } else
                ILog.p("ck 33");

            // The toggles are set independently, so a regulator type other than the two known
            // strings leaves both unchecked.
            if (ck_pid_control != null && device.getDeviceSettings().getDesired().getRegulator_type() != null) {
                ck_pid_control.setChecked(device.getDeviceSettings().getDesired().getRegulator_type().equals("pid"));
            }

            if (ck_normal_heating_mode != null && device.getDeviceSettings().getDesired().getRegulator_type() != null) {
                ck_normal_heating_mode.setChecked(device.getDeviceSettings().getDesired().getRegulator_type().equals("hysteresis_or_slow_pid"));
            }
        }

    }

    /**
     * The regulator type read just before a request. Failure handlers check the toggles from it.
     */
    private String regulator_type_before = "";

    private int recordValue;
    /**
     * The minimum is a tenth of the maximum, using integer division. For example, max 1203 gives
     * min 120, and both ends are labelled with the power unit.
     */
    private void updatePowerSeekData(int maxHeaterPower, int limitedHeatingPower) {
        final int minHeaterPower = maxHeaterPower / 10;
        panel_high_power.setText(maxHeaterPower + getString(R.string.panel_power_unit));
       powerSeekBarUtil.setConfig(maxHeaterPower,minHeaterPower,minHeaterPower,panel_power_seek,"panel_power");

        panel_low_power.setText(minHeaterPower + getString(R.string.panel_power_unit));

        // The progress is set after setConfig so the value maps into the new range. The label is
        // then read back from the bar rather than from limitedHeatingPower.
        powerSeekBarUtil.setProgress(panel_power_seek,limitedHeatingPower,"panel_power");

        tv_panel_power_show.setText(String.valueOf((int)powerSeekBarUtil.getValue(panel_power_seek,"panel_power")));
    }

    private final long CHECK_TIME = 3 * 1000;
    long checkChangeTime = 0;

    // Reported state is ignored for a short while after a local change
    private boolean canChangeCheckStatus() {
        // After a change at time t, a refresh at t+2000 returns false and the toggles stay as
        // tapped. At t+3001 it returns true.
        return (System.currentTimeMillis() - checkChangeTime) > CHECK_TIME;
    }

    /**
     * Does nothing when there is no device data. It records the old type and stamps the time
     * before sending, so refreshes during the request cannot flip the toggles.
     */
    public void changeRegulatorType(final String type) {
        if (gainDeviceData() == null) {
            return;
        }

        showProgressDialog();

        regulator_type_before = BaseDevicePresent.getInstance().gianRegulatorType(gainDeviceData());

        checkChangeTime = System.currentTimeMillis();

        deviceControlGen3New(
                BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true,
                BaseDevicePresent.getInstance().gainSettingStr("regulator_type",type), new DeviceImpl.CommonCallback() {

                    @Override
                    public void onFailure(String error, String code) {

                        dismissProgressDialog();

                        ILog.p("ck 4");

                        ToastHelper.showTipError(error);
                        // The time is stamped again after restoring, so a refresh in the next
                        // three seconds does not overwrite the restored toggles.
                        checkChangeTime = System.currentTimeMillis();
                        ck_pid_control.setChecked(regulator_type_before.equals("pid"));
                        ck_normal_heating_mode.setChecked(regulator_type_before.equals("hysteresis_or_slow_pid"));
                    }

                    @Override
                    public void onSuccess(String data, String msg) {

                        dismissProgressDialog();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                    }
                });
    }

    /**
     * The recordValue parameter shadows the field. On failure the bar and label return to this
     * pre-drag value.
     */
    private void setLimitedHeaterPower(int power,int recordValue) {
        if (gainDeviceData() == null) {
            return;
        }

        showProgressDialog();

        // The regulator type is also saved here because the failure handler re-applies it to the
        // toggles.
        regulator_type_before = BaseDevicePresent.getInstance().gianRegulatorType(gainDeviceData());

        deviceControlGen3New(

                BaseDevicePresent.getInstance().gainDeviceTypeStr(gainDeviceData()), true,
                BaseDevicePresent.getInstance().gainSettingStr("limited_heating_power",power), new DeviceImpl.CommonCallback() {

                    @Override
                    public void onFailure(String error, String code) {

                        dismissProgressDialog();

                        ILog.p("ck 4");

                        ToastHelper.showTipError(error);
                        checkChangeTime = System.currentTimeMillis();
                        ck_pid_control.setChecked(regulator_type_before.equals("pid"));
                        ck_normal_heating_mode.setChecked(regulator_type_before.equals("hysteresis_or_slow_pid"));
                        powerSeekBarUtil.setProgress(panel_power_seek,recordValue,"panel_power");

                        tv_panel_power_show.setText(String.valueOf((int)powerSeekBarUtil.getValue(panel_power_seek,"panel_power")));
                    }

                    @Override
                    public void onSuccess(String data, String msg) {

                        dismissProgressDialog();
                        ToastHelper.showTipSuccess(R.string.mill_success);
                    }
                });
    }

    /**
     * Regulator types here are "0" and "1". The earlier type is taken to be the opposite of the
     * one requested.
     */
    @Override
    public void variousSubmit(final String regulatorType, final String tempHight,final String tempLow,final int limitedHeating) {
        showProgressDialog();

        HashMap<String, Object> map = new HashMap<>();

        // For example, submitting "0" sets the earlier type to "1", so a failure checks PID and
        // unchecks normal mode.
        regulator_type_before = regulatorType.equals("0") ? "1" : "0";

        map.put("regulator_type", regulatorType);
        map.put("temp_up", tempHight);
        map.put("temp_low", tempLow);
        map.put("limited_heating", limitedHeating);

        checkChangeTime = System.currentTimeMillis();

        // Uses the older deviceControlGen3 command path with a field map, not a setting string.
        // The callback's boolean code selects the success or failure branch.
        deviceControlGen3("VARIOUS_CONFIGURATION", map, (code, data, msg) -> {

            dismissProgressDialog();

            if (code) {
                ToastHelper.showTipSuccess(R.string.mill_success);
            } else {
                ILog.p("ck 4");

                // Only the first message entry is shown.
                ToastHelper.showTipError(msg[0]);
                checkChangeTime = System.currentTimeMillis();
                ck_pid_control.setChecked(regulator_type_before.equals("1"));
                ck_normal_heating_mode.setChecked(regulator_type_before.equals("0"));

            }
        });
    }

}
