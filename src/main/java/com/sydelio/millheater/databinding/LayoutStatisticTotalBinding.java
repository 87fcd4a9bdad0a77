/*
 * Keeps typed references to every view of the statistic total layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * hands the new root to bind, or calls bind directly on a view that already holds this layout.
 * bind resolves each required child id in a fixed order and wraps included sub-layouts in their
 * own binding classes. It then passes everything to the private constructor, which only stores the
 * references. If any id is absent the whole bind fails with a NullPointerException naming that id,
 * so no binding is ever returned with a view missing.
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
import com.sydelio.millheater.view.tab_bar.TabBarStatistics;

/**
 * Every field is final and set once by the constructor, and bind is the only caller of that
 * constructor, so the references never change after binding.
 */
public final class LayoutStatisticTotalBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the same view for clCard, so both fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChartStatistics barChart;

  /**
   * The three chart label fields hold binding objects for included sub-layouts, built by each
   * class's own bind on the included root, so the views inside those includes are checked when
   * this binding is built.
   */
  @NonNull
  public final IncludeChartLabelXDayBinding chartLabelXDay;

  @NonNull
  public final IncludeChartLabelXMonthBinding chartLabelXMonth;

  @NonNull
  public final IncludeChartLabelXYearBinding chartLabelXYear;

  /**
   * Not a separate child: bind fills this by casting the root view, so clCard and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clTotalMain;

  @NonNull
  public final ConstraintLayout clTotalRoom;

  @NonNull
  public final ConstraintLayout containerChart;

  @NonNull
  public final ConstraintLayout containerDate;

  @NonNull
  public final ConstraintLayout containerDropdown;

  @NonNull
  public final ConstraintLayout containerTabBar;

  @NonNull
  public final ConstraintLayout containerTotal;

  @NonNull
  public final ConstraintLayout containerType;

  /**
   * The dividers are kept as plain Views; bind checks only that they exist, not their class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final CardView dropdown;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icArrowLeftDate;

  @NonNull
  public final ImageView icArrowRightDate;

  @NonNull
  public final ImageView icArrowRoom;

  /**
   * Six included dropdown rows share one binding class, but each field is a distinct instance
   * bound to its own included root.
   */
  @NonNull
  public final ItemStatisticDropdownBinding itemECO2;

  @NonNull
  public final ItemStatisticDropdownBinding itemFloorTemp;

  @NonNull
  public final ItemStatisticDropdownBinding itemHumidity;

  @NonNull
  public final ItemStatisticDropdownBinding itemPowerConsumption;

  @NonNull
  public final ItemStatisticDropdownBinding itemTemperature;

  @NonNull
  public final ItemStatisticDropdownBinding itemTvoc;

  @NonNull
  public final ImageView ivTotalIcon;

  @NonNull
  public final ImageView ivTotalRoomIcon;

  /**
   * maxValue, minValue and totalValue are three separate ItemStatisticValueBinding instances, each
   * wrapping its own included view.
   */
  @NonNull
  public final ItemStatisticValueBinding maxValue;

  @NonNull
  public final ItemStatisticValueBinding minValue;

  /**
   * The tab fields are looked up directly as the custom TabBarStatistics class rather than wrapped
   * in a nested binding.
   */
  @NonNull
  public final TabBarStatistics tabDay;

  @NonNull
  public final TabBarStatistics tabMonth;

  @NonNull
  public final TabBarStatistics tabYear;

  @NonNull
  public final ItemStatisticValueBinding totalValue;

  @NonNull
  public final TextView tvCurrentNumRoom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRoom;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitRoom;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checks and only assigns.
   */
  private LayoutStatisticTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChartStatistics barChart, @NonNull IncludeChartLabelXDayBinding chartLabelXDay,
      @NonNull IncludeChartLabelXMonthBinding chartLabelXMonth,
      @NonNull IncludeChartLabelXYearBinding chartLabelXYear, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clTotalMain, @NonNull ConstraintLayout clTotalRoom,
      @NonNull ConstraintLayout containerChart, @NonNull ConstraintLayout containerDate,
      @NonNull ConstraintLayout containerDropdown, @NonNull ConstraintLayout containerTabBar,
      @NonNull ConstraintLayout containerTotal, @NonNull ConstraintLayout containerType,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull CardView dropdown, @NonNull ImageView icArrow,
      @NonNull ImageView icArrowLeftDate, @NonNull ImageView icArrowRightDate,
      @NonNull ImageView icArrowRoom, @NonNull ItemStatisticDropdownBinding itemECO2,
      @NonNull ItemStatisticDropdownBinding itemFloorTemp,
      @NonNull ItemStatisticDropdownBinding itemHumidity,
      @NonNull ItemStatisticDropdownBinding itemPowerConsumption,
      @NonNull ItemStatisticDropdownBinding itemTemperature,
      @NonNull ItemStatisticDropdownBinding itemTvoc, @NonNull ImageView ivTotalIcon,
      @NonNull ImageView ivTotalRoomIcon, @NonNull ItemStatisticValueBinding maxValue,
      @NonNull ItemStatisticValueBinding minValue, @NonNull TabBarStatistics tabDay,
      @NonNull TabBarStatistics tabMonth, @NonNull TabBarStatistics tabYear,
      @NonNull ItemStatisticValueBinding totalValue, @NonNull TextView tvCurrentNumRoom,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTitleRoom,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalNum, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitRoom) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.chartLabelXDay = chartLabelXDay;
    this.chartLabelXMonth = chartLabelXMonth;
    this.chartLabelXYear = chartLabelXYear;
    this.clCard = clCard;
    this.clTotalMain = clTotalMain;
    this.clTotalRoom = clTotalRoom;
    this.containerChart = containerChart;
    this.containerDate = containerDate;
    this.containerDropdown = containerDropdown;
    this.containerTabBar = containerTabBar;
    this.containerTotal = containerTotal;
    this.containerType = containerType;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dropdown = dropdown;
    this.icArrow = icArrow;
    this.icArrowLeftDate = icArrowLeftDate;
    this.icArrowRightDate = icArrowRightDate;
    this.icArrowRoom = icArrowRoom;
    this.itemECO2 = itemECO2;
    this.itemFloorTemp = itemFloorTemp;
    this.itemHumidity = itemHumidity;
    this.itemPowerConsumption = itemPowerConsumption;
    this.itemTemperature = itemTemperature;
    this.itemTvoc = itemTvoc;
    this.ivTotalIcon = ivTotalIcon;
    this.ivTotalRoomIcon = ivTotalRoomIcon;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabYear = tabYear;
    this.totalValue = totalValue;
    this.tvCurrentNumRoom = tvCurrentNumRoom;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitleRoom = tvTitleRoom;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
    this.tvUnit = tvUnit;
    this.tvUnitRoom = tvUnitRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clCard, since bind assigns both from the one root view.
    return rootView;
  }

  @NonNull
  public static LayoutStatisticTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent instead of the new root, and bind needs the
    // root. The parent is still passed so the root gets layout params for that container;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_statistic_total, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate never takes
    // this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks any required id, so inflate either returns
    // a complete binding or fails.
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path after it, and
    // reaching the return inside means every view was found. Because id is reassigned just before
    // each lookup, after a break it still holds the id that failed. For example, if tv_date is
    // absent, id equals R.id.tv_date when control reaches the error path, and the message names
    // that resource.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null rather than throwing when the id is absent. Its result type comes
      // from the assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      BarChartStatistics barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart_label_x_day;
      View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXDay == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped; the nested bind can itself
      // throw for a view missing inside the include, before any of the later ids here are checked.
      IncludeChartLabelXDayBinding binding_chartLabelXDay = IncludeChartLabelXDayBinding.bind(chartLabelXDay);

      id = R.id.chart_label_x_month;
      View chartLabelXMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXMonth == null) {
        break missingId;
      }
      IncludeChartLabelXMonthBinding binding_chartLabelXMonth = IncludeChartLabelXMonthBinding.bind(chartLabelXMonth);

      id = R.id.chart_label_x_year;
      View chartLabelXYear = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXYear == null) {
        break missingId;
      }
      IncludeChartLabelXYearBinding binding_chartLabelXYear = IncludeChartLabelXYearBinding.bind(chartLabelXYear);

      // The root needs no lookup because findChildViewById never matches it; it is cast directly,
      // which throws ClassCastException if the layout root is not a ConstraintLayout. This cast
      // comes after the three chart label lookups, so a missing chart label is reported first.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      id = R.id.cl_total_main;
      ConstraintLayout clTotalMain = ViewBindings.findChildViewById(rootView, id);
      if (clTotalMain == null) {
        break missingId;
      }

      id = R.id.cl_total_room;
      ConstraintLayout clTotalRoom = ViewBindings.findChildViewById(rootView, id);
      if (clTotalRoom == null) {
        break missingId;
      }

      id = R.id.container_chart;
      ConstraintLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.container_date;
      ConstraintLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.container_dropdown;
      ConstraintLayout containerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (containerDropdown == null) {
        break missingId;
      }

      id = R.id.container_tab_bar;
      ConstraintLayout containerTabBar = ViewBindings.findChildViewById(rootView, id);
      if (containerTabBar == null) {
        break missingId;
      }

      id = R.id.container_total;
      ConstraintLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.container_type;
      ConstraintLayout containerType = ViewBindings.findChildViewById(rootView, id);
      if (containerType == null) {
        break missingId;
      }

      // Dividers are fetched as plain View, so any view class under these ids satisfies the check.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dropdown;
      CardView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_arrow_left_date;
      ImageView icArrowLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLeftDate == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right_date;
      ImageView icArrowRightDate = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRightDate == null) {
        break missingId;
      }

      id = R.id.ic_arrow_room;
      ImageView icArrowRoom = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRoom == null) {
        break missingId;
      }

      // Each dropdown item follows the same find-then-wrap pattern as the chart labels, checked in
      // field order, so the first missing item in this run is the one reported.
      id = R.id.item_e_c_o_2;
      View itemECO2 = ViewBindings.findChildViewById(rootView, id);
      if (itemECO2 == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemECO2 = ItemStatisticDropdownBinding.bind(itemECO2);

      id = R.id.item_floor_temp;
      View itemFloorTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemFloorTemp == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemFloorTemp = ItemStatisticDropdownBinding.bind(itemFloorTemp);

      id = R.id.item_humidity;
      View itemHumidity = ViewBindings.findChildViewById(rootView, id);
      if (itemHumidity == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemHumidity = ItemStatisticDropdownBinding.bind(itemHumidity);

      id = R.id.item_power_consumption;
      View itemPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (itemPowerConsumption == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemPowerConsumption = ItemStatisticDropdownBinding.bind(itemPowerConsumption);

      id = R.id.item_temperature;
      View itemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperature == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemTemperature = ItemStatisticDropdownBinding.bind(itemTemperature);

      id = R.id.item_tvoc;
      View itemTvoc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvoc == null) {
        break missingId;
      }
      ItemStatisticDropdownBinding binding_itemTvoc = ItemStatisticDropdownBinding.bind(itemTvoc);

      id = R.id.iv_total_icon;
      ImageView ivTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalIcon == null) {
        break missingId;
      }

      id = R.id.iv_total_room_icon;
      ImageView ivTotalRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalRoomIcon == null) {
        break missingId;
      }

      // The three value rows are wrapped like the other includes; a problem inside one of them
      // surfaces from ItemStatisticValueBinding.bind, not from this method's error path.
      id = R.id.max_value;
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

      // Tabs are assigned straight to TabBarStatistics, so the view under each id must be that
      // class or a subclass.
      id = R.id.tab_day;
      TabBarStatistics tabDay = ViewBindings.findChildViewById(rootView, id);
      if (tabDay == null) {
        break missingId;
      }

      id = R.id.tab_month;
      TabBarStatistics tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tab_year;
      TabBarStatistics tabYear = ViewBindings.findChildViewById(rootView, id);
      if (tabYear == null) {
        break missingId;
      }

      id = R.id.total_value;
      View totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }
      ItemStatisticValueBinding binding_totalValue = ItemStatisticValueBinding.bind(totalValue);

      // The final run of TextView lookups works like the ones above; a missing id stops the bind
      // at the first gap in this order.
      id = R.id.tv_current_num_room;
      TextView tvCurrentNumRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumRoom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_room;
      TextView tvTitleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRoom == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_room;
      TextView tvUnitRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitRoom == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts target the same object,
      // so rootView and clCard are always identical.
      return new LayoutStatisticTotalBinding((ConstraintLayout) rootView, barChart,
          binding_chartLabelXDay, binding_chartLabelXMonth, binding_chartLabelXYear, clCard,
          clTotalMain, clTotalRoom, containerChart, containerDate, containerDropdown,
          containerTabBar, containerTotal, containerType, divider1, divider2, divider3, divider4,
          divider5, dropdown, icArrow, icArrowLeftDate, icArrowRightDate, icArrowRoom,
          binding_itemECO2, binding_itemFloorTemp, binding_itemHumidity, binding_itemPowerConsumption,
          binding_itemTemperature, binding_itemTvoc, ivTotalIcon, ivTotalRoomIcon,
          binding_maxValue, binding_minValue, tabDay, tabMonth, tabYear, binding_totalValue,
          tvCurrentNumRoom, tvDate, tvTitle, tvTitleRoom, tvTotal, tvTotalNum, tvUnit, tvUnitRoom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never have to check the result of bind or
    // inflate for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
