/*
 * Wraps the include_power_statistic layout in a holder with one public field per required child:
 * text views, image views, containers, a check box, a LineChartStatistics chart and a nested
 * IncludeChartLabelXDayBinding. inflate builds the layout, then hands its root to bind, which can
 * also be called on a root inflated elsewhere. bind finds all 39 children under the root in a
 * fixed order and stops at the first one missing. The holder is built only when every lookup
 * succeeds, so each non-root field of a returned instance is non-null.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.LineChartStatistics;
import com.sydelio.millheater.view.ShadowRelativeLayout;

/**
 * @noinspection all
 */
public final class IncludePowerStatisticBinding implements ViewBinding {

  /**
   * Exposed through getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView bottomTip1;

  @NonNull public final TextView bottomTip2;

  /**
   * A nested binding rather than a view. Reach the included layout's own children through it, and
   * reach its root through its getRoot.
   */
  @NonNull public final IncludeChartLabelXDayBinding chartLabelXDay;

  @NonNull public final CheckBox checkbox;

  @NonNull public final TextView getThisPrice;

  @NonNull public final ImageView imgPowerEmpty;

  @NonNull public final ImageView ivArrow;

  /**
   * line and line1 are bound as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull public final View line;

  @NonNull public final View line1;

  @NonNull public final LinearLayout lnEditPostCode;

  @NonNull public final RelativeLayout needChoicePostCode;

  @NonNull public final TextView noCodeTip;

  @NonNull public final TextView ore;

  @NonNull public final ImageView powerIcon;

  /**
   * bind requires the view with this ID to be a LineChartStatistics, not just any chart or view.
   */
  @NonNull public final LineChartStatistics powerLineChart;

  @NonNull public final RelativeLayout powerShadow;

  @NonNull public final TextView price;

  @NonNull public final RelativeLayout rlCheck;

  @NonNull public final RelativeLayout rlChiceDate;

  @NonNull public final LinearLayout rlChoiceDateIn;

  /**
   * Typed as ShadowRelativeLayout, so the view with this ID must be that class for bind to
   * succeed.
   */
  @NonNull public final ShadowRelativeLayout rlDrop;

  @NonNull public final RelativeLayout rlEmptyTop;

  @NonNull public final RelativeLayout rlGetPrice;

  @NonNull public final RelativeLayout rlTibber;

  @NonNull public final RelativeLayout rlTitle;

  @NonNull public final RelativeLayout rlTop;

  @NonNull public final RelativeLayout rlTopHaveCode;

  @NonNull public final TextView tvChooseDate;

  @NonNull public final TextView tvDate;

  @NonNull public final TextView tvDropToday;

  @NonNull public final TextView tvEnterPostCode;

  @NonNull public final TextView tvGetPrice;

  @NonNull public final TextView tvPostCode;

  @NonNull public final TextView tvPostCode1;

  @NonNull public final TextView tvPostCodeTip;

  @NonNull public final TextView tvPowerBy;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvPriceTitle;

  @NonNull public final TextView tvShowPrice;

