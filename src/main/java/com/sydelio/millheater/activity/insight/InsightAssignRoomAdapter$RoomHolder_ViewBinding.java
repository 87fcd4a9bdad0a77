/*
 * Wires a room row's check box, name text and nested device list into the holder's fields,
 * following ButterKnife's Unbinder contract. The constructor finds each view by id in the row
 * view, and unbind nulls the three fields again.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InsightAssignRoomAdapter$RoomHolder_ViewBinding implements Unbinder {
  private InsightAssignRoomAdapter.RoomHolder target;

  public InsightAssignRoomAdapter$RoomHolder_ViewBinding(InsightAssignRoomAdapter.RoomHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row view or the view has another class; the quoted
    // field name is put into that message.
    target.img_assign_room_check_box = Utils.findRequiredViewAsType(source, R.id.img_assign_room_check_box, "field 'img_assign_room_check_box'", ImageView.class);
    target.img_assign_room_name = Utils.findRequiredViewAsType(source, R.id.img_assign_room_name, "field 'img_assign_room_name'", TextView.class);
    target.recycler_assign_room_device = Utils.findRequiredViewAsType(source, R.id.recycler_assign_room_device, "field 'recycler_assign_room_device'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsightAssignRoomAdapter.RoomHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_assign_room_check_box = null;
    target.img_assign_room_name = null;
    target.recycler_assign_room_device = null;
  }
}
