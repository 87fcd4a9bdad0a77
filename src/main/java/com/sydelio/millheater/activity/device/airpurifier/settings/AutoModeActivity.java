/*
 * Lets the user edit an air purifier's auto mode: which sensor drives it (particles, TVOC or both)
 * and which fan levels it may use. onCreate builds an empty level list and its adapter, onResume
 * fetches the device settings and refills that list, and taps change only local state until
 * saveAuto sends it. The field mode and the list dataLists are the shared state. The adapter
 * reports icon taps back through changeAutoModeCheck, which writes them into dataLists.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.bean.AutoSetting;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Auto_mode_fan_levels_states;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Auto_mode_fan_rpm;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's Callback so that row toggles land in this activity's list and not only
 * in the row views.
 */
public class AutoModeActivity extends TransTopBaseActivity implements AutoModeFanAdapter.Callback {
    @BindView(R.id.cl_particles_tvoc)
    View cl_particles_tvoc;
    @BindView(R.id.cl_tvoc)
    View cl_tvoc;
    @BindView(R.id.img_particles_select)
    ImageView img_particles_select;
    @BindView(R.id.img_particles_tvoc_select)
    ImageView img_particles_tvoc_select;
    @BindView(R.id.img_tvoc_select)
    ImageView img_tvoc_select;
    @BindView(R.id.rl_fan_level)
    RecyclerView rl_fan_level;
    @BindView(R.id.tv_common_back)
    TextView tv_common_back;
    @BindView(R.id.tv_common_right)
    TextView tv_common_right;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    private AirSettingPresenter airSettingPresenter;
    private AutoModeFanAdapter autoModeFanAdapter;
    /**
     * Holds one AutoSetting per fan level, each with its speed and a "1"/"0" switch. The same
     * instance is handed to the adapter in onCreate; after that it is only cleared and refilled,
     * never reassigned.
     */
    private List<AutoSetting> dataLists;

