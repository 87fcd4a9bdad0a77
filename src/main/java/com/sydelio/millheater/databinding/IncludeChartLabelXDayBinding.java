/*
 * Binds include_chart_label_x_day, a LinearLayout holding the TextViews tv_zero and
 * tv_twenty_four. Both inflate methods hand the new tree to bind, which finds each child by ID
 * below the root and throws a NullPointerException naming the first ID not found.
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

public final class IncludeChartLabelXDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTwentyFour;

  @NonNull
  public final TextView tvZero;

  private IncludeChartLabelXDayBinding(@NonNull LinearLayout rootView,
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
  public static IncludeChartLabelXDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the binding wraps this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chart_label_x_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXDayBinding bind(@NonNull View rootView) {
    int id;
    // tv_twenty_four is checked before tv_zero, so when both are absent the message names
    // tv_twenty_four.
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

      // Casts the root only after both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new IncludeChartLabelXDayBinding((LinearLayout) rootView, tvTwentyFour, tvZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
