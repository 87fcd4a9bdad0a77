/*
 * Sends clicks on the reset dialog's sure and cancel buttons to its clickView method, and removes
 * those listeners again in unbind.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogResetSetting_ViewBinding implements Unbinder {
  private DialogResetSetting target;

  private View viewSource;

  private View viewSource1;

  public DialogResetSetting_ViewBinding(final DialogResetSetting target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the method name if the layout lacks the button id.
    view = Utils.findRequiredView(source, R.id.reset_sure, "method 'clickView'");
    viewSource = view;
    // The debouncing listener drops a second quick tap, so resetSure is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_cancel, "method 'clickView'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogResetSetting target = this.target;
    // Unbinding twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaches both listeners so the buttons no longer reach the dialog object.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
