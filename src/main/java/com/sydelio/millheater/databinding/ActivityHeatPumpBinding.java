/*
 * Inflates or attaches to the activity_heat_pump layout and resolves its child views into typed,
 * final, non-null fields, so callers can use the views without calling findViewById. Both inflate
 * overloads end in bind. bind looks up each required ID in a fixed order and stops at the first
 * one that is absent. It then reports that ID by resource name in a NullPointerException, so an
 * instance is never built with a missing view. Two entries are wrapped in their own binding
 * classes rather than kept as raw views. The root is exposed through getRoot as a
 * ConstraintLayout.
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
import com.sydelio.millheater.view.seekbar.SeekbarWithRulerWidget;
import com.sydelio.millheater.view.seekbar.VerticalSeekbarWithRuler;

/**
 * Instances are immutable holders of view references. The constructor is private, so the static
 * bind method (directly or through inflate) is the only way to obtain one, and every field is set
 * once before the object escapes.
 */
public final class ActivityHeatPumpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the view it receives, so a layout whose root is another view type fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airConditionBoost;

  @NonNull
  public final TextView airConditionHAngel;

  @NonNull
  public final TextView airConditionTip;

  @NonNull
  public final TextView airConditionVAngel;

  @NonNull
  public final TextView airDeviceName;

  @NonNull
  public final ImageView airOpenClose;

  @NonNull
  public final ImageView airPicTop;

  @NonNull
  public final TextView airWorkState;

  /**
   * Holds a nested binding over the view found under bottom_nav, not the view itself. The wrapping
   * happens in bind right after the lookup succeeds.
   */
  @NonNull
  public final ItemBottomNawBinding bottomNav;

  @NonNull
  public final ImageView ckDisplayLight;

  /**
   * Each public field is guaranteed non-null for the life of the binding. bind refuses to
   * construct the object unless its lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout clFanSpeed;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerTitle;

  /**
   * Like bottomNav, this is a nested binding built from the view under
   * control_device_individually. Code that needs that included layout's inner views goes through
   * this object.
   */
  @NonNull
  public final ItemFeatureBinding controlDeviceIndividually;

  @NonNull
  public final TextView displayLight;

  @NonNull
  public final ConstraintLayout fanSpeedSeekOut;

  @NonNull
  public final ImageView icCube;

  @NonNull
  public final ImageView imageAirState;

  @NonNull
  public final ImageView imageCAirSupply;

  @NonNull
  public final ImageView imageCAuto;

  @NonNull
  public final ImageView imageCCooling;

  @NonNull
  public final ImageView imageCDehumidification;

  @NonNull
  public final ImageView imageCHeating;

  @NonNull
  public final ImageView imageFanSpeedAuto;

  @NonNull
  public final ImageView imageFanSpeedManual;

  @NonNull
  public final ImageView imageFanSpeedSilent;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final ImageView imgOffSetting;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView imgVariablePosition;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutChangeMode;

  /**
   * Declared as plain View, so only View methods such as visibility and layout changes are
   * available without a cast. The same holds for the other View-typed fields.
   */
  @NonNull
  public final View lnAirConditionTipTop;

  @NonNull
  public final ConstraintLayout lnBack;

  @NonNull
  public final LinearLayout lnCAirSupply;

  @NonNull
  public final LinearLayout lnCAuto;

  @NonNull
  public final LinearLayout lnCCooling;

  @NonNull
  public final LinearLayout lnCDehumidification;

  @NonNull
  public final LinearLayout lnCHeating;

  @NonNull
  public final ConstraintLayout lnDehumidification;

  @NonNull
  public final View lnDehumidificationTop;

  @NonNull
  public final LinearLayout lnFanSpeed;

  @NonNull
  public final LinearLayout lnFanSpeedAuto;

  @NonNull
  public final LinearLayout lnFanSpeedManual;

  @NonNull
  public final LinearLayout lnFanSpeedOptionBorder;

  @NonNull
  public final LinearLayout lnFanSpeedSilent;

  @NonNull
  public final LinearLayout lnOption;

  @NonNull
  public final LinearLayout lnOptionBorder;

  @NonNull
  public final LinearLayout lnOptionMore;

  @NonNull
  public final LinearLayout lnOptionMoreBorder;

  @NonNull
  public final ConstraintLayout lnOptionOut;

  @NonNull
  public final ConstraintLayout lnOptionOutMore;

  @NonNull
  public final LinearLayout lnOptionOutOut;

  @NonNull
  public final ConstraintLayout lnSweepingAngle;

  /**
   * Typed as the project's SeekbarWithRulerWidget despite the ln prefix. The field name follows
   * the resource ID, while the type follows the view declared in the layout. seekbarAirHAngle and
   * seekbarFanSpeed share this type.
   */
  @NonNull
  public final SeekbarWithRulerWidget lnTargetTemperature;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final ConstraintLayout offSettingUi;

  @NonNull
  public final ImageView roomArrow;

  @NonNull
  public final ConstraintLayout roomInfo;

  @NonNull
  public final TextView roomtip;

  /**
   * Found by ID beneath the root like every other field, so this scroll view is a descendant of
   * the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final SeekbarWithRulerWidget seekbarAirHAngle;

  /**
   * The only field of type VerticalSeekbarWithRuler. If the layout declares a different class
   * under seekbar_air_v_angle, the typed assignment in bind throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final VerticalSeekbarWithRuler seekbarAirVAngle;

  @NonNull
  public final SeekbarWithRulerWidget seekbarFanSpeed;

  @NonNull
  public final TextView selectMode;

  @NonNull
  public final ImageView selectModeIcon;

  @NonNull
  public final ImageView settingOffLine;

  @NonNull
  public final TextView settingTurnOn;

  @NonNull
  public final TextView settings;

  @NonNull
  public final View sweepTop;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvCAirSupply;

  @NonNull
  public final TextView tvCAuto;

  @NonNull
  public final TextView tvCCooling;

  @NonNull
  public final TextView tvCDehumidification;

  @NonNull
  public final TextView tvCHeating;

  @NonNull
  public final TextView tvDeviceRoom;

  @NonNull
  public final TextView tvFanSpeedAuto;

  @NonNull
  public final TextView tvFanSpeedManual;

  @NonNull
  public final TextView tvFanSpeedSilent;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView txtSweepAngle;

  @NonNull
  public final View v1FanSpeed;

  @NonNull
  public final View v2;

  @NonNull
  public final View v2FanSpeed;

  @NonNull
  public final View vAuto;

  @NonNull
  public final View vDehumidification;

  @NonNull
  public final View variableLine;

  /**
   * One of the two RelativeLayout-typed fields. Changing the container type in the layout requires
   * changing this declaration, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout variablePositionBottom;

  @NonNull
  public final RelativeLayout variableTvLayout;

  /**
   * Takes one argument per field in declaration order and stores each unchanged. bind passes them
   * positionally, so two adjacent parameters of the same type, for example two TextViews, could be
   * swapped without any compile error. Keep the parameter list, the field list and the argument
   * list in bind in the same order.
   */
  private ActivityHeatPumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airConditionBoost, @NonNull TextView airConditionHAngel,
      @NonNull TextView airConditionTip, @NonNull TextView airConditionVAngel,
      @NonNull TextView airDeviceName, @NonNull ImageView airOpenClose,
      @NonNull ImageView airPicTop, @NonNull TextView airWorkState,
      @NonNull ItemBottomNawBinding bottomNav, @NonNull ImageView ckDisplayLight,
      @NonNull ConstraintLayout clFanSpeed, @NonNull ConstraintLayout clRoom,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerTitle,
      @NonNull ItemFeatureBinding controlDeviceIndividually, @NonNull TextView displayLight,
      @NonNull ConstraintLayout fanSpeedSeekOut, @NonNull ImageView icCube,
      @NonNull ImageView imageAirState, @NonNull ImageView imageCAirSupply,
      @NonNull ImageView imageCAuto, @NonNull ImageView imageCCooling,
      @NonNull ImageView imageCDehumidification, @NonNull ImageView imageCHeating,
      @NonNull ImageView imageFanSpeedAuto, @NonNull ImageView imageFanSpeedManual,
      @NonNull ImageView imageFanSpeedSilent, @NonNull ImageView imgH,
      @NonNull ImageView imgOffSetting, @NonNull ImageView imgV,
      @NonNull ImageView imgVariablePosition, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutChangeMode, @NonNull View lnAirConditionTipTop,
      @NonNull ConstraintLayout lnBack, @NonNull LinearLayout lnCAirSupply,
      @NonNull LinearLayout lnCAuto, @NonNull LinearLayout lnCCooling,
      @NonNull LinearLayout lnCDehumidification, @NonNull LinearLayout lnCHeating,
      @NonNull ConstraintLayout lnDehumidification, @NonNull View lnDehumidificationTop,
      @NonNull LinearLayout lnFanSpeed, @NonNull LinearLayout lnFanSpeedAuto,
      @NonNull LinearLayout lnFanSpeedManual, @NonNull LinearLayout lnFanSpeedOptionBorder,
      @NonNull LinearLayout lnFanSpeedSilent, @NonNull LinearLayout lnOption,
      @NonNull LinearLayout lnOptionBorder, @NonNull LinearLayout lnOptionMore,
      @NonNull LinearLayout lnOptionMoreBorder, @NonNull ConstraintLayout lnOptionOut,
      @NonNull ConstraintLayout lnOptionOutMore, @NonNull LinearLayout lnOptionOutOut,
      @NonNull ConstraintLayout lnSweepingAngle, @NonNull SeekbarWithRulerWidget lnTargetTemperature,
      @NonNull TextView mode, @NonNull TextView modeValue,
      @NonNull ConstraintLayout offSettingUi, @NonNull ImageView roomArrow,
      @NonNull ConstraintLayout roomInfo, @NonNull TextView roomtip,
      @NonNull NestedScrollView rootScroll, @NonNull SeekbarWithRulerWidget seekbarAirHAngle,
      @NonNull VerticalSeekbarWithRuler seekbarAirVAngle,
      @NonNull SeekbarWithRulerWidget seekbarFanSpeed, @NonNull TextView selectMode,
      @NonNull ImageView selectModeIcon, @NonNull ImageView settingOffLine,
      @NonNull TextView settingTurnOn, @NonNull TextView settings, @NonNull View sweepTop,
      @NonNull TextView tempUnit, @NonNull TextView temperatureTv, @NonNull TextView textView8,
      @NonNull TextView tvBack, @NonNull TextView tvBoost, @NonNull TextView tvCAirSupply,
      @NonNull TextView tvCAuto, @NonNull TextView tvCCooling, @NonNull TextView tvCDehumidification,
      @NonNull TextView tvCHeating, @NonNull TextView tvDeviceRoom,
      @NonNull TextView tvFanSpeedAuto, @NonNull TextView tvFanSpeedManual,
      @NonNull TextView tvFanSpeedSilent, @NonNull TextView tvRoomName,
      @NonNull TextView txtSweepAngle, @NonNull View v1FanSpeed, @NonNull View v2,
      @NonNull View v2FanSpeed, @NonNull View vAuto, @NonNull View vDehumidification,
      @NonNull View variableLine, @NonNull RelativeLayout variablePositionBottom,
      @NonNull RelativeLayout variableTvLayout) {
    // No argument is checked for null here. The @NonNull guarantee rests entirely on bind having
    // already rejected every null lookup.
    this.rootView = rootView;
    this.airConditionBoost = airConditionBoost;
    this.airConditionHAngel = airConditionHAngel;
    this.airConditionTip = airConditionTip;
    this.airConditionVAngel = airConditionVAngel;
    this.airDeviceName = airDeviceName;
    this.airOpenClose = airOpenClose;
    this.airPicTop = airPicTop;
    this.airWorkState = airWorkState;
    // The nested binding objects are stored, not the raw included views found in bind.
    this.bottomNav = bottomNav;
    this.ckDisplayLight = ckDisplayLight;
    this.clFanSpeed = clFanSpeed;
    this.clRoom = clRoom;
    this.constraintLayout = constraintLayout;
    this.containerTitle = containerTitle;
    // Same as bottomNav: the stored value is the nested binding built in bind.
    this.controlDeviceIndividually = controlDeviceIndividually;
    this.displayLight = displayLight;
    this.fanSpeedSeekOut = fanSpeedSeekOut;
    this.icCube = icCube;
    this.imageAirState = imageAirState;
    this.imageCAirSupply = imageCAirSupply;
    this.imageCAuto = imageCAuto;
    this.imageCCooling = imageCCooling;
    this.imageCDehumidification = imageCDehumidification;
    this.imageCHeating = imageCHeating;
    this.imageFanSpeedAuto = imageFanSpeedAuto;
    this.imageFanSpeedManual = imageFanSpeedManual;
    this.imageFanSpeedSilent = imageFanSpeedSilent;
    this.imgH = imgH;
    this.imgOffSetting = imgOffSetting;
    this.imgV = imgV;
    this.imgVariablePosition = imgVariablePosition;
    this.ivBack = ivBack;
    this.layoutChangeMode = layoutChangeMode;
    this.lnAirConditionTipTop = lnAirConditionTipTop;
    this.lnBack = lnBack;
    this.lnCAirSupply = lnCAirSupply;
    this.lnCAuto = lnCAuto;
    this.lnCCooling = lnCCooling;
    this.lnCDehumidification = lnCDehumidification;
    this.lnCHeating = lnCHeating;
    this.lnDehumidification = lnDehumidification;
    this.lnDehumidificationTop = lnDehumidificationTop;
    this.lnFanSpeed = lnFanSpeed;
    this.lnFanSpeedAuto = lnFanSpeedAuto;
    this.lnFanSpeedManual = lnFanSpeedManual;
    this.lnFanSpeedOptionBorder = lnFanSpeedOptionBorder;
    this.lnFanSpeedSilent = lnFanSpeedSilent;
    this.lnOption = lnOption;
    this.lnOptionBorder = lnOptionBorder;
    this.lnOptionMore = lnOptionMore;
    this.lnOptionMoreBorder = lnOptionMoreBorder;
    this.lnOptionOut = lnOptionOut;
    this.lnOptionOutMore = lnOptionOutMore;
    this.lnOptionOutOut = lnOptionOutOut;
    this.lnSweepingAngle = lnSweepingAngle;
    this.lnTargetTemperature = lnTargetTemperature;
    this.mode = mode;
    this.modeValue = modeValue;
    this.offSettingUi = offSettingUi;
    this.roomArrow = roomArrow;
    this.roomInfo = roomInfo;
    this.roomtip = roomtip;
    this.rootScroll = rootScroll;
    this.seekbarAirHAngle = seekbarAirHAngle;
    this.seekbarAirVAngle = seekbarAirVAngle;
    this.seekbarFanSpeed = seekbarFanSpeed;
    this.selectMode = selectMode;
    this.selectModeIcon = selectModeIcon;
    this.settingOffLine = settingOffLine;
    this.settingTurnOn = settingTurnOn;
    this.settings = settings;
    this.sweepTop = sweepTop;
    this.tempUnit = tempUnit;
    this.temperatureTv = temperatureTv;
    this.textView8 = textView8;
    this.tvBack = tvBack;
    this.tvBoost = tvBoost;
    this.tvCAirSupply = tvCAirSupply;
    this.tvCAuto = tvCAuto;
    this.tvCCooling = tvCCooling;
    this.tvCDehumidification = tvCDehumidification;
    this.tvCHeating = tvCHeating;
    this.tvDeviceRoom = tvDeviceRoom;
    this.tvFanSpeedAuto = tvFanSpeedAuto;
    this.tvFanSpeedManual = tvFanSpeedManual;
    this.tvFanSpeedSilent = tvFanSpeedSilent;
    this.tvRoomName = tvRoomName;
    this.txtSweepAngle = txtSweepAngle;
    this.v1FanSpeed = v1FanSpeed;
    this.v2 = v2;
    this.v2FanSpeed = v2FanSpeed;
    this.vAuto = vAuto;
    this.vDehumidification = vDehumidification;
    this.variableLine = variableLine;
    this.variablePositionBottom = variablePositionBottom;
    this.variableTvLayout = variableTvLayout;
  }

  /**
   * Implements ViewBinding's contract. The returned view is the exact view passed to bind, or the
   * one produced by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. Nothing is re-inflated or looked up again.
    return rootView;
  }

  /**
   * Convenience overload for the case with no parent. Because the parent is null, LayoutInflater
   * cannot build layout params for the root from its layout_* attributes. Those params are left
   * unset until the view is added to a container.
   */
  @NonNull
  public static ActivityHeatPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because the add step calls it directly.
   */
  @NonNull
  public static ActivityHeatPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new layout root when it attaches,
    // and bind needs the layout root itself. The non-null parent is still used to generate the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_heat_pump, parent, false);
    // Attachment is done by hand so the local root stays the inflated layout's root view. With a
    // null parent and true, this line throws NullPointerException.
    if (attachToParent) {
      // Adds the view before bind runs. If bind then throws for a missing ID, the incomplete view
      // has already been added to parent.
      parent.addView(root);
    }
    // All ID resolution and validation happen in bind, so inflate and direct binding of an
    // existing view fail in the same way.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID, in a fixed order. It returns a fully
   * populated binding or throws on the first ID not found. Lookups use
   * ViewBindings.findChildViewById, which searches rootView's descendants. If several descendants
   * share an ID, the first match in traversal order wins. A view whose root is not a
   * ConstraintLayout fails only at the final cast, after all lookups succeed.
   */
  @NonNull
  public static ActivityHeatPumpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search so that, after a
    // break, it names the view that was missing.
    int id;
    // Labeled block used as a structured early exit. Any break jumps past the return to the error
    // path below, keeping the many checks flat instead of nested.
    missingId: {
      // Example: if air_condition_boost and air_condition_h_angel are found but air_condition_tip
      // is not, id equals R.id.air_condition_tip at the break. The exception message then ends
      // with that ID's resource name.
      id = R.id.air_condition_boost;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. A view of an incompatible class under this ID throws ClassCastException here
      // rather than producing null.
      ImageView airConditionBoost = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this ID. Leaving the block skips every later
      // lookup, so only the first missing ID is ever reported.
      if (airConditionBoost == null) {
        break missingId;
      }

      id = R.id.air_condition_h_angel;
      TextView airConditionHAngel = ViewBindings.findChildViewById(rootView, id);
      if (airConditionHAngel == null) {
        break missingId;
      }

      id = R.id.air_condition_tip;
      TextView airConditionTip = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTip == null) {
        break missingId;
      }

      id = R.id.air_condition_v_angel;
      TextView airConditionVAngel = ViewBindings.findChildViewById(rootView, id);
      if (airConditionVAngel == null) {
        break missingId;
      }

      id = R.id.air_device_name;
      TextView airDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (airDeviceName == null) {
        break missingId;
      }

      id = R.id.air_open_close;
      ImageView airOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (airOpenClose == null) {
        break missingId;
      }

      id = R.id.air_pic_top;
      ImageView airPicTop = ViewBindings.findChildViewById(rootView, id);
      if (airPicTop == null) {
        break missingId;
      }

      id = R.id.air_work_state;
      TextView airWorkState = ViewBindings.findChildViewById(rootView, id);
      if (airWorkState == null) {
        break missingId;
      }

      // The included element under bottom_nav is checked for presence like any other view before
      // it is wrapped.
      id = R.id.bottom_nav;
      // Looked up as a plain View, because the included layout's root type does not matter here.
      // The typed access is provided by the nested binding below.
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Any failure inside that bind call is raised from
      // there, not through this method's missingId path, so its message would not name bottom_nav.
      ItemBottomNawBinding binding_bottomNav = ItemBottomNawBinding.bind(bottomNav);

      id = R.id.ck_display_light;
      ImageView ckDisplayLight = ViewBindings.findChildViewById(rootView, id);
      if (ckDisplayLight == null) {
        break missingId;
      }

      id = R.id.cl_fan_speed;
      ConstraintLayout clFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clFanSpeed == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // Second included element, handled in the same two steps: a null check on the raw view, then
      // a nested bind.
      id = R.id.control_device_individually;
      View controlDeviceIndividually = ViewBindings.findChildViewById(rootView, id);
      if (controlDeviceIndividually == null) {
        break missingId;
      }
      // Built only after the null check above succeeds, so the nested bind never receives null.
      ItemFeatureBinding binding_controlDeviceIndividually =
          ItemFeatureBinding.bind(controlDeviceIndividually);

      id = R.id.display_light;
      TextView displayLight = ViewBindings.findChildViewById(rootView, id);
      if (displayLight == null) {
        break missingId;
      }

      id = R.id.fan_speed_seek_out;
      ConstraintLayout fanSpeedSeekOut = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedSeekOut == null) {
        break missingId;
      }

      id = R.id.ic_cube;
      ImageView icCube = ViewBindings.findChildViewById(rootView, id);
      if (icCube == null) {
        break missingId;
      }

      id = R.id.image_air_state;
      ImageView imageAirState = ViewBindings.findChildViewById(rootView, id);
      if (imageAirState == null) {
        break missingId;
      }

      id = R.id.image_c_air_supply;
      ImageView imageCAirSupply = ViewBindings.findChildViewById(rootView, id);
      if (imageCAirSupply == null) {
        break missingId;
      }

      id = R.id.image_c_auto;
      ImageView imageCAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageCAuto == null) {
        break missingId;
      }

      id = R.id.image_c_cooling;
      ImageView imageCCooling = ViewBindings.findChildViewById(rootView, id);
      if (imageCCooling == null) {
        break missingId;
      }

      id = R.id.image_c_dehumidification;
      ImageView imageCDehumidification = ViewBindings.findChildViewById(rootView, id);
      if (imageCDehumidification == null) {
        break missingId;
      }

      id = R.id.image_c_heating;
      ImageView imageCHeating = ViewBindings.findChildViewById(rootView, id);
      if (imageCHeating == null) {
        break missingId;
      }

      id = R.id.image_fan_speed_auto;
      ImageView imageFanSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageFanSpeedAuto == null) {
        break missingId;
      }

      id = R.id.image_fan_speed_manual;
      ImageView imageFanSpeedManual = ViewBindings.findChildViewById(rootView, id);
      if (imageFanSpeedManual == null) {
        break missingId;
      }

      id = R.id.image_fan_speed_silent;
      ImageView imageFanSpeedSilent = ViewBindings.findChildViewById(rootView, id);
      if (imageFanSpeedSilent == null) {
        break missingId;
      }

      id = R.id.img_h;
      ImageView imgH = ViewBindings.findChildViewById(rootView, id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.img_off_setting;
      ImageView imgOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgOffSetting == null) {
        break missingId;
      }

      id = R.id.img_v;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.img_variable_position;
      ImageView imgVariablePosition = ViewBindings.findChildViewById(rootView, id);
      if (imgVariablePosition == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_change_mode;
      LinearLayout layoutChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMode == null) {
        break missingId;
      }

      id = R.id.ln_air_condition_tip_top;
      View lnAirConditionTipTop = ViewBindings.findChildViewById(rootView, id);
      if (lnAirConditionTipTop == null) {
        break missingId;
      }

      id = R.id.ln_back;
      ConstraintLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = R.id.ln_c_air_supply;
      LinearLayout lnCAirSupply = ViewBindings.findChildViewById(rootView, id);
      if (lnCAirSupply == null) {
        break missingId;
      }

      id = R.id.ln_c_auto;
      LinearLayout lnCAuto = ViewBindings.findChildViewById(rootView, id);
      if (lnCAuto == null) {
        break missingId;
      }

      id = R.id.ln_c_cooling;
      LinearLayout lnCCooling = ViewBindings.findChildViewById(rootView, id);
      if (lnCCooling == null) {
        break missingId;
      }

      id = R.id.ln_c_dehumidification;
      LinearLayout lnCDehumidification = ViewBindings.findChildViewById(rootView, id);
      if (lnCDehumidification == null) {
        break missingId;
      }

      id = R.id.ln_c_heating;
      LinearLayout lnCHeating = ViewBindings.findChildViewById(rootView, id);
      if (lnCHeating == null) {
        break missingId;
      }

      id = R.id.ln_dehumidification;
      ConstraintLayout lnDehumidification = ViewBindings.findChildViewById(rootView, id);
      if (lnDehumidification == null) {
        break missingId;
      }

      id = R.id.ln_dehumidification_top;
      View lnDehumidificationTop = ViewBindings.findChildViewById(rootView, id);
      if (lnDehumidificationTop == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed;
      LinearLayout lnFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeed == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_auto;
      LinearLayout lnFanSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedAuto == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_manual;
      LinearLayout lnFanSpeedManual = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedManual == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_option_border;
      LinearLayout lnFanSpeedOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_fan_speed_silent;
      LinearLayout lnFanSpeedSilent = ViewBindings.findChildViewById(rootView, id);
      if (lnFanSpeedSilent == null) {
        break missingId;
      }

      id = R.id.ln_option;
      LinearLayout lnOption = ViewBindings.findChildViewById(rootView, id);
      if (lnOption == null) {
        break missingId;
      }

      id = R.id.ln_option_border;
      LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_option_more;
      LinearLayout lnOptionMore = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionMore == null) {
        break missingId;
      }

      id = R.id.ln_option_more_border;
      LinearLayout lnOptionMoreBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionMoreBorder == null) {
        break missingId;
      }

      id = R.id.ln_option_out;
      ConstraintLayout lnOptionOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOut == null) {
        break missingId;
      }

      id = R.id.ln_option_out_more;
      ConstraintLayout lnOptionOutMore = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOutMore == null) {
        break missingId;
      }

      id = R.id.ln_option_out_out;
      LinearLayout lnOptionOutOut = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOutOut == null) {
        break missingId;
      }

      id = R.id.ln_sweeping_angle;
      ConstraintLayout lnSweepingAngle = ViewBindings.findChildViewById(rootView, id);
      if (lnSweepingAngle == null) {
        break missingId;
      }

      // The ID has an ln prefix, but the assignment below expects the custom seekbar widget. The
      // layout must declare that class under this ID or the assignment throws.
      id = R.id.ln_target_temperature;
      SeekbarWithRulerWidget lnTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lnTargetTemperature == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.mode_value;
      TextView modeValue = ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.off_setting_ui;
      ConstraintLayout offSettingUi = ViewBindings.findChildViewById(rootView, id);
      if (offSettingUi == null) {
        break missingId;
      }

      id = R.id.room_arrow;
      ImageView roomArrow = ViewBindings.findChildViewById(rootView, id);
      if (roomArrow == null) {
        break missingId;
      }

      id = R.id.room_info;
      ConstraintLayout roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.roomtip;
      TextView roomtip = ViewBindings.findChildViewById(rootView, id);
      if (roomtip == null) {
        break missingId;
      }

      // The scroll view is searched for like any child. It must sit beneath the root passed in,
      // since findChildViewById does not match rootView itself.
      id = R.id.root_scroll;
      NestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.seekbar_air_h_angle;
      SeekbarWithRulerWidget seekbarAirHAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirHAngle == null) {
        break missingId;
      }

      id = R.id.seekbar_air_v_angle;
      VerticalSeekbarWithRuler seekbarAirVAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirVAngle == null) {
        break missingId;
      }

      id = R.id.seekbar_fan_speed;
      SeekbarWithRulerWidget seekbarFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFanSpeed == null) {
        break missingId;
      }

      id = R.id.select_mode;
      TextView selectMode = ViewBindings.findChildViewById(rootView, id);
      if (selectMode == null) {
        break missingId;
      }

      id = R.id.select_mode_icon;
      ImageView selectModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectModeIcon == null) {
        break missingId;
      }

      id = R.id.setting_off_line;
      ImageView settingOffLine = ViewBindings.findChildViewById(rootView, id);
      if (settingOffLine == null) {
        break missingId;
      }

      id = R.id.setting_turn_on;
      TextView settingTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (settingTurnOn == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sweep_top;
      View sweepTop = ViewBindings.findChildViewById(rootView, id);
      if (sweepTop == null) {
        break missingId;
      }

      id = R.id.temp_unit;
      TextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      TextView temperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTv == null) {
        break missingId;
      }

      // The ID is used exactly as it appears in the resource name. Renaming it in the layout
      // changes the R constant, and this line stops compiling until updated.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_c_air_supply;
      TextView tvCAirSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvCAirSupply == null) {
        break missingId;
      }

      id = R.id.tv_c_auto;
      TextView tvCAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCAuto == null) {
        break missingId;
      }

      id = R.id.tv_c_cooling;
      TextView tvCCooling = ViewBindings.findChildViewById(rootView, id);
      if (tvCCooling == null) {
        break missingId;
      }

      id = R.id.tv_c_dehumidification;
      TextView tvCDehumidification = ViewBindings.findChildViewById(rootView, id);
      if (tvCDehumidification == null) {
        break missingId;
      }

      id = R.id.tv_c_heating;
      TextView tvCHeating = ViewBindings.findChildViewById(rootView, id);
      if (tvCHeating == null) {
        break missingId;
      }

      id = R.id.tv_device_room;
      TextView tvDeviceRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRoom == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_auto;
      TextView tvFanSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedAuto == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_manual;
      TextView tvFanSpeedManual = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedManual == null) {
        break missingId;
      }

      id = R.id.tv_fan_speed_silent;
      TextView tvFanSpeedSilent = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedSilent == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // This ID and constraintLayout use camel case while most use underscores. Each line must
      // match the resource name exactly.
      id = R.id.txtSweepAngle;
      TextView txtSweepAngle = ViewBindings.findChildViewById(rootView, id);
      if (txtSweepAngle == null) {
        break missingId;
      }

      id = R.id.v1_fan_speed;
      View v1FanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (v1FanSpeed == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v2_fan_speed;
      View v2FanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (v2FanSpeed == null) {
        break missingId;
      }

      id = R.id.v_auto;
      View vAuto = ViewBindings.findChildViewById(rootView, id);
      if (vAuto == null) {
        break missingId;
      }

      id = R.id.v_dehumidification;
      View vDehumidification = ViewBindings.findChildViewById(rootView, id);
      if (vDehumidification == null) {
        break missingId;
      }

      id = R.id.variable_line;
      View variableLine = ViewBindings.findChildViewById(rootView, id);
      if (variableLine == null) {
        break missingId;
      }

      id = R.id.variable_position_bottom;
      RelativeLayout variablePositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (variablePositionBottom == null) {
        break missingId;
      }

      // The resource name contains a capital L. The Java field is variableTvLayout, but the lookup
      // must keep the ID's original spelling.
      id = R.id.variable_tv_Layout;
      RelativeLayout variableTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableTvLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The arguments are
      // positional and must follow the constructor's parameter order exactly. The cast of rootView
      // is the last point that can fail, throwing ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityHeatPumpBinding((ConstraintLayout) rootView, airConditionBoost,
          airConditionHAngel, airConditionTip, airConditionVAngel, airDeviceName, airOpenClose,
          airPicTop, airWorkState, binding_bottomNav, ckDisplayLight, clFanSpeed, clRoom,
          constraintLayout, containerTitle, binding_controlDeviceIndividually, displayLight,
          fanSpeedSeekOut, icCube, imageAirState, imageCAirSupply, imageCAuto, imageCCooling,
          imageCDehumidification, imageCHeating, imageFanSpeedAuto, imageFanSpeedManual,
          imageFanSpeedSilent, imgH, imgOffSetting, imgV, imgVariablePosition, ivBack,
          layoutChangeMode, lnAirConditionTipTop, lnBack, lnCAirSupply, lnCAuto, lnCCooling,
          lnCDehumidification, lnCHeating, lnDehumidification, lnDehumidificationTop, lnFanSpeed,
          lnFanSpeedAuto, lnFanSpeedManual, lnFanSpeedOptionBorder, lnFanSpeedSilent, lnOption,
          lnOptionBorder, lnOptionMore, lnOptionMoreBorder, lnOptionOut, lnOptionOutMore,
          lnOptionOutOut, lnSweepingAngle, lnTargetTemperature, mode, modeValue, offSettingUi,
          roomArrow, roomInfo, roomtip, rootScroll, seekbarAirHAngle, seekbarAirVAngle,
          seekbarFanSpeed, selectMode, selectModeIcon, settingOffLine, settingTurnOn, settings,
          sweepTop, tempUnit, temperatureTv, textView8, tvBack, tvBoost, tvCAirSupply, tvCAuto,
          tvCCooling, tvCDehumidification, tvCHeating, tvDeviceRoom, tvFanSpeedAuto,
          tvFanSpeedManual, tvFanSpeedSilent, tvRoomName, txtSweepAngle, v1FanSpeed, v2,
          v2FanSpeed, vAuto, vDehumidification, variableLine, variablePositionBottom,
          variableTvLayout);
    }
    // Reached only through a break, so id holds the first missing view's ID. getResourceName
    // returns the package:type/entry form, for example ending in id/air_condition_tip. The local
    // String shares its name with the label, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by resource name rather than by raw integer, so the message
    // can be matched to the layout directly. Later IDs that might also be missing are not
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
