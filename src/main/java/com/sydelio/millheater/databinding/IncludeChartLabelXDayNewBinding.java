/*
 * Binds include_chart_label_x_day_new, exposing the same two TextView IDs, tv_zero and
 * tv_twenty_four, as the day label binding but read from its own layout resource, so changing
 * either layout leaves the other binding untouched. Inflation ends in bind, which throws naming
 * the first missing ID.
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

public final class IncludeChartLabelXDayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTwentyFour;

  @NonNull
  public final TextView tvZero;

  private IncludeChartLabelXDayNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTwentyFour, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.tvTwentyFour = tvTwentyFour;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChartLabelXDayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXDayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chart_label_x_day_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXDayNewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the thrown message can name it; tv_twenty_four is checked
    // before tv_zero.
    missingId: {
      id = R.id.tv_twenty_four;
      TextView tvTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFour == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      return new IncludeChartLabelXDayNewBinding((LinearLayout) rootView, tvTwentyFour, tvZero);
    }
    // Resolves the ID to a full name such as com.sydelio.millheater:id/tv_zero before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
