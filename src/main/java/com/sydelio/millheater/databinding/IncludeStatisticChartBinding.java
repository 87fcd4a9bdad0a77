/*
 * Binds the include_statistic_chart layout: a LinearLayout root holding day, month and year x-axis
 * label includes, a bar chart, a line chart, and max, min and now readouts, each made of an icon
 * and text views. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each child by id in a fixed order, wraps the three label includes in their own bindings, and
 * throws on the first id it cannot find. Callers then read the public final fields, which never
 * change after construction.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IncludeStatisticChartBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included day label layout, built by bind from the child view found
   * under chart_label_x_day rather than holding the raw view.
   */
  @NotNull
  public final IncludeChartLabelXDayBinding chartLabelXDay;

  @NotNull
  public final IncludeChartLabelXMonthBinding chartLabelXMonth;

  @NotNull
  public final IncludeChartLabelXYearBinding chartLabelXYear;

  @NotNull
  public final ImageView ivMaxIcon;

  @NotNull
  public final ImageView ivMinIcon;

  @NotNull
  public final ImageView ivNowIcon;

  /**
   * Typed as BarChartStatistics, so the view under new_barChart must be that class or a subclass,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NotNull
  public final BarChartStatistics newBarChart;

  @NotNull
  public final LineChartStatistics newLineChart;

  @NotNull
  public final TextView tvMaxNum;

  @NotNull
  public final TextView tvMaxTitle;

  @NotNull
  public final TextView tvMaxUnit;

  @NotNull
  public final TextView tvMinNum;

  @NotNull
  public final TextView tvMinTitle;

  @NotNull
  public final TextView tvMinUnit;

  @NotNull
  public final TextView tvNow;

  @NotNull
  public final TextView tvNowNum;

  @NotNull
  public final TextView tvNowUnit;

  private IncludeStatisticChartBinding(@NotNull LinearLayout rootView,
      @NotNull IncludeChartLabelXDayBinding chartLabelXDay,
      @NotNull IncludeChartLabelXMonthBinding chartLabelXMonth,
      @NotNull IncludeChartLabelXYearBinding chartLabelXYear, @NotNull ImageView ivMaxIcon,
      @NotNull ImageView ivMinIcon, @NotNull ImageView ivNowIcon,
      @NotNull BarChartStatistics newBarChart, @NotNull LineChartStatistics newLineChart,
      @NotNull TextView tvMaxNum, @NotNull TextView tvMaxTitle, @NotNull TextView tvMaxUnit,
      @NotNull TextView tvMinNum, @NotNull TextView tvMinTitle, @NotNull TextView tvMinUnit,
      @NotNull TextView tvNow, @NotNull TextView tvNowNum, @NotNull TextView tvNowUnit) {
    this.rootView = rootView;
    this.chartLabelXDay = chartLabelXDay;
    this.chartLabelXMonth = chartLabelXMonth;
    this.chartLabelXYear = chartLabelXYear;
    this.ivMaxIcon = ivMaxIcon;
    this.ivMinIcon = ivMinIcon;
    this.ivNowIcon = ivNowIcon;
    this.newBarChart = newBarChart;
    this.newLineChart = newLineChart;
    this.tvMaxNum = tvMaxNum;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinNum = tvMinNum;
    this.tvMinTitle = tvMinTitle;
    this.tvMinUnit = tvMinUnit;
    this.tvNow = tvNow;
    this.tvNowNum = tvNowNum;
    this.tvNowUnit = tvNowUnit;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static IncludeStatisticChartBinding inflate(@NotNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the caller is left
    // to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static IncludeStatisticChartBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps both paths ending in bind on the
    // inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_statistic_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static IncludeStatisticChartBinding bind(@NotNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.chart_label_x_day;
      View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXDay == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any failure inside the nested bind
      // surfaces before the month and year labels are looked up.
      IncludeChartLabelXDayBinding chartLabelXDayBinding = IncludeChartLabelXDayBinding.bind(chartLabelXDay);

      id = R.id.chart_label_x_month;
      View chartLabelXMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXMonth == null) {
        break missingId;
      }
      IncludeChartLabelXMonthBinding chartLabelXMonthBinding = IncludeChartLabelXMonthBinding.bind(chartLabelXMonth);

      id = R.id.chart_label_x_year;
      View chartLabelXYear = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXYear == null) {
        break missingId;
      }
      IncludeChartLabelXYearBinding chartLabelXYearBinding = IncludeChartLabelXYearBinding.bind(chartLabelXYear);

      id = R.id.iv_max_icon;
      ImageView ivMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxIcon == null) {
        break missingId;
      }

      id = R.id.iv_min_icon;
      ImageView ivMinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMinIcon == null) {
        break missingId;
      }

      id = R.id.iv_now_icon;
      ImageView ivNowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNowIcon == null) {
        break missingId;
      }

      id = R.id.new_barChart;
      BarChartStatistics newBarChart = ViewBindings.findChildViewById(rootView, id);
      if (newBarChart == null) {
        break missingId;
      }

      id = R.id.new_lineChart;
      LineChartStatistics newLineChart = ViewBindings.findChildViewById(rootView, id);
      if (newLineChart == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_max_title;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_num;
      TextView tvMinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNum == null) {
        break missingId;
      }

      id = R.id.tv_min_title;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_now_num;
      TextView tvNowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNowNum == null) {
        break missingId;
      }

      id = R.id.tv_now_unit;
      TextView tvNowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNowUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seventeen child lookups succeeded,
      // so a wrong root type is detected last.
      return new IncludeStatisticChartBinding((LinearLayout) rootView, chartLabelXDayBinding,
          chartLabelXMonthBinding, chartLabelXYearBinding, ivMaxIcon, ivMinIcon, ivNowIcon, newBarChart,
          newLineChart, tvMaxNum, tvMaxTitle, tvMaxUnit, tvMinNum, tvMinTitle, tvMinUnit, tvNow,
          tvNowNum, tvNowUnit);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // tv_now_unit is reported by that full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
