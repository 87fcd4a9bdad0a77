/*
 * Connects a row holder of the interval list to its layout: each of the three fields is looked up
 * by id in the row view and checked against its expected type, and unbind later empties the
 * fields.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorIntervalDialog$IntevalAdapter$SensorIntervalHolder_ViewBinding implements Unbinder {
  private SensorIntervalDialog.IntevalAdapter.SensorIntervalHolder target;

  public SensorIntervalDialog$IntevalAdapter$SensorIntervalHolder_ViewBinding(
      SensorIntervalDialog.IntevalAdapter.SensorIntervalHolder target, View source) {
    this.target = target;

    // Kept as a plain View with no cast; the holder only toggles its visibility.
    target.wattage_line = Utils.findRequiredView(source, R.id.wattage_line, "field 'wattage_line'");
    // The lookup fails with an exception naming this field if the id is missing from the row or
    // has another type.
    target.sensor_time_value = Utils.findRequiredViewAsType(source, R.id.sensor_time_value, "field 'sensor_time_value'", TextView.class);
    target.image_select_sensor_time = Utils.findRequiredViewAsType(source, R.id.image_select_sensor_time, "field 'image_select_sensor_time'", ImageView.class);
  }

  @Override
  public void unbind() {
    SensorIntervalDialog.IntevalAdapter.SensorIntervalHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wattage_line = null;
    target.sensor_time_value = null;
    target.image_select_sensor_time = null;
  }
}
