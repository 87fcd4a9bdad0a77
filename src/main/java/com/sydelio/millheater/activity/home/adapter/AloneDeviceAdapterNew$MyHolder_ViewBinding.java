/*
 * Binds the fifty-five view fields of AloneDeviceAdapterNew.MyHolder from one row view, and unbind
 * nulls each of them again. The constructor must run on the UI thread with a source whose layout
 * holds every listed id, and a single missing or mistyped id stops binding with an exception. The
 * fields cover header texts and icons, humidity, eco2 and tvoc rows, sensor charging, calibrating
 * and timer views, three ring groups for humidity, eco2 and tvoc, and four item icons.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.view.ColorProgressTimeView;
import com.sydelio.millheater.view.ColorProgressView;

public class AloneDeviceAdapterNew$MyHolder_ViewBinding implements Unbinder {
  private AloneDeviceAdapterNew.MyHolder target;

  @UiThread
  public AloneDeviceAdapterNew$MyHolder_ViewBinding(AloneDeviceAdapterNew.MyHolder target,
      View source) {
    // The target is kept only so that unbind can reach it later. The views themselves are stored
    // on the holder.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and then casts to the class given. It
    // throws IllegalStateException naming the quoted field when the id is absent or the class does
    // not match.
    target.ck_btn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    target.imgOnLineStatus = Utils.findRequiredViewAsType(source, R.id.img_online_status, "field 'imgOnLineStatus'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
    target.imgHeater = Utils.findRequiredViewAsType(source, R.id.img_heater, "field 'imgHeater'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tv_power_unit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tv_power_unit'", TextView.class);
    // Humidity, eco2 and tvoc each get a LinearLayout container here. The value texts follow in a
    // different order: humidity, tvoc, eco2.
    target.lnHumidity = Utils.findRequiredViewAsType(source, R.id.ln_humidity, "field 'lnHumidity'", LinearLayout.class);
    target.lnEco2 = Utils.findRequiredViewAsType(source, R.id.ln_eco2, "field 'lnEco2'", LinearLayout.class);
    target.lnTvoc = Utils.findRequiredViewAsType(source, R.id.ln_tvoc, "field 'lnTvoc'", LinearLayout.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvTvocNew = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_new, "field 'tvTvocNew'", TextView.class);
    target.tvEco2New = Utils.findRequiredViewAsType(source, R.id.tv_eco2_new, "field 'tvEco2New'", TextView.class);
    target.ln_coolingmode = Utils.findRequiredViewAsType(source, R.id.ln_coolingmode, "field 'ln_coolingmode'", LinearLayout.class);
    target.img_tibber = Utils.findRequiredViewAsType(source, R.id.img_tibber, "field 'img_tibber'", ImageView.class);
    target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
    // line is looked up with findRequiredView, which does no cast. The same applies to
    // v_leftpadding_humidity and the four item_icon views.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ln_timer = Utils.findRequiredViewAsType(source, R.id.ln_timer, "field 'ln_timer'", LinearLayout.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.ln_power = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'ln_power'", LinearLayout.class);
    target.v_leftpadding_humidity = Utils.findRequiredView(source, R.id.v_leftpadding_humidity, "field 'v_leftpadding_humidity'");
    target.rl_icons = Utils.findRequiredViewAsType(source, R.id.rl_icons, "field 'rl_icons'", RelativeLayout.class);
    // These three unit texts are separate views from tv_humidity_unit, tv_eco2_unit and
    // tv_tvoc_unit bound further down, and the layout must contain both sets.
    target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
    target.tv_unit_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc_new, "field 'tv_unit_tvoc_new'", TextView.class);
    target.tv_unit_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2_new, "field 'tv_unit_eco2_new'", TextView.class);
    // The sensor charging group, the calibrating text and the sensor timer icon use ids distinct
    // from ln_timer and tv_timer above.
    target.rl_sensor_charging = Utils.findRequiredViewAsType(source, R.id.rl_sensor_charging, "field 'rl_sensor_charging'", RelativeLayout.class);
    target.iv_sensor_charging = Utils.findRequiredViewAsType(source, R.id.iv_sensor_charging, "field 'iv_sensor_charging'", ImageView.class);
    target.tv_sensor_charging_number = Utils.findRequiredViewAsType(source, R.id.tv_sensor_charging_number, "field 'tv_sensor_charging_number'", TextView.class);
    target.tv_calibrating = Utils.findRequiredViewAsType(source, R.id.tv_calibrating, "field 'tv_calibrating'", TextView.class);
    target.iv_sensor_timer = Utils.findRequiredViewAsType(source, R.id.iv_sensor_timer, "field 'iv_sensor_timer'", ImageView.class);
    // ll_device and ll_device_sensor are typed only as ViewGroup, so any container class used in
    // the layout passes the cast.
    target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", ViewGroup.class);
    target.ll_device_sensor = Utils.findRequiredViewAsType(source, R.id.ll_device_sensor, "field 'll_device_sensor'", ViewGroup.class);
    // Humidity, eco2 and tvoc each bind six views in one fixed order: ColorProgressView,
    // round-time RelativeLayout, ColorProgressTimeView, data text, unit text and round
    // RelativeLayout. Another ring would need all six ids present in the layout.
    target.progress_view_humidity = Utils.findRequiredViewAsType(source, R.id.progress_view_humidity, "field 'progress_view_humidity'", ColorProgressView.class);
    target.rl_round_time_humidity = Utils.findRequiredViewAsType(source, R.id.rl_round_time_humidity, "field 'rl_round_time_humidity'", RelativeLayout.class);
    // The cast to ColorProgressTimeView fails here if the layout element for this id is of another
    // class.
    target.progress_view_time_humidity = Utils.findRequiredViewAsType(source, R.id.progress_view_time_humidity, "field 'progress_view_time_humidity'", ColorProgressTimeView.class);
    target.tv_data_humidity = Utils.findRequiredViewAsType(source, R.id.tv_data_humidity, "field 'tv_data_humidity'", TextView.class);
    target.tv_humidity_unit = Utils.findRequiredViewAsType(source, R.id.tv_humidity_unit, "field 'tv_humidity_unit'", TextView.class);
    target.rl_round_humidity = Utils.findRequiredViewAsType(source, R.id.rl_round_humidity, "field 'rl_round_humidity'", RelativeLayout.class);
    target.progress_view_eco2 = Utils.findRequiredViewAsType(source, R.id.progress_view_eco2, "field 'progress_view_eco2'", ColorProgressView.class);
    target.rl_round_time_eco2 = Utils.findRequiredViewAsType(source, R.id.rl_round_time_eco2, "field 'rl_round_time_eco2'", RelativeLayout.class);
    target.progress_view_time_eco2 = Utils.findRequiredViewAsType(source, R.id.progress_view_time_eco2, "field 'progress_view_time_eco2'", ColorProgressTimeView.class);
    target.tv_data_eco2 = Utils.findRequiredViewAsType(source, R.id.tv_data_eco2, "field 'tv_data_eco2'", TextView.class);
    target.tv_eco2_unit = Utils.findRequiredViewAsType(source, R.id.tv_eco2_unit, "field 'tv_eco2_unit'", TextView.class);
    target.rl_round_eco2 = Utils.findRequiredViewAsType(source, R.id.rl_round_eco2, "field 'rl_round_eco2'", RelativeLayout.class);
    target.progress_view_tvoc = Utils.findRequiredViewAsType(source, R.id.progress_view_tvoc, "field 'progress_view_tvoc'", ColorProgressView.class);
    target.rl_round_time_tvoc = Utils.findRequiredViewAsType(source, R.id.rl_round_time_tvoc, "field 'rl_round_time_tvoc'", RelativeLayout.class);
    target.progress_view_time_tvoc = Utils.findRequiredViewAsType(source, R.id.progress_view_time_tvoc, "field 'progress_view_time_tvoc'", ColorProgressTimeView.class);
    target.tv_data_tvoc = Utils.findRequiredViewAsType(source, R.id.tv_data_tvoc, "field 'tv_data_tvoc'", TextView.class);
    target.tv_tvoc_unit = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_unit, "field 'tv_tvoc_unit'", TextView.class);
    target.rl_round_tvoc = Utils.findRequiredViewAsType(source, R.id.rl_round_tvoc, "field 'rl_round_tvoc'", RelativeLayout.class);
    // The four item icons are bound as plain View, so their layout elements may be any view type.
    target.item_icon_commercial_lock = Utils.findRequiredView(source, R.id.item_icon_commercial_lock, "field 'item_icon_commercial_lock'");
    target.item_icon_predictive_heating = Utils.findRequiredView(source, R.id.item_icon_predictive_heating, "field 'item_icon_predictive_heating'");
    target.item_icon_child_clock = Utils.findRequiredView(source, R.id.item_icon_child_clock, "field 'item_icon_child_clock'");
    target.item_icon_open_window = Utils.findRequiredView(source, R.id.item_icon_open_window, "field 'item_icon_open_window'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the method drop this binding's reference first and still
    // clear the holder's fields afterwards.
    AloneDeviceAdapterNew.MyHolder target = this.target;
    // A second call finds this.target already null and throws, so each binding supports exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the holder keeps no
    // references to the row's views. A field added to the constructor needs a matching line here.
    target.ck_btn = null;
    target.imgOnLineStatus = null;
    target.tvDeviceName = null;
    target.tvTemperature = null;
    target.tvTemperatureUnit = null;
    target.imgHeater = null;
    target.tvPower = null;
    target.tv_power_unit = null;
    target.lnHumidity = null;
    target.lnEco2 = null;
    target.lnTvoc = null;
    target.tvHumidity = null;
    target.tvTvocNew = null;
    target.tvEco2New = null;
    target.ln_coolingmode = null;
    target.img_tibber = null;
    target.img_idc = null;
    target.line = null;
    target.ln_timer = null;
    target.tv_timer = null;
    target.ln_power = null;
    target.v_leftpadding_humidity = null;
    target.rl_icons = null;
    target.tv_unit_humidity = null;
    target.tv_unit_tvoc_new = null;
    target.tv_unit_eco2_new = null;
    target.rl_sensor_charging = null;
    target.iv_sensor_charging = null;
    target.tv_sensor_charging_number = null;
    target.tv_calibrating = null;
    target.iv_sensor_timer = null;
    target.ll_device = null;
    target.ll_device_sensor = null;
    target.progress_view_humidity = null;
    target.rl_round_time_humidity = null;
    target.progress_view_time_humidity = null;
    target.tv_data_humidity = null;
    target.tv_humidity_unit = null;
    target.rl_round_humidity = null;
    target.progress_view_eco2 = null;
    target.rl_round_time_eco2 = null;
    target.progress_view_time_eco2 = null;
    target.tv_data_eco2 = null;
    target.tv_eco2_unit = null;
    target.rl_round_eco2 = null;
    target.progress_view_tvoc = null;
    target.rl_round_time_tvoc = null;
    target.progress_view_time_tvoc = null;
    target.tv_data_tvoc = null;
    target.tv_tvoc_unit = null;
    target.rl_round_tvoc = null;
    target.item_icon_commercial_lock = null;
    target.item_icon_predictive_heating = null;
    target.item_icon_child_clock = null;
    target.item_icon_open_window = null;
  }
}
