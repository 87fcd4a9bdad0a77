/*
 * Gives typed, final references to the views under a NestedScrollView root: text and image views,
 * a BarChartStatistics chart, three TabBarStatistics tabs, a ColorBoundsWidget and several
 * layouts. An instance comes only from bind, which inflate calls after inflating
 * R.layout.activity_air_statistics_new. bind looks up each required id beneath the root in a fixed
 * sequence and wraps four of the found views in their own binding classes. It calls the private
 * constructor only when every lookup has succeeded, and otherwise throws a NullPointerException
 * that names the first id it could not find.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.view.colorBounds.ColorBoundsWidget;
import com.sydelio.millheater.view.tab_bar.TabBarStatistics;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot(). Every field is
 * final and is assigned once, in the constructor.
 */
public final class ActivityAirStatisticsNewBinding implements ViewBinding {
  /**
   * The same object as rootScrollview. bind casts the view it is given to NestedScrollView, so any
   * other root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView airData;

  @NonNull
  public final ImageView airStaticIcon;

  @NonNull
  public final TextView airStaticValue;

  @NonNull
  public final ImageView airStatisticMaxIcon;

  @NonNull
  public final ImageView airStatisticMaxState;

  @NonNull
  public final TextView airStatisticMaxUnit;

  @NonNull
  public final TextView airStatisticMaxValue;

  @NonNull
  public final ImageView airStatisticMinIcon;

  @NonNull
  public final ImageView airStatisticMinState;

  @NonNull
  public final TextView airStatisticMinUnit;

  @NonNull
  public final TextView airStatisticMinValue;

  /**
   * Found under R.id.barChart_air. That id keeps its mixed case and underscore, so a text search
   * for the field name will not find it in the layout.
   */
  @NonNull
  public final BarChartStatistics barChartAir;

  @NonNull
  public final TextView bottomtip1;

  @NonNull
  public final TextView bottomtip2;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Holds a binding object rather than a raw view, so views inside this label are reached through
   * it. The month and year fields below work the same way, as does rlTop.
   */
  @NonNull
  public final IncludeChartLabelXDayBinding chartLabelXDay;

  @NonNull
  public final IncludeChartLabelXMonthBinding chartLabelXMonth;

  @NonNull
  public final IncludeChartLabelXYearBinding chartLabelXYear;

  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final ColorBoundsWidget colorBoundsWidget;

  @NonNull
  public final ConstraintLayout containerTabBar;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageUnion;

  @NonNull
  public final ConstraintLayout layoutBarChartAir;

  /**
   * Declared as plain View, like v1, v25 and vAll, so only View members are available on it
   * without a cast.
   */
  @NonNull
  public final View lineMin;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lnAirPm;

  @NonNull
  public final LayoutCommonUpBinding rlTop;

  @NonNull
  public final RelativeLayout rlUp;

  /**
   * Not looked up: bind assigns the root itself here, so this and getRoot() return one instance.
   */
  @NonNull
  public final NestedScrollView rootScrollview;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TabBarStatistics tabDay;

  @NonNull
  public final TabBarStatistics tabMonth;

  @NonNull
  public final TabBarStatistics tabYear;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAirMaxTime;

  @NonNull
  public final TextView tvAirMinTime;

  @NonNull
  public final TextView tvAirStaticState;

  @NonNull
  public final TextView tvBtnPm1;

  @NonNull
  public final TextView tvBtnPm10;

  @NonNull
  public final TextView tvBtnPm25;

  @NonNull
  public final TextView tvBtnPmAll;

  @NonNull
  public final TextView tvStaticMax;

  @NonNull
  public final TextView tvStaticMin;

  @NonNull
  public final TextView tvStaticUnit;

  @NonNull
  public final TextView uptip1;

  @NonNull
  public final TextView uptip2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v25;

  @NonNull
  public final View vAll;

