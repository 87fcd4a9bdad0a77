/*
 * Finds a room row's name label and nested device list by id and stores them in the holder,
 * failing if either is missing. unbind nulls both fields and throws if called a second time.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomAdapter$MyHolder_ViewBinding implements Unbinder {
  private RoomAdapter.MyHolder target;

  public RoomAdapter$MyHolder_ViewBinding(RoomAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvDevices = null;
  }
}
