/*
 * Looks up the five views of a device row by id, casts each to its widget type and stores it in
 * the holder. A missing or wrongly typed view fails when binding, not when the view is first used.
 * unbind nulls the same five fields and can be called once only.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeviceAdapter$MyHolder_ViewBinding implements Unbinder {
  private DeviceAdapter.MyHolder target;

  public DeviceAdapter$MyHolder_ViewBinding(DeviceAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
    target.imgLight = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'imgLight'", ImageView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAdapter.MyHolder target = this.target;
    // The first unbind sets the target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTemperature = null;
    target.tvTemperatureUnit = null;
    target.imgLight = null;
    target.ln = null;
  }
}
