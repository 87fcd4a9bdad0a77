/*
 * Connects a CommonWebActivity to its layout. It stores the web view in the activity's web field
 * and makes the back and right-title views call onViewClicked with the tapped view. unbind undoes
 * both once, so the views stop referencing the activity.
 */
package com.sydelio.millheater.activity.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

/**
 * Binds CommonWebActivity's web view and routes the back and accept views of the title bar to
 * onViewClicked.
 */
public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View lnLeftView;
  private View tvRightTitileView;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is absent, naming the quoted field in its message, so
    // a layout without the view fails at bind time.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ln_left, "method 'onViewClicked'");
    lnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_titile, "method 'onViewClicked'");
    tvRightTitileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;

    lnLeftView.setOnClickListener(null);
    lnLeftView = null;
    tvRightTitileView.setOnClickListener(null);
    tvRightTitileView = null;
  }
}
