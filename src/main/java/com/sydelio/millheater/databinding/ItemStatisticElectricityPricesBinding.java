/*
 * Binds the item_statistic_electricity_prices layout, which mixes plain views, a
 * BarChartStatistics chart and six included sub-layouts. bind checks twenty-three IDs in a fixed
 * order. For each include it finds the include's root and wraps it straight away in the matching
 * child binding, so callers reach nested views through holders such as
 * itemToday.tvPowerConsumption or minValue.tvValue. Three includes share
 * ItemStatisticValueBinding, and two share ItemStatisticDropdownBinding. Any missing view stops
 * the checks with a NullPointerException, and the inflate overloads only create the layout and
 * defer to bind.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;

public final class ItemStatisticElectricityPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemStatisticValueBinding averageValue;

  @NonNull
  public final BarChartStatistics barChart;

  @NonNull
  public final TextView btnAddRegion;

  @NonNull
  public final IncludeChartLabelXDayBinding chartLabelXDay;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPlaceholder;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView dropdown;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imgPlaceholder;

  /**
   * itemToday and itemTomorrow are separate instances of the same binding class. Each wraps the
   * root found under its own ID.
   */
  @NonNull
  public final ItemStatisticDropdownBinding itemToday;

  @NonNull
  public final ItemStatisticDropdownBinding itemTomorrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ItemStatisticValueBinding maxValue;

  @NonNull
  public final ItemStatisticValueBinding minValue;

  @NonNull
  public final ImageView tomorrowEmpty;

  @NonNull
  public final TextView tvAddRegionToSee;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlaceholderTitle;

  @NonNull
  public final TextView tvPoweredByNordPool;

  @NonNull
  public final TextView tvYourRegion;

  /**
   * Takes the child bindings rather than the raw include roots; bind builds them before calling
   * this.
   */
  private ItemStatisticElectricityPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemStatisticValueBinding averageValue, @NonNull BarChartStatistics barChart,
      @NonNull TextView btnAddRegion, @NonNull IncludeChartLabelXDayBinding chartLabelXDay,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPlaceholder,
      @NonNull ConstraintLayout containerMain, @NonNull View divider, @NonNull CardView dropdown,
      @NonNull ImageView icLock, @NonNull ImageView imgPlaceholder,
      @NonNull ItemStatisticDropdownBinding itemToday,
      @NonNull ItemStatisticDropdownBinding itemTomorrow, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEdit, @NonNull ItemStatisticValueBinding maxValue,
      @NonNull ItemStatisticValueBinding minValue, @NonNull ImageView tomorrowEmpty,
      @NonNull TextView tvAddRegionToSee, @NonNull TextView tvDay,
      @NonNull TextView tvPlaceholderTitle, @NonNull TextView tvPoweredByNordPool,
      @NonNull TextView tvYourRegion) {
    this.rootView = rootView;
    this.averageValue = averageValue;
    this.barChart = barChart;
    this.btnAddRegion = btnAddRegion;
    this.chartLabelXDay = chartLabelXDay;
    this.clMain = clMain;
    this.clPlaceholder = clPlaceholder;
    this.containerMain = containerMain;
    this.divider = divider;
    this.dropdown = dropdown;
    this.icLock = icLock;
    this.imgPlaceholder = imgPlaceholder;
    this.itemToday = itemToday;
    this.itemTomorrow = itemTomorrow;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.tomorrowEmpty = tomorrowEmpty;
    this.tvAddRegionToSee = tvAddRegionToSee;
    this.tvDay = tvDay;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
    this.tvPoweredByNordPool = tvPoweredByNordPool;
    this.tvYourRegion = tvYourRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticElectricityPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticElectricityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches the view. The parent only shapes the
    // layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.item_statistic_electricity_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticElectricityPricesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.average_value;
      // Found as a plain View because only the include root is needed here. Its children are found
      // by ItemStatisticValueBinding.bind on the next line.
      View averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if the included layout lacks a view.
      // That message names the inner ID, not average_value, and no later lookup in this method is
      // attempted.
      ItemStatisticValueBinding binding_averageValue = ItemStatisticValueBinding.bind(averageValue);

      id = R.id.bar_chart;
      // Assigned directly as BarChartStatistics. A view of another type at this ID throws
      // ClassCastException here instead of taking the missing-view path.
      BarChartStatistics barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_add_region;
      TextView btnAddRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRegion == null) {
        break missingId;
      }

      id = R.id.chart_label_x_day;
      View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXDay == null) {
        break missingId;
      }
      // Same pattern as averageValue: find the include root, then let its own binding find the
      // children.
      IncludeChartLabelXDayBinding binding_chartLabelXDay = IncludeChartLabelXDayBinding.bind(chartLabelXDay);

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_placeholder;
      ConstraintLayout clPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceholder == null) {
        break missingId;
      }

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // R.id.divider also appears inside the ItemStatisticValueBinding layout, which is included
      // three times here. The search returns the first match in child order, depth first, so the
      // order of the layout decides which divider this field gets.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropdown;
      CardView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.item_today;
      View itemToday = ViewBindings.findChildViewById(rootView, id);
      if (itemToday == null) {
        break missingId;
      }
      // Both dropdown includes reuse ItemStatisticDropdownBinding, whose bind takes the include
      // root itself as its container field.
      ItemStatisticDropdownBinding binding_itemToday = ItemStatisticDropdownBinding.bind(itemToday);

      id = R.id.item_tomorrow;
      View itemTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (itemTomorrow == null) {
        break missingId;
      }
      // Checked only after itemToday has been bound. A failure inside either nested bind is thrown
      // before this method ever reads id.
      ItemStatisticDropdownBinding binding_itemTomorrow = ItemStatisticDropdownBinding.bind(itemTomorrow);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.max_value;
      // max_value and min_value follow the same include pattern as average_value, each getting its
      // own ItemStatisticValueBinding.
      View maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }
      ItemStatisticValueBinding binding_maxValue = ItemStatisticValueBinding.bind(maxValue);

      id = R.id.min_value;
      View minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }
      ItemStatisticValueBinding binding_minValue = ItemStatisticValueBinding.bind(minValue);

      id = R.id.tomorrow_empty;
      ImageView tomorrowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_region_to_see;
      TextView tvAddRegionToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRegionToSee == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      id = R.id.tv_powered_by_nord_pool;
      TextView tvPoweredByNordPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByNordPool == null) {
        break missingId;
      }

      id = R.id.tv_your_region;
      TextView tvYourRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRegion == null) {
        break missingId;
      }

      // Each child binding is passed in place of its raw root. The outer root is cast to
      // ConstraintLayout only here, after all lookups.
      return new ItemStatisticElectricityPricesBinding((ConstraintLayout) rootView,
          binding_averageValue, barChart, btnAddRegion, binding_chartLabelXDay, clMain,
          clPlaceholder, containerMain, divider, dropdown, icLock, imgPlaceholder,
          binding_itemToday, binding_itemTomorrow, ivArrow, ivEdit, binding_maxValue,
          binding_minValue, tomorrowEmpty, tvAddRegionToSee, tvDay, tvPlaceholderTitle,
          tvPoweredByNordPool, tvYourRegion);
    }
    // id is the last one assigned before the break. For example, when tv_your_region is absent,
    // every earlier lookup and nested bind has already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
