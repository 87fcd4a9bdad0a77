/*
 * Assigns the firmware page's three header view fields by id and nulls them on unbind. It attaches
 * no listeners, so apart from the target reference there is nothing to release.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BleUpdateFirmPage_ViewBinding extends BaseActivity_ViewBinding {
  private BleUpdateFirmPage target;

  public BleUpdateFirmPage_ViewBinding(BleUpdateFirmPage target) {
    // Searches the decor view, so the page's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BleUpdateFirmPage_ViewBinding(BleUpdateFirmPage target, View source) {
    super(target, source);
    
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_cancel = Utils.findRequiredViewAsType(source, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BleUpdateFirmPage target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_cancel = null;
    target.tv_common_title = null;

    super.unbind();
  }
}
