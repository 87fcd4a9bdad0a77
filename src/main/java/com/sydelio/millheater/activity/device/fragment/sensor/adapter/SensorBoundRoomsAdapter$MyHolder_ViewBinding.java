/*
 * Binds the five views of one bound-room row into a SensorBoundRoomsAdapter.MyHolder and later
 * releases them. The constructor finds each view by id in the row view and stores it in the
 * holder's field, and unbind drops those references.
 */
package com.sydelio.millheater.activity.device.fragment.sensor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class SensorBoundRoomsAdapter$MyHolder_ViewBinding implements Unbinder {
  private SensorBoundRoomsAdapter.MyHolder target;

  public SensorBoundRoomsAdapter$MyHolder_ViewBinding(SensorBoundRoomsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with a
    // message naming the field, not later as a null.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_name'", TextView.class);
    target.ck_btn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ck_btn'", ToggleButton.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SensorBoundRoomsAdapter.MyHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ck_btn = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.rv_devices = null;
  }
}
