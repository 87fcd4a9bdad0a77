/*
 * Binds the six view fields of AloneDeviceAdapterNew.MyHolderBanner from one row view: two images
 * or texts at the top, two device texts, a Button and a divider view. Unbind nulls them in the
 * same order and may run only once.
 */
package com.sydelio.millheater.activity.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class AloneDeviceAdapterNew$MyHolderBanner_ViewBinding implements Unbinder {
  private AloneDeviceAdapterNew.MyHolderBanner target;

  @UiThread
  public AloneDeviceAdapterNew$MyHolderBanner_ViewBinding(AloneDeviceAdapterNew.MyHolderBanner target,
      View source) {
    this.target = target;

    target.tvSetShow = Utils.findRequiredViewAsType(source, R.id.tv_set_show, "field 'tvSetShow'", TextView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    // tv_deviceName reads R.id.tv_device_name, the same id that the other holders in this adapter
    // bind as tvDeviceName.
    target.tv_deviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_deviceName'", TextView.class);
    target.tv_deviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_device_msg, "field 'tv_deviceMsg'", TextView.class);
    target.bt_read = Utils.findRequiredViewAsType(source, R.id.bt_read, "field 'bt_read'", Button.class);
    // findRequiredView skips the cast, so line is stored as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AloneDeviceAdapterNew.MyHolderBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind throws the exception above.
    this.target = null;

    target.tvSetShow = null;
    target.img_banner = null;
    target.tv_deviceName = null;
    target.tv_deviceMsg = null;
    target.bt_read = null;
    target.line = null;
  }
}
