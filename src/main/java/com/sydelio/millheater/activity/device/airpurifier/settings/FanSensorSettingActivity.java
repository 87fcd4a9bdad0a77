/*
 * Builds its rows from the device settings fetched in loadSettings: the reply is parsed by
 * BaseDevicePresent into a Device, and setupData turns its desired and default values into
 * FanSensorSetting rows held in dataLists, the list shared with FanSensorAdapter. The click
 * listener passes the whole dataLists and the tapped position to FanSensorLevelActivity, so that
 * screen gets the values as last loaded here; since loadSettings runs in onResume, edits made
 * there show when the user returns. Reset goes through DialogResetSetting to resetFan, whose
 * success reloads the same way.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.FanSensorSetting;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.AirPurifierDefaultSettings;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Auto_mode_fan_rpm;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Desired;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Particles_trigger_values_threshold;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Tvoc_trigger_values_threshold;
import com.sydelio.millheater.databinding.ActivityFanSensorSettingBinding;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fan sensor settings of the old purifier settings screen: one row per fan level with its speed
 * and its particle (and, on big purifiers, TVOC) threshold. A row opens FanSensorLevelActivity for
 * that level; "reset" restores the device defaults. The settings are fetched on every resume. It
 * reads the extras "deviceId", "subDomainId" and "KEY_DEVICE_TYPE".
 */
