/*
 * Binds the device row holder to the views of its inflated row, and later releases them. The
 * constructor takes the holder and the row's root view. It finds each view by resource ID and
 * writes it straight into the holder's fields. unbind reverses that by nulling the same fields.
 * The holder's setData and its helpers read these fields, so the constructor must run before any
 * data is bound, and the fields must not be used after unbind. A row layout that lacks any of
 * these IDs cannot be bound at all, because every lookup here is a required one.
 */
package com.sydelio.millheater.activity.room.adapter;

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

public class DeviceAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is kept only so unbind can reach it, and unbind sets it to null to
   * mark the binding as cleared.
   */
  private DeviceAdapter.MyHolder target;

  @UiThread
  public DeviceAdapter$MyHolder_ViewBinding(DeviceAdapter.MyHolder target, View source) {
    // Stored first, so that unbind can later read it back to know whose fields to clear.
    this.target = target;

    // Fields declared as plain View use findRequiredView with no cast. The rest use
    // findRequiredViewAsType, which also checks that the found view has the given class. Either
    // call throws IllegalStateException naming the quoted field when the ID is absent under
    // source.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.ck_btn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    target.img_online_status = Utils.findRequiredViewAsType(source, R.id.img_online_status, "field 'img_online_status'", ImageView.class);
    target.img_heater = Utils.findRequiredViewAsType(source, R.id.img_heater, "field 'img_heater'", ImageView.class);
    target.tv_temperature_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tv_temperature_unit'", TextView.class);
    target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);
    target.tv_power_unit = Utils.findRequiredViewAsType(source, R.id.tv_power_unit, "field 'tv_power_unit'", TextView.class);
    target.lnHumidity = Utils.findRequiredViewAsType(source, R.id.ln_humidity, "field 'lnHumidity'", LinearLayout.class);
    target.lnEco2 = Utils.findRequiredViewAsType(source, R.id.ln_eco2, "field 'lnEco2'", LinearLayout.class);
    target.lnTvoc = Utils.findRequiredViewAsType(source, R.id.ln_tvoc, "field 'lnTvoc'", LinearLayout.class);
    target.ln_coolingmode = Utils.findRequiredViewAsType(source, R.id.ln_coolingmode, "field 'ln_coolingmode'", LinearLayout.class);
    target.img_idc = Utils.findRequiredViewAsType(source, R.id.img_idc, "field 'img_idc'", ImageView.class);
    target.img_tibber = Utils.findRequiredViewAsType(source, R.id.img_tibber, "field 'img_tibber'", ImageView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tv_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_tvoc_new, "field 'tv_tvoc_new'", TextView.class);
    target.tv_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_eco2_new, "field 'tv_eco2_new'", TextView.class);
    target.ln_power = Utils.findRequiredViewAsType(source, R.id.ln_power, "field 'ln_power'", LinearLayout.class);
    target.v_leftpadding_humidity = Utils.findRequiredView(source, R.id.v_leftpadding_humidity, "field 'v_leftpadding_humidity'");
    // These two containers are typed only as ViewGroup, so any layout class under these IDs passes
    // the type check. The holder only toggles their visibility.
    target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", ViewGroup.class);
    target.ll_device_sensor = Utils.findRequiredViewAsType(source, R.id.ll_device_sensor, "field 'll_device_sensor'", ViewGroup.class);
    target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
    target.tv_unit_tvoc_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc_new, "field 'tv_unit_tvoc_new'", TextView.class);
    target.tv_unit_eco2_new = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2_new, "field 'tv_unit_eco2_new'", TextView.class);
    // Each of the three sensor gauges binds the same six views in the same order: the value gauge,
    // the layout shown while counting down, the countdown gauge, the value text, its unit text,
    // and the layout shown while a value or placeholder is displayed.
    target.progress_view_humidity = Utils.findRequiredViewAsType(source, R.id.progress_view_humidity, "field 'progress_view_humidity'", ColorProgressView.class);
    target.rl_round_time_humidity = Utils.findRequiredViewAsType(source, R.id.rl_round_time_humidity, "field 'rl_round_time_humidity'", RelativeLayout.class);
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
    // The four status icons are bound as plain views. The holder only switches their visibility,
    // so no narrower type is needed.
    target.item_icon_commercial_lock = Utils.findRequiredView(source, R.id.item_icon_commercial_lock, "field 'item_icon_commercial_lock'");
    target.item_icon_predictive_heating = Utils.findRequiredView(source, R.id.item_icon_predictive_heating, "field 'item_icon_predictive_heating'");
    target.item_icon_child_clock = Utils.findRequiredView(source, R.id.item_icon_child_clock, "field 'item_icon_child_clock'");
    target.item_icon_open_window = Utils.findRequiredView(source, R.id.item_icon_open_window, "field 'item_icon_open_window'");
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version so the fields
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local, so the holder's fields can still be reached after this.target
    // is set to null.
    DeviceAdapter.MyHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the holder keeps no reference
    // to the row's views. Binding data to the holder after this would hit null fields.
    target.line = null;
    target.tvDeviceName = null;
    target.tvTemperature = null;
    target.ck_btn = null;
    target.img_online_status = null;
    target.img_heater = null;
    target.tv_temperature_unit = null;
    target.tv_power = null;
    target.tv_power_unit = null;
    target.lnHumidity = null;
    target.lnEco2 = null;
    target.lnTvoc = null;
    target.ln_coolingmode = null;
    target.img_idc = null;
    target.img_tibber = null;
    target.tvHumidity = null;
    target.tv_tvoc_new = null;
    target.tv_eco2_new = null;
    target.ln_power = null;
    target.v_leftpadding_humidity = null;
    target.ll_device = null;
    target.ll_device_sensor = null;
    target.tv_unit_humidity = null;
    target.tv_unit_tvoc_new = null;
    target.tv_unit_eco2_new = null;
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
