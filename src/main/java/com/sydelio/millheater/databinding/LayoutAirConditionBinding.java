/*
 * Inflates or wraps the layout_air_condition view tree, whose root is a NestedScrollView, and
 * gives callers typed references to the views in it that carry the listed ids. Callers either go
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each id in a fixed order and throws at the first one it cannot
 * find. Only when every lookup succeeds does it call the private constructor, which stores the
 * references in final fields. The object keeps no other state, so a newly inflated tree needs a
 * new binding.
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
import com.sydelio.millheater.view.seekbar.VerticalSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds one inflated tree's views, fixed at bind time. The ViewBinding interface only requires
 * getRoot, so code that works with bindings in general can reach the root view without knowing
 * this class.
 */
public final class LayoutAirConditionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is NestedScrollView because bind
   * casts the root it is given to that class, so a layout whose top element is any other view type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView airConditionBoost;

  @NonNull
  public final TextView airConditionHAngel;

  @NonNull
  public final TextView airConditionTargetTemp;

  @NonNull
  public final TextView airConditionTip;

  @NonNull
  public final TextView airConditionVAngel;

  @NonNull
  public final TextView airDeviceName;

  /**
   * The field names follow the layout ids as they are spelled there, for example air_h_botttom
   * maps to airHBotttom. Renaming an id in the layout changes or removes the matching field and
   * breaks callers that use it.
   */
  @NonNull
  public final LinearLayout airHBotttom;

  @NonNull
  public final ImageView airOpenClose;

  @NonNull
  public final ImageView airPicTop;

  @NonNull
  public final TextView airWorkState;

  @NonNull
  public final ImageView ckDisplayLight;

  @NonNull
  public final ConstraintLayout clFanSpeed;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ImageView deviceRoomIcon;

  @NonNull
  public final TextView displayLight;

  @NonNull
  public final ConstraintLayout fanSpeedSeekOut;

  @NonNull
  public final ImageView icIndepentControl;

  @NonNull
  public final ImageView imageAirPurifier;

  @NonNull
  public final ImageView imageAirState;

  /**
   * The imageC*, lnC* and tvC* fields form parallel sets, one ImageView, one LinearLayout and one
   * TextView per mode entry. Each entry is looked up on its own, so a layout missing any single
   * member of a set fails bind as a whole.
   */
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

  /**
   * The three fan speed entries follow the same image, container and text pattern as the mode
   * entries, each with its own id checked separately in bind.
   */
  @NonNull
  public final ImageView imageFanSpeedAuto;

  @NonNull
  public final ImageView imageFanSpeedManual;

  @NonNull
  public final ImageView imageFanSpeedSilent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final ImageView imgOffSetting;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView imgVariablePosition;

  @NonNull
  public final ImageView ivIdc;

  @NonNull
  public final LinearLayout layoutChangeMode;

  /**
   * Declared as plain View because bind assigns the lookup result to a View variable. Only View
   * methods are available here, and any widget type in the layout satisfies the cast.
   */
  @NonNull
  public final View lnAirConditionTipTop;

  @NonNull
  public final LinearLayout lnBack;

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

  @NonNull
  public final ConstraintLayout lnTargetTemperature;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final ConstraintLayout offSettingUi;

  @NonNull
  public final RelativeLayout rlSeek;

  @NonNull
  public final ImageView roomArrow;

  @NonNull
  public final TextView roomIdcTip;

  @NonNull
  public final TextView roomIndepentIcTip;

  @NonNull
  public final ConstraintLayout roomInfo;

  @NonNull
  public final View roomLine;

  @NonNull
  public final TextView roomtip;

  /**
   * Three of the seek bars use IndicatorSeekBar from the com.warkiz.widget library. Their value
   * handling and listeners are defined by that class, not here. The binding only holds the
   * references.
   */
  @NonNull
  public final IndicatorSeekBar seekbarAirHAngle;

  /**
   * Unlike the other seek bars, this field uses the app's own VerticalSeekBar type. If the layout
   * places a different class under seekbar_air_v_angle, the assignment in bind fails with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final VerticalSeekBar seekbarAirVAngle;

  @NonNull
  public final IndicatorSeekBar seekbarFanSpeed;

  @NonNull
  public final IndicatorSeekBar seekbarTargetTemperature;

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
  public final ImageView speedSlient;

  @NonNull
  public final View sweepTop;

  @NonNull
  public final TextView targetTempUnit;

  @NonNull
  public final TextView targetTemperatureTv;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBackWhite;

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
  public final TextView tvFanSpeedAuto;

  @NonNull
  public final TextView tvFanSpeedManual;

  @NonNull
  public final TextView tvFanSpeedSilent;

  @NonNull
  public final TextView tvFanSpeedValue;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView txtSweepAngle;

  /**
   * Like the other fields typed as View, this one is bound without a widget type, so callers that
   * need more than View methods must cast it themselves.
   */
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

  @NonNull
  public final RelativeLayout variablePositionBottom;

  @NonNull
  public final RelativeLayout variableTvLayout;

  /**
   * Private, so instances only come from bind, and from the inflate methods through bind. That
   * keeps the rule that no field is ever null. The parameter order must match the argument list in
   * bind exactly, because many parameters share a type and a swap would still compile.
   */
  private LayoutAirConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView airConditionBoost, @NonNull TextView airConditionHAngel,
      @NonNull TextView airConditionTargetTemp, @NonNull TextView airConditionTip,
      @NonNull TextView airConditionVAngel, @NonNull TextView airDeviceName,
      @NonNull LinearLayout airHBotttom, @NonNull ImageView airOpenClose,
      @NonNull ImageView airPicTop, @NonNull TextView airWorkState,
      @NonNull ImageView ckDisplayLight, @NonNull ConstraintLayout clFanSpeed,
      @NonNull ConstraintLayout clRoom, @NonNull ImageView deviceRoomIcon,
      @NonNull TextView displayLight, @NonNull ConstraintLayout fanSpeedSeekOut,
      @NonNull ImageView icIndepentControl, @NonNull ImageView imageAirPurifier,
      @NonNull ImageView imageAirState, @NonNull ImageView imageCAirSupply,
      @NonNull ImageView imageCAuto, @NonNull ImageView imageCCooling,
      @NonNull ImageView imageCDehumidification, @NonNull ImageView imageCHeating,
      @NonNull ImageView imageFanSpeedAuto, @NonNull ImageView imageFanSpeedManual,
      @NonNull ImageView imageFanSpeedSilent, @NonNull ImageView imageView, @NonNull ImageView imgH,
      @NonNull ImageView imgOffSetting, @NonNull ImageView imgV,
      @NonNull ImageView imgVariablePosition, @NonNull ImageView ivIdc,
      @NonNull LinearLayout layoutChangeMode, @NonNull View lnAirConditionTipTop,
      @NonNull LinearLayout lnBack, @NonNull LinearLayout lnCAirSupply,
      @NonNull LinearLayout lnCAuto, @NonNull LinearLayout lnCCooling,
      @NonNull LinearLayout lnCDehumidification, @NonNull LinearLayout lnCHeating,
      @NonNull ConstraintLayout lnDehumidification, @NonNull View lnDehumidificationTop,
      @NonNull LinearLayout lnFanSpeed, @NonNull LinearLayout lnFanSpeedAuto,
      @NonNull LinearLayout lnFanSpeedManual, @NonNull LinearLayout lnFanSpeedOptionBorder,
      @NonNull LinearLayout lnFanSpeedSilent, @NonNull LinearLayout lnOption,
      @NonNull LinearLayout lnOptionBorder, @NonNull LinearLayout lnOptionMore,
      @NonNull LinearLayout lnOptionMoreBorder, @NonNull ConstraintLayout lnOptionOut,
      @NonNull ConstraintLayout lnOptionOutMore, @NonNull LinearLayout lnOptionOutOut,
      @NonNull ConstraintLayout lnSweepingAngle, @NonNull ConstraintLayout lnTargetTemperature,
      @NonNull TextView mode, @NonNull TextView modeValue, @NonNull ConstraintLayout offSettingUi,
      @NonNull RelativeLayout rlSeek, @NonNull ImageView roomArrow, @NonNull TextView roomIdcTip,
      @NonNull TextView roomIndepentIcTip, @NonNull ConstraintLayout roomInfo,
      @NonNull View roomLine, @NonNull TextView roomtip,
      @NonNull IndicatorSeekBar seekbarAirHAngle, @NonNull VerticalSeekBar seekbarAirVAngle,
      @NonNull IndicatorSeekBar seekbarFanSpeed, @NonNull IndicatorSeekBar seekbarTargetTemperature,
      @NonNull TextView selectMode, @NonNull ImageView selectModeIcon,
      @NonNull ImageView settingOffLine, @NonNull TextView settingTurnOn,
      @NonNull TextView settings, @NonNull ImageView speedSlient, @NonNull View sweepTop,
      @NonNull TextView targetTempUnit, @NonNull TextView targetTemperatureTv,
      @NonNull TextView tempUnit, @NonNull TextView temperatureTv, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvBackWhite, @NonNull TextView tvBoost,
      @NonNull TextView tvCAirSupply, @NonNull TextView tvCAuto, @NonNull TextView tvCCooling,
      @NonNull TextView tvCDehumidification, @NonNull TextView tvCHeating,
      @NonNull TextView tvFanSpeedAuto, @NonNull TextView tvFanSpeedManual,
      @NonNull TextView tvFanSpeedSilent, @NonNull TextView tvFanSpeedValue,
      @NonNull TextView tvRoomName, @NonNull TextView txtSweepAngle, @NonNull View v1FanSpeed,
      @NonNull View v2, @NonNull View v2FanSpeed, @NonNull View vAuto,
      @NonNull View vDehumidification, @NonNull View variableLine,
      @NonNull RelativeLayout variablePositionBottom, @NonNull RelativeLayout variableTvLayout) {
    // Each argument is stored as it arrives. The order of these assignments does not matter, since
    // none of them reads another field.
    this.rootView = rootView;
    this.airConditionBoost = airConditionBoost;
    this.airConditionHAngel = airConditionHAngel;
    this.airConditionTargetTemp = airConditionTargetTemp;
    this.airConditionTip = airConditionTip;
    this.airConditionVAngel = airConditionVAngel;
    this.airDeviceName = airDeviceName;
    this.airHBotttom = airHBotttom;
    this.airOpenClose = airOpenClose;
    this.airPicTop = airPicTop;
    this.airWorkState = airWorkState;
    this.ckDisplayLight = ckDisplayLight;
    this.clFanSpeed = clFanSpeed;
    this.clRoom = clRoom;
    this.deviceRoomIcon = deviceRoomIcon;
    this.displayLight = displayLight;
    this.fanSpeedSeekOut = fanSpeedSeekOut;
    this.icIndepentControl = icIndepentControl;
    this.imageAirPurifier = imageAirPurifier;
    this.imageAirState = imageAirState;
    this.imageCAirSupply = imageCAirSupply;
    this.imageCAuto = imageCAuto;
    this.imageCCooling = imageCCooling;
    this.imageCDehumidification = imageCDehumidification;
    this.imageCHeating = imageCHeating;
    this.imageFanSpeedAuto = imageFanSpeedAuto;
    this.imageFanSpeedManual = imageFanSpeedManual;
    this.imageFanSpeedSilent = imageFanSpeedSilent;
    this.imageView = imageView;
    this.imgH = imgH;
    this.imgOffSetting = imgOffSetting;
    this.imgV = imgV;
    this.imgVariablePosition = imgVariablePosition;
    this.ivIdc = ivIdc;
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
    this.rlSeek = rlSeek;
    this.roomArrow = roomArrow;
    this.roomIdcTip = roomIdcTip;
    this.roomIndepentIcTip = roomIndepentIcTip;
    this.roomInfo = roomInfo;
    this.roomLine = roomLine;
    this.roomtip = roomtip;
    this.seekbarAirHAngle = seekbarAirHAngle;
    this.seekbarAirVAngle = seekbarAirVAngle;
    this.seekbarFanSpeed = seekbarFanSpeed;
    this.seekbarTargetTemperature = seekbarTargetTemperature;
    this.selectMode = selectMode;
    this.selectModeIcon = selectModeIcon;
    this.settingOffLine = settingOffLine;
    this.settingTurnOn = settingTurnOn;
    this.settings = settings;
    this.speedSlient = speedSlient;
    this.sweepTop = sweepTop;
    this.targetTempUnit = targetTempUnit;
    this.targetTemperatureTv = targetTemperatureTv;
    this.tempUnit = tempUnit;
    this.temperatureTv = temperatureTv;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBackWhite = tvBackWhite;
    this.tvBoost = tvBoost;
    this.tvCAirSupply = tvCAirSupply;
    this.tvCAuto = tvCAuto;
    this.tvCCooling = tvCCooling;
    this.tvCDehumidification = tvCDehumidification;
    this.tvCHeating = tvCHeating;
    this.tvFanSpeedAuto = tvFanSpeedAuto;
    this.tvFanSpeedManual = tvFanSpeedManual;
    this.tvFanSpeedSilent = tvFanSpeedSilent;
    this.tvFanSpeedValue = tvFanSpeedValue;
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
   * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
   * get scroll methods without casting. It returns the same object that bind received.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching. Layout parameters declared on
   * the root element are not applied, because there is no parent to build them from. Callers must
   * add the returned root to a container themselves.
   */
  @NonNull
  public static LayoutAirConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. With a null parent and true, this throws a NullPointerException after inflation.
   */
  @NonNull
  public static LayoutAirConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when the caller wants to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root. bind would then search
    // from the parent and cast it to NestedScrollView. Passing parent still lets the root take
    // layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.layout_air_condition, parent, false);
    // Attachment happens only after inflation and before binding. If the lookups in bind then
    // fail, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants hand off to bind, so the id checks and the failure message are the
    // same whichever entry point a caller uses.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere and resolves every required id against it. It returns a
   * binding only when each lookup finds a view. Otherwise it throws a NullPointerException naming
   * the first id it could not find. rootView must be a NestedScrollView, or the cast in the final
   * constructor call throws.
   */
  @NonNull
  public static LayoutAirConditionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id being looked up when a
    // break leaves the block. The message at the end uses it to report exactly which view was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block instead of throwing on the spot, so all
    // failures share one exit path below. The block is left normally only by the return inside it,
    // and control reaches the code after it only through a break.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the scan. Example: if a layout
      // lacked air_work_state but had the nine ids before it, the tenth lookup returns null, the
      // break leaves the block with id still set to R.id.air_work_state, and the exception names
      // that id.
      id = R.id.air_condition_boost;
      // ViewBindings.findChildViewById returns null when it finds no view with the id. Its generic
      // return type is inferred from the variable, so a view of the wrong class causes a
      // ClassCastException on this assignment, not a null and a break.
      ImageView airConditionBoost = ViewBindings.findChildViewById(rootView, id);
      if (airConditionBoost == null) {
        break missingId;
      }

      id = R.id.air_condition_h_angel;
      TextView airConditionHAngel = ViewBindings.findChildViewById(rootView, id);
      if (airConditionHAngel == null) {
        break missingId;
      }

      id = R.id.air_condition_target_temp;
      TextView airConditionTargetTemp = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTargetTemp == null) {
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

      id = R.id.air_h_botttom;
      LinearLayout airHBotttom = ViewBindings.findChildViewById(rootView, id);
      if (airHBotttom == null) {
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

      id = R.id.ck_display_light;
      ImageView ckDisplayLight = ViewBindings.findChildViewById(rootView, id);
      if (ckDisplayLight == null) {
        break missingId;
      }

      // The cl_fan_speed container and the fan speed views inside it are bound as separate fields.
      // Callers can reach the inner views directly without walking the container's children.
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

      id = R.id.device_room_icon;
      ImageView deviceRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceRoomIcon == null) {
        break missingId;
      }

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

      id = R.id.ic_indepent_control;
      ImageView icIndepentControl = ViewBindings.findChildViewById(rootView, id);
      if (icIndepentControl == null) {
        break missingId;
      }

      id = R.id.image_air_purifier;
      ImageView imageAirPurifier = ViewBindings.findChildViewById(rootView, id);
      if (imageAirPurifier == null) {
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

      // This id is written in camelCase in the layout, unlike most others here. The lookup uses
      // R.id.imageView as generated from that exact spelling.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.iv_idc;
      ImageView ivIdc = ViewBindings.findChildViewById(rootView, id);
      if (ivIdc == null) {
        break missingId;
      }

      id = R.id.layout_change_mode;
      LinearLayout layoutChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMode == null) {
        break missingId;
      }

      // Assigned to a plain View, so any widget type placed under ln_air_condition_tip_top passes.
      // Only a missing id triggers the break.
      id = R.id.ln_air_condition_tip_top;
      View lnAirConditionTipTop = ViewBindings.findChildViewById(rootView, id);
      if (lnAirConditionTipTop == null) {
        break missingId;
      }

      id = R.id.ln_back;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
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

      // Although the name starts with ln, this one is typed as ConstraintLayout, matching the
      // lookup result. The prefix does not fix the type; the declared variable type does.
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

      // ln_option_out and ln_option_out_more are ConstraintLayouts, while ln_option_out_out is a
      // LinearLayout. A change of element type in the layout must be matched here or the cast at
      // assignment fails.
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

      id = R.id.ln_target_temperature;
      ConstraintLayout lnTargetTemperature = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_seek;
      RelativeLayout rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.room_arrow;
      ImageView roomArrow = ViewBindings.findChildViewById(rootView, id);
      if (roomArrow == null) {
        break missingId;
      }

      id = R.id.room_idc_tip;
      TextView roomIdcTip = ViewBindings.findChildViewById(rootView, id);
      if (roomIdcTip == null) {
        break missingId;
      }

      id = R.id.room_indepent_ic_tip;
      TextView roomIndepentIcTip = ViewBindings.findChildViewById(rootView, id);
      if (roomIndepentIcTip == null) {
        break missingId;
      }

      id = R.id.room_info;
      ConstraintLayout roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.room_line;
      View roomLine = ViewBindings.findChildViewById(rootView, id);
      if (roomLine == null) {
        break missingId;
      }

      id = R.id.roomtip;
      TextView roomtip = ViewBindings.findChildViewById(rootView, id);
      if (roomtip == null) {
        break missingId;
      }

      // The horizontal-angle and fan-speed bars share the IndicatorSeekBar type. The
      // vertical-angle bar below uses VerticalSeekBar, so each checks its own class at assignment.
      id = R.id.seekbar_air_h_angle;
      IndicatorSeekBar seekbarAirHAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirHAngle == null) {
        break missingId;
      }

      // If two views in the tree shared this id, only one of them would be bound: the one the
      // search reaches first. The lookup does not detect duplicates.
      id = R.id.seekbar_air_v_angle;
      VerticalSeekBar seekbarAirVAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAirVAngle == null) {
        break missingId;
      }

      id = R.id.seekbar_fan_speed;
      IndicatorSeekBar seekbarFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFanSpeed == null) {
        break missingId;
      }

      id = R.id.seekbar_target_temperature;
      IndicatorSeekBar seekbarTargetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTargetTemperature == null) {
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

      id = R.id.speed_slient;
      ImageView speedSlient = ViewBindings.findChildViewById(rootView, id);
      if (speedSlient == null) {
        break missingId;
      }

      id = R.id.sweep_top;
      View sweepTop = ViewBindings.findChildViewById(rootView, id);
      if (sweepTop == null) {
        break missingId;
      }

      id = R.id.target_temp_unit;
      TextView targetTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (targetTempUnit == null) {
        break missingId;
      }

      id = R.id.target_temperature_tv;
      TextView targetTemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTemperatureTv == null) {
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

      // textView8 and textView9 are bound like every other TextView. Their ids are checked in the
      // same fixed order, so a missing textView8 is reported before textView9 is ever looked up.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_back_white;
      TextView tvBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWhite == null) {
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

      id = R.id.tv_fan_speed_value;
      TextView tvFanSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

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

      // The id name is used exactly as written, with no prefix, and its lookup follows the same
      // null check and break as the rest.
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

      // The id keeps its mixed case, variable_tv_Layout. R field names mirror the layout spelling
      // exactly, so a case change in the layout would leave this reference unresolved.
      id = R.id.variable_tv_Layout;
      RelativeLayout variableTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableTvLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view. The cast to
      // NestedScrollView happens here, at the very end, so a wrong root type is reported only once
      // all ids have been found. The arguments must follow the constructor's parameter order one
      // for one.
      return new LayoutAirConditionBinding((NestedScrollView) rootView, airConditionBoost,
          airConditionHAngel, airConditionTargetTemp, airConditionTip, airConditionVAngel,
          airDeviceName, airHBotttom, airOpenClose, airPicTop, airWorkState, ckDisplayLight,
          clFanSpeed, clRoom, deviceRoomIcon, displayLight, fanSpeedSeekOut, icIndepentControl,
          imageAirPurifier, imageAirState, imageCAirSupply, imageCAuto, imageCCooling,
          imageCDehumidification, imageCHeating, imageFanSpeedAuto, imageFanSpeedManual,
          imageFanSpeedSilent, imageView, imgH, imgOffSetting, imgV, imgVariablePosition, ivIdc,
          layoutChangeMode, lnAirConditionTipTop, lnBack, lnCAirSupply, lnCAuto, lnCCooling,
          lnCDehumidification, lnCHeating, lnDehumidification, lnDehumidificationTop, lnFanSpeed,
          lnFanSpeedAuto, lnFanSpeedManual, lnFanSpeedOptionBorder, lnFanSpeedSilent, lnOption,
          lnOptionBorder, lnOptionMore, lnOptionMoreBorder, lnOptionOut, lnOptionOutMore,
          lnOptionOutOut, lnSweepingAngle, lnTargetTemperature, mode, modeValue, offSettingUi,
          rlSeek, roomArrow, roomIdcTip, roomIndepentIcTip, roomInfo, roomLine, roomtip,
          seekbarAirHAngle, seekbarAirVAngle, seekbarFanSpeed, seekbarTargetTemperature, selectMode,
          selectModeIcon, settingOffLine, settingTurnOn, settings, speedSlient, sweepTop,
          targetTempUnit, targetTemperatureTv, tempUnit, temperatureTv, textView8, textView9,
          tvBackWhite, tvBoost, tvCAirSupply, tvCAuto, tvCCooling, tvCDehumidification, tvCHeating,
          tvFanSpeedAuto, tvFanSpeedManual, tvFanSpeedSilent, tvFanSpeedValue, tvRoomName,
          txtSweepAngle, v1FanSpeed, v2, v2FanSpeed, vAuto, vDehumidification, variableLine,
          variablePositionBottom, variableTvLayout);
    }
    // The label and this local are both named missingId. Java keeps labels and variables in
    // separate namespaces, so they do not clash. The name comes back in package:type/entry form,
    // for example com.sydelio.millheater:id/air_condition_boost.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports failure as a NullPointerException whose message ends with the resource name of the
    // first missing id. The exception is thrown after any attach done by inflate, so a caller that
    // catches it may need to remove the root from its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
