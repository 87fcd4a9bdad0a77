/*
 * Binds the views of the activity_calibration_device layout, which include a chart, plus and minus
 * image buttons and several temperature labels, to typed final fields. The inflate overloads parse
 * the layout and hand its root to bind, which looks up every required child by id in declaration
 * order. The first absent id stops the lookups and turns into an exception naming that id. Only
 * when all twenty-three children resolve does bind call the private constructor. That constructor
 * stores them alongside the root returned by getRoot.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;
import com.sydelio.millheater.mpchart.view.BarChartStatistics;
import com.sydelio.millheater.view.btn.BlackButton;

/**
 * Every field is assigned once in the constructor, and the constructor is reached only from bind
 * after all lookups succeed, so no public field is ever null.
 */
public final class ActivityCalibrationDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlackButton btnApply;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final BarChartStatistics chart;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout containerAdjust;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icDevice;

  @NonNull
  public final TextView tvAdjustTemperature;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureAdjust;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTemperatureUnitAdjust;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the order bind passes them in; several parameters share a type, so
   * swapping two ConstraintLayouts or TextViews would still compile but bind the wrong views.
   */
  private ActivityCalibrationDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlackButton btnApply, @NonNull ConstraintLayout btnBack, @NonNull TextView btnDone,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull BarChartStatistics chart,
      @NonNull ConstraintLayout clDevice, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout containerAdjust, @NonNull View divider, @NonNull View divider3,
      @NonNull View divider4, @NonNull ImageView icArrow, @NonNull ImageView icDevice,
      @NonNull TextView tvAdjustTemperature, @NonNull TextView tvBack,
      @NonNull TextView tvDeviceName, @NonNull TextView tvStatistics,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureAdjust,
      @NonNull TextView tvTemperatureUnit, @NonNull TextView tvTemperatureUnitAdjust,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.chart = chart;
    this.clDevice = clDevice;
    this.clTopBar = clTopBar;
    this.containerAdjust = containerAdjust;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.icArrow = icArrow;
    this.icDevice = icDevice;
    this.tvAdjustTemperature = tvAdjustTemperature;
    this.tvBack = tvBack;
    this.tvDeviceName = tvDeviceName;
    this.tvStatistics = tvStatistics;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureAdjust = tvTemperatureAdjust;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTemperatureUnitAdjust = tvTemperatureUnitAdjust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, cast to ConstraintLayout, for the caller to attach.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root proper layout params
    // from that parent. It also returns the inflated root itself, not the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.activity_calibration_device, parent, false);
    // A true attachToParent requires a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The block runs the lookups in a fixed sequence, and each one sets id first. A break
    // therefore leaves id pointing at the first view in that sequence that the layout lacks.
    missingId: {
      // btn_apply is searched first, so a layout missing both it and btn_back reports btn_apply
      // and never reaches the btn_back lookup.
      id = R.id.btn_apply;
      BlackButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.chart;
      // The declared type fixes what the generic lookup casts to, so a view under the chart id
      // that is not a BarChartStatistics throws a ClassCastException instead of reaching the
      // missing-view path.
      BarChartStatistics chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.container_adjust;
      ConstraintLayout containerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (containerAdjust == null) {
        break missingId;
      }

      // divider, divider3 and divider4 are three separate ids, each required under this root; a
      // gap in a later one is only detected once the earlier ones were found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_device;
      ImageView icDevice = ViewBindings.findChildViewById(rootView, id);
      if (icDevice == null) {
        break missingId;
      }

      id = R.id.tv_adjust_temperature;
      TextView tvAdjustTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustTemperature == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_adjust;
      TextView tvTemperatureAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureAdjust == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit_adjust;
      TextView tvTemperatureUnitAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnitAdjust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type fails on this
      // cast after all children resolved.
      return new ActivityCalibrationDeviceBinding((ConstraintLayout) rootView, btnApply, btnBack,
          btnDone, btnMinus, btnPlus, chart, clDevice, clTopBar, containerAdjust, divider, divider3,
          divider4, icArrow, icDevice, tvAdjustTemperature, tvBack, tvDeviceName, tvStatistics,
          tvTemperature, tvTemperatureAdjust, tvTemperatureUnit, tvTemperatureUnitAdjust, tvTitle);
    }
    // getResourceName converts the numeric id to its package:type/entry form. For example, a
    // missing tv_statistics yields a name ending in id/tv_statistics. An id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
