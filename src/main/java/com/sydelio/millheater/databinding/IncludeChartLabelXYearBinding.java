/*
 * Binds include_chart_label_x_year, a LinearLayout whose one looked-up child is the TextView
 * tv_month_last. Both inflate methods end in bind, which throws a NullPointerException with the
 * full resource name if that child is absent.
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

public final class IncludeChartLabelXYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthLast;

  private IncludeChartLabelXYearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthLast) {
    this.rootView = rootView;
    this.tvMonthLast = tvMonthLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartLabelXYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own root; it is added to parent
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chart_label_x_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_month_last;
      // Searched only among the root's descendants, not on the root itself.
      TextView tvMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLast == null) {
        break missingId;
      }

      // Cast after the lookup, so a wrong root type surfaces as ClassCastException only once
      // tv_month_last is found.
      return new IncludeChartLabelXYearBinding((LinearLayout) rootView, tvMonthLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
