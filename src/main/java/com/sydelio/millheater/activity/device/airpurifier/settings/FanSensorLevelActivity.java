/*
 * Lets the user edit one fan sensor level, identified by a FanSensorSetting list and a 0-based
 * level index from the intent, and send it to the device. onCreate fills the screen from the
 * presenter's current and next-level settings and decides which sections show. The et...Changed
 * methods copy edited text into the shared current setting and toggle warnings. saveFanSensorLevel
 * checks the minimums and the speed range for the device type, posts all three values through
 * AirSettingPresenter, and closes the screen on either reply.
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
import com.sydelio.millheater.activity.bean.FanSensorSetting;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class FanSensorLevelActivity extends TransTopBaseActivity {
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    @BindView(R.id.et_fan_speed)
    EditText et_fan_speed;

    @BindView(R.id.tv_fan_speed_level_tip)
    TextView tv_fan_speed_level_tip;

    @BindView(R.id.tv_fan_default_value)
    TextView tv_fan_default_value;

    @BindView(R.id.tv_fan_tip)
    TextView tv_fan_tip;


    @BindView(R.id.particles_level_tip)
    TextView particles_level_tip;

    @BindView(R.id.et_particles_level)
    EditText et_particles_level;

    @BindView(R.id.tv_particles_level_default_value)
    TextView tv_particles_level_default_value;

    @BindView(R.id.tv_particle_tip)
    TextView tv_particle_tip;

    @BindView(R.id.tvoc_level_tip)
    TextView tvoc_level_tip;

    @BindView(R.id.et_tvoc_level)
    EditText et_tvoc_level;

    @BindView(R.id.tv_tvoc_level_default_value)
    TextView tv_tvoc_level_default_value;

    @BindView(R.id.tv_tvoc_tip)
    TextView tv_tvoc_tip;
    @BindView(R.id.cl_level_tvoc)
    View cl_level_tvoc;
    @BindView(R.id.cl_tvoc)
    View cl_tvoc;

    /**
     * 0-based index of the edited level within sensorSettingList; it is shown to the user as level
     * + 1 and sent to the device the same way.
     */
    private int level;
    /**
     * The setting being edited. The change handlers write into it and saveFanSensorLevel reads
     * from it, so its speed, particle and TVOC strings must hold plain integers by the time of
     * saving.
     */
    private FanSensorSetting current;

    private FanSensorLevelPresenter fanSensorLevelPresenter;
    private List<FanSensorSetting> sensorSettingList;
    private AirSettingPresenter airSettingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE, true);
        super.onCreate(savedInstanceState);
        hideTop();
        hideBottom();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        sensorSettingList = (List<FanSensorSetting>) gainIntentListValue("fanSensorSettings");
        level = (int) gainIntentValue("level");
        // Level index 0 is titled "... 1".
        tv_common_title.setText(getString(R.string.air_purifier_level) + " " + (level + 1));
        tv_common_right.setText(getString(R.string.programpage_program_save));
        fanSensorLevelPresenter = new FanSensorLevelPresenter();
        // The upper level feeds the hint labels in updateData, while current fills the edit fields
        // and the default-value labels.
        FanSensorSetting upperLevel = fanSensorLevelPresenter.gainUpperLevel(sensorSettingList, level);
        current = fanSensorLevelPresenter.gainCurrentSetting(sensorSettingList, level);
        airSettingPresenter = new AirSettingPresenter();
        updateData(upperLevel, current);
        // For the final level the whole cl_level_tvoc section is hidden. Otherwise only cl_tvoc is
        // hidden, and only for devices that DeviceManger reports as middle air.
        if (level == sensorSettingList.size() - 1) {
            cl_level_tvoc.setVisibility(View.GONE);
        } else {
            cl_level_tvoc.setVisibility(View.VISIBLE);
            if (DeviceManger.gainInstance().isMiddleAir(String.valueOf(gainIntentValue("subDomainId")))) {
                cl_tvoc.setVisibility(View.GONE);
            } else {
                cl_tvoc.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateData(FanSensorSetting upperLevel, FanSensorSetting current) {
        // Hints name the next level. For example, editing index 1 of four shows "... 3: <next
        // speed> RPM". The final level has no next one, so it names itself with level + 1 and
        // shows whatever gainUpperLevel returned for it.
        if (level == sensorSettingList.size() - 1) {
            tv_fan_speed_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upperLevel.getSpeed() + " RPM");
            particles_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upperLevel.getParticle() + " ug/m3");
            tvoc_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 1) + ": " + upperLevel.getTvoc() + " ppb");
        } else if (level < sensorSettingList.size() - 1) {
            tv_fan_speed_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upperLevel.getSpeed() + " RPM");
            particles_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upperLevel.getParticle() + " ug/m3");
            tvoc_level_tip.setText(MyApplication.Companion.getContext().getString(R.string.air_purifier_level) + " " + (level + 2) + ": " + upperLevel.getTvoc() + " ppb");
        }
        tv_fan_default_value.setText(getString(R.string.air_purifier_default_value) + " " + current.getDefaultSpeed() + " RPM");
        tv_particles_level_default_value.setText(getString(R.string.air_purifier_default_value) + " " + current.getDefaultParticle() + " ug/m3");
        tv_tvoc_level_default_value.setText(getString(R.string.air_purifier_default_value) + " " + current.getDefaultTvoc() + " ppb");
        // The getters return strings, so setText shows the text itself; an int here would be read
        // as a resource id.
        et_fan_speed.setText(current.getSpeed());
        et_particles_level.setText(current.getParticle());
        et_tvoc_level.setText(current.getTvoc());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any keyboard opened by the focusAndOpenKeyBroad calls in clickView when the screen
        // leaves the foreground.
        AppUtils.hideKeyBoard();
    }

    /**
     * Tapping a row container focuses its edit field and opens the keyboard; the activity is
     * passed through a WeakReference.
     */
    @OnClick({R.id.cl_common_back, R.id.ln_fan_speed, R.id.ln_particles_level, R.id.ln_tvoc_level, R.id.tv_common_right})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.cl_common_back:
                finish();
                break;
            case R.id.ln_fan_speed:
                AppUtils.focusAndOpenKeyBroad(et_fan_speed, new WeakReference<>(this));
                break;
            case R.id.ln_particles_level:
                AppUtils.focusAndOpenKeyBroad(et_particles_level, new WeakReference<>(this));
                break;
            case R.id.ln_tvoc_level:
                AppUtils.focusAndOpenKeyBroad(et_tvoc_level, new WeakReference<>(this));
                break;
            case R.id.tv_common_right:
                saveFanSensorLevel();
                break;
        }
    }

    public void etTvocChanged() {
        String tvoc = AppUtils.getTextTrim(et_tvoc_level);
        // Empty input is stored as "0", so a cleared field still parses at save time and fails the
        // minimum check of level + 1 instead of throwing.
        if (tvoc.isEmpty()) tvoc = "0";
        current.setTvoc(tvoc);
        // The presenter decides from the whole list and the level whether to warn. The message
        // fills both placeholders with the next level's 1-based number, level + 2.
        if (fanSensorLevelPresenter.showTvocTip(sensorSettingList, current, level)) {
            tv_tvoc_tip.setText(getString(R.string.air_purifier_particles_level_text, String.valueOf(level + 2), String.valueOf(level + 2)));
            tv_tvoc_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tvoc_tip.setVisibility(View.GONE);
        }
    }

    public void etParticleChanged() {
        String particle = AppUtils.getTextTrim(et_particles_level);
        // Uses the same empty-to-"0" rule as TVOC, so Integer.parseInt at save time gets a number.
        if (particle.isEmpty()) particle = "0";
        current.setParticle(particle);
        if (fanSensorLevelPresenter.showParticleTip(sensorSettingList, current, level)) {
            tv_particle_tip.setText(getString(R.string.air_purifier_particles_level_text, String.valueOf(level + 2), String.valueOf(level + 2)));
            tv_particle_tip.setVisibility(View.VISIBLE);
        } else {
            tv_particle_tip.setVisibility(View.GONE);
        }
    }

    public void etFanSpeedChanged() {
        String speed = AppUtils.getTextTrim(et_fan_speed);
        if (speed.isEmpty()) {
            speed = "0";
        }
        current.setSpeed(speed);
        // The fan tip reuses the particles-level message string with the same next-level
        // placeholders.
        if (fanSensorLevelPresenter.showFanTip(sensorSettingList, current, level)) {
            tv_fan_tip.setText(getString(R.string.air_purifier_particles_level_text, String.valueOf(level + 2), String.valueOf((level + 2))));
            tv_fan_tip.setVisibility(View.VISIBLE);
        } else {
            tv_fan_tip.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // progressDialog comes from the base activity; dismissing it here also covers leaving
        // while a save request is still pending.
        progressDialog.dismiss();
    }

    private void saveFanSensorLevel() {
        // isShown is true only when the view and every ancestor are visible. So the particle check
        // runs only for non-final levels, and the TVOC check runs only when cl_tvoc is visible as
        // well.
        if (cl_level_tvoc.isShown()) {
            // The minimum equals the 1-based level; for example, editing index 2 needs a particle
            // value of at least 3 ug/m3.
            if (Integer.parseInt(current.getParticle()) < level + 1) {
                ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + (level + 1) + " ug/m3");
                return;
            }
            if (cl_tvoc.isShown()) {
                if (Integer.parseInt(current.getTvoc()) < level + 1) {
                    ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + (level + 1) + " ppb");
                    return;
                }
            }
        }
        String type = String.valueOf(gainIntentValue("subDomainId"));
        // Speed limits depend on the device type from subDomainId. The maximum is checked before
        // the minimum, so at most one error shows per tap.
        if (airSettingPresenter.biggerThanMax(type, Integer.parseInt(current.getSpeed()))) {
            ToastHelper.showTipError(getString(R.string.statisticpage_max) + " " + airSettingPresenter.gainMaxSpeedRPM(type) + " " + getString(R.string.rpm));
        } else if (airSettingPresenter.smallThanMin(type, Integer.parseInt(current.getSpeed()))) {
            ToastHelper.showTipError(getString(R.string.statisticpage_min) + " " + airSettingPresenter.gainMinSpeedRPM(type) + " " + getString(R.string.rpm));
        } else {
            // The dialog is shown only after every check has passed, and both callbacks dismiss
            // it.
            progressDialog.show();
            // All three values are parsed even when their rows are hidden, and the level is sent
            // 1-based. The flag after the device type extra is "0" when the cl_level_tvoc section
            // is visible and "1" when it is hidden, which happens for the final level.
            airSettingPresenter.fanSensorLevelSetting(Integer.parseInt(current.getTvoc()), Integer.parseInt(current.getParticle()), Integer.parseInt(current.getSpeed()), level + 1,
                    String.valueOf(gainIntentValue("deviceId")),
                    String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")),
                    cl_level_tvoc.isShown() ? "0" : "1", type,
                    new DeviceImpl.CommonCallback() {
                        @Override
                        public void onFailure(String code, String errorMsg) {
                            // A failure closes the screen without any message to the user.
                            progressDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onSuccess(String data, String message) {
                            progressDialog.dismiss();
                            ToastHelper.showTipSuccess(R.string.sensor_success);
                            finish();
                        }
                    }

            );


        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fan_level_edit;
    }
}
