/*
 * Attaches click listeners to the cancel and sure buttons of the password tip dialog and routes
 * both to its clickView; no fields are assigned, and only the two views are kept so unbind can
 * detach their listeners.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.g2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogPwdTip_ViewBinding implements Unbinder {
  private DialogPwdTip target;

  private View pwdCancelView;

  private View pwdSureView;

  public DialogPwdTip_ViewBinding(final DialogPwdTip target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pwd_cancel, "method 'clickView'");
    pwdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_sure, "method 'clickView'");
    pwdSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the listeners are removed only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    pwdCancelView.setOnClickListener(null);
    pwdCancelView = null;
    pwdSureView.setOnClickListener(null);
    pwdSureView = null;
  }
}
