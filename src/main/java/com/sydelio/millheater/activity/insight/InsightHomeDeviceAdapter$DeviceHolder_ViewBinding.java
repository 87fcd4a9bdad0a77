/*
 * Binds the device row's image, name text and wattage text to the holder's fields, following
 * ButterKnife's Unbinder contract. The constructor resolves each view by id from the row view, and
 * unbind nulls all three.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class InsightHomeDeviceAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private InsightHomeDeviceAdapter.DeviceHolder target;

  public InsightHomeDeviceAdapter$DeviceHolder_ViewBinding(InsightHomeDeviceAdapter.DeviceHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is absent from the row view or has another view class; the
    // quoted field name goes into the message.
    target.img_insight_device = Utils.findRequiredViewAsType(source, R.id.img_insight_device, "field 'img_insight_device'", ImageView.class);
    target.insight_device_name = Utils.findRequiredViewAsType(source, R.id.insight_device_name, "field 'insight_device_name'", TextView.class);
    target.insight_device_wattage = Utils.findRequiredViewAsType(source, R.id.insight_device_wattage, "field 'insight_device_wattage'", TextView.class);
  }

  @Override
  public void unbind() {
    InsightHomeDeviceAdapter.DeviceHolder target = this.target;
    // Rejects a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_insight_device = null;
    target.insight_device_name = null;
    target.insight_device_wattage = null;
  }
}
