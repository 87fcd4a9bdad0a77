/*
 * Binds the activity's fields to views in its layout and sends taps on five of those views to the
 * activity's clickView method, then undoes both on unbind. The constructor finds each required
 * view under a root view, which is the window's decor view when only the activity is given. It
 * stores each view on the activity and keeps its own reference to every clickable view so that
 * unbind can detach the listener later. Unbind may run only once, because a second call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

/**
 * Holds the activity until unbind runs. A null target means the bindings have already been
 * released.
 */
public class Device2BindingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private Device2BindingActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set on them. Each one is
   * assigned in the constructor next to the matching target field.
   */
  private View view7f0901c8;

  private View view7f090396;

  private View view7f0903fa;

  private View view7f0903ff;

  private View view7f0904a3;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set. Otherwise
   * findRequiredView cannot find the required views and throws.
   */
  public Device2BindingActivity_ViewBinding(Device2BindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Device2BindingActivity_ViewBinding(Device2BindingActivity target, View source) {
    // The base binding runs first, so its own views are bound before this class adds the ones
    // below.
    super(target, source);

    this.target = target;

    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    view7f090396 = view;
    // DebouncingOnClickListener ignores a tap that comes in right after an earlier one, so a quick
    // double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ln_bind_bottom = Utils.findRequiredView(source, R.id.ln_bind_bottom, "field 'ln_bind_bottom'");
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "field 'common_btn_layout' and method 'clickView'");
    // Assigned without a cast, so the field's type must accept a plain View.
    target.common_btn_layout = view;
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.imageConnect = Utils.findRequiredViewAsType(source, R.id.imageConnect, "field 'imageConnect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_diagnostics_tool, "field 'tv_diagnostics_tool' and method 'clickView'");
    target.tv_diagnostics_tool = Utils.castView(view, R.id.tv_diagnostics_tool, "field 'tv_diagnostics_tool'", TextView.class);
    view7f0904a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.connect_state = Utils.findRequiredViewAsType(source, R.id.connect_state, "field 'connect_state'", TextView.class);
    target.connect_tip = Utils.findRequiredViewAsType(source, R.id.connect_tip, "field 'connect_tip'", TextView.class);
    // This view has no field on the activity. It is looked up only to carry the click handler, and
    // view7f0903ff is the only reference to it.
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Device2BindingActivity target = this.target;
    // Guards against a second unbind. Because target is cleared on the next line, any later call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the layout even if the
    // activity object lives on.
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.ln_bind_bottom = null;
    target.common_btn_layout = null;
    target.common_btn_text = null;
    target.imageConnect = null;
    target.tv_diagnostics_tool = null;
    target.connect_state = null;
    target.connect_tip = null;

    // Each listener's closure holds the activity, so the listeners are removed before the view
    // references are dropped.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0904a3.setOnClickListener(null);
    view7f0904a3 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
