/*
 * Binds the banner row holder to its views. The constructor finds six views by ID under source and
 * stores them in the holder's fields, and unbind nulls those fields again.
 */
package com.sydelio.millheater.activity.room.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeviceAdapter$MyHolderBanner_ViewBinding implements Unbinder {
  private DeviceAdapter.MyHolderBanner target;

  @UiThread
  public DeviceAdapter$MyHolderBanner_ViewBinding(DeviceAdapter.MyHolderBanner target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the ID is missing
    // under source or the view has another type.
    target.tvSetShow = Utils.findRequiredViewAsType(source, R.id.tv_set_show, "field 'tvSetShow'", TextView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    target.tv_deviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_deviceName'", TextView.class);
    target.tv_deviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_device_msg, "field 'tv_deviceMsg'", TextView.class);
    target.bt_read = Utils.findRequiredViewAsType(source, R.id.bt_read, "field 'bt_read'", Button.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAdapter.MyHolderBanner target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetShow = null;
    target.img_banner = null;
    target.tv_deviceName = null;
    target.tv_deviceMsg = null;
    target.bt_read = null;
    target.line = null;
  }
}