public class FanSensorSettingActivity extends TransTopBaseActivity {
    private ActivityFanSensorSettingBinding binding;
    private AirSettingPresenter airSettingPresenter;
    private FanSensorAdapter fanSensorAdapter;
    private final ArrayList<FanSensorSetting> dataLists = new ArrayList<>();
    private DialogResetSetting dialogResetSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fan_sensor_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);
        binding = ActivityFanSensorSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideBottom();
        hideTop();
        binding.rlTop.tvCommonBack.setText(getString(R.string.air_purifier_back));
        binding.rlTop.tvCommonRight.setVisibility(View.GONE);
        binding.rlTop.tvCommonTitle.setText(getString(R.string.air_purifier_fan_sensor_settings));
        binding.rlTop.clCommonBack.setOnClickListener(v -> finish());
        airSettingPresenter = new AirSettingPresenter();
        // The adapter gets the same isBigAir answer that setupData uses, both taken from the
        // subDomainId extra.
        fanSensorAdapter = new FanSensorAdapter(dataLists, getApplicationContext(), isBigAir());
        new AppUtils().setRecycler(fanSensorAdapter, binding.recyclerFanSetting, 1, -1, -1);
        fanSensorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            HashMap<String, Serializable> map = new HashMap<>();
            map.put("fanSensorSettings", dataLists);
            // position is the 0-based row index, which setupData lays out as level position+1; for
            // example, tapping the first row sends level 0 for level 1.
            map.put("level", position);
            map.put("subDomainId", gainIntentValue("subDomainId"));
            map.put("deviceId", gainIntentValue("deviceId"));
            map.put("KEY_DEVICE_TYPE", gainIntentValue("KEY_DEVICE_TYPE"));
            pageJump(FanSensorLevelActivity.class, map, -1);
        });
        binding.tvResetFan.setOnClickListener(v -> {
            // The dialog is built once on first use and reused on later taps; its builder is given
            // resetFan as the action to run.
            if (dialogResetSetting == null) dialogResetSetting = new DialogResetSetting(this).builder(this::resetFan);
            dialogResetSetting.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }

    private void loadSettings() {
        // Each call shows the progress dialog and both callbacks dismiss it, so a failed load
        // leaves the old rows on screen with no message.
        progressDialog.show();
        airSettingPresenter.selectAirPurifierDeviceSetting("FanSensorSettingActivity", String.valueOf(gainIntentValue("deviceId")), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String data, String type) {
                progressDialog.dismiss();
                Device device = BaseDevicePresent.getInstance().setData(data);
                // A reply without settings leaves dataLists as it was rather than emptying it.
                if (device != null && device.getDeviceSettings() != null) setupData(device);
            }
        });
    }

    private void resetFan() {
        progressDialog.show();
        // Failure shows the server message and keeps the rows; success does not dismiss the
        // progress dialog here, because loadSettings shows it again and dismisses it when the
        // reload ends.
        airSettingPresenter.resetFanSensorSetting(String.valueOf(gainIntentValue("deviceId")), String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String message, String type) {
                progressDialog.dismiss();
                ToastHelper.showTipError(message);
            }

            @Override
            public void onSuccess(String data, String type) {
                // Reloads the rows, which now hold the defaults.
                loadSettings();
            }
        });
    }

    /**
     * Row i holds level i+1: seven rows, or eight on big purifiers, whose eighth row repeats the
     * level-7 thresholds and has its own speed only.
     */
    private void setupData(Device device) {
        Desired desired = device.getDeviceSettings().getDesired();
        AirPurifierDefaultSettings defaults = device.getAirPurifierDefaultSettings();
        boolean big = isBigAir();
        // On small purifiers TVOC is not read; the zero-filled array keeps the loop's indexing
        // valid and those rows carry "0".
        int[] tvoc = big ? tvoc(desired.getTvoc_trigger_values_threshold()) : new int[8];
        int[] tvocDefault = big && defaults != null ? tvoc(defaults.getTvoc_trigger_values_threshold()) : new int[8];
        int[] particle = particles(desired.getParticles_trigger_values_threshold());
        // Missing defaults give zero arrays of length 8, so every index up to 7 stays in range.
        int[] particleDefault = defaults != null ? particles(defaults.getParticles_trigger_values_threshold()) : new int[8];
        int[] rpm = rpm(desired.getAuto_mode_fan_rpm());
        int[] rpmDefault = defaults != null ? rpm(defaults.getAuto_mode_fan_rpm()) : new int[8];
        List<FanSensorSetting> list = new ArrayList<>();
        // For example, on a big purifier i runs 0 to 7, giving eight rows; on a small one it runs
        // 0 to 6, giving seven, and index 7 of each array is never read.
        for (int i = 0; i < (big ? 8 : 7); i++) {
            // The eighth row's default TVOC and particle values are blank because index 7 of those
            // arrays only repeats level 7, while its rpm default is shown since rpm has a real
            // eighth level.
            boolean eighth = i == 7;
            list.add(new FanSensorSetting(String.valueOf(tvoc[i]), eighth ? "" : String.valueOf(tvocDefault[i]),
                    String.valueOf(rpm[i]), String.valueOf(rpmDefault[i]),
                    String.valueOf(particle[i]), eighth ? "" : String.valueOf(particleDefault[i])));
        }
        // Cleared and refilled in place because the adapter holds this same ArrayList object.
        dataLists.clear();
        dataLists.addAll(list);
        fanSensorAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the seven level thresholds plus level 7 again at index 7, so the array lines up with
     * the eight rpm levels; null gives all zeros.
     */
    private static int[] tvoc(Tvoc_trigger_values_threshold t) {
        if (t == null) return new int[8];
        return new int[]{t.getTvoc_trigger_values_threshold_for_level1(), t.getTvoc_trigger_values_threshold_for_level2(),
                t.getTvoc_trigger_values_threshold_for_level3(), t.getTvoc_trigger_values_threshold_for_level4(),
                t.getTvoc_trigger_values_threshold_for_level5(), t.getTvoc_trigger_values_threshold_for_level6(),
                t.getTvoc_trigger_values_threshold_for_level7(), t.getTvoc_trigger_values_threshold_for_level7()};
    }

    /**
     * Same layout as tvoc: index 7 repeats level 7.
     */
    private static int[] particles(Particles_trigger_values_threshold p) {
        if (p == null) return new int[8];
        return new int[]{p.getParticles_trigger_values_threshold_for_level1(), p.getParticles_trigger_values_threshold_for_level2(),
                p.getParticles_trigger_values_threshold_for_level3(), p.getParticles_trigger_values_threshold_for_level4(),
                p.getParticles_trigger_values_threshold_for_level5(), p.getParticles_trigger_values_threshold_for_level6(),
                p.getParticles_trigger_values_threshold_for_level7(), p.getParticles_trigger_values_threshold_for_level7()};
    }

    /**
     * Unlike the thresholds, rpm has a distinct eighth level, read into index 7.
     */
    private static int[] rpm(Auto_mode_fan_rpm r) {
        if (r == null) return new int[8];
        return new int[]{r.getAuto_mode_fan_rpm_level1(), r.getAuto_mode_fan_rpm_level2(), r.getAuto_mode_fan_rpm_level3(),
                r.getAuto_mode_fan_rpm_level4(), r.getAuto_mode_fan_rpm_level5(), r.getAuto_mode_fan_rpm_level6(),
                r.getAuto_mode_fan_rpm_level7(), r.getAuto_mode_fan_rpm_level8()};
    }

    /**
     * Decided from the subDomainId extra; this one value sets both the row count and whether TVOC
     * is read.
     */
    private boolean isBigAir() {
        return DeviceManger.gainInstance().isBigAir(String.valueOf(gainIntentValue("subDomainId")));
    }
}
