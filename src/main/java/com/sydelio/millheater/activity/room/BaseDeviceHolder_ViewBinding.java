/*
 * Connects a BaseDeviceHolder to its item view for ButterKnife. The constructor looks up each view
 * ID once and writes it into the holder's matching package-private field, and unbind clears those
 * fields again. The lookups go through Utils.findRequiredView and findRequiredViewAsType, which
 * throw when the layout lacks an ID or holds the wrong widget class, so a layout change fails at
 * binding time rather than later in setData. The object keeps the holder until unbind, which may
 * run only once.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * It has to sit in the same package as BaseDeviceHolder because it writes the holder's
 * package-private fields directly.
 */
public class BaseDeviceHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null to detect a second call.
   */
  private BaseDeviceHolder target;

  /**
   * source is the root view that is searched. Each quoted description is used only in the
   * exception message when a lookup fails.
   */
  public BaseDeviceHolder_ViewBinding(BaseDeviceHolder target, View source) {
    this.target = target;

    // Typed lookups cast to the given class, so a mismatch between the layout's widget and the
    // field type fails here.
    target.item_device_icon = Utils.findRequiredViewAsType(source, R.id.item_device_icon, "field 'item_device_icon'", ImageView.class);
    target.item_device_name = Utils.findRequiredViewAsType(source, R.id.item_device_name, "field 'item_device_name'", TextView.class);
    target.device_unit = Utils.findRequiredViewAsType(source, R.id.device_unit, "field 'device_unit'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.device_temp = Utils.findRequiredViewAsType(source, R.id.device_temp, "field 'device_temp'", TextView.class);
    // Fields declared as plain View use the untyped lookup, so any widget in the layout with this
    // ID is accepted.
    target.cl_on_off = Utils.findRequiredView(source, R.id.cl_on_off, "field 'cl_on_off'");
    target.ck_btn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    target.on_off_text = Utils.findRequiredViewAsType(source, R.id.on_off_text, "field 'on_off_text'", TextView.class);
    target.device_no_internet = Utils.findRequiredView(source, R.id.device_no_internet, "field 'device_no_internet'");
    target.device_open_window = Utils.findRequiredView(source, R.id.device_open_window, "field 'device_open_window'");
    target.ln_icons = Utils.findRequiredView(source, R.id.ln_icons, "field 'ln_icons'");
    target.img_child_lock = Utils.findRequiredViewAsType(source, R.id.img_child_lock, "field 'img_child_lock'", ImageView.class);
    target.img_predictive_heating = Utils.findRequiredViewAsType(source, R.id.img_predictive_heating, "field 'img_predictive_heating'", ImageView.class);
    target.img_commercial_lock = Utils.findRequiredViewAsType(source, R.id.img_commercial_lock, "field 'img_commercial_lock'", ImageView.class);
    target.item_device_status = Utils.findRequiredViewAsType(source, R.id.item_device_status, "field 'item_device_status'", TextView.class);
    target.item_device_bottom = Utils.findRequiredView(source, R.id.item_device_bottom, "field 'item_device_bottom'");
    // A ViewGroup-typed lookup accepts any layout container with this ID.
    target.ln_sensor_status = Utils.findRequiredViewAsType(source, R.id.ln_sensor_status, "field 'ln_sensor_status'", ViewGroup.class);
    target.img_sensor_humidity_state = Utils.findRequiredViewAsType(source, R.id.img_sensor_humidity_state, "field 'img_sensor_humidity_state'", ImageView.class);
    target.tv_sensor_humidity_value = Utils.findRequiredViewAsType(source, R.id.tv_sensor_humidity_value, "field 'tv_sensor_humidity_value'", TextView.class);
    target.tv_unit_humidity = Utils.findRequiredViewAsType(source, R.id.tv_unit_humidity, "field 'tv_unit_humidity'", TextView.class);
    target.tv_unit_eco2 = Utils.findRequiredViewAsType(source, R.id.tv_unit_eco2, "field 'tv_unit_eco2'", TextView.class);
    target.tv_unit_tvoc = Utils.findRequiredViewAsType(source, R.id.tv_unit_tvoc, "field 'tv_unit_tvoc'", TextView.class);
    target.img_sensor_tvoc_state = Utils.findRequiredViewAsType(source, R.id.img_sensor_tvoc_state, "field 'img_sensor_tvoc_state'", ImageView.class);
    target.tv_sensor_tvoc_value = Utils.findRequiredViewAsType(source, R.id.tv_sensor_tvoc_value, "field 'tv_sensor_tvoc_value'", TextView.class);
    target.img_sensor_eco2 = Utils.findRequiredViewAsType(source, R.id.img_sensor_eco2, "field 'img_sensor_eco2'", ImageView.class);
    target.tv_senosr_eco2_value = Utils.findRequiredViewAsType(source, R.id.tv_senosr_eco2_value, "field 'tv_senosr_eco2_value'", TextView.class);
    target.ln_heat_pump_center = Utils.findRequiredViewAsType(source, R.id.ln_heat_pump_center, "field 'ln_heat_pump_center'", ViewGroup.class);
    target.heat_mode_status = Utils.findRequiredViewAsType(source, R.id.heat_mode_status, "field 'heat_mode_status'", ImageView.class);
    target.heat_mode_status_text = Utils.findRequiredViewAsType(source, R.id.heat_mode_status_text, "field 'heat_mode_status_text'", TextView.class);
    target.ln_heat_pump_end = Utils.findRequiredViewAsType(source, R.id.ln_heat_pump_end, "field 'ln_heat_pump_end'", ViewGroup.class);
    target.heat_fan_status = Utils.findRequiredViewAsType(source, R.id.heat_fan_status, "field 'heat_fan_status'", ImageView.class);
    target.tv_heat_fan_status = Utils.findRequiredViewAsType(source, R.id.tv_heat_fan_status, "field 'tv_heat_fan_status'", TextView.class);
    target.heat_pump_dehumidification = Utils.findRequiredViewAsType(source, R.id.heat_pump_dehumidification, "field 'heat_pump_dehumidification'", ViewGroup.class);
    // This one needs the layout to use a ConstraintLayout itself, not just any ViewGroup.
    target.container_air_sensor = Utils.findRequiredViewAsType(source, R.id.container_air_sensor, "field 'container_air_sensor'", ConstraintLayout.class);
    target.air_sensor_unit = Utils.findRequiredViewAsType(source, R.id.air_sensor_unit, "field 'air_sensor_unit'", TextView.class);
    target.air_sensor_value = Utils.findRequiredViewAsType(source, R.id.air_sensor_value, "field 'air_sensor_value'", TextView.class);
    target.img_air_sensor = Utils.findRequiredViewAsType(source, R.id.img_air_sensor, "field 'img_air_sensor'", ImageView.class);
    target.img_night_mode = Utils.findRequiredViewAsType(source, R.id.img_night_mode, "field 'img_night_mode'", ImageView.class);
    // Each of the holder's 39 @BindView fields has one line here and one in unbind, so a new field
    // must be added in both places.
    target.img_frost_protection = Utils.findRequiredViewAsType(source, R.id.img_frost_protection, "field 'img_frost_protection'", ImageView.class);
  }

  /**
   * Drops the holder's references to its views; a setData call after this would hit null fields.
   */
  @Override
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the holder's fields are.
    BaseDeviceHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling order has no effect; only completeness matters, so that no view stays referenced
    // through the holder.
    target.item_device_icon = null;
    target.item_device_name = null;
    target.device_unit = null;
    target.icon = null;
    target.device_temp = null;
    target.cl_on_off = null;
    target.ck_btn = null;
    target.on_off_text = null;
    target.device_no_internet = null;
    target.device_open_window = null;
    target.ln_icons = null;
    target.img_child_lock = null;
    target.img_predictive_heating = null;
    target.img_commercial_lock = null;
    target.item_device_status = null;
    target.item_device_bottom = null;
    target.ln_sensor_status = null;
    target.img_sensor_humidity_state = null;
    target.tv_sensor_humidity_value = null;
    target.tv_unit_humidity = null;
    target.tv_unit_eco2 = null;
    target.tv_unit_tvoc = null;
    target.img_sensor_tvoc_state = null;
    target.tv_sensor_tvoc_value = null;
    target.img_sensor_eco2 = null;
    target.tv_senosr_eco2_value = null;
    target.ln_heat_pump_center = null;
    target.heat_mode_status = null;
    target.heat_mode_status_text = null;
    target.ln_heat_pump_end = null;
    target.heat_fan_status = null;
    target.tv_heat_fan_status = null;
    target.heat_pump_dehumidification = null;
    target.container_air_sensor = null;
    target.air_sensor_unit = null;
    target.air_sensor_value = null;
    target.img_air_sensor = null;
    target.img_night_mode = null;
    target.img_frost_protection = null;
  }
}
