/*
 * Fills OptionView's tv_option and img_premission_arrow fields by id lookup. It routes clicks on
 * option_root to OptionView.click through a DebouncingOnClickListener. The target and root view
 * are kept so unbind can null the same fields and detach the listener.
 */
package com.sydelio.millheater.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class OptionView_ViewBinding implements Unbinder {
  private OptionView target;

  private View optionRootView;

  public OptionView_ViewBinding(OptionView target) {
    // With one argument the target's own view tree is searched.
    this(target, target);
  }

  public OptionView_ViewBinding(OptionView target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
    target.img_premission_arrow = Utils.findRequiredViewAsType(source, R.id.img_premission_arrow, "field 'img_premission_arrow'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.option_root, "method 'click'");
    optionRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptionView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_option = null;
    target.img_premission_arrow = null;

    // Removing the listener drops its reference to the target.
    optionRootView.setOnClickListener(null);
    optionRootView = null;
  }
}
