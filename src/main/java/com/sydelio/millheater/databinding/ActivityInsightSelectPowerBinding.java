/*
 * Wraps the activity_insight_select_power layout, whose only bound view is its ConstraintLayout
 * root. Both inflate methods end in bind, which just checks and casts the root.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class ActivityInsightSelectPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInsightSelectPowerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightSelectPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightSelectPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own ConstraintLayout and the cast in
    // bind matches.
    View root = inflater.inflate(R.layout.activity_insight_select_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsightSelectPowerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly. A root of another type still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInsightSelectPowerBinding((ConstraintLayout) rootView);
  }
}
