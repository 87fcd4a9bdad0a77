/*
 * Finds the five views of one item_wifi row inside the holder's item view and assigns them to the
 * holder's fields; unbind nulls them again. Only the two-argument constructor exists, so the
 * caller must supply the row view itself.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class WifiListAdapter$MyHolder_ViewBinding implements Unbinder {
  private WifiListAdapter.MyHolder target;

  @UiThread
  public WifiListAdapter$MyHolder_ViewBinding(WifiListAdapter.MyHolder target, View source) {
    this.target = target;

    target.lnWIfi = Utils.findRequiredViewAsType(source, R.id.ln_wifi, "field 'lnWIfi'", LinearLayout.class);
    target.lnAddWifi = Utils.findRequiredViewAsType(source, R.id.ln_add_wifi, "field 'lnAddWifi'", LinearLayout.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.imgWifi = Utils.findRequiredViewAsType(source, R.id.img_wifi, "field 'imgWifi'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiListAdapter.MyHolder target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnWIfi = null;
    target.lnAddWifi = null;
    target.tvWifiName = null;
    target.imgWifi = null;
    target.checkbox = null;
  }
}
