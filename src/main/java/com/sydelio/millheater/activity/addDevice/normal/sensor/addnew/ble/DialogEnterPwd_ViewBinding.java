/*
 * Connects a DialogEnterPwd to the views under a given root view. Each required view is looked up
 * by id and stored in the dialog's fields. Clicks on the reveal checkbox, the connect text and the
 * close view all go to the dialog's clickView. The three clicked views are kept so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogEnterPwd_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DialogEnterPwd target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgSeeView;

  private View enterPwdConnectView;

  private View enterWifiCloseView;

  public DialogEnterPwd_ViewBinding(DialogEnterPwd target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is absent from source, so the layout must
    // contain every id bound here.
    target.enter_et_pass = Utils.findRequiredViewAsType(source, R.id.enter_et_pass, "field 'enter_et_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'clickView'");
    target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", CheckBox.class);
    imgSeeView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one's
    // frame has passed, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_pwd_connect, "field 'enter_pwd_connect' and method 'clickView'");
    target.enter_pwd_connect = Utils.castView(view, R.id.enter_pwd_connect, "field 'enter_pwd_connect'", TextView.class);
    enterPwdConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_normal_input_tip = Utils.findRequiredViewAsType(source, R.id.tv_normal_input_tip, "field 'tv_normal_input_tip'", TextView.class);
    // Bound as a plain View with no cast, unlike the other tip text.
    target.tv_error_input_tip = Utils.findRequiredView(source, R.id.tv_error_input_tip, "field 'tv_error_input_tip'");
    // The close view has no field on the dialog; only its listener and this reference are kept.
    view = Utils.findRequiredView(source, R.id.enter_wifi_close, "method 'clickView'");
    enterWifiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogEnterPwd target = this.target;
    // Fails fast on a repeated unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_et_pass = null;
    target.imgSee = null;
    target.enter_pwd_connect = null;
    target.tv_normal_input_tip = null;
    target.tv_error_input_tip = null;

    // Removing the listeners drops the anonymous listeners that hold the dialog, after the fields
    // have been nulled.
    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    enterPwdConnectView.setOnClickListener(null);
    enterPwdConnectView = null;
    enterWifiCloseView.setOnClickListener(null);
    enterWifiCloseView = null;
  }
}
