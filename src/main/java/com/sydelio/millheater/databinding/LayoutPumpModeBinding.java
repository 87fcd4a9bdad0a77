/*
 * Inflates layout_pump_mode and binds twenty-one of its descendant views (ConstraintLayouts,
 * LinearLayouts, ImageViews, TextViews and plain Views) to public final fields. The two inflate
 * overloads and bind form one path. The parent is passed to the inflater only for layout params,
 * the root is attached by hand if asked, and then every ID is resolved beneath the root in a fixed
 * order. An instance exists only after all twenty-one lookups succeed, so callers can read any
 * field without null checks. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class LayoutPumpModeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; v1Heating and
   * v2Cooling are held the same way.
   */
  @NonNull
  public final View belowMode;

  /**
   * clHeatMode and heatModeBelow are found beneath the root by ID, not taken from the root itself
   * as some other bindings here do.
   */
  @NonNull
  public final ConstraintLayout clHeatMode;

  @NonNull
  public final ConstraintLayout heatModeBelow;

  @NonNull
  public final TextView heatPumpMode;

  @NonNull
  public final ImageView imageCCooling;

  @NonNull
  public final ImageView imageCHeating;

  @NonNull
  public final ImageView imageCOff;

  @NonNull
  public final ImageView imgHeatModeCheck;

  @NonNull
  public final LinearLayout lnCCooling;

  @NonNull
  public final LinearLayout lnCHeating;

  @NonNull
  public final LinearLayout lnCOffOn;

  @NonNull
  public final LinearLayout lnFanSpeedOptionBorder;

  @NonNull
  public final LinearLayout lnHeatControl;

  @NonNull
  public final LinearLayout lnTempTip;

  @NonNull
  public final TextView seletHeatPumpTip;

  @NonNull
  public final TextView tvCCooling;

  @NonNull
  public final TextView tvCHeating;

  @NonNull
  public final TextView tvHeatpumpTempTip;

  @NonNull
  public final TextView tvProgramOff;

  @NonNull
  public final View v1Heating;

  @NonNull
  public final View v2Cooling;

  /**
   * The constructor only stores its arguments. Their order must match the call in bind: many
   * neighbours share a type, so swapping two TextViews or two LinearLayouts would still compile
   * and silently bind the wrong views.
   */
  private LayoutPumpModeBinding(@NonNull ConstraintLayout rootView, @NonNull View belowMode,
      @NonNull ConstraintLayout clHeatMode, @NonNull ConstraintLayout heatModeBelow,
      @NonNull TextView heatPumpMode, @NonNull ImageView imageCCooling,
      @NonNull ImageView imageCHeating, @NonNull ImageView imageCOff,
      @NonNull ImageView imgHeatModeCheck, @NonNull LinearLayout lnCCooling,
      @NonNull LinearLayout lnCHeating, @NonNull LinearLayout lnCOffOn,
      @NonNull LinearLayout lnFanSpeedOptionBorder, @NonNull LinearLayout lnHeatControl,
      @NonNull LinearLayout lnTempTip, @NonNull TextView seletHeatPumpTip,
      @NonNull TextView tvCCooling, @NonNull TextView tvCHeating, @NonNull TextView tvHeatpumpTempTip,
      @NonNull TextView tvProgramOff, @NonNull View v1Heating, @NonNull View v2Cooling) {
    this.rootView = rootView;
    this.belowMode = belowMode;
    this.clHeatMode = clHeatMode;
    this.heatModeBelow = heatModeBelow;
    this.heatPumpMode = heatPumpMode;
    this.imageCCooling = imageCCooling;
    this.imageCHeating = imageCHeating;
    this.imageCOff = imageCOff;
    this.imgHeatModeCheck = imgHeatModeCheck;
    this.lnCCooling = lnCCooling;
    this.lnCHeating = lnCHeating;
    this.lnCOffOn = lnCOffOn;
    this.lnFanSpeedOptionBorder = lnFanSpeedOptionBorder;
    this.lnHeatControl = lnHeatControl;
    this.lnTempTip = lnTempTip;
    this.seletHeatPumpTip = seletHeatPumpTip;
    this.tvCCooling = tvCCooling;
    this.tvCHeating = tvCHeating;
    this.tvHeatpumpTempTip = tvHeatpumpTempTip;
    this.tvProgramOff = tvProgramOff;
    this.v1Heating = v1Heating;
    this.v2Cooling = v2Cooling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPumpModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPumpModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from that parent
    // without adding it to the parent.
    View root = inflater.inflate(R.layout.layout_pump_mode, parent, false);
    // Attaching by hand means a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPumpModeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Checks run in alphabetical ID order, from below_mode to v2_cooling, and stop at the first
    // miss. With heat_pump_mode and tv_program_off both absent, id still holds heat_pump_mode when
    // the block is left, so only that name is reported.
    missingId: {
      id = R.id.below_mode;
      View belowMode = ViewBindings.findChildViewById(rootView, id);
      if (belowMode == null) {
        break missingId;
      }

      id = R.id.cl_heat_mode;
      // findChildViewById returns a generic type, so a view under cl_heat_mode that is not a
      // ConstraintLayout makes this assignment throw ClassCastException rather than taking the
      // missing-view path. The same holds for every typed lookup below.
      ConstraintLayout clHeatMode = ViewBindings.findChildViewById(rootView, id);
      if (clHeatMode == null) {
        break missingId;
      }

      id = R.id.heat_mode_below;
      ConstraintLayout heatModeBelow = ViewBindings.findChildViewById(rootView, id);
      if (heatModeBelow == null) {
        break missingId;
      }

      id = R.id.heat_pump_mode;
      TextView heatPumpMode = ViewBindings.findChildViewById(rootView, id);
      if (heatPumpMode == null) {
        break missingId;
      }

      id = R.id.image_c_cooling;
      ImageView imageCCooling = ViewBindings.findChildViewById(rootView, id);
      if (imageCCooling == null) {
        break missingId;
      }

      id = R.id.image_c_heating;
      ImageView imageCHeating = ViewBindings.findChildViewById(rootView, id);
      if (imageCHeating == null) {
        break missingId;
      }

      id = R.id.image_c_off;
      ImageView imageCOff = ViewBindings.findChildViewById(rootView, id);
      if (imageCOff == null) {
        break missingId;
      }

      id = R.id.img_heat_mode_check;
      ImageView imgHeatModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgHeatModeCheck == null) {
        break missingId;
      }

      id = R.id.ln_c_cooling;
      LinearLayout lnCCooling = ViewBindings.findChildViewById(rootView, id);
      if (lnCCooling == null) {
        break missingId;
      }

      id = R.id.ln_c_heating;
      LinearLayout lnCHeating = ViewBindings.findChildViewById(rootView, id);
      if (lnCHeating == null) {
        break missingId;
      }

      id = R.id.ln_c_off_on;
      LinearLayout lnCOffOn = ViewBindings.findChildViewById(rootView, id);
      if (lnCOffOn == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_option_border;
      LinearLayout lnFanSpeedOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_heat_control;
      LinearLayout lnHeatControl = ViewBindings.findChildViewById(rootView, id);
      if (lnHeatControl == null) {
        break missingId;
      }

      id = R.id.ln_temp_tip;
      LinearLayout lnTempTip = ViewBindings.findChildViewById(rootView, id);
      if (lnTempTip == null) {
        break missingId;
      }

      id = R.id.selet_heat_pump_tip;
      TextView seletHeatPumpTip = ViewBindings.findChildViewById(rootView, id);
      if (seletHeatPumpTip == null) {
        break missingId;
      }

      id = R.id.tv_c_cooling;
      TextView tvCCooling = ViewBindings.findChildViewById(rootView, id);
      if (tvCCooling == null) {
        break missingId;
      }

      id = R.id.tv_c_heating;
      TextView tvCHeating = ViewBindings.findChildViewById(rootView, id);
      if (tvCHeating == null) {
        break missingId;
      }

      id = R.id.tv_heatpump_temp_tip;
      TextView tvHeatpumpTempTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatpumpTempTip == null) {
        break missingId;
      }

      id = R.id.tv_program_off;
      TextView tvProgramOff = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramOff == null) {
        break missingId;
      }

      id = R.id.v1_heating;
      View v1Heating = ViewBindings.findChildViewById(rootView, id);
      if (v1Heating == null) {
        break missingId;
      }

      id = R.id.v2_cooling;
      View v2Cooling = ViewBindings.findChildViewById(rootView, id);
      if (v2Cooling == null) {
        break missingId;
      }

      // Reached only when all twenty-one locals are non-null. The root cast throws
      // ClassCastException if the layout's top view is of another type.
      return new LayoutPumpModeBinding((ConstraintLayout) rootView, belowMode, clHeatMode,
          heatModeBelow, heatPumpMode, imageCCooling, imageCHeating, imageCOff, imgHeatModeCheck,
          lnCCooling, lnCHeating, lnCOffOn, lnFanSpeedOptionBorder, lnHeatControl, lnTempTip,
          seletHeatPumpTip, tvCCooling, tvCHeating, tvHeatpumpTempTip, tvProgramOff, v1Heating,
          v2Cooling);
    }
    // The name comes back in package:type/entry form, so a missing tv_program_off yields a message
    // ending in id/tv_program_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
