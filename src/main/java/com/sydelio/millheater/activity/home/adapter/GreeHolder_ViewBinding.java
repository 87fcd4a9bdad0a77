/*
 * Looks up the eight required views of a GreeHolder row inside its item view and assigns them to
 * the holder's fields; unbind reverses that once.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class GreeHolder_ViewBinding implements Unbinder {
  private GreeHolder target;

  /**
   * Each lookup throws if the id is missing from the row layout or the view is not of the
   * requested type, and the message names the field.
   */
  public GreeHolder_ViewBinding(GreeHolder target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
    target.imgOnLineStatus = Utils.findRequiredViewAsType(source, R.id.img_online_status, "field 'imgOnLineStatus'", ImageView.class);
    target.img_heater = Utils.findRequiredViewAsType(source, R.id.img_heater, "field 'img_heater'", ImageView.class);
    target.air_condtion_mode_icon = Utils.findRequiredViewAsType(source, R.id.air_condtion_mode_icon, "field 'air_condtion_mode_icon'", ImageView.class);
    target.air_condtion_mode_text = Utils.findRequiredViewAsType(source, R.id.air_condtion_mode_text, "field 'air_condtion_mode_text'", TextView.class);
    target.ck_btn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
  }

  /**
   * Nulls target before clearing the fields, so a second call throws IllegalStateException instead
   * of clearing twice. No listeners were added here, so only the fields are reset.
   */
  @Override
  public void unbind() {
    GreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvTemperature = null;
    target.tvTemperatureUnit = null;
    target.imgOnLineStatus = null;
    target.img_heater = null;
    target.air_condtion_mode_icon = null;
    target.air_condtion_mode_text = null;
    target.ck_btn = null;
  }
}
