/*
 * Looks up the checkbox image and name text inside a DeviceTypeHolder row by resource id and
 * assigns them to the holder's fields, then clears both fields on unbind.
 */
package com.sydelio.millheater.activity.settings.calibration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DevicesListFilter$DeviceTypeHolder_ViewBinding implements Unbinder {
  private DevicesListFilter.DeviceTypeHolder target;

  public DevicesListFilter$DeviceTypeHolder_ViewBinding(DevicesListFilter.DeviceTypeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so a layout change fails right away.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    // The name field is bound to the item_house_name id from the shared house-row layout.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_house_name, "field 'item_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DevicesListFilter.DeviceTypeHolder target = this.target;
    // A second unbind is rejected with an exception, because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.item_name = null;
  }
}