    /**
     * These are the sensor-mode codes. saveAuto sends the chosen code as its decimal string, so
     * BOTH goes out as "2".
     */
    private final int PARTICLE = 0;
    private final int TVOC = 1;
    private final int BOTH = 2;
    /**
     * Holds the last sensor mode, set either by the load or by a tap. It starts at 0 (PARTICLE),
     * so a save before any load has finished sends "0".
     */
    private int mode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setPageStatusBarColor(Color.WHITE,true);
        super.onCreate(savedInstanceState);
        hideBottom();
        hideTop();
        tv_common_back.setText(getString(R.string.air_purifier_back));
        tv_common_title.setText(getString(R.string.air_purifier_adjust_auto_mode));
        tv_common_right.setText(getString(R.string.programpage_program_save));
        dataLists = new ArrayList<>();
        // When isMiddleAir is true only the particles option is offered, so both TVOC rows are
        // hidden. The same flag is passed to the adapter, which uses it to disable one row.
        if(isMiddleAir()){
            cl_tvoc.setVisibility(View.GONE);
            cl_particles_tvoc.setVisibility(View.GONE);
        }else{
            cl_tvoc.setVisibility(View.VISIBLE);
            cl_particles_tvoc.setVisibility(View.VISIBLE);
        }
        autoModeFanAdapter = new AutoModeFanAdapter(isMiddleAir(),dataLists, getApplicationContext(), this);
        new AppUtils().setRecycler(autoModeFanAdapter, rl_fan_level, 1, -1 ,-1);
        airSettingPresenter = new AirSettingPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs in onResume, the list and mode are reloaded each time the screen
        // comes back to the foreground. Any taps that were not saved are overwritten.
        progressDialog.show();
        airSettingPresenter.selectAirPurifierDeviceSetting("AutoModeActivity", String.valueOf(gainIntentValue("deviceId")), new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String bean, String message) {
                // On failure only the dialog closes; the current list and mode stay as they were.
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(String bean, String message) {
                progressDialog.dismiss();
                Device device = BaseDevicePresent.getInstance().setData(bean);
                // A reply that parses to no device, or to a device without settings, leaves the
                // screen unchanged.
                if (device != null && device.getDeviceSettings()!=null){
                    changeModeSelect(airSettingPresenter.gainSensorTypeInt(device));
                    Auto_mode_fan_levels_states auto_mode_fan_levels_states = device.getDeviceSettings().getDesired().getAuto_mode_fan_levels_states();
                    Auto_mode_fan_rpm auto_mode_fan_rpm = device.getDeviceSettings().getDesired().getAuto_mode_fan_rpm();
                    // Each level becomes an AutoSetting made of its RPM as text and its state as
                    // "1" or "0". For example, level 1 at 800 RPM and enabled becomes ("800",
                    // "1").
                    AutoSetting autoSetting1 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level1()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level1()?"1":"0");
                    AutoSetting autoSetting2 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level2()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level2()?"1":"0");
                    AutoSetting autoSetting3 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level3()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level3()?"1":"0");
                    AutoSetting autoSetting4 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level4()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level4()?"1":"0");
                    AutoSetting autoSetting5 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level5()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level5()?"1":"0");
                    AutoSetting autoSetting6 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level6()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level6()?"1":"0");
                    AutoSetting autoSetting7 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level7()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level7()?"1":"0");
                    List<AutoSetting> autoSettings = new ArrayList<>();
                    autoSettings.add(autoSetting1);
                    autoSettings.add(autoSetting2);
                    autoSettings.add(autoSetting3);
                    autoSettings.add(autoSetting4);
                    autoSettings.add(autoSetting5);
                    autoSettings.add(autoSetting6);
                    autoSettings.add(autoSetting7);
                    // Seven levels are always listed. An eighth is added only when isBigAir is
                    // true for the subDomainId extra.
                    if(isBigAir()) {
                        AutoSetting autoSetting8 = new AutoSetting(String.valueOf(auto_mode_fan_rpm.getAuto_mode_fan_rpm_level8()), auto_mode_fan_levels_states.isAuto_mode_fan_state_level8()?"1":"0");
                        autoSettings.add(autoSetting8);
                    }
                    // The contents are replaced in place rather than the list being swapped, so
                    // the instance given to the adapter is the one that changes.
                    // notifyDataSetChanged then rebinds every row.
                    dataLists.clear();
                    dataLists.addAll(autoSettings);
                    autoModeFanAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean isMiddleAir(){
        return DeviceManger.gainInstance().isMiddleAir(String.valueOf(gainIntentValue("subDomainId")));
    }
    private boolean isBigAir(){
        return DeviceManger.gainInstance().isBigAir(String.valueOf(gainIntentValue("subDomainId")));
    }
    /**
     * Stores the mode, clears all three ticks, then ticks the one matching modeNew. For example, 1
     * ticks img_tvoc_select only. A value other than 0, 1 or 2 is still stored but leaves no tick
     * shown.
     */
    private void changeModeSelect(int modeNew){
        mode = modeNew;
        img_particles_select.setSelected(false);
        img_tvoc_select.setSelected(false);
        img_particles_tvoc_select.setSelected(false);
        switch (modeNew){
            case PARTICLE:
                img_particles_select.setSelected(true);
                break;
            case TVOC:
                img_tvoc_select.setSelected(true);
                break;
            case BOTH:
                img_particles_tvoc_select.setSelected(true);
                break;
        }
    }

    /**
     * Selecting a sensor row only changes mode and the ticks. Nothing is sent until the save text
     * is tapped.
     */
    @OnClick({R.id.cl_particles, R.id.cl_particles_tvoc, R.id.cl_tvoc, R.id.tv_common_right, R.id.cl_common_back})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.cl_common_back:
                finish();
                break;
            case R.id.cl_particles:
                changeModeSelect(PARTICLE);
                break;
            case R.id.cl_particles_tvoc:
                changeModeSelect(BOTH);
                break;
            case R.id.cl_tvoc:
                changeModeSelect(TVOC);
                break;
            case R.id.tv_common_right:
                saveAuto();
                break;
        }
    }

    private void saveAuto() {
        progressDialog.show();
        // Sends the mode as text together with whatever the adapter's getInfos returns, plus the
        // deviceId and KEY_DEVICE_TYPE extras.
        airSettingPresenter.autoModeSetting(String.valueOf(mode),autoModeFanAdapter.getInfos(), String.valueOf(gainIntentValue("deviceId")), String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")),  new DeviceImpl.CommonCallback() {
            @Override
            public void onFailure(String bean, String message) {
                progressDialog.dismiss();
            }

            // On success a toast is shown and the screen stays open.
            @Override
            public void onSuccess(String bean, String message) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
            }
        });

    }

    @Override
    public void changeAutoModeCheck(String isSelect, int position) {
        dataLists.get(position).setSwitch(isSelect);
        autoModeFanAdapter.notifyItemChanged(position);
    }
}
