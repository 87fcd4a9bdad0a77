/*
 * Binding helper that routes the OK button of AddDeviceSuccessActivity to its onClick through a
 * debounced listener. unbind releases it again.
 */
package com.sydelio.millheater.activity.addDevice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class AddDeviceSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeviceSuccessActivity target;

  private View viewBtOk;

  public AddDeviceSuccessActivity_ViewBinding(AddDeviceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if bt_ok is missing from the layout.
   */
  public AddDeviceSuccessActivity_ViewBinding(final AddDeviceSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws; the listener is cleared so the view no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtOk.setOnClickListener(null);
    viewBtOk = null;

    super.unbind();
  }
}
