/*
 * Binds the update screen's views to the activity's fields with ButterKnife, finding each one by
 * id under the given root view, and sends taps on the finish button to the activity's onClick.
 * unbind reverses this by nulling the fields and removing the listener, and it may be called only
 * once.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.update;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class UpdateDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateDeviceActivity target;

  /**
   * Kept so that unbind can detach the click listener from the finish button.
   */
  private View view7f0a0cce;

  public UpdateDeviceActivity_ViewBinding(UpdateDeviceActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDeviceActivity_ViewBinding(final UpdateDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_updating = Utils.findRequiredView(source, R.id.rl_updating, "field 'rl_updating'");
    target.rl_update_success = Utils.findRequiredView(source, R.id.rl_update_success, "field 'rl_update_success'");
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view7f0a0cce = Utils.findRequiredView(source, R.id.update_finish, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view7f0a0cce.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDeviceActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_updating = null;
    target.rl_update_success = null;
    target.progress_view = null;
    target.tv_progress = null;

    view7f0a0cce.setOnClickListener(null);
    view7f0a0cce = null;

    super.unbind();
  }
}
