/*
 * Binds include_chart_label_x_week, exposing only its LinearLayout root and no child views.
 * inflate passes the new tree to bind, which checks for null and casts.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydelio.millheater.R;

public final class IncludeChartLabelXWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeChartLabelXWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartLabelXWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.include_chart_label_x_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXWeekBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails at once with a message
    // naming rootView; a root that is not a LinearLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeChartLabelXWeekBinding((LinearLayout) rootView);
  }
}
