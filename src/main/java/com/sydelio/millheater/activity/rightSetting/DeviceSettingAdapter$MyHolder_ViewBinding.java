/*
 * Connects DeviceSettingAdapter.MyHolder to an adapter_setting row: the constructor finds tv_name,
 * the ln container and the two divider views line and line2 in source and stores them on the
 * holder. unbind nulls all four fields and works once per binding.
 */
package com.sydelio.millheater.activity.rightSetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DeviceSettingAdapter$MyHolder_ViewBinding implements Unbinder {
  private DeviceSettingAdapter.MyHolder target;

  public DeviceSettingAdapter$MyHolder_ViewBinding(DeviceSettingAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ln = Utils.findRequiredViewAsType(source, R.id.ln, "field 'ln'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    DeviceSettingAdapter.MyHolder target = this.target;
    // The first unbind nulls target, so a repeated call stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ln = null;
    target.line = null;
    target.line2 = null;
  }
}
