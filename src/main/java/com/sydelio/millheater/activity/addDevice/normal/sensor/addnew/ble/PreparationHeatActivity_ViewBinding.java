/*
 * Connects the fields of `PreparationHeatActivity` to views found under a root view, and sends
 * clicks on four views to its `clickView`. The constructor looks each view up and attaches
 * listeners. `unbind` reverses that and may run only once. It keeps its own references to the
 * clicked views so it can remove their listeners later, even for views that have no field in the
 * activity.
 */
package com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;
import com.sydelio.millheater.base.BaseActivity_ViewBinding;

public class PreparationHeatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreparationHeatActivity target;

  private View tvCommonBackView;

  private View tvCommonCancelView;

  private View commonBtnLayoutView;

  private View imageLeftArrowView;

  @UiThread
  public PreparationHeatActivity_ViewBinding(PreparationHeatActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreparationHeatActivity_ViewBinding(final PreparationHeatActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookups throw when the id is missing or the type does not match. The
    // quoted text names the field in that error.
    target.ln_step = Utils.findRequiredViewAsType(source, R.id.ln_step, "field 'ln_step'", LinearLayout.class);
    target.preparation_img1 = Utils.findRequiredViewAsType(source, R.id.preparation_img1, "field 'preparation_img1'", VideoView.class);
    target.heatpumptip4 = Utils.findRequiredViewAsType(source, R.id.heatpumptip4, "field 'heatpumptip4'", TextView.class);
    target.common_btn_text = Utils.findRequiredViewAsType(source, R.id.common_btn_text, "field 'common_btn_text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_back, "field 'tv_common_back' and method 'clickView'");
    target.tv_common_back = Utils.castView(view, R.id.tv_common_back, "field 'tv_common_back'", TextView.class);
    tvCommonBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread handles its
    // next posted task, so two quick taps do not call `clickView` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_cancel, "field 'tv_common_cancel' and method 'clickView'");
    target.tv_common_cancel = Utils.castView(view, R.id.tv_common_cancel, "field 'tv_common_cancel'", TextView.class);
    tvCommonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.layout_common_title = Utils.findRequiredView(source, R.id.layout_common_title, "field 'layout_common_title'");
    // The main button and the left arrow only have click handlers and no activity field. This
    // class keeps their views itself so `unbind` can detach them.
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "method 'clickView'");
    commonBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left_arrow, "method 'clickView'");
    imageLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreparationHeatActivity target = this.target;
    // A second call fails because `target` was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_step = null;
    target.preparation_img1 = null;
    target.heatpumptip4 = null;
    target.common_btn_text = null;
    target.tv_common_back = null;
    target.tv_common_title = null;
    target.tv_common_cancel = null;
    target.layout_common_title = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listeners, which capture `target`.
    tvCommonBackView.setOnClickListener(null);
    tvCommonBackView = null;
    tvCommonCancelView.setOnClickListener(null);
    tvCommonCancelView = null;
    commonBtnLayoutView.setOnClickListener(null);
    commonBtnLayoutView = null;
    imageLeftArrowView.setOnClickListener(null);
    imageLeftArrowView = null;

    // Base class bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
