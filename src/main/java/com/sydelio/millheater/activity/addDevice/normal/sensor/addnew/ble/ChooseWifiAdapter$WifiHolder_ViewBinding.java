/*
 * Binds the single name text view of a Wi-Fi row into ChooseWifiAdapter.WifiHolder so setData can
 * write the network name into it. unbind clears that field and throws if called a second time.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class ChooseWifiAdapter$WifiHolder_ViewBinding implements Unbinder {
  private ChooseWifiAdapter.WifiHolder target;

  public ChooseWifiAdapter$WifiHolder_ViewBinding(ChooseWifiAdapter.WifiHolder target, View source) {
    this.target = target;

    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseWifiAdapter.WifiHolder target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_wifi_name = null;
  }
}
