/*
 * Wires the views of the CommonUpdateActivity layout into that activity's fields, and sends clicks
 * on the cancel text, the common button layout and the try-again button to its clickView method;
 * unbind undoes all of it. The constructor looks up each view by id in the source tree, and Utils
 * throws if a view is missing or has the wrong type. The three clickable views are also kept in
 * private fields, so that unbind can detach their listeners. A binding can be unbound only once: a
 * second unbind call throws.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;
import com.sydelio.millheater.view.ProgressView;

public class CommonUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonUpdateActivity target;

  private View cancelBtnView;

  private View commonBtnLayoutView;

  private View btnTryAgainView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window; the layout must already be set when this runs.
   */
  public CommonUpdateActivity_ViewBinding(CommonUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonUpdateActivity_ViewBinding(final CommonUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.text_progress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'text_progress'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
    target.update_bottom = Utils.findRequiredView(source, R.id.update_bottom, "field 'update_bottom'");
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mainContainer'", ConstraintLayout.class);
    target.failureContainer = Utils.findRequiredViewAsType(source, R.id.container_failure, "field 'failureContainer'", ConstraintLayout.class);
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelBtn' and method 'clickView'");
    target.cancelBtn = Utils.castView(view, R.id.tv_cancel, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressView.class);
    // This view has no field on the activity, only a click binding, so only the local reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "method 'clickView'");
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'clickView'");
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the field be cleared first; a null field means unbind
    // already ran.
    CommonUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_progress = null;
    target.tv_tip = null;
    target.tv_tip2 = null;
    target.update_bottom = null;
    target.common_btn_text = null;
    target.mainContainer = null;
    target.failureContainer = null;
    target.cancelBtn = null;
    target.progress_view = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;

    // The base binding clears its own fields last, after this class has released everything it
    // set.
    super.unbind();
  }
}
