/*
 * Looks up each view of one device row inside the row's root view and stores it in the matching
 * DeviceHolder field; Utils fails the binding if a required id is missing or has the wrong type.
 * DeviceHolder.setData reads only these fields, so binding must finish before the adapter fills
 * the row, and unbind later drops every reference.
 */
package com.sydelio.millheater.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class HomeCreateRoomActivity$DeviceHolder_ViewBinding implements Unbinder {
  private HomeCreateRoomActivity.DeviceHolder target;

  public HomeCreateRoomActivity$DeviceHolder_ViewBinding(HomeCreateRoomActivity.DeviceHolder target,
      View source) {
    this.target = target;

    target.device_uncheck = Utils.findRequiredViewAsType(source, R.id.device_uncheck, "field 'device_uncheck'", ImageView.class);
    target.device_check = Utils.findRequiredViewAsType(source, R.id.device_check, "field 'device_check'", ImageView.class);
    target.device_logo = Utils.findRequiredViewAsType(source, R.id.device_logo, "field 'device_logo'", ImageView.class);
    target.device_name = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'device_name'", TextView.class);
    target.device_temp = Utils.findRequiredViewAsType(source, R.id.device_temp, "field 'device_temp'", TextView.class);
    target.device_temp_unit = Utils.findRequiredViewAsType(source, R.id.device_temp_unit, "field 'device_temp_unit'", TextView.class);
    target.device_line = Utils.findRequiredView(source, R.id.device_line, "field 'device_line'");
  }

  @Override
  public void unbind() {
    HomeCreateRoomActivity.DeviceHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again; after
    // unbind every view field of the holder is null, so setData must not run on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.device_uncheck = null;
    target.device_check = null;
    target.device_logo = null;
    target.device_name = null;
    target.device_temp = null;
    target.device_temp_unit = null;
    target.device_line = null;
  }
}
