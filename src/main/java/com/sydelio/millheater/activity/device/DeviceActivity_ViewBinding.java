/*
 * Binds DeviceActivity's views. Five fields are looked up and cast by id, and taps on the top-left
 * and top-right views both go to the activity's onClick, which tells them apart by id. The two
 * click views are kept here so unbind can detach their handlers; unbind clears the target first
 * and throws if called a second time.
 */
package com.sydelio.millheater.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.MyViewPager;

public class DeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceActivity target;

  private View topLeftView;
  private View topRightView;

  /**
   * Looks up every id under the window's decor view.
   */
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.tv_device_state = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tv_device_state'", TextView.class);
    target.ln_Indicator = Utils.findRequiredViewAsType(source, R.id.ln_Indicator, "field 'ln_Indicator'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", MyViewPager.class);
    // top_left and top_right have no field on the activity; they are bound only for their click
    // handlers.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onClick'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_right, "method 'onClick'");
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSetting = null;
    target.tv_device_name = null;
    target.tv_device_state = null;
    target.ln_Indicator = null;
    target.viewPager = null;

    // Detaches the handlers so these views no longer call into the activity after unbinding.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;

    super.unbind();
  }
}
