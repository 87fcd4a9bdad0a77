/*
 * Binds the six row widgets of a WiFi list holder to the views found under the row's root view,
 * and clears those fields again on unbind.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.stepwifi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class WifiListAdapter$MyHolder_ViewBinding implements Unbinder {
  private WifiListAdapter.MyHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is absent from the row or the
   * view has the wrong type, so the row layout must contain all six ids.
   */
  public WifiListAdapter$MyHolder_ViewBinding(WifiListAdapter.MyHolder target, View source) {
    this.target = target;

    target.lnWIfi = Utils.findRequiredViewAsType(source, R.id.ln_wifi, "field 'lnWIfi'", LinearLayout.class);
    target.lnAddWifi = Utils.findRequiredViewAsType(source, R.id.ln_add_wifi, "field 'lnAddWifi'", LinearLayout.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tv_other_wifi = Utils.findRequiredViewAsType(source, R.id.tv_other_wifi, "field 'tv_other_wifi'", TextView.class);
  }

  @Override
  public void unbind() {
    WifiListAdapter.MyHolder target = this.target;
    // Unbinding is allowed once; target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnWIfi = null;
    target.lnAddWifi = null;
    target.tvWifiName = null;
    target.imgWifi = null;
    target.checkbox = null;
    target.tv_other_wifi = null;
  }
}
