/*
 * Wires NeedUpdateActivity's views: it fills four fields and routes clicks from five views
 * (confirm, cancel, skip panel, and the left and right header icons) to the activity's click
 * method. Each view given a listener is also kept in its own field, so unbind can detach the
 * listeners later. The base binding runs first in the constructor and last in unbind, after this
 * class has cleared its own fields.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.update;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class NeedUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NeedUpdateActivity target;

  /**
   * This field and the four below each hold one view whose click listener was set, so unbind can
   * remove it.
   */
  private View view7f0a0743;

  private View view7f0a0742;

  private View view7f0a06a8;

  private View view7f0a049b;

  private View view7f0a04b5;

  @UiThread
  public NeedUpdateActivity_ViewBinding(NeedUpdateActivity target) {
    // With no root given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedUpdateActivity_ViewBinding(final NeedUpdateActivity target, View source) {
    // The base class binds its own views from the same root before this class binds the activity's
    // views.
    super(target, source);

    this.target = target;

    target.need_update_top = Utils.findRequiredViewAsType(source, R.id.need_update_top, "field 'need_update_top'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.need_update_confirm, "field 'need_update_confirm' and method 'click'");
    target.need_update_confirm = view;
    view7f0a0743 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so quick double taps don't run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_update_cancel, "field 'need_update_cancel' and method 'click'");
    target.need_update_cancel = view;
    view7f0a0742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_skip_update, "field 'ln_skip_update' and method 'click'");
    // The view is checked to be a ViewGroup before it is stored in the field.
    target.ln_skip_update = Utils.castView(view, R.id.ln_skip_update, "field 'ln_skip_update'", ViewGroup.class);
    view7f0a06a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two header icons get only a listener here; no field of the target is assigned for them.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'click'");
    view7f0a049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'click'");
    view7f0a04b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeedUpdateActivity target = this.target;
    // Allowed once; a second unbind throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.need_update_top = null;
    target.need_update_confirm = null;
    target.need_update_cancel = null;
    target.ln_skip_update = null;

    // Removing the listeners stops these views from calling back into the unbound activity.
    view7f0a0743.setOnClickListener(null);
    view7f0a0743 = null;
    view7f0a0742.setOnClickListener(null);
    view7f0a0742 = null;
    view7f0a06a8.setOnClickListener(null);
    view7f0a06a8 = null;
    view7f0a049b.setOnClickListener(null);
    view7f0a049b = null;
    view7f0a04b5.setOnClickListener(null);
    view7f0a04b5 = null;

    // The base binding is cleared last, reversing the order used in the constructor.
    super.unbind();
  }
}
