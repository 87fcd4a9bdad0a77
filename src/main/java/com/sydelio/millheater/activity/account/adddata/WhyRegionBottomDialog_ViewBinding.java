/*
 * Binds the close text of WhyRegionBottomDialog and sends debounced clicks on it and on the button
 * layout to clickView. unbind detaches both listeners and nulls the field.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class WhyRegionBottomDialog_ViewBinding implements Unbinder {
  private WhyRegionBottomDialog target;

  private View view7f0a08ee;

  private View view7f0a01c8;

  /**
   * The only constructor takes an explicit source view, so the caller supplies the inflated dialog
   * view.
   */
  public WhyRegionBottomDialog_ViewBinding(final WhyRegionBottomDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws while binding rather than later, on click.
    view = Utils.findRequiredView(source, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close' and method 'clickView'");
    target.tv_common_dialog_close = Utils.castView(view, R.id.tv_common_dialog_close, "field 'tv_common_dialog_close'", TextView.class);
    view7f0a08ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_btn_layout, "method 'clickView'");
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhyRegionBottomDialog target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_dialog_close = null;

    view7f0a08ee.setOnClickListener(null);
    view7f0a08ee = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
  }
}