  /**
   * Private, so bind is its only caller, and bind passes only views that have passed their null
   * checks. Every field is therefore non-null once an instance exists.
   */
  private ActivityAirStatisticsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView airData, @NonNull ImageView airStaticIcon,
      @NonNull TextView airStaticValue, @NonNull ImageView airStatisticMaxIcon,
      @NonNull ImageView airStatisticMaxState, @NonNull TextView airStatisticMaxUnit,
      @NonNull TextView airStatisticMaxValue, @NonNull ImageView airStatisticMinIcon,
      @NonNull ImageView airStatisticMinState, @NonNull TextView airStatisticMinUnit,
      @NonNull TextView airStatisticMinValue, @NonNull BarChartStatistics barChartAir,
      @NonNull TextView bottomtip1, @NonNull TextView bottomtip2,
      @NonNull ConstraintLayout card, @NonNull IncludeChartLabelXDayBinding chartLabelXDay,
      @NonNull IncludeChartLabelXMonthBinding chartLabelXMonth,
      @NonNull IncludeChartLabelXYearBinding chartLabelXYear,
      @NonNull ConstraintLayout clCurrent, @NonNull ColorBoundsWidget colorBoundsWidget,
      @NonNull ConstraintLayout containerTabBar, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull ImageView imageUnion,
      @NonNull ConstraintLayout layoutBarChartAir, @NonNull View lineMin,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lnAirPm,
      @NonNull LayoutCommonUpBinding rlTop, @NonNull RelativeLayout rlUp,
      @NonNull NestedScrollView rootScrollview, @NonNull TextView seekText,
      @NonNull ImageView state, @NonNull TabBarStatistics tabDay,
      @NonNull TabBarStatistics tabMonth, @NonNull TabBarStatistics tabYear,
      @NonNull TextView textView17, @NonNull TextView tvAirMaxTime,
      @NonNull TextView tvAirMinTime, @NonNull TextView tvAirStaticState,
      @NonNull TextView tvBtnPm1, @NonNull TextView tvBtnPm10, @NonNull TextView tvBtnPm25,
      @NonNull TextView tvBtnPmAll, @NonNull TextView tvStaticMax,
      @NonNull TextView tvStaticMin, @NonNull TextView tvStaticUnit, @NonNull TextView uptip1,
      @NonNull TextView uptip2, @NonNull View v1, @NonNull View v25, @NonNull View vAll) {
    this.rootView = rootView;
    this.airData = airData;
    this.airStaticIcon = airStaticIcon;
    this.airStaticValue = airStaticValue;
    this.airStatisticMaxIcon = airStatisticMaxIcon;
    this.airStatisticMaxState = airStatisticMaxState;
    this.airStatisticMaxUnit = airStatisticMaxUnit;
    this.airStatisticMaxValue = airStatisticMaxValue;
    this.airStatisticMinIcon = airStatisticMinIcon;
    this.airStatisticMinState = airStatisticMinState;
    this.airStatisticMinUnit = airStatisticMinUnit;
    this.airStatisticMinValue = airStatisticMinValue;
    this.barChartAir = barChartAir;
    this.bottomtip1 = bottomtip1;
    this.bottomtip2 = bottomtip2;
    this.card = card;
    this.chartLabelXDay = chartLabelXDay;
    this.chartLabelXMonth = chartLabelXMonth;
    this.chartLabelXYear = chartLabelXYear;
    this.clCurrent = clCurrent;
    this.colorBoundsWidget = colorBoundsWidget;
    this.containerTabBar = containerTabBar;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageUnion = imageUnion;
    this.layoutBarChartAir = layoutBarChartAir;
    this.lineMin = lineMin;
    this.linearLayout3 = linearLayout3;
    this.lnAirPm = lnAirPm;
    this.rlTop = rlTop;
    this.rlUp = rlUp;
    this.rootScrollview = rootScrollview;
    this.seekText = seekText;
    this.state = state;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabYear = tabYear;
    this.textView17 = textView17;
    this.tvAirMaxTime = tvAirMaxTime;
    this.tvAirMinTime = tvAirMinTime;
    this.tvAirStaticState = tvAirStaticState;
    this.tvBtnPm1 = tvBtnPm1;
    this.tvBtnPm10 = tvBtnPm10;
    this.tvBtnPm25 = tvBtnPm25;
    this.tvBtnPmAll = tvBtnPmAll;
    this.tvStaticMax = tvStaticMax;
    this.tvStaticMin = tvStaticMin;
    this.tvStaticUnit = tvStaticUnit;
    this.uptip1 = uptip1;
    this.uptip2 = uptip2;
    this.v1 = v1;
    this.v25 = v25;
    this.vAll = vAll;
  }

  /**
   * Returns the NestedScrollView that the caller displays or attaches. It is the same reference as
   * rootScrollview.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   * The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAirStatisticsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirStatisticsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent. A non-null
    // parent still supplies layout params for that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_air_statistics_new, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so when a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any NestedScrollView whose descendants carry the required ids, not only a root
   * inflated by the methods above. No layout is inflated here.
   */
  @NonNull
  public static ActivityAirStatisticsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end. Each break skips that return
    // and falls through to the throw, with id still set to the failed lookup. Example: if air_data
    // and card are both absent, the first check breaks, so the message names air_data and card is
    // never searched.
    missingId: {
      id = R.id.air_data;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has the id. A view that has the id but a different class fails the cast at this
      // assignment with ClassCastException instead.
      TextView airData = ViewBindings.findChildViewById(rootView, id);
      if (airData == null) {
        break missingId;
      }

      id = R.id.air_static_icon;
      ImageView airStaticIcon = ViewBindings.findChildViewById(rootView, id);
      if (airStaticIcon == null) {
        break missingId;
      }

      id = R.id.air_static_value;
      TextView airStaticValue = ViewBindings.findChildViewById(rootView, id);
      if (airStaticValue == null) {
        break missingId;
      }

      id = R.id.air_statistic_max_icon;
      ImageView airStatisticMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMaxIcon == null) {
        break missingId;
      }

      id = R.id.air_statistic_max_state;
      ImageView airStatisticMaxState = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMaxState == null) {
        break missingId;
      }

      id = R.id.air_statistic_max_unit;
      TextView airStatisticMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMaxUnit == null) {
        break missingId;
      }

      id = R.id.air_statistic_max_value;
      TextView airStatisticMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMaxValue == null) {
        break missingId;
      }

      id = R.id.air_statistic_min_icon;
      ImageView airStatisticMinIcon = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMinIcon == null) {
        break missingId;
      }

      id = R.id.air_statistic_min_state;
      ImageView airStatisticMinState = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMinState == null) {
        break missingId;
      }

      id = R.id.air_statistic_min_unit;
      TextView airStatisticMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMinUnit == null) {
        break missingId;
      }

      id = R.id.air_statistic_min_value;
      TextView airStatisticMinValue = ViewBindings.findChildViewById(rootView, id);
      if (airStatisticMinValue == null) {
        break missingId;
      }

      // One lookup per field, in field order, so when a view is missing the reported id depends on
      // this sequence.
      id = R.id.barChart_air;
      BarChartStatistics barChartAir = ViewBindings.findChildViewById(rootView, id);
      if (barChartAir == null) {
        break missingId;
      }

      id = R.id.bottomtip1;
      TextView bottomtip1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomtip1 == null) {
        break missingId;
      }

      id = R.id.bottomtip2;
      TextView bottomtip2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomtip2 == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chart_label_x_day;
      View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXDay == null) {
        break missingId;
      }
      // This call is reached only with a non-null view, because the check above breaks first. The
      // field then stores the returned binding, not the raw view.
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

      id = R.id.cl_current;
      ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clCurrent == null) {
        break missingId;
      }

      id = R.id.color_bounds_widget;
      ColorBoundsWidget colorBoundsWidget = ViewBindings.findChildViewById(rootView, id);
      if (colorBoundsWidget == null) {
        break missingId;
      }

      id = R.id.container_tab_bar;
      ConstraintLayout containerTabBar = ViewBindings.findChildViewById(rootView, id);
      if (containerTabBar == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageUnion;
      ImageView imageUnion = ViewBindings.findChildViewById(rootView, id);
      if (imageUnion == null) {
        break missingId;
      }

      id = R.id.layout_barChart_air;
      ConstraintLayout layoutBarChartAir = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarChartAir == null) {
        break missingId;
      }

      id = R.id.line_min;
      View lineMin = ViewBindings.findChildViewById(rootView, id);
      if (lineMin == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ln_air_pm;
      LinearLayout lnAirPm = ViewBindings.findChildViewById(rootView, id);
      if (lnAirPm == null) {
        break missingId;
      }

      id = R.id.rl_top;
      View rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }
      // The view found at rl_top is wrapped by LayoutCommonUpBinding.bind. The next lookup, rl_up,
      // keeps its view as a plain RelativeLayout.
      LayoutCommonUpBinding binding_rlTop = LayoutCommonUpBinding.bind(rlTop);

      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      // The root gets no lookup and is cast directly. If it is not a NestedScrollView, this throws
      // ClassCastException, but only after the earlier lookups have all succeeded; an earlier
      // missing view ends in the NullPointerException instead.
      NestedScrollView rootScrollview = (NestedScrollView) rootView;

      id = R.id.seek_text;
      TextView seekText = ViewBindings.findChildViewById(rootView, id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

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

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_air_max_time;
      TextView tvAirMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAirMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_air_min_time;
      TextView tvAirMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAirMinTime == null) {
        break missingId;
      }

      id = R.id.tv_air_static_state;
      TextView tvAirStaticState = ViewBindings.findChildViewById(rootView, id);
      if (tvAirStaticState == null) {
        break missingId;
      }

      id = R.id.tv_btn_pm1;
      TextView tvBtnPm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPm1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_pm10;
      TextView tvBtnPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPm10 == null) {
        break missingId;
      }

      // The id tv_btn_pm2_5 feeds the field tvBtnPm25, and v2_5 below feeds v25. Search by the id,
      // not the field name, when editing the layout.
      id = R.id.tv_btn_pm2_5;
      TextView tvBtnPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPm25 == null) {
        break missingId;
      }

      id = R.id.tv_btn_pm_all;
      TextView tvBtnPmAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPmAll == null) {
        break missingId;
      }

      id = R.id.tv_static_max;
      TextView tvStaticMax = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMax == null) {
        break missingId;
      }

      id = R.id.tv_static_min;
      TextView tvStaticMin = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMin == null) {
        break missingId;
      }

      id = R.id.tv_static_unit;
      TextView tvStaticUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticUnit == null) {
        break missingId;
      }

      id = R.id.uptip1;
      TextView uptip1 = ViewBindings.findChildViewById(rootView, id);
      if (uptip1 == null) {
        break missingId;
      }

      id = R.id.uptip2;
      TextView uptip2 = ViewBindings.findChildViewById(rootView, id);
      if (uptip2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2_5;
      View v25 = ViewBindings.findChildViewById(rootView, id);
      if (v25 == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Long runs share a type,
      // for example the TextViews from textView17 to uptip2, so a swapped pair would still compile
      // and silently bind the wrong views.
      return new ActivityAirStatisticsNewBinding((NestedScrollView) rootView, airData,
          airStaticIcon, airStaticValue, airStatisticMaxIcon, airStatisticMaxState,
          airStatisticMaxUnit, airStatisticMaxValue, airStatisticMinIcon, airStatisticMinState,
          airStatisticMinUnit, airStatisticMinValue, barChartAir, bottomtip1, bottomtip2, card,
          binding_chartLabelXDay, binding_chartLabelXMonth, binding_chartLabelXYear, clCurrent,
          colorBoundsWidget, containerTabBar, imageLeft, imageRight, imageUnion, layoutBarChartAir,
          lineMin, linearLayout3, lnAirPm, binding_rlTop, rlUp, rootScrollview, seekText, state,
          tabDay, tabMonth, tabYear, textView17, tvAirMaxTime, tvAirMinTime, tvAirStaticState,
          tvBtnPm1, tvBtnPm10, tvBtnPm25, tvBtnPmAll, tvStaticMax, tvStaticMin, tvStaticUnit,
          uptip1, uptip2, v1, v25, vAll);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/entry
    // form, for example "com.sydelio.millheater:id/air_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown rather than returned, no caller can receive a binding with a null
    // field. Unless the exception is caught, the screen is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
