/*
 * Attaches a debounced listener to beta_feature_ok under the given root that forwards clicks to
 * the dialog's clickView, and removes it on unbind. No fields on the dialog are assigned.
 */
package com.sydelio.millheater.activity.insight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelio.millheater.R;

public class DialogInSightBetaFeature_ViewBinding implements Unbinder {
  private DialogInSightBetaFeature target;

  private View betaFeatureOkClickView;

  /**
   * There is no one-argument form: the caller must pass a root that contains beta_feature_ok, or
   * findRequiredView throws.
   */
  public DialogInSightBetaFeature_ViewBinding(DialogInSightBetaFeature target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beta_feature_ok, "method 'clickView'");
    betaFeatureOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    betaFeatureOkClickView.setOnClickListener(null);
    betaFeatureOkClickView = null;
  }
}
