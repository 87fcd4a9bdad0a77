/*
 * Lets the user set an air purifier's boost-mode fan speed. onCreate fills the speed field from
 * the boostModeRpm extra and shows the device's default and the model's maximum speed. Tapping
 * save checks the typed value against the minimum and maximum for the subDomainId. Only a value in
 * range is sent, and a successful save closes the screen. The deviceStr extra is parsed for the
 * default value and is also passed as text with the save request.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.lang.ref.WeakReference;

public class BoostModeActivity extends TransTopBaseActivity {
    @BindView(R.id.et_fan_speed)
    EditText et_fan_speed;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_fan_default_value)
    TextView tv_fan_default_value;
    @BindView(R.id.tv_boost_max)
    TextView tv_boost_max;
    /**
     * Holds the starting speed read from the intent. The extra is cast to int, so it must be
     * present and hold an integer, or the unboxing fails.
     */
    private int boostModeRpm;
    private AirSettingPresenter airSettingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boost_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);
        hideTop();
        hideBottom();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_boost_mode));
        tv_common_right.setText(getString(R.string.programpage_program_save));
        boostModeRpm = (int) gainIntentValue("boostModeRpm");
        et_fan_speed.setText(String.valueOf(boostModeRpm));
        airSettingPresenter = new AirSettingPresenter();
        String deviceStr = String.valueOf(gainIntentValue("deviceStr"));
        // The device text is parsed here only to read the default boost RPM. If it has no
        // air-purifier defaults, the default label is left unset.
        Device device = BaseDevicePresent.getInstance().setData(deviceStr);
        if (device.getAirPurifierDefaultSettings() != null) {
            tv_fan_default_value.setText(getString(R.string.air_purifier_default_value) + " " + device.getAirPurifierDefaultSettings().getManual_sleep_boost_fan_rpm().getBoost_mode_fan_rpm() + " RPM");
        }
        // Shows the same maximum that the save check enforces, because both come from
        // getBoostMaxSpeed with the same subDomainId.
        tv_boost_max.setText(getString(R.string.statisticpage_max) + " " + airSettingPresenter.getBoostMaxSpeed(getDomainId()) + " RPM");
    }

    private String getDomainId() {
        return String.valueOf(gainIntentValue("subDomainId"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen leaves the foreground, since the speed field may
        // have opened it.
        AppUtils.hideKeyBoard();
    }

    @OnClick({ R.id.cl_common_back, R.id.ln_fan_level,R.id.tv_common_right})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.cl_common_back:
                finish();
                break;
            case R.id.ln_fan_level:
                // Tapping the fan-level row focuses the speed field and opens the keyboard. The
                // activity is passed through a WeakReference.
                AppUtils.focusAndOpenKeyBroad(et_fan_speed, new WeakReference<>(this));
                break;
            case R.id.tv_common_right:
                String trim = AppUtils.getTextTrim(et_fan_speed);
                // An empty field is treated as 0, which then fails the minimum check unless the
                // minimum is 0 or less.
                if (trim.isEmpty()) {
                    trim = "0";
                }
                int maxSpeed = airSettingPresenter.getBoostMaxSpeed(getDomainId());
                int minSpeed = airSettingPresenter.getBoostMinSpeed(getDomainId());
                // parseInt throws on text that is not a whole number or lies beyond the int range.
                int inputSpeed = Integer.parseInt(trim);
                // Example: with a maximum of 2000 and a minimum of 500, typing 2500 shows the max
                // error and 300 shows the min error. Typing 1200 passes both checks and is sent.
                // After either error nothing is sent.
                if (inputSpeed > maxSpeed) {
                    ToastHelper.showTipError(getString(R.string.statisticpage_max) + " " + maxSpeed + " " + getString(R.string.rpm));
                    return;
                }
                if (inputSpeed < minSpeed) {
                    ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + minSpeed + " " + getString(R.string.rpm));
                    return;
                }
                progressDialog.show();
                airSettingPresenter.boostModeSetting(inputSpeed, String.valueOf(gainIntentValue("deviceId")), String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")),
                        String.valueOf(gainIntentValue("deviceStr")),
                        new DeviceImpl.CommonCallback() {
                            @Override
                            public void onFailure(String bean, String message) {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(String bean, String message) {
                                progressDialog.dismiss();
                                ToastHelper.showTipSuccess(R.string.mill_success);
                                finish();
                            }
                        });
                break;
        }
    }
}
