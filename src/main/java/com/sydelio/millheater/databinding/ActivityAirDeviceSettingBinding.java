/*
 * Binds the views of the air device settings screen layout to typed, non-null fields, so activity
 * code can reach each view without calling findViewById itself. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an existing root view
 * straight to bind. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them are present. If any id is absent, bind throws an exception
 * that names that id. Once built, an instance only hands out the same view references and holds no
 * other state.
 */
package com.sydelio.millheater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

/**
 * Every view field is public and final and is set once by the private constructor. Because bind is
 * the only caller of that constructor, a caller that holds an instance can rely on every field
 * being non-null.
 */
public final class ActivityAirDeviceSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root view to that type before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airHouse;

  @NonNull
  public final TextView assignments;

  @NonNull
  public final ImageView ckAqiLights;

  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout cnAqiLights;

  @NonNull
  public final ConstraintLayout cnAutoMode;

  @NonNull
  public final ConstraintLayout cnBoostMode;

  @NonNull
  public final ConstraintLayout cnFan;

  @NonNull
  public final ConstraintLayout cnLightBrightness;

  @NonNull
  public final ConstraintLayout cnNightMode;

  @NonNull
  public final TextView deviceDefaults;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewAutoModeArrow;

  @NonNull
  public final ImageView imageViewBoostModeArrow;

  @NonNull
  public final ImageView imageViewLightBrightnessArrow;

  @NonNull
  public final ImageView imageViewNightModeArrow;

  @NonNull
  public final ImageView imageViewRepeatArrow;

  @NonNull
  public final RelativeLayout rlUp;

  @NonNull
  public final TextView textAqiLights;

  @NonNull
  public final TextView textAqiLightsTip;

  @NonNull
  public final TextView textAutoMode;

  @NonNull
  public final TextView textBoostMode;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textLightBrightness;

  @NonNull
  public final TextView textNightMode;

  @NonNull
  public final TextView tvAirHouseVal;

  @NonNull
  public final TextView tvAirTip1;

  @NonNull
  public final TextView tvAutoMode;

  @NonNull
  public final TextView tvDelDevice;

  @NonNull
  public final TextView tvDeviceNameVal;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvLightBrightness;

  /**
   * Private so that no instance can skip the null checks in bind. The parameter order must match
   * the argument order in the single call at the end of bind, since many parameters share a type
   * and a swapped pair would still compile.
   */
  private ActivityAirDeviceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airHouse, @NonNull TextView assignments, @NonNull ImageView ckAqiLights,
      @NonNull ConstraintLayout clHouse, @NonNull ConstraintLayout cnAqiLights,
      @NonNull ConstraintLayout cnAutoMode, @NonNull ConstraintLayout cnBoostMode,
      @NonNull ConstraintLayout cnFan, @NonNull ConstraintLayout cnLightBrightness,
      @NonNull ConstraintLayout cnNightMode, @NonNull TextView deviceDefaults,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewAutoModeArrow,
      @NonNull ImageView imageViewBoostModeArrow, @NonNull ImageView imageViewLightBrightnessArrow,
      @NonNull ImageView imageViewNightModeArrow, @NonNull ImageView imageViewRepeatArrow,
      @NonNull RelativeLayout rlUp, @NonNull TextView textAqiLights,
      @NonNull TextView textAqiLightsTip, @NonNull TextView textAutoMode,
      @NonNull TextView textBoostMode, @NonNull TextView textDeviceName,
      @NonNull TextView textLightBrightness, @NonNull TextView textNightMode,
      @NonNull TextView tvAirHouseVal, @NonNull TextView tvAirTip1, @NonNull TextView tvAutoMode,
      @NonNull TextView tvDelDevice, @NonNull TextView tvDeviceNameVal, @NonNull TextView tvFan,
      @NonNull TextView tvLightBrightness) {
    this.rootView = rootView;
    this.airHouse = airHouse;
    this.assignments = assignments;
    this.ckAqiLights = ckAqiLights;
    this.clHouse = clHouse;
    this.cnAqiLights = cnAqiLights;
    this.cnAutoMode = cnAutoMode;
    this.cnBoostMode = cnBoostMode;
    this.cnFan = cnFan;
    this.cnLightBrightness = cnLightBrightness;
    this.cnNightMode = cnNightMode;
    this.deviceDefaults = deviceDefaults;
    this.imageView2 = imageView2;
    this.imageViewAutoModeArrow = imageViewAutoModeArrow;
    this.imageViewBoostModeArrow = imageViewBoostModeArrow;
    this.imageViewLightBrightnessArrow = imageViewLightBrightnessArrow;
    this.imageViewNightModeArrow = imageViewNightModeArrow;
    this.imageViewRepeatArrow = imageViewRepeatArrow;
    this.rlUp = rlUp;
    this.textAqiLights = textAqiLights;
    this.textAqiLightsTip = textAqiLightsTip;
    this.textAutoMode = textAutoMode;
    this.textBoostMode = textBoostMode;
    this.textDeviceName = textDeviceName;
    this.textLightBrightness = textLightBrightness;
    this.textNightMode = textNightMode;
    this.tvAirHouseVal = tvAirHouseVal;
    this.tvAirTip1 = tvAirTip1;
    this.tvAutoMode = tvAutoMode;
    this.tvDelDevice = tvDelDevice;
    this.tvDeviceNameVal = tvDeviceNameVal;
    this.tvFan = tvFan;
    this.tvLightBrightness = tvLightBrightness;
  }

  /**
   * Returns the root view that was passed to bind, which a caller typically hands to
   * setContentView or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then drops the root element's
   * layout_* attributes, because there is no parent to create LayoutParams from.
   */
  @NonNull
  public static ActivityAirDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityAirDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when the caller asks to attach. With attachToRoot
    // set to true, LayoutInflater returns the parent instead of the inflated root, and bind would
    // then search and cast the wrong view. Passing the parent still lets the inflated root get
    // LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_air_device_setting, parent, false);
    // The root is attached manually after inflation, so the returned binding always wraps the
    // inflated layout root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A root inflated from this layout normally contains every id checked below. The exception
    // path in bind is reached when a view that did not come from this layout is passed in.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. The lookups run top to bottom, so
   * when several ids are missing, the exception names only the first one in this order.
   */
  @NonNull
  public static ActivityAirDeviceSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // A labeled block: every break jumps past the final return straight to the throw, so there is
    // one failure path instead of one per view.
    missingId: {
      id = R.id.air_house;
      // findChildViewById returns null when no view with the id is found, which triggers the
      // break. The generic result is cast to the declared type, so a view of another class under
      // the same id fails with ClassCastException instead.
      TextView airHouse = ViewBindings.findChildViewById(rootView, id);
      if (airHouse == null) {
        break missingId;
      }

      id = R.id.assignments;
      TextView assignments = ViewBindings.findChildViewById(rootView, id);
      if (assignments == null) {
        break missingId;
      }

      id = R.id.ck_aqi_lights;
      ImageView ckAqiLights = ViewBindings.findChildViewById(rootView, id);
      if (ckAqiLights == null) {
        break missingId;
      }

      id = R.id.cl_house;
      ConstraintLayout clHouse = ViewBindings.findChildViewById(rootView, id);
      if (clHouse == null) {
        break missingId;
      }

      id = R.id.cn_aqi_lights;
      ConstraintLayout cnAqiLights = ViewBindings.findChildViewById(rootView, id);
      if (cnAqiLights == null) {
        break missingId;
      }

      id = R.id.cn_auto_mode;
      ConstraintLayout cnAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (cnAutoMode == null) {
        break missingId;
      }

      id = R.id.cn_boost_mode;
      ConstraintLayout cnBoostMode = ViewBindings.findChildViewById(rootView, id);
      if (cnBoostMode == null) {
        break missingId;
      }

      id = R.id.cn_fan;
      ConstraintLayout cnFan = ViewBindings.findChildViewById(rootView, id);
      if (cnFan == null) {
        break missingId;
      }

      id = R.id.cn_light_brightness;
      ConstraintLayout cnLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (cnLightBrightness == null) {
        break missingId;
      }

      id = R.id.cn_night_mode;
      ConstraintLayout cnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (cnNightMode == null) {
        break missingId;
      }

      id = R.id.device_defaults;
      TextView deviceDefaults = ViewBindings.findChildViewById(rootView, id);
      if (deviceDefaults == null) {
        break missingId;
      }

      // Looked up like every other view. A view found under this id that is not an ImageView fails
      // the implicit cast.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_auto_mode_arrow;
      ImageView imageViewAutoModeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoModeArrow == null) {
        break missingId;
      }

      id = R.id.imageView_boost_mode_arrow;
      ImageView imageViewBoostModeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoostModeArrow == null) {
        break missingId;
      }

      id = R.id.imageView_light_brightness_arrow;
      ImageView imageViewLightBrightnessArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLightBrightnessArrow == null) {
        break missingId;
      }

      id = R.id.imageView_night_mode_arrow;
      ImageView imageViewNightModeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNightModeArrow == null) {
        break missingId;
      }

      id = R.id.imageView_repeat_arrow;
      ImageView imageViewRepeatArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRepeatArrow == null) {
        break missingId;
      }

      // The only RelativeLayout in the set. It still goes through the same null check as the
      // others.
      id = R.id.rl_up;
      RelativeLayout rlUp = ViewBindings.findChildViewById(rootView, id);
      if (rlUp == null) {
        break missingId;
      }

      id = R.id.text_aqi_lights;
      TextView textAqiLights = ViewBindings.findChildViewById(rootView, id);
      if (textAqiLights == null) {
        break missingId;
      }

      id = R.id.text_aqi_lights_tip;
      TextView textAqiLightsTip = ViewBindings.findChildViewById(rootView, id);
      if (textAqiLightsTip == null) {
        break missingId;
      }

      id = R.id.text_auto_mode;
      TextView textAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (textAutoMode == null) {
        break missingId;
      }

      id = R.id.text_boost_mode;
      TextView textBoostMode = ViewBindings.findChildViewById(rootView, id);
      if (textBoostMode == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_light_brightness;
      TextView textLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textLightBrightness == null) {
        break missingId;
      }

      id = R.id.text_night_mode;
      TextView textNightMode = ViewBindings.findChildViewById(rootView, id);
      if (textNightMode == null) {
        break missingId;
      }

      id = R.id.tv_air_house_val;
      TextView tvAirHouseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHouseVal == null) {
        break missingId;
      }

      id = R.id.tv_air_tip1;
      TextView tvAirTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTip1 == null) {
        break missingId;
      }

      id = R.id.tv_auto_mode;
      TextView tvAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMode == null) {
        break missingId;
      }

      id = R.id.tv_del_device;
      TextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name_val;
      TextView tvDeviceNameVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameVal == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      // Last required lookup. For example, if only tv_light_brightness were absent, every earlier
      // lookup would succeed and id would still hold this value when the break exits the block.
      id = R.id.tv_light_brightness;
      TextView tvLightBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvLightBrightness == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-id
      // exception.
      return new ActivityAirDeviceSettingBinding((ConstraintLayout) rootView, airHouse, assignments,
          ckAqiLights, clHouse, cnAqiLights, cnAutoMode, cnBoostMode, cnFan, cnLightBrightness,
          cnNightMode, deviceDefaults, imageView2, imageViewAutoModeArrow, imageViewBoostModeArrow,
          imageViewLightBrightnessArrow, imageViewNightModeArrow, imageViewRepeatArrow, rlUp,
          textAqiLights, textAqiLightsTip, textAutoMode, textBoostMode, textDeviceName,
          textLightBrightness, textNightMode, tvAirHouseVal, tvAirTip1, tvAutoMode, tvDelDevice,
          tvDeviceNameVal, tvFan, tvLightBrightness);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example a name ending in id/air_house when that lookup failed,
    // so the message is readable. The local String shadows the block label name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, which keeps the @NonNull
    // promise on bind and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
