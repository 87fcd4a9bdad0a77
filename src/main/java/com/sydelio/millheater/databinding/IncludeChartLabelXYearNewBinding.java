/*
 * Binds include_chart_label_x_year_new, using the same single tv_month_last TextView ID as the
 * year label binding but its own layout resource. Inflation ends in bind, which throws naming
 * tv_month_last if the child is absent.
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

public final class IncludeChartLabelXYearNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthLast;

  private IncludeChartLabelXYearNewBinding(@NonNull LinearLayout rootView,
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
  public static IncludeChartLabelXYearNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXYearNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, and with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.include_chart_label_x_year_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXYearNewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break means tv_month_last was not found, so the message always names
    // that ID.
    missingId: {
      id = R.id.tv_month_last;
      TextView tvMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLast == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new IncludeChartLabelXYearNewBinding((LinearLayout) rootView, tvMonthLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
