/*
 * Binds the banner row's views to the fields of a RoomDevicesAdapter.MyHolderBanner and clears
 * them again. The constructor looks up each view by ID inside the row and stores it on the holder.
 * unbind() may then be called once, after which the holder's view fields are null.
 */
package com.sydelio.millheater.activity.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class RoomDevicesAdapter$MyHolderBanner_ViewBinding implements Unbinder {
  private RoomDevicesAdapter.MyHolderBanner target;

  public RoomDevicesAdapter$MyHolderBanner_ViewBinding(RoomDevicesAdapter.MyHolderBanner target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the ID or the view has another type, so the banner
    // layout must keep all five IDs.
    target.tvSetShow = Utils.findRequiredViewAsType(source, R.id.tv_set_show, "field 'tvSetShow'", TextView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    target.tv_deviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_deviceName'", TextView.class);
    target.tv_deviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_device_msg, "field 'tv_deviceMsg'", TextView.class);
    target.bt_read = Utils.findRequiredView(source, R.id.bt_read, "field 'bt_read'");
  }

  @Override
  public void unbind() {
    RoomDevicesAdapter.MyHolderBanner target = this.target;
    // The target reference doubles as a once-only flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetShow = null;
    target.img_banner = null;
    target.tv_deviceName = null;
    target.tv_deviceMsg = null;
    target.bt_read = null;
  }
}
