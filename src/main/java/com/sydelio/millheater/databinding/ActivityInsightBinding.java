/*
 * Holds typed, non-null references to the views of the activity_insight layout, so callers can
 * reach them without repeated findViewById calls. Instances come only from the static factories.
 * inflate builds the view tree from R.layout.activity_insight and passes its root to bind, while
 * bind can also take a tree that already exists. bind looks up every required id under that root,
 * wraps the three included chart-label subtrees in their own binding classes, and only then calls
 * the private constructor, so a finished object never holds a null field. If an id is absent, no
 * object is built and a NullPointerException naming that id is thrown.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.view.seekbar.InsightSeekBar;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every other member
 * is a direct reference into the same view tree, and the object keeps no state beyond these final
 * fields, which never change after construction.
 */
public final class ActivityInsightBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts whatever root it is given to ConstraintLayout, so
   * this is the same object that was passed to bind or returned by the inflater.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actInsightRegionBetaFeature;

  @NonNull
  public final TextView aiTip;

  /**
   * Unlike the view fields, this holds a nested binding object built by
   * IncludeChartLabelXMonthBinding.bind over the included subtree, so that subtree's children are
   * reached through it rather than directly from this class.
   */
  @NonNull
  public final IncludeChartLabelXMonthBinding chartLabelXMonth;

  /**
   * Built the same way as chartLabelXMonth, from the subtree found under chart_label_x_week;
   * chartLabelXYear follows the same pattern for chart_label_x_year.
   */
  @NonNull
  public final IncludeChartLabelXWeekBinding chartLabelXWeek;

  @NonNull
  public final IncludeChartLabelXYearBinding chartLabelXYear;

  @NonNull
  public final ToggleButton ckOptionAi;

  @NonNull
  public final TextView currentSavingValue;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final ImageView imgHouseDown;

  @NonNull
  public final ImageView imgInsightUnable;

  @NonNull
  public final TextView indDevice;

  @NonNull
  public final TextView indDeviceBottom;

  @NonNull
  public final BarChartStatistics insightBarchart;

  @NonNull
  public final TextView insightCurrentSavings;

  @NonNull
  public final TextView insightDate;

  @NonNull
  public final ConstraintLayout insightMask;

  @NonNull
  public final TextView insightNoAssignTip;

  @NonNull
  public final TextView insightNoAssignTip1;

  @NonNull
  public final ConstraintLayout layoutAi;

  /**
   * Typed only as View, so bind accepts any view class under layout_below_room, and callers get no
   * narrower type without a cast of their own.
   */
  @NonNull
  public final View layoutBelowRoom;

  @NonNull
  public final ConstraintLayout layoutCurrentSaving;

  @NonNull
  public final ConstraintLayout layoutDevices;

  @NonNull
  public final ConstraintLayout layoutEmptyAssign;

  @NonNull
  public final ConstraintLayout layoutInsightModeOut;

  @NonNull
  public final ConstraintLayout layoutInsightStatic;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutModInd;

  @NonNull
  public final ConstraintLayout layoutModes;

  @NonNull
  public final ConstraintLayout layoutMonth;

  @NonNull
  public final ConstraintLayout layoutPredictedSavings;

  @NonNull
  public final LinearLayout layoutRoomInd;

  @NonNull
  public final NestedScrollView layoutSightContent;

  @NonNull
  public final ConstraintLayout layoutSightIndepent;

  @NonNull
  public final ConstraintLayout layoutSightIndepentBottom;

  @NonNull
  public final ConstraintLayout layoutSightMode;

  @NonNull
  public final ConstraintLayout layoutSightRoom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWeek;

  @NonNull
  public final ConstraintLayout layoutYear;

  /**
   * Like the other line_* fields, this is typed as plain View, so bind checks only that a view
   * with the id exists, not which subclass it is.
   */
  @NonNull
  public final View lineBelowIndDevice;

  @NonNull
  public final View lineBelowMode;

  @NonNull
  public final View lineStaticMonth;

  @NonNull
  public final View lineStaticWeek;

  @NonNull
  public final View lineStaticYear;

  @NonNull
  public final TextView millPriceAi;

  @NonNull
  public final TextView millPricetedSaving;

  @NonNull
  public final TextView millSightIndDeviceTip;

  @NonNull
  public final TextView modes;

  /**
   * Typed as the ShadowLayout class from cn.enjoytoday.shadow, so the lookup for
   * rl_assign_edit_out in bind casts to that class and fails with ClassCastException if the layout
   * places another view type under that id.
   */
  @NonNull
  public final ShadowLayout rlAssignEditOut;

  @NonNull
  public final LinearLayout rlInsightAssign;

  @NonNull
  public final LinearLayout rlInsightEdit;

  @NonNull
  public final ConstraintLayout roomDevice;

  @NonNull
  public final RecyclerView roomMode;

  @NonNull
  public final RecyclerView rooms;

  @NonNull
  public final InsightSeekBar seekbarDevice;

  @NonNull
  public final TextView sightRooms;

  @NonNull
  public final TextView statisticMonth;

  @NonNull
  public final TextView statisticWeek;

  @NonNull
  public final TextView statisticYear;

  @NonNull
  public final TextView tvIndepent;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRoomOrDevice;

  @NonNull
  public final View viewBelowIndepentBottom;

  /**
   * Last in the order bind searches, so a missing year view is reported only when every earlier id
   * was found.
   */
  @NonNull
  public final TextView year;

  /**
   * Private, so the only way in is through bind, which has already located and checked every
   * argument. The parameters follow the same order as the fields and as the lookups in bind.
   */
  private ActivityInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actInsightRegionBetaFeature, @NonNull TextView aiTip,
      @NonNull IncludeChartLabelXMonthBinding chartLabelXMonth,
      @NonNull IncludeChartLabelXWeekBinding chartLabelXWeek,
      @NonNull IncludeChartLabelXYearBinding chartLabelXYear, @NonNull ToggleButton ckOptionAi,
      @NonNull TextView currentSavingValue, @NonNull RecyclerView devices,
      @NonNull TextView houseName, @NonNull ImageView imgHouseDown,
      @NonNull ImageView imgInsightUnable, @NonNull TextView indDevice,
      @NonNull TextView indDeviceBottom, @NonNull BarChartStatistics insightBarchart,
      @NonNull TextView insightCurrentSavings, @NonNull TextView insightDate,
      @NonNull ConstraintLayout insightMask, @NonNull TextView insightNoAssignTip,
      @NonNull TextView insightNoAssignTip1, @NonNull ConstraintLayout layoutAi,
      @NonNull View layoutBelowRoom, @NonNull ConstraintLayout layoutCurrentSaving,
      @NonNull ConstraintLayout layoutDevices, @NonNull ConstraintLayout layoutEmptyAssign,
      @NonNull ConstraintLayout layoutInsightModeOut, @NonNull ConstraintLayout layoutInsightStatic,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutModInd,
      @NonNull ConstraintLayout layoutModes, @NonNull ConstraintLayout layoutMonth,
      @NonNull ConstraintLayout layoutPredictedSavings, @NonNull LinearLayout layoutRoomInd,
      @NonNull NestedScrollView layoutSightContent,
      @NonNull ConstraintLayout layoutSightIndepent,
      @NonNull ConstraintLayout layoutSightIndepentBottom,
      @NonNull ConstraintLayout layoutSightMode, @NonNull ConstraintLayout layoutSightRoom,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutWeek,
      @NonNull ConstraintLayout layoutYear, @NonNull View lineBelowIndDevice,
      @NonNull View lineBelowMode, @NonNull View lineStaticMonth, @NonNull View lineStaticWeek,
      @NonNull View lineStaticYear, @NonNull TextView millPriceAi,
      @NonNull TextView millPricetedSaving, @NonNull TextView millSightIndDeviceTip,
      @NonNull TextView modes, @NonNull ShadowLayout rlAssignEditOut,
      @NonNull LinearLayout rlInsightAssign, @NonNull LinearLayout rlInsightEdit,
      @NonNull ConstraintLayout roomDevice, @NonNull RecyclerView roomMode,
      @NonNull RecyclerView rooms, @NonNull InsightSeekBar seekbarDevice,
      @NonNull TextView sightRooms, @NonNull TextView statisticMonth,
      @NonNull TextView statisticWeek, @NonNull TextView statisticYear,
      @NonNull TextView tvIndepent, @NonNull TextView tvPremium,
      @NonNull TextView tvRoomOrDevice, @NonNull View viewBelowIndepentBottom,
      @NonNull TextView year) {
    // getRoot returns exactly this stored object; it is never replaced.
    this.rootView = rootView;
    this.actInsightRegionBetaFeature = actInsightRegionBetaFeature;
    this.aiTip = aiTip;
    this.chartLabelXMonth = chartLabelXMonth;
    this.chartLabelXWeek = chartLabelXWeek;
    this.chartLabelXYear = chartLabelXYear;
    this.ckOptionAi = ckOptionAi;
    this.currentSavingValue = currentSavingValue;
    this.devices = devices;
    this.houseName = houseName;
    this.imgHouseDown = imgHouseDown;
    this.imgInsightUnable = imgInsightUnable;
    this.indDevice = indDevice;
    this.indDeviceBottom = indDeviceBottom;
    this.insightBarchart = insightBarchart;
    this.insightCurrentSavings = insightCurrentSavings;
    this.insightDate = insightDate;
    this.insightMask = insightMask;
    this.insightNoAssignTip = insightNoAssignTip;
    this.insightNoAssignTip1 = insightNoAssignTip1;
    this.layoutAi = layoutAi;
    this.layoutBelowRoom = layoutBelowRoom;
    this.layoutCurrentSaving = layoutCurrentSaving;
    this.layoutDevices = layoutDevices;
    this.layoutEmptyAssign = layoutEmptyAssign;
    this.layoutInsightModeOut = layoutInsightModeOut;
    this.layoutInsightStatic = layoutInsightStatic;
    this.layoutLabel = layoutLabel;
    this.layoutModInd = layoutModInd;
    this.layoutModes = layoutModes;
    this.layoutMonth = layoutMonth;
    this.layoutPredictedSavings = layoutPredictedSavings;
    this.layoutRoomInd = layoutRoomInd;
    this.layoutSightContent = layoutSightContent;
    this.layoutSightIndepent = layoutSightIndepent;
    this.layoutSightIndepentBottom = layoutSightIndepentBottom;
    this.layoutSightMode = layoutSightMode;
    this.layoutSightRoom = layoutSightRoom;
    this.layoutTitle = layoutTitle;
    this.layoutWeek = layoutWeek;
    this.layoutYear = layoutYear;
    this.lineBelowIndDevice = lineBelowIndDevice;
    this.lineBelowMode = lineBelowMode;
    this.lineStaticMonth = lineStaticMonth;
    this.lineStaticWeek = lineStaticWeek;
    this.lineStaticYear = lineStaticYear;
    this.millPriceAi = millPriceAi;
    this.millPricetedSaving = millPricetedSaving;
    this.millSightIndDeviceTip = millSightIndDeviceTip;
    this.modes = modes;
    this.rlAssignEditOut = rlAssignEditOut;
    this.rlInsightAssign = rlInsightAssign;
    this.rlInsightEdit = rlInsightEdit;
    this.roomDevice = roomDevice;
    this.roomMode = roomMode;
    this.rooms = rooms;
    this.seekbarDevice = seekbarDevice;
    this.sightRooms = sightRooms;
    this.statisticMonth = statisticMonth;
    this.statisticWeek = statisticWeek;
    this.statisticYear = statisticYear;
    this.tvIndepent = tvIndepent;
    this.tvPremium = tvPremium;
    this.tvRoomOrDevice = tvRoomOrDevice;
    this.viewBelowIndepentBottom = viewBelowIndepentBottom;
    this.year = year;
  }

  /**
   * Returns the stored root rather than searching again, so every call yields the same instance
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: it forwards null and false, so the layout is
   * inflated without a parent and nothing is attached. With no parent, the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly. With false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the layout's own root. Passing parent still lets the inflater create layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_insight, parent, false);
    // Attaching by hand afterwards has the same end result as attaching inside inflate, while root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes straight to bind, so a NullPointerException here means
    // R.layout.activity_insight does not declare one of the ids bind requires.
    return bind(root);
  }

  /**
   * Takes a view tree inflated elsewhere. rootView must be a ConstraintLayout, since the return
   * statement casts it, and it must contain every required id below it.
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself.
   */
  @NonNull
  public static ActivityInsightBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // missingId labels this block. Each break leaves it early and skips the return, landing on the
    // exception code after the block. The label and the later String local share a name legally,
    // because Java keeps statement labels apart from variable names.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, it still holds the value the
      // error message needs. Each typed local, such as this RelativeLayout, casts the generic
      // lookup result, so a view of the wrong class under the id raises ClassCastException instead
      // of reaching the null check.
      id = R.id.act_insight_region_beta_feature;
      RelativeLayout actInsightRegionBetaFeature = ViewBindings.findChildViewById(rootView, id);
      if (actInsightRegionBetaFeature == null) {
        break missingId;
      }

      // The lookups run in a fixed sequence, and the first failure stops all the rest. For
      // example, if both ai_tip and year are missing, the break here ends the search, so the
      // message names ai_tip and year is never looked up.
      id = R.id.ai_tip;
      TextView aiTip = ViewBindings.findChildViewById(rootView, id);
      if (aiTip == null) {
        break missingId;
      }

      // Included layouts are found as plain View first, and only the presence of the include's
      // root is checked here.
      id = R.id.chart_label_x_month;
      View chartLabelXMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXMonth == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside that subtree. It is built immediately, so
      // whatever its bind does happens before the search for chart_label_x_week begins.
      IncludeChartLabelXMonthBinding binding_chartLabelXMonth = IncludeChartLabelXMonthBinding.bind(chartLabelXMonth);

      id = R.id.chart_label_x_week;
      View chartLabelXWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXWeek == null) {
        break missingId;
      }
      IncludeChartLabelXWeekBinding binding_chartLabelXWeek = IncludeChartLabelXWeekBinding.bind(chartLabelXWeek);

      id = R.id.chart_label_x_year;
      View chartLabelXYear = ViewBindings.findChildViewById(rootView, id);
      if (chartLabelXYear == null) {
        break missingId;
      }
      IncludeChartLabelXYearBinding binding_chartLabelXYear = IncludeChartLabelXYearBinding.bind(chartLabelXYear);

      id = R.id.ck_option_ai;
      ToggleButton ckOptionAi = ViewBindings.findChildViewById(rootView, id);
      if (ckOptionAi == null) {
        break missingId;
      }

      id = R.id.current_saving_value;
      TextView currentSavingValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSavingValue == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.img_house_down;
      ImageView imgHouseDown = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseDown == null) {
        break missingId;
      }

      id = R.id.img_insight_unable;
      ImageView imgInsightUnable = ViewBindings.findChildViewById(rootView, id);
      if (imgInsightUnable == null) {
        break missingId;
      }

      id = R.id.ind_device;
      TextView indDevice = ViewBindings.findChildViewById(rootView, id);
      if (indDevice == null) {
        break missingId;
      }

      id = R.id.ind_device_bottom;
      TextView indDeviceBottom = ViewBindings.findChildViewById(rootView, id);
      if (indDeviceBottom == null) {
        break missingId;
      }

      // insight_barchart must hold a BarChartStatistics; the cast on assignment makes any other
      // view class fail at this step rather than later in use.
      id = R.id.insight_barchart;
      BarChartStatistics insightBarchart = ViewBindings.findChildViewById(rootView, id);
      if (insightBarchart == null) {
        break missingId;
      }

      id = R.id.insight_current_savings;
      TextView insightCurrentSavings = ViewBindings.findChildViewById(rootView, id);
      if (insightCurrentSavings == null) {
        break missingId;
      }

      id = R.id.insight_date;
      TextView insightDate = ViewBindings.findChildViewById(rootView, id);
      if (insightDate == null) {
        break missingId;
      }

      id = R.id.insight_mask;
      ConstraintLayout insightMask = ViewBindings.findChildViewById(rootView, id);
      if (insightMask == null) {
        break missingId;
      }

      id = R.id.insight_no_assign_tip;
      TextView insightNoAssignTip = ViewBindings.findChildViewById(rootView, id);
      if (insightNoAssignTip == null) {
        break missingId;
      }

      id = R.id.insight_no_assign_tip1;
      TextView insightNoAssignTip1 = ViewBindings.findChildViewById(rootView, id);
      if (insightNoAssignTip1 == null) {
        break missingId;
      }

      id = R.id.layout_ai;
      ConstraintLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      // layout_below_room is kept as plain View, so no class cast happens for it, and only its
      // presence is checked.
      id = R.id.layout_below_room;
      View layoutBelowRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelowRoom == null) {
        break missingId;
      }

      id = R.id.layout_current_saving;
      ConstraintLayout layoutCurrentSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSaving == null) {
        break missingId;
      }

      id = R.id.layout_devices;
      ConstraintLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layout_empty_assign;
      ConstraintLayout layoutEmptyAssign = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyAssign == null) {
        break missingId;
      }

      id = R.id.layout_insight_mode_out;
      ConstraintLayout layoutInsightModeOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsightModeOut == null) {
        break missingId;
      }

      id = R.id.layout_insight_static;
      ConstraintLayout layoutInsightStatic = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsightStatic == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_mod_ind;
      LinearLayout layoutModInd = ViewBindings.findChildViewById(rootView, id);
      if (layoutModInd == null) {
        break missingId;
      }

      id = R.id.layout_modes;
      ConstraintLayout layoutModes = ViewBindings.findChildViewById(rootView, id);
      if (layoutModes == null) {
        break missingId;
      }

      id = R.id.layout_month;
      ConstraintLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_predicted_savings;
      ConstraintLayout layoutPredictedSavings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictedSavings == null) {
        break missingId;
      }

      id = R.id.layout_room_ind;
      LinearLayout layoutRoomInd = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomInd == null) {
        break missingId;
      }

      id = R.id.layout_sight_content;
      NestedScrollView layoutSightContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSightContent == null) {
        break missingId;
      }

      id = R.id.layout_sight_indepent;
      ConstraintLayout layoutSightIndepent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSightIndepent == null) {
        break missingId;
      }

      id = R.id.layout_sight_indepent_bottom;
      ConstraintLayout layoutSightIndepentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSightIndepentBottom == null) {
        break missingId;
      }

      id = R.id.layout_sight_mode;
      ConstraintLayout layoutSightMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSightMode == null) {
        break missingId;
      }

      id = R.id.layout_sight_room;
      ConstraintLayout layoutSightRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSightRoom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_week;
      ConstraintLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.layout_year;
      ConstraintLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.line_below_ind_device;
      View lineBelowIndDevice = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowIndDevice == null) {
        break missingId;
      }

      id = R.id.line_below_mode;
      View lineBelowMode = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowMode == null) {
        break missingId;
      }

      id = R.id.line_static_month;
      View lineStaticMonth = ViewBindings.findChildViewById(rootView, id);
      if (lineStaticMonth == null) {
        break missingId;
      }

      id = R.id.line_static_week;
      View lineStaticWeek = ViewBindings.findChildViewById(rootView, id);
      if (lineStaticWeek == null) {
        break missingId;
      }

      id = R.id.line_static_year;
      View lineStaticYear = ViewBindings.findChildViewById(rootView, id);
      if (lineStaticYear == null) {
        break missingId;
      }

      id = R.id.mill_price_ai;
      TextView millPriceAi = ViewBindings.findChildViewById(rootView, id);
      if (millPriceAi == null) {
        break missingId;
      }

      id = R.id.mill_priceted_saving;
      TextView millPricetedSaving = ViewBindings.findChildViewById(rootView, id);
      if (millPricetedSaving == null) {
        break missingId;
      }

      id = R.id.mill_sight_ind_device_tip;
      TextView millSightIndDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (millSightIndDeviceTip == null) {
        break missingId;
      }

      id = R.id.modes;
      TextView modes = ViewBindings.findChildViewById(rootView, id);
      if (modes == null) {
        break missingId;
      }

      id = R.id.rl_assign_edit_out;
      ShadowLayout rlAssignEditOut = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignEditOut == null) {
        break missingId;
      }

      id = R.id.rl_insight_assign;
      LinearLayout rlInsightAssign = ViewBindings.findChildViewById(rootView, id);
      if (rlInsightAssign == null) {
        break missingId;
      }

      id = R.id.rl_insight_edit;
      LinearLayout rlInsightEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlInsightEdit == null) {
        break missingId;
      }

      id = R.id.room_device;
      ConstraintLayout roomDevice = ViewBindings.findChildViewById(rootView, id);
      if (roomDevice == null) {
        break missingId;
      }

      id = R.id.room_mode;
      RecyclerView roomMode = ViewBindings.findChildViewById(rootView, id);
      if (roomMode == null) {
        break missingId;
      }

      id = R.id.rooms;
      RecyclerView rooms = ViewBindings.findChildViewById(rootView, id);
      if (rooms == null) {
        break missingId;
      }

      id = R.id.seekbar_device;
      InsightSeekBar seekbarDevice = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDevice == null) {
        break missingId;
      }

      id = R.id.sight_rooms;
      TextView sightRooms = ViewBindings.findChildViewById(rootView, id);
      if (sightRooms == null) {
        break missingId;
      }

      id = R.id.statistic_month;
      TextView statisticMonth = ViewBindings.findChildViewById(rootView, id);
      if (statisticMonth == null) {
        break missingId;
      }

      id = R.id.statistic_week;
      TextView statisticWeek = ViewBindings.findChildViewById(rootView, id);
      if (statisticWeek == null) {
        break missingId;
      }

      id = R.id.statistic_year;
      TextView statisticYear = ViewBindings.findChildViewById(rootView, id);
      if (statisticYear == null) {
        break missingId;
      }

      id = R.id.tv_indepent;
      TextView tvIndepent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndepent == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_room_or_device;
      TextView tvRoomOrDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrDevice == null) {
        break missingId;
      }

      id = R.id.view_below_indepent_bottom;
      View viewBelowIndepentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowIndepentBottom == null) {
        break missingId;
      }

      // The final lookup; getting past this check means every required id was found and the return
      // below runs.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView throws ClassCastException for any
      // root class other than ConstraintLayout. The arguments must stay in constructor order: many
      // share a type, so swapping two TextView arguments would still compile but wire fields to
      // the wrong views.
      return new ActivityInsightBinding((ConstraintLayout) rootView, actInsightRegionBetaFeature,
          aiTip, binding_chartLabelXMonth, binding_chartLabelXWeek, binding_chartLabelXYear,
          ckOptionAi, currentSavingValue, devices, houseName, imgHouseDown, imgInsightUnable,
          indDevice, indDeviceBottom, insightBarchart, insightCurrentSavings, insightDate,
          insightMask, insightNoAssignTip, insightNoAssignTip1, layoutAi, layoutBelowRoom,
          layoutCurrentSaving, layoutDevices, layoutEmptyAssign, layoutInsightModeOut,
          layoutInsightStatic, layoutLabel, layoutModInd, layoutModes, layoutMonth,
          layoutPredictedSavings, layoutRoomInd, layoutSightContent, layoutSightIndepent,
          layoutSightIndepentBottom, layoutSightMode, layoutSightRoom, layoutTitle, layoutWeek,
          layoutYear, lineBelowIndDevice, lineBelowMode, lineStaticMonth, lineStaticWeek,
          lineStaticYear, millPriceAi, millPricetedSaving, millSightIndDeviceTip, modes,
          rlAssignEditOut, rlInsightAssign, rlInsightEdit, roomDevice, roomMode, rooms,
          seekbarDevice, sightRooms, statisticMonth, statisticWeek, statisticYear, tvIndepent,
          tvPremium, tvRoomOrDevice, viewBelowIndepentBottom, year);
    }
    // id here always holds the R.id value of the lookup that failed. getResourceName returns the
    // full "package:type/entry" form, for example "com.sydelio.millheater:id/ai_tip" when ai_tip is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind. Callers that
    // go through inflate see the same exception, since inflate returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
