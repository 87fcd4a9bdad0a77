/*
 * Holds direct references to the views of the adapter_device layout, whose root is a LinearLayout,
 * so callers can reach each child without their own lookups. Either inflate method builds the tree
 * from R.layout.adapter_device and passes its root to bind, and bind can also be called alone on a
 * view inflated elsewhere. bind resolves all 26 child ids in a fixed order and builds an instance
 * only when every one is found; otherwise it throws, naming the first id that was missing. Once
 * built, the object holds no mutable state, because every field is final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydelio.millheater.R;

public final class AdapterDeviceBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands it out so the row can be
   * placed in a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public view field below are non-null by construction, because bind
   * returns an instance only after each lookup has succeeded; none is reassigned, so each keeps
   * pointing at the same view for the object's lifetime.
   */
  @NonNull
  public final ToggleButton ckBtn;

  @NonNull
  public final ImageView imgHeater;

  @NonNull
  public final ImageView imgIdc;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgOnlineStatus;

  @NonNull
  public final ImageView imgTibber;

  @NonNull
  public final ImageView itemIconChildClock;

  @NonNull
  public final ImageView itemIconCommercialLock;

  @NonNull
  public final ImageView itemIconOpenWindow;

  @NonNull
  public final ImageView itemIconPredictiveHeating;

  @NonNull
  public final ImageView ivSensorCharging;

  @NonNull
  public final ImageView ivSensorTimer;

  /**
   * Declared as plain View, so the lookup for R.id.line accepts a child of any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout lnCenterRight;

  @NonNull
  public final LinearLayout lnCoolingmode;

  @NonNull
  public final LinearLayout lnNotification;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RelativeLayout rlIcons;

  @NonNull
  public final RelativeLayout rlSensorCharging;

  @NonNull
  public final TextView tvCalibrating;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSensorChargingNumber;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  private AdapterDeviceBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton ckBtn,
      @NonNull ImageView imgHeater, @NonNull ImageView imgIdc, @NonNull ImageView imgNotification,
      @NonNull ImageView imgOnlineStatus, @NonNull ImageView imgTibber,
      @NonNull ImageView itemIconChildClock, @NonNull ImageView itemIconCommercialLock,
      @NonNull ImageView itemIconOpenWindow, @NonNull ImageView itemIconPredictiveHeating,
      @NonNull ImageView ivSensorCharging, @NonNull ImageView ivSensorTimer, @NonNull View line,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout lnCenterRight,
      @NonNull LinearLayout lnCoolingmode, @NonNull LinearLayout lnNotification,
      @NonNull LinearLayout lnStatus, @NonNull RelativeLayout rlIcons,
      @NonNull RelativeLayout rlSensorCharging, @NonNull TextView tvCalibrating,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNotification,
      @NonNull TextView tvSensorChargingNumber, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.imgHeater = imgHeater;
    this.imgIdc = imgIdc;
    this.imgNotification = imgNotification;
    this.imgOnlineStatus = imgOnlineStatus;
    this.imgTibber = imgTibber;
    this.itemIconChildClock = itemIconChildClock;
    this.itemIconCommercialLock = itemIconCommercialLock;
    this.itemIconOpenWindow = itemIconOpenWindow;
    this.itemIconPredictiveHeating = itemIconPredictiveHeating;
    this.ivSensorCharging = ivSensorCharging;
    this.ivSensorTimer = ivSensorTimer;
    this.line = line;
    this.llIcons = llIcons;
    this.lnCenterRight = lnCenterRight;
    this.lnCoolingmode = lnCoolingmode;
    this.lnNotification = lnNotification;
    this.lnStatus = lnStatus;
    this.rlIcons = rlIcons;
    this.rlSensorCharging = rlSensorCharging;
    this.tvCalibrating = tvCalibrating;
    this.tvDeviceName = tvDeviceName;
    this.tvNotification = tvNotification;
    this.tvSensorChargingNumber = tvSensorChargingNumber;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  /**
   * The narrowed return type lets callers use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing from which to build LayoutParams for the root, so
   * the root's layout_ attributes get no params here.
   */
  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build
    // LayoutParams for the root and returns the inflated root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.adapter_device, parent, false);
    // Attaching is done here instead of by the inflater; when attachToParent is true the parent
    // must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as it contains every id below and its root is a
   * LinearLayout.
   */
  @NonNull
  public static AdapterDeviceBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // Any break jumps past the return at the end of this block, so reaching the lines after it
    // always means id holds the id of the lookup that returned null.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; for example, if both ck_btn and tv_temperature are absent the message names
      // ck_btn.
      id = R.id.ck_btn;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type, so a view that has the id but a different class throws
      // ClassCastException here instead of breaking out.
      ToggleButton ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.img_heater;
      ImageView imgHeater = ViewBindings.findChildViewById(rootView, id);
      if (imgHeater == null) {
        break missingId;
      }

      id = R.id.img_idc;
      ImageView imgIdc = ViewBindings.findChildViewById(rootView, id);
      if (imgIdc == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_online_status;
      ImageView imgOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineStatus == null) {
        break missingId;
      }

      id = R.id.img_tibber;
      ImageView imgTibber = ViewBindings.findChildViewById(rootView, id);
      if (imgTibber == null) {
        break missingId;
      }

      id = R.id.item_icon_child_clock;
      ImageView itemIconChildClock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconChildClock == null) {
        break missingId;
      }

      id = R.id.item_icon_commercial_lock;
      ImageView itemIconCommercialLock = ViewBindings.findChildViewById(rootView, id);
      if (itemIconCommercialLock == null) {
        break missingId;
      }

      id = R.id.item_icon_open_window;
      ImageView itemIconOpenWindow = ViewBindings.findChildViewById(rootView, id);
      if (itemIconOpenWindow == null) {
        break missingId;
      }

      id = R.id.item_icon_predictive_heating;
      ImageView itemIconPredictiveHeating = ViewBindings.findChildViewById(rootView, id);
      if (itemIconPredictiveHeating == null) {
        break missingId;
      }

      id = R.id.iv_sensor_charging;
      ImageView ivSensorCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivSensorCharging == null) {
        break missingId;
      }

      id = R.id.iv_sensor_timer;
      ImageView ivSensorTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivSensorTimer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ln_center_right;
      LinearLayout lnCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (lnCenterRight == null) {
        break missingId;
      }

      id = R.id.ln_coolingmode;
      LinearLayout lnCoolingmode = ViewBindings.findChildViewById(rootView, id);
      if (lnCoolingmode == null) {
        break missingId;
      }

      id = R.id.ln_notification;
      LinearLayout lnNotification = ViewBindings.findChildViewById(rootView, id);
      if (lnNotification == null) {
        break missingId;
      }

      id = R.id.ln_status;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.rl_icons;
      RelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlIcons == null) {
        break missingId;
      }

      id = R.id.rl_sensor_charging;
      RelativeLayout rlSensorCharging = ViewBindings.findChildViewById(rootView, id);
      if (rlSensorCharging == null) {
        break missingId;
      }

      id = R.id.tv_calibrating;
      TextView tvCalibrating = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrating == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_sensor_charging_number;
      TextView tvSensorChargingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorChargingNumber == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      // The cast runs only after all 26 lookups succeed, so a root of the wrong class that still
      // contains every id fails here with ClassCastException instead of the missing-view error.
      return new AdapterDeviceBinding((LinearLayout) rootView, ckBtn, imgHeater, imgIdc,
          imgNotification, imgOnlineStatus, imgTibber, itemIconChildClock, itemIconCommercialLock,
          itemIconOpenWindow, itemIconPredictiveHeating, ivSensorCharging, ivSensorTimer, line,
          llIcons, lnCenterRight, lnCoolingmode, lnNotification, lnStatus, rlIcons,
          rlSensorCharging, tvCalibrating, tvDeviceName, tvNotification, tvSensorChargingNumber,
          tvTemperature, tvTemperatureUnit);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_temperature gives
    // a message ending in "id/tv_temperature".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing fails the binding at once, so callers never get an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
