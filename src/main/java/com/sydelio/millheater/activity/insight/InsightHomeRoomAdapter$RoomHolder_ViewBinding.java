/*
 * Binds the room row's name, wattage and device-count text views to the holder's fields, following
 * ButterKnife's Unbinder contract. The constructor finds each by id in the row view, and unbind
 * sets all three back to null.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InsightHomeRoomAdapter$RoomHolder_ViewBinding implements Unbinder {
  private InsightHomeRoomAdapter.RoomHolder target;

  public InsightHomeRoomAdapter$RoomHolder_ViewBinding(InsightHomeRoomAdapter.RoomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // appears in the error.
    target.insight_room_name = Utils.findRequiredViewAsType(source, R.id.insight_room_name, "field 'insight_room_name'", TextView.class);
    target.insight_room_wattage = Utils.findRequiredViewAsType(source, R.id.insight_room_wattage, "field 'insight_room_wattage'", TextView.class);
    target.tv_insight_device_num = Utils.findRequiredViewAsType(source, R.id.tv_insight_device_num, "field 'tv_insight_device_num'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightHomeRoomAdapter.RoomHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insight_room_name = null;
    target.insight_room_wattage = null;
    target.tv_insight_device_num = null;
  }
}
