/*
 * Binds include_chart_label_x_month_new, with the same tv_month_first and tv_month_last TextView
 * IDs as the month label binding but taken from its own layout resource. Both inflate paths end in
 * bind, which checks the two IDs in order and throws naming the first one absent.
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

public final class IncludeChartLabelXMonthNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthFirst;

  @NonNull
  public final TextView tvMonthLast;

  private IncludeChartLabelXMonthNewBinding(@NonNull LinearLayout rootView,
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
  public static IncludeChartLabelXMonthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChartLabelXMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_chart_label_x_month_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChartLabelXMonthNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_month_first;
      // The search skips the root itself and looks only among its descendants.
      TextView tvMonthFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFirst == null) {
        break missingId;
      }

      id = R.id.tv_month_last;
      TextView tvMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLast == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException here, after both
      // lookups succeed.
      return new IncludeChartLabelXMonthNewBinding((LinearLayout) rootView, tvMonthFirst,
          tvMonthLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
