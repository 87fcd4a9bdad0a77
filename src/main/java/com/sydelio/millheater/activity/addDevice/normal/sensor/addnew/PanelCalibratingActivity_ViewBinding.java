/*
 * Binds PanelCalibratingActivity's annotated fields to views found by id under a root view. Back,
 * cancel, finish and left-arrow clicks are sent to the activity's onClick. The base binding runs
 * first in the constructor and is released last in unbind, after this class clears its own fields
 * and listeners. Every lookup is required, so a layout without any of these ids fails when the
 * binding is built.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class PanelCalibratingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private PanelCalibratingActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View backView;

  private View cancelView;

  private View finishView;

  private View leftArrowView;

  public PanelCalibratingActivity_ViewBinding(PanelCalibratingActivity activity) {
    // The window's decor view is the root, so ids anywhere in the activity's window are found,
    // including the title bar.
    this(activity, activity.getWindow().getDecorView());
  }

  public PanelCalibratingActivity_ViewBinding(PanelCalibratingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.calibrating_tip1 = Utils.findRequiredViewAsType(source, R.id.calibrating_tip1, "field 'calibrating_tip1'", TextView.class);
    // Bound as a plain View because the activity only changes its layout params.
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    // The description names both the field and the method; it is used in the error message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'onClick'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'onClick'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.calibrating_tip = Utils.findRequiredViewAsType(source, R.id.calibrating_tip, "field 'calibrating_tip'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    // set_finish and image_left_arrow are declared as View on the activity, so no cast step is
    // needed.
    view = Utils.findRequiredView(source, R.id.set_finish, "field 'set_finish' and method 'onClick'");
    target.set_finish = view;
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "field 'image_left_arrow' and method 'onClick'");
    target.image_left_arrow = view;
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PanelCalibratingActivity target = this.target;
    // Fails at once on a second unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calibrating_tip1 = null;
    target.layout_common_title = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.progress_view = null;
    target.tv_progress = null;
    target.calibrating_tip = null;
    target.common_btn_text = null;
    target.set_finish = null;
    target.image_left_arrow = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;

    // The base bindings are released last, the reverse of the order they were built in.
    super.unbind();
  }
}
