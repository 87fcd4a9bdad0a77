/*
 * Settings screen for one air purifier, showing its name, house, auto-mode sensor label, light
 * brightness and AQI-light toggle, with links to a subpage for each setting. onCreate reads the
 * device id from the intent. onResume calls refreshData, which fetches the settings through
 * AirSettingPresenter, keeps both the raw JSON and the parsed Device, and fills the views.
 * clickView acts on the tapped view's id, sending device id, subDomainId and device type to the
 * subpages. The AQI toggle and device deletion call the presenter directly.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.common.house.DeviceSelectHouseActivity;
import com.sydelio.millheater.activity.device.fragment.BaseDevicePresent;
import com.sydelio.millheater.activity.rename.ReNameDeviceActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.base.TransTopBaseActivity;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.http.impl.DeviceImpl;
import com.sydelio.millheater.utils.AppUtils;
import com.sydelio.millheater.utils.DeviceManger;
import com.sydelio.millheater.utils.Permissions;
import com.sydelio.millheater.utils.ToastHelper;
import com.sydelio.millheater.view.DeleteDeviceDialog;

import java.io.Serializable;
import java.util.HashMap;

public class AirDeviceSettingActivity extends TransTopBaseActivity {

  private AirSettingPresenter airSettingPresenter;
  private String deviceId;

  @BindView(R.id.tv_common_back)
  TextView tv_common_back;

  @BindView(R.id.tv_common_title)
  TextView tv_common_title;

  @BindView(R.id.tv_common_right)
  View tv_common_right;

  @BindView(R.id.tv_device_name_val)
  TextView tv_device_name_val;

  @BindView(R.id.tv_auto_mode)
  TextView tv_auto_mode;

  @BindView(R.id.tv_fan)
  TextView tv_fan;

  @BindView(R.id.tv_light_brightness)
  TextView tv_light_brightness;

  @BindView(R.id.ck_aqi_lights)
  ImageView ck_aqi_lights;

  @BindView(R.id.air_house)
  TextView air_house;

  @BindView(R.id.tv_air_house_val)
  TextView tv_air_house_val;

  @BindView(R.id.text_device_name)
  TextView text_device_name;

  @BindView(R.id.text_auto_mode)
  TextView text_auto_mode;

  @BindView(R.id.text_boost_mode)
  TextView text_boost_mode;

  @BindView(R.id.text_aqi_lights)
  TextView text_aqi_lights;

  @BindView(R.id.text_night_mode)
  TextView text_night_mode;

  @BindView(R.id.text_light_brightness)
  TextView text_light_brightness;

  @BindView(R.id.tv_del_device)
  TextView tv_del_device;

  @BindView(R.id.assignments)
  TextView assignments;


  private DeleteDeviceDialog deleteDeviceDialog;
  /**
   * Stays null until the first successful refreshData; several click cases check it and do nothing
   * until the data has loaded.
   */
  private Device deviceSettingBean;
  /**
   * Raw JSON body of the last successful fetch, passed unparsed to the boost and night mode pages.
   */
  private String deviceStr = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setPageStatusBarColor(Color.WHITE, true);
    super.onCreate(savedInstanceState);
    // These calls use the bound views, so they rely on the views being ready once super.onCreate
    // returns.
    tv_common_right.setVisibility(View.GONE);
    tv_common_back.setText(getString(R.string.air_purifier_back));
    tv_common_title.setText(getString(R.string.air_purifier_device_settings));
    hideTop();
    hideBottom();
    // The launching intent must carry extras; String.valueOf turns a missing deviceId into the
    // text "null" instead of failing.
    deviceId = String.valueOf(getIntent().getExtras().get("deviceId"));
    airSettingPresenter = new AirSettingPresenter();
  }

  private void refreshData() {
    // Both outcomes dismiss the progress dialog; on failure the views keep whatever they showed
    // before.
    progressDialog.show();
    airSettingPresenter.selectAirPurifierDeviceSetting("selectAirPurifierDeviceSetting", deviceId, new DeviceImpl.CommonCallback() {
      @Override
      public void onFailure(String msg, String reqId) {
        progressDialog.dismiss();
      }

      @Override
      public void onSuccess(String body, String reqId) {
        progressDialog.dismiss();
        deviceStr = body;
        deviceSettingBean = BaseDevicePresent.getInstance().setData(body);
        setDeviceName(deviceSettingBean.getCustomName());
        setHouseName(deviceSettingBean.getHouseName());
        // Without deviceSettings, only the auto-mode label is set, to the model's default;
        // brightness and the AQI toggle keep their current state.
        if (deviceSettingBean.getDeviceSettings() != null) {
          if (deviceSettingBean.getDeviceSettings() != null && deviceSettingBean.getDeviceSettings().getDesired() != null && deviceSettingBean.getDeviceSettings().getDesired().getSensor_type() != null) {
            // A known sensor type is turned into a label by the presenter; otherwise the default
            // is air_purifier_particles_tvoc when isBigAir is true and air_purifier_particles when
            // it is not.
            tv_auto_mode.setText(airSettingPresenter.gianStrBySensorType(deviceSettingBean.getDeviceSettings().getDesired().getSensor_type()));
          } else {
            tv_auto_mode.setText(isBigAir() ? MyApplication.Companion.getContext().getString(R.string.air_purifier_particles_tvoc) : MyApplication.Companion.getContext().getString(R.string.air_purifier_particles));
          }
          if (deviceSettingBean.getDeviceSettings() != null && deviceSettingBean.getDeviceSettings().getDesired() != null) {
            // Brightness falls back to the presenter's default value when there are no desired
            // settings.
            tv_light_brightness.setText(String.valueOf(deviceSettingBean.getDeviceSettings().getDesired().getDisplay_brightness()));
          } else {
            tv_light_brightness.setText(String.valueOf(AirSettingPresenter.gainAqiLightsDefault()));
          }
          // The toggle is selected only when desired settings exist and report the AQI display
          // mode as on.
          ck_aqi_lights.setSelected(deviceSettingBean.getDeviceSettings().getDesired() != null && deviceSettingBean.getDeviceSettings().getDesired().isAiq_displaying_mode());
        } else {
          tv_auto_mode.setText(isBigAir() ? MyApplication.Companion.getContext().getString(R.string.air_purifier_particles_tvoc) : MyApplication.Companion.getContext().getString(R.string.air_purifier_particles));
        }
      }
    });
  }
 /**
  * Decides from the device's child type name through DeviceManger, so it needs deviceSettingBean
  * loaded; it is called only from the fetch success path.
  */
 private boolean isBigAir(){
   return  DeviceManger.gainInstance().isBigAir(deviceSettingBean.getDeviceType().getChildType().getName());
 }
  @Override
  protected void onResume() {
    super.onResume();
    // Fetching again on every resume means values changed on the subpages opened from here show up
    // when the user returns.
    refreshData();
  }

  private void setDeviceName(String deviceName) {
    tv_device_name_val.setText(deviceName);
  }

  private void setHouseName(String houseName) {
    tv_air_house_val.setText(houseName);
  }

  @OnClick({
          R.id.tv_device_name_val, R.id.cn_auto_mode, R.id.cn_fan, R.id.cn_boost_mode,
          R.id.cn_night_mode, R.id.cl_common_back, R.id.cl_house, R.id.tv_del_device,
          R.id.ck_aqi_lights, R.id.cn_light_brightness
  })
  public void clickView(View v) {
    HashMap<String, Serializable> map;
    switch (v.getId()) {
      case R.id.cn_auto_mode:
        if (deviceSettingBean == null) {
          break;
        }
        map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("subDomainId", gainIntentValue("subDomainId"));
        // The device type sent to subpages is the parent type name from the loaded data.
        map.put("KEY_DEVICE_TYPE",deviceSettingBean.getDeviceType().getParentType().getName());
        pageJump(AutoModeActivity.class, map, -1);
        break;
      case R.id.cn_fan:
        if (deviceSettingBean == null) {
          break;
        }
        map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("subDomainId", gainIntentValue("subDomainId"));
        map.put("KEY_DEVICE_TYPE",deviceSettingBean.getDeviceType().getParentType().getName());
        pageJump(FanSensorSettingActivity.class, map, -1);
        break;
      case R.id.cn_boost_mode:
        if (deviceSettingBean == null) {
          break;
        }
        map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("KEY_DEVICE_TYPE",deviceSettingBean.getDeviceType().getParentType().getName());
        map.put("subDomainId", gainIntentValue("subDomainId"));
        // The boost page opens only when desired settings exist, because it needs the current
        // boost fan rpm and the raw device JSON.
        if (deviceSettingBean != null && deviceSettingBean.getDeviceSettings() != null && deviceSettingBean.getDeviceSettings().getDesired() != null) {
          map.put("boostModeRpm", deviceSettingBean.getDeviceSettings().getDesired().getManual_sleep_boost_fan_rpm().getBoost_mode_fan_rpm());
          map.put("deviceStr", deviceStr);
          map.put("KEY_DEVICE_TYPE",deviceSettingBean.getDeviceType().getParentType().getName());
          pageJump(BoostModeActivity.class, map, -1);
        }
        break;
      case R.id.cn_light_brightness:
        // Unlike the other subpages, this one opens before data loads: brightness falls back to
        // the presenter default and the device type to the one in this activity's intent.
        map = new HashMap<>();
        map.put("lightBrights", deviceSettingBean != null && deviceSettingBean.getDeviceSettings() != null && deviceSettingBean.getDeviceSettings().getDesired() != null ? deviceSettingBean.getDeviceSettings().getDesired().getDisplay_brightness() : AirSettingPresenter.gainAqiLightsDefault());
        map.put("deviceId", deviceId);
        map.put("subDomainId", gainIntentValue("subDomainId"));
        map.put("KEY_DEVICE_TYPE", deviceSettingBean != null ? deviceSettingBean.getDeviceType().getParentType().getName() : gainIntentValue("KEY_DEVICE_TYPE"));
        pageJump(AirLightBrightActivity.class, map, -1);
        break;
      case R.id.cl_common_back:
        finish();
        break;
      case R.id.ck_aqi_lights:
        // The toggle flips at once, before the request. A failure calls refreshData to reload the
        // stored value, which sets the toggle back; a success only shows a toast.
        ck_aqi_lights.setSelected(!ck_aqi_lights.isSelected());
        // The device type here comes from the intent rather than the loaded data, so the toggle
        // works before refreshData completes.
        airSettingPresenter.aqiLightsSetting(ck_aqi_lights.isSelected(), deviceId, String.valueOf(gainIntentValue("KEY_DEVICE_TYPE")), new DeviceImpl.CommonCallback() {
          @Override
          public void onSuccess(String result, String reqId) {
            ToastHelper.showTipSuccess(R.string.mill_success);
          }

          @Override
          public void onFailure(String msg, String reqId) {
            refreshData();
          }
        });
        break;
      case R.id.cn_night_mode:
        map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("subDomainId", gainIntentValue("subDomainId"));
        // Night mode needs the sleep fan rpm, so the page opens only when desired settings exist,
        // and only then is the device type added.
        if (deviceSettingBean != null && deviceSettingBean.getDeviceSettings() != null && deviceSettingBean.getDeviceSettings().getDesired() != null) {
          map.put("KEY_DEVICE_TYPE",deviceSettingBean.getDeviceType().getParentType().getName());
          map.put("nightModeRpm", deviceSettingBean.getDeviceSettings().getDesired().getManual_sleep_boost_fan_rpm().getSleep_mode_fan_rpm());
          map.put("deviceStr", deviceStr);
          pageJump(NightModeActivity.class, map, -1);
        }
        break;
      case R.id.cl_house:
        if (deviceSettingBean == null) {
          break;
        }
        // House selection gets the child type name as its subDomainId and an empty greeDeviceId.
        Intent intent = new Intent(this, DeviceSelectHouseActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("greeDeviceId", "");
        intent.putExtra("subDomainId", deviceSettingBean.getDeviceType().getChildType().getName());
        startActivity(intent);
        break;
      case R.id.tv_del_device:
        // The dialog is created once and reused. Its confirm action deletes the device; on success
        // it returns RESULT_OK to the caller and closes this screen, and on failure it shows the
        // error message.
        if (deleteDeviceDialog == null) {
          deleteDeviceDialog = new DeleteDeviceDialog(this, () -> {
            progressDialog.show();
            airSettingPresenter.reqDeleteDevice(deviceId, new DeviceImpl.CommonCallback() {
              @Override
              public void onFailure(String msg, String reqId) {
                progressDialog.dismiss();
                ToastHelper.showTipError(msg);
              }

              @Override
              public void onSuccess(String body, String reqId) {
                progressDialog.dismiss();
                ToastHelper.showTipSuccess(R.string.mill_success);
                Intent intents = new Intent();
                setResult(Activity.RESULT_OK, intents);
                finish();
              }
            });
          });
        }
        deleteDeviceDialog.show();
        break;
      case R.id.tv_device_name_val:
        // Renaming is offered only when Permissions.canAddDevice passes; otherwise the tap does
        // nothing.
        if (!Permissions.canAddDevice(getApplicationContext())) {
          return;
        }
        // The rename page gets the currently shown name, trimmed, as its starting text.
        ReNameDeviceActivity.launch(this, deviceId, "", 0L, String.valueOf(gainIntentValue("subDomainId")), AppUtils.getTextTrim(tv_device_name_val));
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_air_device_setting;
  }

}
