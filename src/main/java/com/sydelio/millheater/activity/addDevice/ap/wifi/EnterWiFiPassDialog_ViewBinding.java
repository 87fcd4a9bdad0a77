/*
 * Binds EnterWiFiPassDialog's view fields by id under a root view and clears them again in unbind.
 * It only does lookups: no listeners are attached here, so any click or text handling for these
 * views has to be set up by the dialog itself. unbind nulls each field and throws if called a
 * second time.
 */
package com.sydelio.millheater.activity.addDevice.ap.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class EnterWiFiPassDialog_ViewBinding implements Unbinder {
  private EnterWiFiPassDialog target;

  @UiThread
  public EnterWiFiPassDialog_ViewBinding(EnterWiFiPassDialog target) {
    // The one-argument form searches the target's window decor view, so the views are found only
    // if the layout was set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterWiFiPassDialog_ViewBinding(EnterWiFiPassDialog target, View source) {
    this.target = target;

    target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.imgSee = Utils.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", CheckBox.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.error_pass_tip = Utils.findRequiredViewAsType(source, R.id.error_pass_tip, "field 'error_pass_tip'", TextView.class);
    // cardView and rootView are kept as plain View, so no cast happens and any view type is
    // accepted.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterWiFiPassDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.tvWifi = null;
    target.etPass = null;
    target.imgSee = null;
    target.btCancel = null;
    target.btOk = null;
    target.tv_title = null;
    target.error_pass_tip = null;
    target.cardView = null;
    target.rootView = null;
  }
}
