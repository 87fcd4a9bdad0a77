/*
 * Binds include_chart_label_x_month, a LinearLayout with the TextViews tv_month_first and
 * tv_month_last. inflate creates the tree and defers to bind, which finds tv_month_first and then
 * tv_month_last below the root and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class IncludeChartLabelXMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthFirst;

  @NonNull
  public final TextView tvMonthLast;

  private IncludeChartLabelXMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthFirst, @NonNull TextView tvMonthLast) {
    this.rootView = rootView;
    this.tvMonthFirst = tvMonthFirst;
    this.tvMonthLast = tvMonthLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartLabelXMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when asked, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.include_chart_label_x_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXMonthBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search lets the code after the block report exactly which lookup
    // failed.
    missingId: {
      id = R.id.tv_month_first;
      TextView tvMonthFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFirst == null) {
        break missingId;
      }

      id = R.id.tv_month_last;
      TextView tvMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLast == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeChartLabelXMonthBinding((LinearLayout) rootView, tvMonthFirst, tvMonthLast);
    }
    // Example: if only tv_month_last is absent, id holds its value and the message ends in
    // :id/tv_month_last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
