/*
 * Binds NotificationCreatedRoomAndDeviceAdapter.MyHolder's room-name text and nested device
 * RecyclerView from a row view. unbind clears both fields and throws on a second call, because
 * target is set to null the first time.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationCreatedRoomAndDeviceAdapter$MyHolder_ViewBinding implements Unbinder {
  private NotificationCreatedRoomAndDeviceAdapter.MyHolder target;

  public NotificationCreatedRoomAndDeviceAdapter$MyHolder_ViewBinding(NotificationCreatedRoomAndDeviceAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationCreatedRoomAndDeviceAdapter.MyHolder target = this.target;
    // Reaching this throw means unbind ran twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_room_name = null;
    target.rv_devices = null;
  }
}
