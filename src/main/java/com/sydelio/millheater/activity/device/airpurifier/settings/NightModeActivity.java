/*
 * Lets the user set the fan speed for an air purifier's night mode and save it to the device.
 * onCreate fills the input with the current speed from the intent, shows the device's default
 * speed if it has one, and shows the lowest allowed speed for the device's sub-domain. Pressing
 * save reads the input and checks it against the presenter's minimum and maximum for that
 * sub-domain. Only a value inside those bounds is sent through the presenter, and the screen
 * closes on success. Every piece of device context comes from intent extras read through
 * gainIntentValue.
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
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.ToastHelper;

import java.lang.ref.WeakReference;

public class NightModeActivity extends TransTopBaseActivity {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;

    @BindView(R.id.et_fan_speed)
    EditText et_fan_speed;
    @BindView(R.id.tv_fan_default_value)
    TextView tv_fan_default_value;
    @BindView(R.id.tv_night_mode_min)
    TextView tv_night_mode_min;
    @BindView(R.id.ln_fan_level)
    View ln_fan_level;

    /**
     * Speed as first shown, taken from the "nightModeRpm" extra as text; a missing extra becomes
     * the text "null".
     */
    String nightModeRpm;

    /**
     * Created in onCreate; supplies the speed limits and sends the save request, so clickView
     * relies on onCreate having run first.
     */
    private AirSettingPresenter airSettingPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_night_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);

        hideTop();
        hideBottom();

        tv_common_back.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_back));
        tv_common_title.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_night_mode));
        tv_common_right.setText(getString(R.string.programpage_program_save));

        // String.valueOf accepts any extra type, so a number or a string both end up as text in
        // the input.
        nightModeRpm = String.valueOf(gainIntentValue("nightModeRpm"));
        et_fan_speed.setText(nightModeRpm);
        String deviceStr = String.valueOf(gainIntentValue("deviceStr"));
        // Builds a Device from the serialized "deviceStr" extra; only its default settings are
        // read here.
        Device mDevice = BaseDevicePresent.getInstance().setData(deviceStr);
        // The default-value label is filled only when the device carries default settings;
        // otherwise it keeps its layout text.
        if (mDevice.getAirPurifierDefaultSettings() != null) {
            tv_fan_default_value.setText(getString(R.string.air_purifier_default_value) + " " + mDevice.getAirPurifierDefaultSettings().getManual_sleep_boost_fan_rpm().getSleep_mode_fan_rpm() + " RPM");
        }
        airSettingPresenter = new AirSettingPresenter();
        // The minimum shown here comes from the same presenter lookup used on save, so the label
        // matches the check.
        tv_night_mode_min.setText(getString(R.string.statisticpage_min) + " " + airSettingPresenter.getNightMinSpeed(getDomainId()) + " RPM");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard when leaving, since the fan-level row can open it.
        AppUtils.hideKeyBoard();
    }

    @OnClick({R.id.cl_common_back, R.id.tv_common_right, R.id.ln_fan_level})
    void clickView(View view) {
        int id = view.getId();
        if (id == R.id.cl_common_back) {
            finish();
        } else if (id == R.id.tv_common_right) {
            // An empty field counts as 0, which is then held to the same minimum as any other
            // entry.
            String rpm = AppUtils.getTextTrim(et_fan_speed);
            if (rpm.isEmpty()) {
                rpm = "0";
            }
            int maxSpeed = airSettingPresenter.getNightMaxSpeed(getDomainId());
            int minSpeed = airSettingPresenter.getNightMinSpeed(getDomainId());
            int intRpm = Integer.parseInt(rpm);
            // Worked case with a minimum of 300 and a maximum of 1200: 1300 shows the max tip and
            // stops, 200 shows the min tip and stops, 800 goes on to save.
            if (intRpm > maxSpeed) {
                ToastHelper.showTipError(getString(R.string.statisticpage_max) + " " + maxSpeed + " " + getString(R.string.rpm));
                return;
            } else if (intRpm < minSpeed) {
                ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + minSpeed + " " + getString(R.string.rpm));
                return;
            }
            // The dialog is shown before the request and both callbacks dismiss it.
            progressDialog.show();
            // The device id, device type and serialized device are all passed as text read from
            // the intent extras.
            airSettingPresenter.nightModeSetting(intRpm, String.valueOf(gainIntentValue("deviceId")),
                    String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")), String.valueOf(gainIntentValue("deviceStr")), new DeviceImpl.CommonCallback() {

                        @Override
                        public void onSuccess(String callBackSuccess, String data) {
                            progressDialog.dismiss();
                            ToastHelper.showTipSuccess(R.string.sensor_success);
                            finish();
                        }

                        @Override
                        public void onFailure(String callBackFailed, String data) {
                            // On failure the screen stays open with the entered value, and nothing
                            // is shown here beyond closing the dialog.
                            progressDialog.dismiss();
                        }
                    });
        } else if (id == R.id.ln_fan_level) {
            // Tapping anywhere on the fan-level row focuses the speed field; the activity is
            // passed only through a WeakReference.
            AppUtils.focusAndOpenKeyBroad(et_fan_speed, new WeakReference<>(this));
        }
    }

    /**
     * The "subDomainId" extra picks which speed limits the presenter returns.
     */
    private String getDomainId() {
        return String.valueOf(gainIntentValue("subDomainId"));
    }
}
