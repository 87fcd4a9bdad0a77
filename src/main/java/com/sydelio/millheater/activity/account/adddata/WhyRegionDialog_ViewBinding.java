/*
 * ButterKnife binding that finds the why_postal_ok button in WhyRegionDialog and routes its clicks
 * to clickView through a debouncing listener. unbind detaches the listener and clears both
 * references.
 */
package com.sydelio.millheater.activity.account.adddata;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class WhyRegionDialog_ViewBinding implements Unbinder {
  private WhyRegionDialog target;

  private View whyPostalOkView;

  public WhyRegionDialog_ViewBinding(WhyRegionDialog target) {
    // Binds against the window's decor view, so the content view must already be in place for the
    // required lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public WhyRegionDialog_ViewBinding(final WhyRegionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.why_postal_ok, "method 'clickView'");
    whyPostalOkView = view;
    // Rapid repeat clicks are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    whyPostalOkView.setOnClickListener(null);
    whyPostalOkView = null;
  }
}
