/*
 * Connects BoostModeActivity's fields to views in its layout and sends clicks on three views to
 * the activity's clickView method. Each view that gets a listener is also kept in a field here, so
 * unbind can detach the listener later. unbind must follow construction and may run only once.
 */
package com.sydelio.millheater.activity.device.airpurifier.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class BoostModeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BoostModeActivity target;

  private View tvCommonRightView;

  private View clCommonBackView;

  private View lnFanLevelView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs; each required lookup throws if its id is missing or has the wrong type.
   */
  public BoostModeActivity_ViewBinding(BoostModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoostModeActivity_ViewBinding(final BoostModeActivity target, View source) {
    // The base binding runs first, so the shared base fields are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    target.tv_common_back = Utils.findRequiredViewAsType(source, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tv_common_right' and method 'clickView'");
    target.tv_common_right = Utils.castView(view, R.id.tv_common_right, "field 'tv_common_right'", TextView.class);
    tvCommonRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap does not reach clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.et_fan_speed = Utils.findRequiredViewAsType(source, R.id.et_fan_speed, "field 'et_fan_speed'", EditText.class);
    target.tv_fan_default_value = Utils.findRequiredViewAsType(source, R.id.tv_fan_default_value, "field 'tv_fan_default_value'", TextView.class);
    target.tv_boost_max = Utils.findRequiredViewAsType(source, R.id.tv_boost_max, "field 'tv_boost_max'", TextView.class);
    // This view is used only for its click, so the activity gets no field for it, only the
    // reference kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cl_common_back, "method 'clickView'");
    clCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_fan_level, "method 'clickView'");
    lnFanLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoostModeActivity target = this.target;
    // Nulling target on the first call makes a second unbind fail here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_right = null;
    target.et_fan_speed = null;
    target.tv_fan_default_value = null;
    target.tv_boost_max = null;

    // Each anonymous listener captures the activity, so it is removed to stop the views
    // referencing the activity after unbinding.
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
    clCommonBackView.setOnClickListener(null);
    clCommonBackView = null;
    lnFanLevelView.setOnClickListener(null);
    lnFanLevelView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
