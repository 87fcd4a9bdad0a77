/*
 * Binds the five view fields of AloneDeviceAdapterNew.G1Holder to views found by id under one row
 * view, and unbind sets them back to null. Every lookup happens in the constructor, so a layout
 * lacking any of these ids fails as soon as binding runs.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AloneDeviceAdapterNew$G1Holder_ViewBinding implements Unbinder {
  private AloneDeviceAdapterNew.G1Holder target;

  @UiThread
  public AloneDeviceAdapterNew$G1Holder_ViewBinding(AloneDeviceAdapterNew.G1Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted field name appears in that message.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
    target.imgOnLineStatus = Utils.findRequiredViewAsType(source, R.id.img_online_status, "field 'imgOnLineStatus'", ImageView.class);
    target.img_heater = Utils.findRequiredViewAsType(source, R.id.img_heater, "field 'img_heater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AloneDeviceAdapterNew.G1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes a second unbind throw above, and nulling the fields
    // means the holder no longer holds the row's views.
    this.target = null;

    target.tvDeviceName = null;
    target.tvTemperature = null;
    target.tvTemperatureUnit = null;
    target.imgOnLineStatus = null;
    target.img_heater = null;
  }
}
