/*
 * Binds NotificationCreatedDeviceAdapter.MyHolder's device-name text and divider view from a row
 * view by id. unbind clears both fields and throws if it is called a second time, since the first
 * call nulls target.
 */
package com.sydelio.millheater.activity.notification.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class NotificationCreatedDeviceAdapter$MyHolder_ViewBinding implements Unbinder {
  private NotificationCreatedDeviceAdapter.MyHolder target;

  public NotificationCreatedDeviceAdapter$MyHolder_ViewBinding(NotificationCreatedDeviceAdapter.MyHolder target, View source) {
    this.target = target;

    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    NotificationCreatedDeviceAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_name = null;
    target.view_line = null;
  }
}
