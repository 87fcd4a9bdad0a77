/*
 * Wraps the include_small_chart layout, whose root is a RelativeLayout, around a single
 * LineChartStatistics child. inflate builds the layout and then hands its root to bind. bind
 * returns a holder only if the chart is found under the root.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;

/**
 * @noinspection all
 */
public final class IncludeSmallChartBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LineChartStatistics newLineChart;

  private IncludeSmallChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChartStatistics newLineChart) {
    this.rootView = rootView;
    this.newLineChart = newLineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_small_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallChartBinding bind(@NonNull View rootView) {
    // With only one required child, there is no labeled block; the ID is used directly in the
    // lookup and again in the error message.
    LineChartStatistics newLineChart = ViewBindings.findChildViewById(rootView, R.id.new_lineChart);
    if (newLineChart == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.new_lineChart);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the chart is found, so a root that is not a RelativeLayout
    // throws ClassCastException here.
    return new IncludeSmallChartBinding((RelativeLayout) rootView, newLineChart);
  }
}
