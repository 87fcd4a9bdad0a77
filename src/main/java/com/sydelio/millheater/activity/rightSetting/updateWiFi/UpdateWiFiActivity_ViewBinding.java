/*
 * Binds the Wi-Fi update screen on top of the base activity bindings. The next button is stored in
 * the activity's field. Both it and the left image send taps to the activity's onClick through a
 * debouncing listener. Both views are kept so unbind can detach their listeners and clear the
 * field before the base class releases its own bindings.
 */
package com.sydelio.millheater.activity.rightSetting.updateWiFi;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class UpdateWiFiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateWiFiActivity target;

  private View view7f0a00f6;

  private View view7f0a049b;

  public UpdateWiFiActivity_ViewBinding(UpdateWiFiActivity target) {
    // With no root given, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateWiFiActivity_ViewBinding(final UpdateWiFiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateWiFiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;

    // Removing the listeners drops their reference to the activity before the view fields are
    // cleared.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;

    // Runs last, so this class's bindings are cleared before the base class's.
    super.unbind();
  }
}
