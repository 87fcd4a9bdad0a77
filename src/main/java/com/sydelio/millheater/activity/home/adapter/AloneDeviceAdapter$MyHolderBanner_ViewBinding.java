/*
 * Connects the fields of a banner row holder to the views of its item layout, and later releases
 * them. The constructor looks up each id under the given source view and stores the view in the
 * holder. unbind may run only once; it drops the holder reference and then nulls every field it
 * bound.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AloneDeviceAdapter$MyHolderBanner_ViewBinding implements Unbinder {
  private AloneDeviceAdapter.MyHolderBanner target;

  public AloneDeviceAdapter$MyHolderBanner_ViewBinding(AloneDeviceAdapter.MyHolderBanner target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or its view is not
    // of the stated class. The quoted field name goes into that message.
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
    AloneDeviceAdapter.MyHolderBanner target = this.target;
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
