/*
 * Binds PanelPidTipActivity's annotated fields to views found by id under a root view. Back,
 * cancel, left-arrow and finish clicks are sent to the activity's clickView. The base binding is
 * built first and released last. Every lookup is required, so any missing id fails when the
 * binding is built.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PanelPidTipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private PanelPidTipActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners independently of the
   * activity's fields.
   */
  private View backView;

  private View cancelView;

  private View leftArrowView;

  private View finishView;

  public PanelPidTipActivity_ViewBinding(PanelPidTipActivity activity) {
    // The window's decor view is the root, so ids anywhere in the activity's window are found.
    this(activity, activity.getWindow().getDecorView());
  }

  public PanelPidTipActivity_ViewBinding(PanelPidTipActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.panel_pid_control_top = Utils.findRequiredViewAsType(source, R.id.panel_pid_control_top, "field 'panel_pid_control_top'", ImageView.class);
    // Bound as a plain View because the activity only adjusts its layout params.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "field 'image_left_arrow' and method 'clickView'");
    // image_left_arrow is declared as View, so it is stored without a cast.
    target.image_left_arrow = view;
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The finish control has no field on the activity; only its listener is bound, and the view is
    // kept here just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tv_pid_control_finish, "method 'clickView'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PanelPidTipActivity target = this.target;
    // Fails at once on a second unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panel_pid_control_top = null;
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.image_left_arrow = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    // The base bindings are released last, the reverse of construction.
    super.unbind();
  }
}
