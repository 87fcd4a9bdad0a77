/*
 * Holds typed references to the root and child views of the activity_room_new layout, so callers
 * reach them as fields instead of looking them up again and again. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which looks up each id in a fixed order and builds the object only when every
 * lookup succeeds. The private constructor just stores the found views, so every field of an
 * existing instance is non-null. A missing view stops bind with an exception that names the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.sydelio.millheater.R;

/**
 * Implementing ViewBinding lets code that knows only that interface still get the root view
 * through getRoot, without knowing this concrete type.
 */
public final class ActivityRoomNewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class. It is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so the reference cannot be
   * reassigned, though the view it points to stays mutable. Field names follow the ids looked up
   * in bind: cl_room_temp becomes clRoomTemp, while camelCase ids such as roomHasTip keep their
   * name.
   */
  @NonNull
  public final ConstraintLayout clRoomTemp;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgRoomConnect;

  @NonNull
  public final ImageView imgSensorEco2State;

  @NonNull
  public final ImageView imgSensorHumidityState;

  @NonNull
  public final ImageView imgSensorTvocState;

  @NonNull
  public final ImageView ivIsWorking;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ConstraintLayout lnIc;

  @NonNull
  public final LinearLayout lnOptionBorder;

  @NonNull
  public final LinearLayout lnPowerUse;

  @NonNull
  public final RelativeLayout lnRoomChoice;

  @NonNull
  public final LinearLayout lnRoomChoiceIn;

  @NonNull
  public final LinearLayout lnRoomDevices;

  @NonNull
  public final LinearLayout lnRoomMode;

  @NonNull
  public final LinearLayout lnRoomStatistic;

  /**
   * Declared as ShadowLayout from the cn.enjoytoday.shadow library. The layout must keep that
   * container type under ln_sensor_status, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout lnSensorStatus;

  @NonNull
  public final RelativeLayout rlHumidity;

  @NonNull
  public final RelativeLayout rlTvoc;

  @NonNull
  public final LinearLayout roomDevicesContent;

  @NonNull
  public final ImageView roomHasTip;

  @NonNull
  public final LinearLayout roomHeatpumpStaticTip;

  @NonNull
  public final ImageView roomIconChildClock;

  @NonNull
  public final ImageView roomIconCommercialLock;

  @NonNull
  public final ImageView roomIconCooling;

  @NonNull
  public final ImageView roomIconOpenWindow;

  @NonNull
  public final ImageView roomIconPredictiveHeating;

  @NonNull
  public final ImageView roomIconTibber;

  @NonNull
  public final LinearLayout roomIcons;

  @NonNull
  public final LinearLayout roomStatisticContent;

  @NonNull
  public final ConstraintLayout roomTitle;

  @NonNull
  public final ConstraintLayout roomTopBg;

  @NonNull
  public final TextView roomTvIdc;

  @NonNull
  public final TextView roomTvTibber;

  @NonNull
  public final TextView tvCMode;

  @NonNull
  public final TextView tvCommonBack;

  @NonNull
  public final TextView tvConnectDevicesNum;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRoomDevices;

  @NonNull
  public final TextView tvRoomEdit;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomStatistic;

  @NonNull
  public final TextView tvSenosrEco2Value;

  @NonNull
  public final TextView tvSensorHumidityValue;

  @NonNull
  public final TextView tvSensorTvocValue;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitEco2;

  @NonNull
  public final TextView tvUnitHumidity;

  @NonNull
  public final TextView tvUnitTvoc;

  /**
   * vDevice and vMode are typed as plain View, so any view class in the layout satisfies them.
   * Callers get only View methods on them unless they cast.
   */
  @NonNull
  public final View vDevice;

  @NonNull
  public final View vMode;

  private ActivityRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomTemp, @NonNull ImageView imageLeftArrow,
      @NonNull ImageView imgIdc, @NonNull ImageView imgRoomConnect,
      @NonNull ImageView imgSensorEco2State, @NonNull ImageView imgSensorHumidityState,
      @NonNull ImageView imgSensorTvocState, @NonNull ImageView ivIsWorking,
      @NonNull ImageView ivMode, @NonNull ConstraintLayout lnIc,
      @NonNull LinearLayout lnOptionBorder, @NonNull LinearLayout lnPowerUse,
      @NonNull RelativeLayout lnRoomChoice, @NonNull LinearLayout lnRoomChoiceIn,
      @NonNull LinearLayout lnRoomDevices, @NonNull LinearLayout lnRoomMode,
      @NonNull LinearLayout lnRoomStatistic, @NonNull ShadowLayout lnSensorStatus,
      @NonNull RelativeLayout rlHumidity, @NonNull RelativeLayout rlTvoc,
      @NonNull LinearLayout roomDevicesContent, @NonNull ImageView roomHasTip,
      @NonNull LinearLayout roomHeatpumpStaticTip, @NonNull ImageView roomIconChildClock,
      @NonNull ImageView roomIconCommercialLock, @NonNull ImageView roomIconCooling,
      @NonNull ImageView roomIconOpenWindow, @NonNull ImageView roomIconPredictiveHeating,
      @NonNull ImageView roomIconTibber, @NonNull LinearLayout roomIcons,
      @NonNull LinearLayout roomStatisticContent, @NonNull ConstraintLayout roomTitle,
      @NonNull ConstraintLayout roomTopBg, @NonNull TextView roomTvIdc,
      @NonNull TextView roomTvTibber, @NonNull TextView tvCMode, @NonNull TextView tvCommonBack,
      @NonNull TextView tvConnectDevicesNum, @NonNull TextView tvPower,
      @NonNull TextView tvRoomDevices, @NonNull TextView tvRoomEdit, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomStatistic, @NonNull TextView tvSenosrEco2Value,
      @NonNull TextView tvSensorHumidityValue, @NonNull TextView tvSensorTvocValue,
      @NonNull TextView tvTemperature, @NonNull TextView tvUnit, @NonNull TextView tvUnitEco2,
      @NonNull TextView tvUnitHumidity, @NonNull TextView tvUnitTvoc, @NonNull View vDevice,
      @NonNull View vMode) {
    // Plain assignments with no null checks. The constructor relies entirely on bind having
    // checked every argument first.
    this.rootView = rootView;
    this.clRoomTemp = clRoomTemp;
    this.imageLeftArrow = imageLeftArrow;
    this.imgIdc = imgIdc;
    this.imgRoomConnect = imgRoomConnect;
    this.imgSensorEco2State = imgSensorEco2State;
    this.imgSensorHumidityState = imgSensorHumidityState;
    this.imgSensorTvocState = imgSensorTvocState;
    this.ivIsWorking = ivIsWorking;
    this.ivMode = ivMode;
    this.lnIc = lnIc;
    this.lnOptionBorder = lnOptionBorder;
    this.lnPowerUse = lnPowerUse;
    this.lnRoomChoice = lnRoomChoice;
    this.lnRoomChoiceIn = lnRoomChoiceIn;
    this.lnRoomDevices = lnRoomDevices;
    this.lnRoomMode = lnRoomMode;
    this.lnRoomStatistic = lnRoomStatistic;
    this.lnSensorStatus = lnSensorStatus;
    this.rlHumidity = rlHumidity;
    this.rlTvoc = rlTvoc;
    this.roomDevicesContent = roomDevicesContent;
    this.roomHasTip = roomHasTip;
    this.roomHeatpumpStaticTip = roomHeatpumpStaticTip;
    this.roomIconChildClock = roomIconChildClock;
    this.roomIconCommercialLock = roomIconCommercialLock;
    this.roomIconCooling = roomIconCooling;
    this.roomIconOpenWindow = roomIconOpenWindow;
    this.roomIconPredictiveHeating = roomIconPredictiveHeating;
    this.roomIconTibber = roomIconTibber;
    this.roomIcons = roomIcons;
    this.roomStatisticContent = roomStatisticContent;
    this.roomTitle = roomTitle;
    this.roomTopBg = roomTopBg;
    this.roomTvIdc = roomTvIdc;
    this.roomTvTibber = roomTvTibber;
    this.tvCMode = tvCMode;
    this.tvCommonBack = tvCommonBack;
    this.tvConnectDevicesNum = tvConnectDevicesNum;
    this.tvPower = tvPower;
    this.tvRoomDevices = tvRoomDevices;
    this.tvRoomEdit = tvRoomEdit;
    this.tvRoomName = tvRoomName;
    this.tvRoomStatistic = tvRoomStatistic;
    this.tvSenosrEco2Value = tvSenosrEco2Value;
    this.tvSensorHumidityValue = tvSensorHumidityValue;
    this.tvSensorTvocValue = tvSensorTvocValue;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
    this.tvUnitEco2 = tvUnitEco2;
    this.tvUnitHumidity = tvUnitHumidity;
    this.tvUnitTvoc = tvUnitTvoc;
    this.vDevice = vDevice;
    this.vMode = vMode;
  }

  /**
   * The return type narrows the View declared by ViewBinding to ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, or the one that inflate created, not a copy
    // or a wrapper.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, LayoutInflater
   * cannot create layout params for the root, so the root's layout_ attributes take effect only
   * once it is added to a container.
   */
  @NonNull
  public static ActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. That way inflate
    // returns the new root itself and not the parent. If true were passed, bind would search from
    // the parent and then cast the parent.
    View root = inflater.inflate(R.layout.activity_room_new, parent, false);
    // Attaching is done by hand here. If attachToParent is true and parent is null, addView throws
    // a NullPointerException, even though the parent parameter is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, for example one inflated elsewhere or by a fragment, but the root must
   * be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ActivityRoomNewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When the block below is left by a break, it
    // holds the id that was not found, which the error path then turns into a name.
    int id;
    // Labeled block used as a jump target. Each break skips straight past the return to the error
    // path, so the only way to leave the block normally is the return at its end.
    missingId: {
      id = R.id.cl_room_temp;
      // findChildViewById returns null when no descendant of rootView has this id. Its generic
      // result is cast to the declared local type, so a view of the wrong class ends in a
      // ClassCastException instead of taking the null path.
      ConstraintLayout clRoomTemp = ViewBindings.findChildViewById(rootView, id);
      if (clRoomTemp == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. For example, if cl_room_temp
      // is found but image_left_arrow is absent, the break leaves id set to R.id.image_left_arrow.
      // The ids after it are never checked, so only the first missing view is reported.
      id = R.id.image_left_arrow;
      ImageView imageLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_room_connect;
      ImageView imgRoomConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomConnect == null) {
        break missingId;
      }

      id = R.id.img_sensor_eco2_state;
      ImageView imgSensorEco2State = ViewBindings.findChildViewById(rootView, id);
      if (imgSensorEco2State == null) {
        break missingId;
      }

      id = R.id.img_sensor_humidity_state;
      ImageView imgSensorHumidityState = ViewBindings.findChildViewById(rootView, id);
      if (imgSensorHumidityState == null) {
        break missingId;
      }

      id = R.id.img_sensor_tvoc_state;
      ImageView imgSensorTvocState = ViewBindings.findChildViewById(rootView, id);
      if (imgSensorTvocState == null) {
        break missingId;
      }

      id = R.id.iv_is_working;
      ImageView ivIsWorking = ViewBindings.findChildViewById(rootView, id);
      if (ivIsWorking == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      // ln_ic is looked up as a ConstraintLayout even though other ln_ ids here are LinearLayout
      // or RelativeLayout. The declared type, not the id prefix, decides what the layout must
      // contain.
      id = R.id.ln_ic;
      ConstraintLayout lnIc = ViewBindings.findChildViewById(rootView, id);
      if (lnIc == null) {
        break missingId;
      }

      id = R.id.ln_option_border;
      LinearLayout lnOptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionBorder == null) {
        break missingId;
      }

      id = R.id.ln_power_use;
      LinearLayout lnPowerUse = ViewBindings.findChildViewById(rootView, id);
      if (lnPowerUse == null) {
        break missingId;
      }

      id = R.id.ln_room_choice;
      RelativeLayout lnRoomChoice = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomChoice == null) {
        break missingId;
      }

      id = R.id.ln_room_choice_in;
      LinearLayout lnRoomChoiceIn = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomChoiceIn == null) {
        break missingId;
      }

      id = R.id.ln_room_devices;
      LinearLayout lnRoomDevices = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomDevices == null) {
        break missingId;
      }

      id = R.id.ln_room_mode;
      LinearLayout lnRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomMode == null) {
        break missingId;
      }

      id = R.id.ln_room_statistic;
      LinearLayout lnRoomStatistic = ViewBindings.findChildViewById(rootView, id);
      if (lnRoomStatistic == null) {
        break missingId;
      }

      // A typed lookup of the library container. If the layout uses another class under this id,
      // the failure is a ClassCastException here, not the missing-view message.
      id = R.id.ln_sensor_status;
      ShadowLayout lnSensorStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnSensorStatus == null) {
        break missingId;
      }

      id = R.id.rl_humidity;
      RelativeLayout rlHumidity = ViewBindings.findChildViewById(rootView, id);
      if (rlHumidity == null) {
        break missingId;
      }

      id = R.id.rl_tvoc;
      RelativeLayout rlTvoc = ViewBindings.findChildViewById(rootView, id);
      if (rlTvoc == null) {
        break missingId;
      }

      id = R.id.room_devices_content;
      LinearLayout roomDevicesContent = ViewBindings.findChildViewById(rootView, id);
      if (roomDevicesContent == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids here, and it is used exactly as it
      // appears in the resources. Renaming it in the layout requires the same change here.
      id = R.id.roomHasTip;
      ImageView roomHasTip = ViewBindings.findChildViewById(rootView, id);
      if (roomHasTip == null) {
        break missingId;
      }

      id = R.id.room_heatpump_static_tip;
      LinearLayout roomHeatpumpStaticTip = ViewBindings.findChildViewById(rootView, id);
      if (roomHeatpumpStaticTip == null) {
        break missingId;
      }

      id = R.id.room_icon_child_clock;
      ImageView roomIconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (roomIconChildClock == null) {
        break missingId;
      }

      id = R.id.room_icon_commercial_lock;
      ImageView roomIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (roomIconCommercialLock == null) {
        break missingId;
      }

      id = R.id.room_icon_cooling;
      ImageView roomIconCooling = ViewBindings.findChildViewById(rootView, id);
      if (roomIconCooling == null) {
        break missingId;
      }

      id = R.id.room_icon_open_window;
      ImageView roomIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (roomIconOpenWindow == null) {
        break missingId;
      }

      id = R.id.room_icon_predictive_heating;
      ImageView roomIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (roomIconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.room_icon_tibber;
      ImageView roomIconTibber = ViewBindings.findChildViewById(rootView, id);
      if (roomIconTibber == null) {
        break missingId;
      }

      id = R.id.roomIcons;
      LinearLayout roomIcons = ViewBindings.findChildViewById(rootView, id);
      if (roomIcons == null) {
        break missingId;
      }

      id = R.id.room_statistic_content;
      LinearLayout roomStatisticContent = ViewBindings.findChildViewById(rootView, id);
      if (roomStatisticContent == null) {
        break missingId;
      }

      id = R.id.room_title;
      ConstraintLayout roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.room_top_bg;
      ConstraintLayout roomTopBg = ViewBindings.findChildViewById(rootView, id);
      if (roomTopBg == null) {
        break missingId;
      }

      id = R.id.room_tv_idc;
      TextView roomTvIdc = ViewBindings.findChildViewById(rootView, id);
      if (roomTvIdc == null) {
        break missingId;
      }

      id = R.id.room_tv_tibber;
      TextView roomTvTibber = ViewBindings.findChildViewById(rootView, id);
      if (roomTvTibber == null) {
        break missingId;
      }

      id = R.id.tv_c_mode;
      TextView tvCMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCMode == null) {
        break missingId;
      }

      id = R.id.tv_common_back;
      TextView tvCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_connect_devices_num;
      TextView tvConnectDevicesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDevicesNum == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_room_devices;
      TextView tvRoomDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDevices == null) {
        break missingId;
      }

      id = R.id.tv_room_edit;
      TextView tvRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEdit == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_statistic;
      TextView tvRoomStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatistic == null) {
        break missingId;
      }

      id = R.id.tv_senosr_eco2_value;
      TextView tvSenosrEco2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvSenosrEco2Value == null) {
        break missingId;
      }

      id = R.id.tv_sensor_humidity_value;
      TextView tvSensorHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_sensor_tvoc_value;
      TextView tvSensorTvocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorTvocValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_eco2;
      TextView tvUnitEco2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEco2 == null) {
        break missingId;
      }

      id = R.id.tv_unit_humidity;
      TextView tvUnitHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHumidity == null) {
        break missingId;
      }

      id = R.id.tv_unit_tvoc;
      TextView tvUnitTvoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTvoc == null) {
        break missingId;
      }

      // Typed as plain View, so this check only asks whether the id exists, never what class the
      // view is.
      id = R.id.v_device;
      View vDevice = ViewBindings.findChildViewById(rootView, id);
      if (vDevice == null) {
        break missingId;
      }

      id = R.id.v_mode;
      View vMode = ViewBindings.findChildViewById(rootView, id);
      if (vMode == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView to ConstraintLayout happens
      // here, so a root of another class passes every lookup and then fails with a
      // ClassCastException. The arguments follow the constructor's parameter order exactly.
      return new ActivityRoomNewBinding((ConstraintLayout) rootView, clRoomTemp, imageLeftArrow,
          imgIdc, imgRoomConnect, imgSensorEco2State, imgSensorHumidityState, imgSensorTvocState,
          ivIsWorking, ivMode, lnIc, lnOptionBorder, lnPowerUse, lnRoomChoice, lnRoomChoiceIn,
          lnRoomDevices, lnRoomMode, lnRoomStatistic, lnSensorStatus, rlHumidity, rlTvoc,
          roomDevicesContent, roomHasTip, roomHeatpumpStaticTip, roomIconChildClock,
          roomIconCommercialLock, roomIconCooling, roomIconOpenWindow, roomIconPredictiveHeating,
          roomIconTibber, roomIcons, roomStatisticContent, roomTitle, roomTopBg, roomTvIdc,
          roomTvTibber, tvCMode, tvCommonBack, tvConnectDevicesNum, tvPower, tvRoomDevices,
          tvRoomEdit, tvRoomName, tvRoomStatistic, tvSenosrEco2Value, tvSensorHumidityValue,
          tvSensorTvocValue, tvTemperature, tvUnit, tvUnitEco2, tvUnitHumidity, tvUnitTvoc, vDevice,
          vMode);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view rather than giving an int. The id comes from R, so the name lookup
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and its message is the fixed prefix
    // followed by the resource name found above. No binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
