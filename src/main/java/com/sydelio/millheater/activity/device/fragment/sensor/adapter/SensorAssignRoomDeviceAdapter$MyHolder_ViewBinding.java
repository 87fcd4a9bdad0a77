/*
 * Binds and releases the four views of a SensorAssignRoomDeviceAdapter row holder: the device
 * name, the temperature value, the temperature unit label and the heater light image. Every lookup
 * is required, so a layout missing any of these ids fails when the holder is built.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorAssignRoomDeviceAdapter$MyHolder_ViewBinding implements Unbinder {
  private SensorAssignRoomDeviceAdapter.MyHolder target;

  public SensorAssignRoomDeviceAdapter$MyHolder_ViewBinding(SensorAssignRoomDeviceAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_temperature_unit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tv_temperature_unit'", TextView.class);
    target.img_light = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'img_light'", ImageView.class);
  }

  @Override
  public void unbind() {
    SensorAssignRoomDeviceAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_temperature = null;
    target.tv_temperature_unit = null;
    target.img_light = null;
  }
}