  /**
   * Private, so instances come only from bind, which supplies every argument already checked for
   * null.
   */
  private IncludePowerStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTip1, @NonNull TextView bottomTip2,
      @NonNull IncludeChartLabelXDayBinding chartLabelXDay, @NonNull CheckBox checkbox,
      @NonNull TextView getThisPrice, @NonNull ImageView imgPowerEmpty, @NonNull ImageView ivArrow,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout lnEditPostCode,
      @NonNull RelativeLayout needChoicePostCode, @NonNull TextView noCodeTip,
      @NonNull TextView ore, @NonNull ImageView powerIcon,
      @NonNull LineChartStatistics powerLineChart, @NonNull RelativeLayout powerShadow,
      @NonNull TextView price, @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlChiceDate,
      @NonNull LinearLayout rlChoiceDateIn, @NonNull ShadowRelativeLayout rlDrop,
      @NonNull RelativeLayout rlEmptyTop, @NonNull RelativeLayout rlGetPrice,
      @NonNull RelativeLayout rlTibber, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopHaveCode,
      @NonNull TextView tvChooseDate, @NonNull TextView tvDate, @NonNull TextView tvDropToday,
      @NonNull TextView tvEnterPostCode, @NonNull TextView tvGetPrice, @NonNull TextView tvPostCode,
      @NonNull TextView tvPostCode1, @NonNull TextView tvPostCodeTip, @NonNull TextView tvPowerBy,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvShowPrice) {
    this.rootView = rootView;
    this.bottomTip1 = bottomTip1;
    this.bottomTip2 = bottomTip2;
    this.chartLabelXDay = chartLabelXDay;
    this.checkbox = checkbox;
    this.getThisPrice = getThisPrice;
    this.imgPowerEmpty = imgPowerEmpty;
    this.ivArrow = ivArrow;
    this.line = line;
    this.line1 = line1;
    this.lnEditPostCode = lnEditPostCode;
    this.needChoicePostCode = needChoicePostCode;
    this.noCodeTip = noCodeTip;
    this.ore = ore;
    this.powerIcon = powerIcon;
    this.powerLineChart = powerLineChart;
    this.powerShadow = powerShadow;
    this.price = price;
    this.rlCheck = rlCheck;
    this.rlChiceDate = rlChiceDate;
    this.rlChoiceDateIn = rlChoiceDateIn;
    this.rlDrop = rlDrop;
    this.rlEmptyTop = rlEmptyTop;
    this.rlGetPrice = rlGetPrice;
    this.rlTibber = rlTibber;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlTopHaveCode = rlTopHaveCode;
    this.tvChooseDate = tvChooseDate;
    this.tvDate = tvDate;
    this.tvDropToday = tvDropToday;
    this.tvEnterPostCode = tvEnterPostCode;
    this.tvGetPrice = tvGetPrice;
    this.tvPostCode = tvPostCode;
    this.tvPostCode1 = tvPostCode1;
    this.tvPostCodeTip = tvPostCodeTip;
    this.tvPowerBy = tvPowerBy;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShowPrice = tvShowPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePowerStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePowerStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below, so bind receives the
    // layout's root, not the parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_power_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePowerStatisticBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its search, so a break from this labeled block leaves id naming
    // the first child not found. The IDs are checked in alphabetical order of their resource
    // names. If both no_code_tip and tv_price are missing, the message names no_code_tip.
    missingId: {
      id = R.id.bottom_tip1;
      TextView bottomTip1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip1 == null) {
        break missingId;
      }

      id = R.id.bottom_tip2;
      TextView bottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip2 == null) {
        break missingId;
      }

      id = R.id.chart_label_x_day;
      // Found as a plain View because its value is the root of another layout, which is wrapped on
      // the next step.
      View chartLabelXDay = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXDay == null) {
        break missingId;
      }
      // Runs at once, before the remaining lookups. Any exception from this nested bind passes
      // straight out of this method and does not go through the missingId path below.
      IncludeChartLabelXDayBinding binding_chartLabelXDay = IncludeChartLabelXDayBinding.bind(chartLabelXDay);

      id = R.id.checkbox;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right ID but the wrong class throws ClassCastException here rather than
      // returning null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.get_this_price;
      TextView getThisPrice = ViewBindings.findChildViewById(rootView, id);
      if (getThisPrice == null) {
        break missingId;
      }

      id = R.id.img_power_empty;
      ImageView imgPowerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ln_edit_post_code;
      LinearLayout lnEditPostCode = ViewBindings.findChildViewById(rootView, id);
      if (lnEditPostCode == null) {
        break missingId;
      }

      id = R.id.need_choice_post_code;
      RelativeLayout needChoicePostCode = ViewBindings.findChildViewById(rootView, id);
      if (needChoicePostCode == null) {
        break missingId;
      }

      id = R.id.no_code_tip;
      TextView noCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (noCodeTip == null) {
        break missingId;
      }

      id = R.id.ore;
      TextView ore = ViewBindings.findChildViewById(rootView, id);
      if (ore == null) {
        break missingId;
      }

      id = R.id.power_icon;
      ImageView powerIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerIcon == null) {
        break missingId;
      }

      // A missing chart sends control to the same error path as any other missing child; there is
      // no fallback chart.
      id = R.id.power_line_chart;
      LineChartStatistics powerLineChart = ViewBindings.findChildViewById(rootView, id);
      if (powerLineChart == null) {
        break missingId;
      }

      id = R.id.power_shadow;
      RelativeLayout powerShadow = ViewBindings.findChildViewById(rootView, id);
      if (powerShadow == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_chice_date;
      RelativeLayout rlChiceDate = ViewBindings.findChildViewById(rootView, id);
      if (rlChiceDate == null) {
        break missingId;
      }

      id = R.id.rl_choice_date_in;
      LinearLayout rlChoiceDateIn = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceDateIn == null) {
        break missingId;
      }

      id = R.id.rl_drop;
      ShadowRelativeLayout rlDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      id = R.id.rl_empty_top;
      RelativeLayout rlEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyTop == null) {
        break missingId;
      }

      id = R.id.rl_get_price;
      RelativeLayout rlGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlGetPrice == null) {
        break missingId;
      }

      id = R.id.rl_tibber;
      RelativeLayout rlTibber = ViewBindings.findChildViewById(rootView, id);
      if (rlTibber == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_have_code;
      RelativeLayout rlTopHaveCode = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHaveCode == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_drop_today;
      TextView tvDropToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDropToday == null) {
        break missingId;
      }

      id = R.id.tv_enter_post_code;
      TextView tvEnterPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPostCode == null) {
        break missingId;
      }

      id = R.id.tv_get_price;
      TextView tvGetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPrice == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_post_code1;
      TextView tvPostCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode1 == null) {
        break missingId;
      }

      id = R.id.tv_post_code_tip;
      TextView tvPostCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_power_by;
      TextView tvPowerBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerBy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child was found.
      id = R.id.tv_show_price;
      TextView tvShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPrice == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only once every child has been found.
      return new IncludePowerStatisticBinding((LinearLayout) rootView, bottomTip1, bottomTip2,
          binding_chartLabelXDay, checkbox, getThisPrice, imgPowerEmpty, ivArrow, line, line1,
          lnEditPostCode, needChoicePostCode, noCodeTip, ore, powerIcon, powerLineChart,
          powerShadow, price, rlCheck, rlChiceDate, rlChoiceDateIn, rlDrop, rlEmptyTop, rlGetPrice,
          rlTibber, rlTitle, rlTop, rlTopHaveCode, tvChooseDate, tvDate, tvDropToday,
          tvEnterPostCode, tvGetPrice, tvPostCode, tvPostCode1, tvPostCodeTip, tvPowerBy, tvPrice,
          tvPriceTitle, tvShowPrice);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name so
    // the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
