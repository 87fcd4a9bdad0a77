/*
 * Binds and releases the four views of a SensorAssignRoomsAdapter row holder: the assigned notice,
 * the room name, the selection check box and the nested RecyclerView for the room's devices. Every
 * lookup is required, so each id must exist in the row layout.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorAssignRoomsAdapter$MyHolder_ViewBinding implements Unbinder {
  private SensorAssignRoomsAdapter.MyHolder target;

  public SensorAssignRoomsAdapter$MyHolder_ViewBinding(SensorAssignRoomsAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_is_assigned = Utils.findRequiredViewAsType(source, R.id.tv_is_assigned, "field 'tv_is_assigned'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SensorAssignRoomsAdapter.MyHolder target = this.target;
    // Unbind works only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_is_assigned = null;
    target.tv_name = null;
    target.checkbox = null;
    target.rv_devices = null;
  }
}
