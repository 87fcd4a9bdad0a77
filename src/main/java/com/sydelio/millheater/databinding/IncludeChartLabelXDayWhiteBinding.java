/*
 * Wraps the include_chart_label_x_day_white layout, whose root is a LinearLayout with no child
 * views as fields. inflate builds the view and hands it to bind, which null-checks and casts it so
 * that getRoot can return it.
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

import java.util.Objects;

public final class IncludeChartLabelXDayWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeChartLabelXDayWhiteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartLabelXDayWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXDayWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated unattached so that the returned view is the layout's own root; parent, if
    // given, only provides its layout params.
    View root = inflater.inflate(R.layout.include_chart_label_x_day_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXDayWhiteBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException.
    return new IncludeChartLabelXDayWhiteBinding((LinearLayout) rootView);
  }
}
